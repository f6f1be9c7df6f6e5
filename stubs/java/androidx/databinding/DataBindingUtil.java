// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (the app's fragments, adapters and *Binding classes).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Entry points that inflate or bind a processed layout and return its binding. The binding
 * class is chosen by the app's mapper {@code london.secondscreen.DataBinderMapperImpl}.
 */
public class DataBindingUtil {

    private static final london.secondscreen.DataBinderMapperImpl MAPPER = new london.secondscreen.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The default binding component: this app has none, so it is always null. */
    public static DataBindingComponent getDefaultComponent() {
        // Fixed null in this stub; androidx returns whatever component setDefaultComponent last
        // set.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        // With a parent and attachToParent true, the inflater returns the parent, so this stub
        // binds the parent itself; androidx instead binds the views newly added to the parent.
        return bind(bindingComponent, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    /** Sets the activity's content to {@code layoutId} and binds the inflated layout. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }

    /** The binding whose root is {@code view}, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }
}
