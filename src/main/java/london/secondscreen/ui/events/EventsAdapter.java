/*
 * Binds each event of a shared list into a data-bound row. The row is given the event, its start
 * and end as dates, the current time and two formatters, and the text is left to the layout. Row
 * clicks reach the listener through the binding. The list is held by reference, so its owner must
 * notify the adapter after changing it.
 */
package london.secondscreen.ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import london.secondscreen.databinding.EventsListRowBinding;
import london.secondscreen.model.Event;

/**
 * The events list's rows (events_list_row); an event's id is its row's id.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    public interface OnClickListener {
        void onEventClick(Event event);
    }

    private final List<Event> mItems;
    private final OnClickListener mListener;
    /**
     * Created once and shared by every row; days are formatted as short weekday, day and month,
     * such as "Sat 4 May".
     */
    private final SimpleDateFormat mDayFormatter = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
    private final SimpleDateFormat mHourFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public EventsAdapter(List<Event> items, OnClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(EventsListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Event event = mItems.get(position);
        EventsListRowBinding binding = holder.mBinding;
        binding.setEvent(event);
        // Taken at each bind, so the row compares the event against the time it was last bound,
        // not a live clock.
        binding.setCurrentTime(System.currentTimeMillis());
        binding.setStartDate(new Date(event.getStartDate()));
        binding.setEndDate(new Date(event.getEndDate()));
        binding.setDayFormatter(mDayFormatter);
        binding.setHourFormatter(mHourFormatter);
        binding.setClick(mListener);
        // Applies the variables now instead of on the next frame, so a recycled row never shows
        // its previous event.
        binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are turned on.
        return mItems.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final EventsListRowBinding mBinding;

        ViewHolder(EventsListRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
