/*
 * Lists one header row for the lineup followed by one row per artist, both through data binding.
 * Position 0 is always the header, so artist rows read from the list at position minus one, and
 * the count is one more than the list size. The layout resource id doubles as the view type, which
 * onCreateViewHolder inflates directly. The list is held by reference, and the caller supplies the
 * time and date formatters.
 */
package london.secondscreen.ui.lineup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.databinding.ArtistsListHeaderBinding;
import london.secondscreen.databinding.ArtistsListItemBinding;
import london.secondscreen.model.Artist;
import london.secondscreen.model.Lineup;

/**
 * A lineup's header (artists_list_header) over its artists (artists_list_item).
 */
public class ArtistsAdapter extends RecyclerView.Adapter<ArtistsAdapter.ArtistViewHolder> {

    private final Lineup mLineup;
    private final List<Artist> mItems;
    private final ArtistClickListener mClickListener;
    private final SimpleDateFormat mTimeFormat;
    private final SimpleDateFormat mDateFormat;

    public ArtistsAdapter(Lineup lineup, List<Artist> items, ArtistClickListener clickListener,
                          SimpleDateFormat timeFormat, SimpleDateFormat dateFormat) {
        mLineup = lineup;
        mItems = items;
        mClickListener = clickListener;
        mTimeFormat = timeFormat;
        mDateFormat = dateFormat;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type, so no separate mapping is needed.
        return position == 0 ? R.layout.artists_list_header : R.layout.artists_list_item;
    }

    @Override
    public ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtistViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ArtistViewHolder holder, int position) {
        // The casts hold because position 0 always got the header layout in getItemViewType.
        if (position == 0) {
            ArtistsListHeaderBinding binding = (ArtistsListHeaderBinding) holder.binding;
            binding.setLineup(mLineup);
            binding.setStage(mLineup.getStage());
            binding.setTimeFormat(mTimeFormat);
            binding.setDateFormat(mDateFormat);
        } else {
            ArtistsListItemBinding binding = (ArtistsListItemBinding) holder.binding;
            // Shifted by one past the header: position 1 shows the first artist.
            binding.setItem(mItems.get(position - 1));
            binding.setClick(mClickListener);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, which shows even when there are no artists yet.
        return mItems.size() + 1;
    }

    public static class ArtistViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        public ArtistViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
