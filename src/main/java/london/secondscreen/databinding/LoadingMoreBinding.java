/*
 * Binds the loading_more footer, a text view and a progress bar, to one loading flag. The caller
 * inflates or binds the row and then passes an ObservableField<Boolean> to setLoading. Because the
 * field is observable, the binding can follow later changes to its value without setLoading being
 * called again.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The footer row of a paged list, shown while the next page loads.
 */
public abstract class LoadingMoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView loadMoreComments;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Both the field and its value may be null, and the value is a boxed Boolean, so a null value
     * is not the same as false.
     */
    @Nullable
    protected androidx.databinding.ObservableField<java.lang.Boolean> mLoading;

    protected LoadingMoreBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView loadMoreComments, android.widget.ProgressBar progressBar) {
        // Passes _localFieldCount through to ViewDataBinding unchanged and keeps the two views
        // found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreComments = loadMoreComments;
        this.progressBar = progressBar;
    }

    public abstract void setLoading(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> loading);

    @NonNull
    public static LoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unchecked cast: the layout id loading_more selects which binding class DataBindingUtil
        // builds.
        return (LoadingMoreBinding)androidx.databinding.ViewDataBinding.<LoadingMoreBinding>inflateInternal(inflater, london.secondscreen.R.layout.loading_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoadingMoreBinding)androidx.databinding.ViewDataBinding.<LoadingMoreBinding>inflateInternal(inflater, london.secondscreen.R.layout.loading_more, null, false, bindingComponent);
    }
    public static LoadingMoreBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from loading_more, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LoadingMoreBinding)bind(bindingComponent, view, london.secondscreen.R.layout.loading_more);
    }
}
