/*
 * Declares the four views of the activity_start layout that other code reaches: the login, preview
 * and sign-up buttons and the logo image. Each static inflate and bind method builds or attaches a
 * binding for that layout through ViewDataBinding. When no component is passed, it uses
 * DataBindingUtil's default component. A subclass fills the fields through the protected
 * constructor.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityStartBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLogIn;
    @NonNull
    public final android.widget.Button btnPreview;
    @NonNull
    public final android.widget.Button btnSignUp;
    @NonNull
    public final android.widget.ImageView splashLogo;

    /**
     * _localFieldCount goes to the base class unchanged. The subclass passes in the four views
     * already taken from the inflated tree.
     */
    protected ActivityStartBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnLogIn, android.widget.Button btnPreview, android.widget.Button btnSignUp, android.widget.ImageView splashLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogIn = btnLogIn;
        this.btnPreview = btnPreview;
        this.btnSignUp = btnSignUp;
        this.splashLogo = splashLogo;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. root may be null.
     */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)androidx.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)androidx.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_start, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_start instead of inflating a new one.
     */
    public static ActivityStartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityStartBinding)bind(bindingComponent, view, london.secondscreen.R.layout.activity_start);
    }

}
