/*
 * Gives an event row's layout typed handles on the artist photo and on six texts: artist name,
 * attendance, city, date, hour and a live marker. Seven variables are kept for a subclass to read
 * when binding: the event, the current time, day and hour formatters, start and end dates, and a
 * click listener. The abstract setters store each of them. Rows come from inflate, for new views
 * from events_list_row, or from bind, for existing ones.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds an event row's bound views and the variables its subclass binds them from.
 */
public abstract class EventsListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgArtistPhoto;
    @NonNull
    public final android.widget.TextView txtArtistName;
    @NonNull
    public final android.widget.TextView txtEventAssistants;
    @NonNull
    public final android.widget.TextView txtEventCity;
    @NonNull
    public final android.widget.TextView txtEventDate;
    @NonNull
    public final android.widget.TextView txtEventHour;
    @NonNull
    public final android.widget.TextView txtLiveEvent;

    /**
     * Null until setEvent runs; the subclass reads the artist, city and attendance from it.
     */
    @Nullable
    protected london.secondscreen.model.Event mEvent;
    /**
     * A boxed Long, so null is a possible value besides any timestamp, and code unboxing it must
     * check for null first.
     */
    @Nullable
    protected java.lang.Long mCurrentTime;
    /**
     * The day and hour formatters are separate fields, so the date and hour texts can use
     * different patterns.
     */
    @Nullable
    protected java.text.SimpleDateFormat mDayFormatter;
    @Nullable
    protected java.text.SimpleDateFormat mHourFormatter;
    /**
     * The start and end dates are supplied apart from the event, so the row uses whichever dates
     * the caller sets here.
     */
    @Nullable
    protected java.util.Date mEndDate;
    @Nullable
    protected java.util.Date mStartDate;
    /**
     * Null is allowed, so the subclass must handle a row with no listener.
     */
    @Nullable
    protected london.secondscreen.ui.events.EventsAdapter.OnClickListener mClick;

    /**
     * The seven views are stored exactly as passed after the base constructor runs.
     */
    protected EventsListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgArtistPhoto, android.widget.TextView txtArtistName, android.widget.TextView txtEventAssistants, android.widget.TextView txtEventCity, android.widget.TextView txtEventDate, android.widget.TextView txtEventHour, android.widget.TextView txtLiveEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArtistPhoto = imgArtistPhoto;
        this.txtArtistName = txtArtistName;
        this.txtEventAssistants = txtEventAssistants;
        this.txtEventCity = txtEventCity;
        this.txtEventDate = txtEventDate;
        this.txtEventHour = txtEventHour;
        this.txtLiveEvent = txtLiveEvent;
    }

    public abstract void setEvent(@Nullable london.secondscreen.model.Event event);

    /**
     * Declared abstract, so how the current time combines with the dates is left to the subclass.
     */
    public abstract void setCurrentTime(@Nullable java.lang.Long currentTime);

    public abstract void setDayFormatter(@Nullable java.text.SimpleDateFormat dayFormatter);

    public abstract void setHourFormatter(@Nullable java.text.SimpleDateFormat hourFormatter);

    public abstract void setEndDate(@Nullable java.util.Date endDate);

    public abstract void setStartDate(@Nullable java.util.Date startDate);

    public abstract void setClick(@Nullable london.secondscreen.ui.events.EventsAdapter.OnClickListener click);

    @NonNull
    public static EventsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EventsListRowBinding)androidx.databinding.ViewDataBinding.<EventsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.events_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root view has no container layout parameters until it is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The fixed events_list_row id makes the cast to EventsListRowBinding valid.
        return (EventsListRowBinding)androidx.databinding.ViewDataBinding.<EventsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.events_list_row, null, false, bindingComponent);
    }
    public static EventsListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventsListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from events_list_row, since that id selects
        // the binding.
        return (EventsListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.events_list_row);
    }

}
