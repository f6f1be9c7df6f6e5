/*
 * Declares the votes screen's binding: the RecyclerView from fragment_votes and a nullable votes
 * view model, with FragmentVotesBindingImpl implementing setViewModel and the refresh binding. The
 * inflate and bind overloads without a component argument take DataBindingUtil's default one, and
 * all paths end in ViewDataBinding calls keyed by the fragment_votes layout id.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the votes screen's list and the view model its refresh container is bound to.
 */
public abstract class FragmentVotesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Comes from index 1 of the subclass's mapped bindings array and never changes afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel; its refresh callback skips fetch while this is null.
     */
    @Nullable
    protected london.secondscreen.viewmodel.events.VotesFragmentViewModel mViewModel;

    protected FragmentVotesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Overridden in the subclass to store the model, mark bit 0x2 dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable london.secondscreen.viewmodel.events.VotesFragmentViewModel viewModel);

    @NonNull
    public static FragmentVotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the new view is added to root during inflation.
        return (FragmentVotesBinding)androidx.databinding.ViewDataBinding.<FragmentVotesBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_votes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVotesBinding)androidx.databinding.ViewDataBinding.<FragmentVotesBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_votes, null, false, bindingComponent);
    }
    /**
     * Wraps an already-inflated fragment_votes tree rather than creating one.
     */
    public static FragmentVotesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVotesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentVotesBinding)bind(bindingComponent, view, london.secondscreen.R.layout.fragment_votes);
    }

}
