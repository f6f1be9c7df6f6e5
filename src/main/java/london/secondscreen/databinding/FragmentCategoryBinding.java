/*
 * Exposes the category screen's list view and its nullable category view model behind an abstract
 * binding whose concrete subclass does the updating. Every factory ends in one of two
 * ViewDataBinding calls keyed by the fragment_category layout id: inflateInternal builds a new
 * view tree, while bind wraps a tree that already exists. The shorter overloads differ only in
 * filling in DataBindingUtil's default component before delegating.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the category screen's list and its view model. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class FragmentCategoryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and assigned in the constructor, so this reference never changes for the binding's
     * life, even when the view model is swapped.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the subclass's setViewModel stores a value; nothing in this class sets it.
     */
    @Nullable
    protected london.secondscreen.viewmodel.categories.CategoryFragmentViewModel mViewModel;

    /**
     * The view argument arrives from the subclass's mapping, and _localFieldCount is forwarded
     * unchanged to size ViewDataBinding's observer slots.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable london.secondscreen.viewmodel.categories.CategoryFragmentViewModel viewModel);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root there is no container, so the view comes back detached whatever
        // attachToRoot says.
        return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_category, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_category; the layout id picks the binding class.
     */
    public static FragmentCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Both bind overloads funnel here; the layout id, not the view's class, selects which
        // binding is created for the view.
        return (FragmentCategoryBinding)bind(bindingComponent, view, london.secondscreen.R.layout.fragment_category);
    }

}
