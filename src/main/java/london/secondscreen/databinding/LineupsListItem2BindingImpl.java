/*
 * Binds one lineup entry (a Lineup) and its Stage to a list row: name, image, a start–finish time
 * line, the stage title and photo, and a favorite button. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits, clears them,
 * and updates only the views whose inputs are marked. Clicks on the row container and on the
 * favorite button pass through _internalCallbackOnClick, which reads the item and click listener
 * current at the moment of the click.
 */
package london.secondscreen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;

/**
 * Implements the callback Listener so that both click-listener objects created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class LineupsListItem2BindingImpl extends LineupsListItem2Binding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views looked up by id, so mapBindings fills every slot from the
     * layout's binding tags.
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
     * Stage photo; it is hidden with GONE when the stage has no photo file.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Row container; a click on it reports onLineupClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Favorite button; its selected state shows whether the item id is in FavoritesModel, and a
     * click reports onFavorClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listeners are built once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The binding array has 8 slots, matching the indices 0 to 7 cast in the private constructor.
     */
    public LineupsListItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LineupsListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used to find each view, leaving the tag free for other code.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.stage.setTag(null);
        this.time.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback10 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback9 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it selects the listener, font and time-visibility
                // block, and it is also part of the masks 0x19, 0x11 and 0x12, so every view is
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves this binding unchanged and returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((london.secondscreen.model.Lineup) variable);
        }
        else if (BR.stage == variableId) {
            setStage((london.secondscreen.model.Stage) variable);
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
     * Bit 0x1 matches masks 0x19 and 0x11, so a new item rebinds the time text, image, name and
     * favorite state but leaves the stage title and photo alone.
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
     * Bit 0x2 matches only mask 0x12, so only the stage photo, its visibility and the stage title
     * are rebound.
     */
    public void setStage(@Nullable london.secondscreen.model.Stage Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings, so nothing is redrawn; the new listener still
     * applies because _internalCallbackOnClick reads mClick when a click happens.
     */
    public void setClick(@Nullable london.secondscreen.ui.lineup.LineupClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x19, so a new format rebuilds just the time text.
     */
    public void setDateFormat(@Nullable java.text.SimpleDateFormat DateFormat) {
        this.mDateFormat = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dateFormat);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock; a setter that runs after this point sets its
        // bit again and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give every block in this pass the same values.
        london.secondscreen.model.Lineup item = mItem;
        london.secondscreen.model.Stage stage = mStage;
        london.secondscreen.ui.lineup.LineupClickListener click = mClick;
        java.text.SimpleDateFormat dateFormat = mDateFormat;
        boolean isFavor = false;
        java.lang.String itemImage = null;
        java.lang.String stagePhotoFile = null;
        java.lang.String itemName = null;
        boolean stagePhotoFileEmpty = false;
        java.lang.String timeText = null;
        int stagePhotoFileEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dateFormatFormatItemStartTime = null;
        java.lang.String dateFormatFormatItemFinishTime = null;
        java.lang.String stageTitle = null;
        java.lang.String itemIdToString = null;
        boolean timeHideLineupTime = false;

        // 0x19 = item | dateFormat | full refresh. With no item, both times are 0 and format as
        // the epoch. With no dateFormat, both parts stay null and the text becomes "null - null".
        if ((dirtyFlags & 0x19L) != 0) {
                // The long values are boxed, and DateFormat.format(Object) treats a Number as
                // milliseconds since the epoch; a pattern of "HH:mm" with times at 18:00 and 19:30
                // gives "18:00 - 19:30" in the format's time zone.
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
        // 0x11 = item | full refresh. The favorite lookup happens only here, so the button
        // reflects FavoritesModel as of the last item change or full refresh, not later changes to
        // the favorites.
        if ((dirtyFlags & 0x11L) != 0) {
                long itemId = 0;

                // With no item, name and image stay null and the id stays 0, so "0" is the id
                // looked up in the favorites.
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
        if ((dirtyFlags & 0x10L) != 0) {

                // read @bool/hide_lineup_time
                timeHideLineupTime = this.time.getResources().getBoolean(R.bool.hide_lineup_time);
            if((dirtyFlags & 0x10L) != 0) {
                if(timeHideLineupTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x12 = stage | full refresh. With no stage, the photo path and title stay null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (stage != null) {
                    // read stage.photoFile
                    stagePhotoFile = stage.getPhotoFile();
                    // read stage.title
                    stageTitle = stage.getTitle();
                }

                // read stage.photoFile.empty
                stagePhotoFileEmpty = android.text.TextUtils.isEmpty(stagePhotoFile);
            if((dirtyFlags & 0x12L) != 0) {
                if(stagePhotoFileEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read stage.photoFile.empty ? View.GONE : View.VISIBLE
                stagePhotoFileEmptyViewGONEViewVISIBLE = stagePhotoFileEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners and fonts depend on no variable, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback9);
            // Font names come from string resources, so the fonts follow the app's resource
            // configuration.
            FontBinding.setFont(this.name, this.name.getResources().getString(R.string.brandable_font_bold));
            FontBinding.setFont(this.stage, this.stage.getResources().getString(R.string.brandable_font_bold));
            // INVISIBLE keeps the time line's space in the row, so the layout does not shift when
            // the time is hidden.
            this.time.setVisibility(this.time.getResources().getBoolean(R.bool.hide_lineup_time) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            FontBinding.setFont(this.time, this.time.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(stagePhotoFileEmptyViewGONEViewVISIBLE);
            // No placeholder is given for the stage photo, and the load still runs when the photo
            // view is hidden.
            ImageBinding.loadImage(this.mboundView2, stagePhotoFile, (Drawable) null);
            TextViewBindingAdapter.setText(this.stage, stageTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The placeholder drawable is passed along with the item's image path.
            ImageBinding.loadImage(this.image, itemImage, getDrawableFromResource(this.image, R.drawable.placeholder));
            // Selected when containsItem found the item id.
            this.mboundView7.setSelected(isFavor);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.time, timeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Lineup
        london.secondscreen.model.Lineup itemLineup = mItem;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        london.secondscreen.ui.lineup.LineupClickListener click = mClick;

        // Item and listener are read at click time; with no listener the click does nothing, and a
        // null item is passed on as is.
        clickJavaLangObjectNull = (click) != (null);
        // Source id 1 comes from the row container and reports a lineup click; id 2 comes from the
        // favorite button and reports a favorite click; any other id does nothing.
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
        flag 1 (0x2L): stage
        flag 2 (0x4L): click
        flag 3 (0x8L): dateFormat
        flag 4 (0x10L): null
        flag 5 (0x20L): @bool/hide_lineup_time ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): @bool/hide_lineup_time ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): stage.photoFile.empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): stage.photoFile.empty ? View.GONE : View.VISIBLE
      flag mapping end*/
}
