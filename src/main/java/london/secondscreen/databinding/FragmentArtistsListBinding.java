/*
 * Gives code a typed handle on the artists list layout: the RecyclerView it holds and a nullable
 * artists view model that the concrete subclass turns into view updates. The static factories
 * either inflate fragment_artists_list or wrap a view already inflated from it. The short
 * overloads look up DataBindingUtil's default component and delegate to the longer ones, which
 * hand the layout id to ViewDataBinding so it builds the matching subclass.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the artists list's views and bound variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class FragmentArtistsListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so an adapter or layout manager can
     * be attached to it as soon as the binding exists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stays null until the subclass's setViewModel stores a value; the annotation allows it to be
     * set back to null.
     */
    @Nullable
    protected london.secondscreen.viewmodel.artists.ArtistsFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch
     * for changes.
     */
    protected FragmentArtistsListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable london.secondscreen.viewmodel.artists.ArtistsFragmentViewModel viewModel);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static FragmentArtistsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArtistsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends its layout parameters and the caller adds
        // the returned view to it.
        return (FragmentArtistsListBinding)androidx.databinding.ViewDataBinding.<FragmentArtistsListBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_artists_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArtistsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArtistsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentArtistsListBinding)androidx.databinding.ViewDataBinding.<FragmentArtistsListBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_artists_list, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_artists_list; the layout id picks the binding class.
     */
    public static FragmentArtistsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArtistsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentArtistsListBinding)bind(bindingComponent, view, london.secondscreen.R.layout.fragment_artists_list);
    }

}
