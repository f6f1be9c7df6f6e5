// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (DataBindingUtil and the app's london.secondscreen.DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout to the binding class that binds it. The app's mapper
 * ({@code london.secondscreen.DataBinderMapperImpl}) extends this class.
 */
public abstract class DataBinderMapper {

    /** Returns a new binding for the inflated {@code view} of layout {@code layoutId}, or null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
