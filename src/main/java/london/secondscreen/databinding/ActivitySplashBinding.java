/*
 * Abstract binding for the splash layout. With no views or variables it holds only the root. Its
 * inflate and bind overloads reach ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_splash.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the splash screen's binding; the layout has no id-bearing views.
 */
public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Only the base arguments are taken, because the splash layout exposes no view fields.
     */
    protected ActivitySplashBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root only supplies layout params when attachToRoot is false; when attachToRoot is
     * true, the inflated view is also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    /**
     * Goes through the two-argument overload below with the default component.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_splash, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_splash; the layout id picks the binding class.
     */
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not layout/activity_splash_0 makes DataBinderMapperImpl.getDataBinder
     * throw IllegalArgumentException for this id.
     */
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)bind(bindingComponent, view, london.secondscreen.R.layout.activity_splash);
    }

}
