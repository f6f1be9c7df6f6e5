/*
 * Gives the category row's layout a typed handle on its thumbnail, plus three variables: a size
 * ratio, a category and a click listener. The abstract setters are implemented by
 * CategoryListRowBindingImpl, which marks a dirty bit for each one. On rebind, the Impl sends the
 * ratio to the square container, the category's name and icon to the text and thumbnail, and taps
 * to the listener. Rows come from inflate, for new views from category_list_row, or from bind, for
 * existing ones.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one category row's thumbnail and its variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class CategoryListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * A primitive float, so it reads 0 until setSizeRatio is called. CategoryListRowBindingImpl
     * passes it to the SquareRelativeLayout's setSizeRatio.
     */
    protected float mSizeRatio;
    /**
     * Null until setCategory runs; a null category leaves the row's name and icon null when it is
     * bound.
     */
    @Nullable
    protected london.secondscreen.model.Category mCategory;
    /**
     * The Impl reads this field at tap time rather than at bind time, so replacing it takes effect
     * on the next tap.
     */
    @Nullable
    protected london.secondscreen.ui.categories.CategoryAdapter.OnClickListener mClick;

    /**
     * The thumbnail arrives already resolved from the layout; _localFieldCount is passed to the
     * base class unchanged.
     */
    protected CategoryListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    public abstract void setSizeRatio(float sizeRatio);

    public abstract void setCategory(@Nullable london.secondscreen.model.Category category);

    public abstract void setClick(@Nullable london.secondscreen.ui.categories.CategoryAdapter.OnClickListener click);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static CategoryListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the row is
        // added to root during inflation.
        return (CategoryListRowBinding)androidx.databinding.ViewDataBinding.<CategoryListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.category_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (CategoryListRowBinding)androidx.databinding.ViewDataBinding.<CategoryListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.category_list_row, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from category_list_row; the layout id picks the binding class.
     */
    public static CategoryListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The fixed category_list_row id is what the view must have been inflated from for the
        // cast to hold.
        return (CategoryListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.category_list_row);
    }

}
