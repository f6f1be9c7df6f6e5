/*
 * Binds a Lineup to a simpler list row without stage information: name, image, a start–finish time
 * line and a favorite button. Setters record a dirty bit and request a rebind; executeBindings
 * takes and clears the bits and updates only the views those bits select. A click on the whole row
 * or on the favorite button goes through _internalCallbackOnClick, which uses the item and click
 * listener held at the moment of the click.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;

/**
 * Implements the callback Listener so the two click-listener objects route back here with their
 * source ids.
 */
public class LineupsListItemBindingImpl extends LineupsListItemBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every slot comes from the layout's binding
     * tags.
     */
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
    /**
     * Favorite button; selected when the item id is in FavoritesModel.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are created once and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five binding slots, indices 0 to 4 as cast in the private constructor.
     */
    public LineupsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LineupsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        // Marks the root so this binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback5 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Id 1 (mCallback4) is attached to the row root and id 2 (mCallback5) to the favorite
        // button; _internalCallbackOnClick switches on these ids.
        mCallback4 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // Drops the all-ones starting flags in favor of the single full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is part of masks 0xd and 0x9 as well, so every
                // view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((london.secondscreen.model.Lineup) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.lineup.LineupClickListener) variable);
        }
        else if (BR.dateFormat == variableId) {
            setDateFormat((java.text.SimpleDateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in masks 0xd and 0x9: a new item rebinds the time text, image, name and favorite
     * state.
     */
    public void setItem(@Nullable london.secondscreen.model.Lineup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask, so no view is rebound; clicks pick up the new listener because it is
     * read from mClick at click time.
     */
    public void setClick(@Nullable london.secondscreen.ui.lineup.LineupClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xd, so only the time text is rebuilt.
     */
    public void setDateFormat(@Nullable java.text.SimpleDateFormat DateFormat) {
        this.mDateFormat = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateFormat);
        super.requestRebind();
    }

    /**
     * No registered observable fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so a setter running during the pass marks a fresh
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        london.secondscreen.model.Lineup item = mItem;
        london.secondscreen.ui.lineup.LineupClickListener click = mClick;
        java.text.SimpleDateFormat dateFormat = mDateFormat;
        boolean isFavor = false;
        java.lang.String dateFormatFormatItemFinishTime = null;
        java.lang.String itemIdToString = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String timeText = null;
        java.lang.String dateFormatFormatItemStartTime = null;
        boolean timeHideLineupTime = false;

        // 0xd = item | dateFormat | full refresh. With no dateFormat, the text is "null - null".
        // With no item, both times format as 0, the epoch.
        if ((dirtyFlags & 0xdL) != 0) {
                // Times are boxed and formatted as epoch milliseconds; with a pattern such as
                // "HH:mm" and times at 20:00 and 21:15 the text is "20:00 - 21:15".
                long itemStartTime = 0;
                long itemFinishTime = 0;

                if (item != null) {
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.finishTime
                    itemFinishTime = item.getFinishTime();
                }
                if (dateFormat != null) {
                    // read dateFormat.format(item.startTime)
                    dateFormatFormatItemStartTime = dateFormat.format(itemStartTime);
                    // read dateFormat.format(item.finishTime)
                    dateFormatFormatItemFinishTime = dateFormat.format(itemFinishTime);
                }
            // read ( dateFormat.format(item.startTime) + " - " ) + ( dateFormat.format(item.finishTime) )
            timeText = ( dateFormatFormatItemStartTime + " - ") + ( dateFormatFormatItemFinishTime);
        }
        // 0x9 = item | full refresh. With no item the id is 0, so "0" is the key checked in the
        // favorites; the favorite state is only re-read here.
        if ((dirtyFlags & 0x9L) != 0) {
                long itemId = 0;

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.id
                    itemId = item.getId();
                }

                // read item.id.toString()
                itemIdToString = java.lang.Long.toString(itemId);

                // read FavoritesModel.containsItem(context, item.id.toString())
                isFavor = london.secondscreen.ui.lineup.FavoritesModel.containsItem(getRoot().getContext() , itemIdToString);
        }
        // The hide_lineup_time resource is read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @bool/hide_lineup_time
                timeHideLineupTime = this.time.getResources().getBoolean(R.bool.hide_lineup_time);
            if((dirtyFlags & 0x8L) != 0) {
                if(timeHideLineupTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Listeners and fonts depend on no variable, so they are set once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            // The lineup click is on the whole row, not on an inner container.
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            FontBinding.setFont(this.name, this.name.getResources().getString(R.string.brandable_font_bold));
            // INVISIBLE keeps the time line's space so the row height stays the same.
            this.time.setVisibility(this.time.getResources().getBoolean(R.bool.hide_lineup_time) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            FontBinding.setFont(this.time, this.time.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The placeholder drawable goes along with the item's image path.
            ImageBinding.loadImage(this.image, itemImage, getDrawableFromResource(this.image, R.drawable.placeholder));
            this.mboundView4.setSelected(isFavor);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.time, timeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        london.secondscreen.ui.lineup.LineupClickListener click = mClick;
        // Lineup
        london.secondscreen.model.Lineup itemLineup = mItem;

        // Listener and item are read when the click happens; with no listener the click is
        // ignored, and a null item is passed through.
        clickJavaLangObjectNull = (click) != (null);
        // Id 1 from the row reports a lineup click, id 2 from the favorite button reports a
        // favorite click; other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {

                    click.onLineupClick(itemLineup);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {

                    click.onFavorClick(itemLineup);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): dateFormat
        flag 3 (0x8L): null
        flag 4 (0x10L): @bool/hide_lineup_time ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): @bool/hide_lineup_time ? View.INVISIBLE : View.VISIBLE
      flag mapping end*/
}
