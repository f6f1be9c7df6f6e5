/*
 * Implements the category row binding through a dirty-flag scheme. Each setter stores its value,
 * sets one bit under the object's lock and asks for a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and updates only the views whose bits are set. The
 * container's click listener is installed once, on the first full rebind. That listener calls back
 * into _internalCallbackOnClick, which reads the current category and listener at tap time.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;

/**
 * Binds one category row. Dirty bits: 0x1 sizeRatio, 0x2 category, 0x4 click, 0x8 full rebind.
 */
public class CategoryListRowBindingImpl extends CategoryListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the views are found by their binding slots rather than by separate view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final london.secondscreen.widgets.SquareRelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public CategoryListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots from the layout: 0 is the root LinearLayout, 1 the square
        // container, 2 the thumbnail and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, since no observable fields are tracked; onFieldChange
        // accordingly always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate each view, so the view no longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (london.secondscreen.widgets.SquareRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes all three checks in executeBindings: 0x8 & 0xa = 0x8 and
                // 0x8 & 0x9 = 0x8, plus the 0x8 check itself.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id, so a caller can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sizeRatio == variableId) {
            // The Object must be a non-null Float, because the cast unboxes it.
            setSizeRatio((float) variable);
        }
        else if (BR.category == variableId) {
            setCategory((london.secondscreen.model.Category) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.categories.CategoryAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSizeRatio(float SizeRatio) {
        this.mSizeRatio = SizeRatio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sizeRatio);
        super.requestRebind();
    }
    public void setCategory(@Nullable london.secondscreen.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setClick(@Nullable london.secondscreen.ui.categories.CategoryAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view reads mClick during executeBindings, so this bit only triggers a pass that
            // changes nothing. The tap callback already uses the latest listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float sizeRatio = mSizeRatio;
        london.secondscreen.model.Category category = mCategory;
        java.lang.String categoryIcon = null;
        java.lang.String categoryName = null;

        // 0xa combines the category bit 0x2 with the full-rebind bit 0x8; a null category leaves
        // both strings null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.icon
                    categoryIcon = category.getIcon();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, setCategory alone gives flags 0x2: 0x2 & 0xa is nonzero, so the text and
        // thumbnail update, while 0x2 & 0x9 is zero, so the ratio is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
            // The placeholder drawable is passed on together with the icon string, even when the
            // icon is null.
            london.secondscreen.binding.ImageBinding.loadImage(this.thumbnail, categoryIcon, getDrawableFromResource(thumbnail, R.drawable.placeholder));
        }
        // 0x9 covers the size-ratio bit 0x1 and a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setSizeRatio(sizeRatio);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category
        london.secondscreen.model.Category category = mCategory;
        // click
        london.secondscreen.ui.categories.CategoryAdapter.OnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null listener makes the tap do nothing; a null category is still passed to a non-null
        // listener.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onCategoryClick(callbackArg_0, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
