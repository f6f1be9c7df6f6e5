/*
 * Binds one event row: an event, a current time, start and end dates, two date formatters and a
 * click listener become an artist photo, name, venue, attendance text, date text, start hour and a
 * live or not-live icon. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the lock and rewrites only the
 * views whose inputs changed. The event sits in observable slot 0, so a BR._all notification from
 * it marks the row dirty again. A tap on the root layout reaches _internalCallbackOnClick, which
 * hands the current event to the click listener.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import london.secondscreen.BR;
import london.secondscreen.R;

public class EventsListRowBindingImpl extends EventsListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Both stay null: this row has no included layouts and no views located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 event, 0x2 currentTime, 0x4
     * dayFormatter, 0x8 hourFormatter, 0x10 endDate, 0x20 startDate, 0x40 click, 0x80 full rebind.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public EventsListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: index 0 is the root LinearLayout and indexes 1 to
        // 7 are the photo and the six text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventsListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the only one and holds the event (see
        // setEvent and onFieldChange).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.imgArtistPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArtistName.setTag(null);
        this.txtEventAssistants.setTag(null);
        this.txtEventCity.setTag(null);
        this.txtEventDate.setTag(null);
        this.txtEventHour.setTag(null);
        this.txtLiveEvent.setTag(null);
        // setRootTag ties the root view to this binding once the child views have been mapped and
        // their tags cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask that writes a view (0x80, 0x81, 0x83,
            // 0xa8, 0xb4), so the single bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; an id this layout does not declare returns
        // false and changes nothing, while a value of the wrong type fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.currentTime == variableId) {
            setCurrentTime((java.lang.Long) variable);
        } else if (BR.event == variableId) {
            setEvent((london.secondscreen.model.Event) variable);
        } else if (BR.dayFormatter == variableId) {
            setDayFormatter((java.text.SimpleDateFormat) variable);
        } else if (BR.hourFormatter == variableId) {
            setHourFormatter((java.text.SimpleDateFormat) variable);
        } else if (BR.endDate == variableId) {
            setEndDate((java.util.Date) variable);
        } else if (BR.startDate == variableId) {
            setStartDate((java.util.Date) variable);
        } else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.events.EventsAdapter.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is only in the live-status mask 0x83, so a new time redraws the live icon and
     * nothing else.
     */
    @Override
    public void setCurrentTime(@Nullable java.lang.Long CurrentTime) {
        this.mCurrentTime = CurrentTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentTime);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable london.secondscreen.model.Event Event) {
        // Moves slot 0 from the previous event to this one before the field is written, so
        // notifications from the old event stop marking this row dirty.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies only in mask 0xb4, so the day formatter affects just the date text.
     */
    @Override
    public void setDayFormatter(@Nullable java.text.SimpleDateFormat DayFormatter) {
        this.mDayFormatter = DayFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayFormatter);
        super.requestRebind();
    }

    /**
     * Bit 0x8 lies only in mask 0xa8, so the hour formatter affects just the hour text.
     */
    @Override
    public void setHourFormatter(@Nullable java.text.SimpleDateFormat HourFormatter) {
        this.mHourFormatter = HourFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hourFormatter);
        super.requestRebind();
    }

    /**
     * Bit 0x10 feeds only the date text (mask 0xb4), through the same-day test and the end of the
     * range.
     */
    @Override
    public void setEndDate(@Nullable java.util.Date EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.endDate);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in both 0xb4 and 0xa8: a new start date redraws the date text and the hour text.
     */
    @Override
    public void setStartDate(@Nullable java.util.Date StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in no mask tested by executeBindings, so a new listener redraws nothing;
     * _internalCallbackOnClick reads mClick when the tap happens.
     */
    @Override
    public void setClick(@Nullable london.secondscreen.ui.events.EventsAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Only slot 0, the event, is observed; true tells the base class a rebind is needed, false
     * lets the notification pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEvent((london.secondscreen.model.Event) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEvent(london.secondscreen.model.Event Event, int fieldId) {
        // Only a notification with BR._all marks the event dirty; any other id returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running while views are
        // written sets fresh bits for the next pass instead of being wiped by a later clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so one pass works from one set of inputs even if a setter
        // changes a field meanwhile.
        java.lang.Long currentTime = mCurrentTime;
        london.secondscreen.model.Event event = mEvent;
        java.text.SimpleDateFormat dayFormatter = mDayFormatter;
        java.text.SimpleDateFormat hourFormatter = mHourFormatter;
        java.util.Date endDate = mEndDate;
        java.util.Date startDate = mStartDate;
        // Bits from 0x100 up live only in the local dirtyFlags and record branch results: 0x100
        // range, 0x200 same day, 0x400 and 0x800 not live and live, 0x1000 and 0x2000 follower
        // count not negative and negative, 0x4000 and 0x8000 not started and started.
        long currentTimeValue = 0L;
        boolean liveEventStarted = false;
        boolean liveEvent = true;
        java.lang.String eventPhotoImage = null;
        java.lang.String eventVenue = null;
        java.lang.String eventName = null;
        java.lang.String eventRsvp = null;
        int txtEventAssistantsVisibility = 0;
        boolean isSameDayStartDateEndDate = false;
        java.lang.String hourFormatterFormatStartDate = null;
        java.lang.String formattedStartDate = null;
        java.lang.String formattedEndDate = null;
        java.lang.String dateRange = null;
        java.lang.String eventDateText = null;
        android.graphics.drawable.Drawable liveEventDrawable = null;

        // Runs when the event, the current time or everything changed. safeUnbox turns a null Long
        // into 0, so with no time and no event the test is 0 >= 0 and counts as started; time 1000
        // against start 900 also counts as started.
        if ((dirtyFlags & 0x83L) != 0) {

            currentTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(currentTime);
            // read currentTime >= event.startDate
            liveEventStarted = currentTimeValue >= androidx.databinding.ViewDataBinding.safeUnbox(event != null ? event.getStartDate() : null);
            if ((dirtyFlags & 0x83L) != 0) {
                if (liveEventStarted) {
                    // 0x8000 carries the started result to the end-time test further down, which
                    // sits outside this block.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // With a null event the photo, venue and name stay null and the follower count stays 0, so
        // the attendance line is visible.
        if ((dirtyFlags & 0x81L) != 0) {

            long eventMaxNumberFollowers = 0;
            if (event != null) {
                // read event.photoImage
                eventPhotoImage = event.getPhotoImage();
                // read event.venue
                eventVenue = event.getVenue();
                // read event.maxNumberFollowers
                eventMaxNumberFollowers = event.getMaxNumberFollowers();
                // read event.name
                eventName = event.getName();
            }
            // read EventUtils.rsvp(event)
            eventRsvp = london.secondscreen.ui.events.EventUtils.rsvp(event);
            // read (event.maxNumberFollowers < 0)
            boolean eventMaxNumberFollowersLong0 = (eventMaxNumberFollowers) < (0);
            if ((dirtyFlags & 0x81L) != 0) {
                if (eventMaxNumberFollowersLong0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read (event.maxNumberFollowers < 0) ? View.GONE : View.VISIBLE
            txtEventAssistantsVisibility = ((eventMaxNumberFollowersLong0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the start date, end date, day formatter or everything changed. isSameDay
        // chooses a single day (0x200) or a range (0x100); the bit set here is what lets the 0x300
        // block below run.
        if ((dirtyFlags & 0xb4L) != 0) {

            // read PostUtils.isSameDay(startDate, endDate)
            if ((dirtyFlags & 0xb4L) != 0) {
                isSameDayStartDateEndDate = london.secondscreen.ui.posts.PostUtils.isSameDay(startDate, endDate);
                if ((dirtyFlags & 0xb4L) != 0) {
                    if (isSameDayStartDateEndDate) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }

        }
        // With no hour formatter the hour text stays null and the view is set to null text.
        if ((dirtyFlags & 0xa8L) != 0) {

            if (hourFormatter != null) {
                // read hourFormatter.format(startDate)
                hourFormatterFormatStartDate = hourFormatter.format(startDate);
            }
        }
        // Runs only after the block above set 0x100 or 0x200. The end date is formatted only for a
        // range; with no day formatter both strings stay null.
        if ((dirtyFlags & 0x300L) != 0) {

            if ((dirtyFlags & 0x100L) != 0) {
                if (dayFormatter != null) {
                    // read dayFormatter.format(endDate)
                    formattedEndDate = dayFormatter.format(endDate);
                }
            }
            if (dayFormatter != null) {
                // read dayFormatter.format(startDate)
                formattedStartDate = dayFormatter.format(startDate);
            }

            // The two formatted dates are the format arguments of R.string.date_range, start
            // first; a same-day row skips this lookup.
            if ((dirtyFlags & 0x100L) != 0) {
                // read @string/date_range with the formatted start and end dates
                dateRange = txtEventDate.getResources().getString(R.string.date_range, formattedStartDate, formattedEndDate);
            }
        }

        // the event is live only when it has started and has not ended yet
        if ((dirtyFlags & 0x8000L) == 0
                || currentTimeValue > androidx.databinding.ViewDataBinding.safeUnbox(event != null ? event.getEndDate() : null)) {
            // Runs on every pass: with 0x8000 clear the start test failed or did not run, and the
            // short-circuit sets false without reading the end date. Example: time 1000, start
            // 900, end 1200 stays live; time 1300 gives 1300 > 1200 and turns it off. A null end
            // date unboxes to 0, so any positive time is past it.
            liveEvent = false;
        }
        // Uses values computed under the same mask above: the start day alone on a same-day event,
        // otherwise the range.
        if ((dirtyFlags & 0xb4L) != 0) {

            // read PostUtils.isSameDay(startDate, endDate) ? start day : date range
            eventDateText = isSameDayStartDateEndDate ? formattedStartDate : dateRange;
        }
        // Picks the icon in the same pass as the live test; the drawable reaches txtLiveEvent only
        // under this same mask at the end.
        if ((dirtyFlags & 0x83L) != 0) {
            if (!liveEventStarted) {
                liveEvent = false;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (liveEvent) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read liveEvent ? @drawable/ic_live : @drawable/ic_not_live
            liveEventDrawable = getDrawableFromResource(txtLiveEvent, liveEvent ? R.drawable.ic_live : R.drawable.ic_not_live);
        }

        // Writes the event's fields; loadImage gets the placeholder drawable together with the
        // photo string.
        if ((dirtyFlags & 0x81L) != 0) {

            london.secondscreen.binding.ImageBinding.loadImage(this.imgArtistPhoto, eventPhotoImage, getDrawableFromResource(imgArtistPhoto, R.drawable.placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtistName, eventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventAssistants, eventRsvp);
            this.txtEventAssistants.setVisibility(txtEventAssistantsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventCity, eventVenue);
        }
        // Only a full rebind runs this: the click listener and fonts depend on no variable, so
        // they are set once and left alone on partial updates.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            london.secondscreen.binding.FontBinding.setFont(this.txtArtistName, txtArtistName.getResources().getString(R.string.brandable_font_bold));
            london.secondscreen.binding.FontBinding.setFont(this.txtEventAssistants, txtEventAssistants.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtEventCity, txtEventCity.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtEventDate, txtEventDate.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtEventHour, txtEventHour.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtLiveEvent, txtLiveEvent.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventDate, eventDateText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventHour, hourFormatterFormatStartDate);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.txtLiveEvent, liveEventDrawable);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        london.secondscreen.ui.events.EventsAdapter.OnClickListener click = mClick;
        london.secondscreen.model.Event event = mEvent;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onEventClick(event);
        }
    }

}
