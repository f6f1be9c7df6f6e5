/*
 * Abstract binding for the main layout, holding its drawer and navigation views as final fields.
 * It declares no variables, so a binding has nothing to set. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and the bind overloads go to
 * ViewDataBinding.bind with the same id.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the main screen's id-bearing views. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor; like the other three view fields, it is never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout drawerContent;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout navBottomContainer;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * The four views are stored in parameter order, so a caller must pass them in the order the
     * fields are declared.
     */
    protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout drawerContent, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout navBottomContainer, com.google.android.material.navigation.NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.navBottomContainer = navBottomContainer;
        this.navView = navView;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root given with attachToRoot false supplies layout params only; when root is null, the
     * attachToRoot flag has no effect.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the two-argument overload below, which inflates without a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_main; the layout id picks the binding class.
     */
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing R.layout.activity_main makes DataBinderMapperImpl.getDataBinder demand the root tag
     * layout/activity_main_0 and throw IllegalArgumentException otherwise.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, london.secondscreen.R.layout.activity_main);
    }

}
