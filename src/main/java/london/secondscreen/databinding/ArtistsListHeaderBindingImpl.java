/*
 * Binds a lineup header from a Lineup, a Stage and two SimpleDateFormat values. Each setter marks
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits, builds the schedule line from the times, day and stage title, and fills name, photo,
 * description and their visibility. No field is observed, so a changed Lineup is shown again only
 * after a setter or invalidateAll. Fonts are applied only on a full refresh.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;

public class ArtistsListHeaderBindingImpl extends ArtistsListHeaderBinding {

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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ArtistsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots with no id lookups; the private constructor casts slots 1 to
        // 3 into the superclass fields and keeps 0, 4 and 5 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArtistsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed field slots, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (london.secondscreen.widgets.SquareRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x20, which every mask in executeBindings includes, so
        // the first pass fills all views and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Bits: timeFormat 0x1, lineup 0x2, stage 0x4, dateFormat 0x10, full refresh 0x20; click
        // gets none. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.timeFormat == variableId) {
            setTimeFormat((java.text.SimpleDateFormat) variable);
        }
        else if (BR.lineup == variableId) {
            setLineup((london.secondscreen.model.Lineup) variable);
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

    public void setTimeFormat(@Nullable java.text.SimpleDateFormat TimeFormat) {
        this.mTimeFormat = TimeFormat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeFormat);
        super.requestRebind();
    }
    public void setLineup(@Nullable london.secondscreen.model.Lineup Lineup) {
        this.mLineup = Lineup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lineup);
        super.requestRebind();
    }
    public void setStage(@Nullable london.secondscreen.model.Stage Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }
    /**
     * Stores the listener without marking a bit or requesting a rebind; executeBindings never
     * reads mClick, so setting it changes no view.
     */
    public void setClick(@Nullable london.secondscreen.ui.lineup.LineupClickListener Click) {
        this.mClick = Click;
    }
    public void setDateFormat(@Nullable java.text.SimpleDateFormat DateFormat) {
        this.mDateFormat = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateFormat);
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
        java.text.SimpleDateFormat timeFormat = mTimeFormat;
        london.secondscreen.model.Lineup lineup = mLineup;
        london.secondscreen.model.Stage stage = mStage;
        java.text.SimpleDateFormat dateFormat = mDateFormat;
        java.lang.String lineupDescription = null;
        float lineupPhotoFileSizeRatio = 0f;
        int mboundView5Visibility = 0;
        java.lang.String lineupName = null;
        java.lang.String lineupPhotoFile = null;
        java.lang.String lineupSchedule = null;
        int imageContainerVisibility = 0;

        // 0x37 is any change to either format, the lineup or the stage, or a full refresh; each of
        // them can change the schedule line.
        if ((dirtyFlags & 0x37L) != 0) {
            long lineupStartTime = 0L;
            long lineupFinishTime = 0L;
            long lineupDayDate = 0L;
            java.lang.String stageTitle = null;
            java.lang.String startTimeText = null;
            java.lang.String finishTimeText = null;
            java.lang.String dayDateText = null;

            // With a null lineup the three times stay 0 and are formatted as epoch millisecond 0;
            // with a null stage the title stays null.
            if (lineup != null) {
                // read lineup.startTime
                lineupStartTime = lineup.getStartTime();
                // read lineup.finishTime
                lineupFinishTime = lineup.getFinishTime();
                // read lineup.dayDate
                lineupDayDate = lineup.getDayDate();
            }
            if (stage != null) {
                // read stage.title
                stageTitle = stage.getTitle();
            }
            // A null format leaves its text null, and string concatenation then shows the word
            // null. Example: times formatted as 20:00 and 21:00, day as Sat and stage Main give
            // "20:00 - 21:00 // Sat // Main".
            if (timeFormat != null) {
                startTimeText = timeFormat.format(java.lang.Long.valueOf(lineupStartTime));
                finishTimeText = timeFormat.format(java.lang.Long.valueOf(lineupFinishTime));
            }
            if (dateFormat != null) {
                dayDateText = dateFormat.format(java.lang.Long.valueOf(lineupDayDate));
            }

            // read start + " - " + finish + " // " + day + " // " + stage title
            lineupSchedule = startTimeText + " - " + finishTimeText + " // " + dayDateText + " // " + stageTitle;

                // Name, photo and description depend only on the lineup (0x22), so a format or
                // stage change leaves them alone.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (lineup != null) {
                        // read lineup.name
                        lineupName = lineup.getName();
                        // read lineup.photoFile
                        lineupPhotoFile = lineup.getPhotoFile();
                        // read lineup.description
                        lineupDescription = lineup.getDescription();
                    }


                    // read TextUtils.isEmpty(lineup.photoFile)
                    boolean lineupPhotoFileEmpty = android.text.TextUtils.isEmpty(lineupPhotoFile);
                    // read ImageUrlUtils.getSizeRatio(lineup.photoFile, 1)
                    lineupPhotoFileSizeRatio = london.secondscreen.utils.ImageUrlUtils.getSizeRatio(lineupPhotoFile, 1.0f);
                    // read TextUtils.isEmpty(lineup.description)
                    boolean lineupDescriptionEmpty = android.text.TextUtils.isEmpty(lineupDescription);

                    if(lineupPhotoFileEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(lineupDescriptionEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // An empty or null photo hides the image container and an empty description
                    // hides mboundView5; each is VISIBLE otherwise.
                    imageContainerVisibility = (lineupPhotoFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    mboundView5Visibility = (lineupDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // Views are written under the same masks their values were computed under, so a
        // format-only change does not reset the name, photo or description to null.
        if ((dirtyFlags & 0x22L) != 0) {
            london.secondscreen.binding.ImageBinding.loadImage(this.image, lineupPhotoFile, (android.graphics.drawable.Drawable) null);
            this.imageContainer.setVisibility(imageContainerVisibility);
            this.imageContainer.setSizeRatio(lineupPhotoFileSizeRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lineupDescription);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, lineupName);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lineupSchedule);
        }
        // Fonts are read from string resources and applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            london.secondscreen.binding.FontBinding.setFont(this.mboundView4, mboundView4.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.mboundView5, mboundView5.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.name, name.getResources().getString(R.string.brandable_font_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
