/*
 * Binds a MapPoint to a popup layout whose root is a MapPointView: title and description text with
 * their fonts, and clicks on the image and on the directions button. Setters record dirty bits and
 * request a rebind; executeBindings updates the text only when the item or a full refresh is
 * marked. Both clicks go through _internalCallbackOnClick, which passes the current point to the
 * click listener held at that moment.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;

public class MapPointLayoutBindingImpl extends MapPointLayoutBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The handle and content layouts have no binding expressions, so they are found by id into
        // slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final london.secondscreen.ui.sitemap.MapPointView mboundView0;
    /**
     * Title text, set in the bold font.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Description text, set in the light font.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapPointLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.directions.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (london.secondscreen.ui.sitemap.MapPointView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Id 1 (mCallback7) is attached to the image and id 2 (mCallback8) to the directions
        // button; _internalCallbackOnClick switches on these ids.
        mCallback7 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // Swaps the all-ones starting flags for the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it also matches mask 0x5, so the text is bound as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((london.secondscreen.model.MapPoint) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.sitemap.PointClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches only mask 0x5, so a new point rebinds the title and description.
     */
    public void setItem(@Nullable london.secondscreen.model.MapPoint Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask, so nothing is redrawn; the new listener applies because
     * _internalCallbackOnClick reads mClick at click time.
     */
    public void setClick(@Nullable london.secondscreen.ui.sitemap.PointClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registered observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during the pass marks
        // a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        london.secondscreen.model.MapPoint item = mItem;
        london.secondscreen.ui.sitemap.PointClickListener click = mClick;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;

        // 0x5 = item | full refresh. With no item, both texts stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        // Listeners and fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.directions.setOnClickListener(mCallback8);
            this.image.setOnClickListener(mCallback7);
            // Font names come from string resources: bold for the title, light for the
            // description.
            FontBinding.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.brandable_font_bold));
            FontBinding.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemDesc);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        london.secondscreen.ui.sitemap.PointClickListener click = mClick;
        // Item
        london.secondscreen.model.MapPoint item = mItem;

        // Listener and point are read when the click happens; with no listener the click is
        // ignored, and a null point is passed on as is.
        clickJavaLangObjectNull = (click) != (null);
        // Id 1 from the image reports a point click, id 2 from the directions button reports a
        // directions click; any other id does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {

                    click.onPointClick(item);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {

                    click.onDirectionsClick(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
      flag mapping end*/
}
