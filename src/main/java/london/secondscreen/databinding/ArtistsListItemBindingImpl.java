/*
 * Binds an Artist and an ArtistClickListener onto an artist row. The setters mark bits 0x1 (item)
 * and 0x2 (listener) and request a rebind. executeBindings fills the name, bio, photo and bio
 * visibility from the item. A click on the row is passed to the listener together with the current
 * item. Bit 0x4 is the full refresh that also attaches the click listener and fonts.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;

public class ArtistsListItemBindingImpl extends ArtistsListItemBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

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
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback86;

    public ArtistsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots; slots 1 and 2 become the superclass image and name, and slots
        // 0 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArtistsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit 0x4, so the first pass fills the views, attaches the row
        // listener and applies fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((london.secondscreen.model.Artist) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.lineup.ArtistClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable london.secondscreen.model.Artist Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The listener bit 0x2 changes no view, since the writes need 0x5 or 0x4; the click handler
     * reads mClick when the click happens.
     */
    public void setClick(@Nullable london.secondscreen.ui.lineup.ArtistClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the flags under the lock keeps any bit set during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhotoFile = null;
        london.secondscreen.model.Artist item = mItem;
        int itemBioEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemName = null;
        java.lang.String itemBio = null;
        boolean itemBioEmpty = false;
        london.secondscreen.ui.lineup.ArtistClickListener click = mClick;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is an item change or a full refresh; with a null item all texts stay null and
            // the bio counts as empty, so it is GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.photoFile
                        itemPhotoFile = item.getPhotoFile();
                        // read item.bio
                        itemBio = item.getBio();
                    }


                    // read TextUtils.isEmpty(item.bio)
                    itemBioEmpty = android.text.TextUtils.isEmpty(itemBio);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemBioEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // read TextUtils.isEmpty(item.bio) ? View.GONE : View.VISIBLE
                itemBioEmptyViewGONEViewVISIBLE = (itemBioEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Views are written only for 0x5, so on a listener-only pass (0x2), where itemBioEmpty
        // keeps its false default, no view is changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable goes to loadImage with the photo path, which is null when
            // no item is set.
            london.secondscreen.binding.ImageBinding.loadImage(this.image, itemPhotoFile, getDrawableFromResource(image, R.drawable.placeholder));
            this.mboundView3.setVisibility(itemBioEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        // The row listener and fonts are set only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback86);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView3, mboundView3.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.name, name.getResources().getString(R.string.brandable_font_bold));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        london.secondscreen.model.Artist item = mItem;
        // click
        london.secondscreen.ui.lineup.ArtistClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no listener the click does nothing; the item is passed as is and can be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onArtistClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
