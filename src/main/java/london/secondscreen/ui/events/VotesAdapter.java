/*
 * Fills song rows by hand from a shared list. Each row shows the song's name, its like count and
 * its percentage of the event's likes, and forwards its like button to the listener. The total
 * sits in an observable field that the owner keeps current. The adapter reads that field at each
 * bind, so a change to the total only shows once rows are bound again.
 */
package london.secondscreen.ui.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.R;
import london.secondscreen.model.Song;

/**
 * The song rows (votes_list_row): name, likes, the share of the event's total likes and a like button.
 * The total is read from its holder at each bind; a song's id is its row's id.
 */
public class VotesAdapter extends RecyclerView.Adapter<VotesAdapter.ViewHolder> {

    public interface OnClickListener {
        void onLikeClick(Song song);
    }

    private final Context mContext;
    private final List<Song> mItems;
    private final OnClickListener mListener;
    private final ObservableField<Long> mTotalLikes;

    public VotesAdapter(Context context, List<Song> items, OnClickListener listener, ObservableField<Long> totalLikes) {
        mContext = context;
        mItems = items;
        mListener = listener;
        mTotalLikes = totalLikes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.votes_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Song song = mItems.get(position);
        // Read here rather than stored, so each bind uses the latest total.
        long total = mTotalLikes.get();
        holder.mName.setText(song.getName());
        holder.mLikes.setText(mContext.getString(R.string.song_likes, song.getLikes()));
        // Rounded percentage: 3 of 12 likes gives 3 * 100.0 / 12 = 25, and 1 of 3 gives 33.33,
        // shown as 33; a total of 0 shows 0 instead of dividing by zero.
        holder.mShare.setText(mContext.getString(R.string.song_share, total > 0 ? Math.round(song.getLikes() * 100.0 / total) : 0));
        // Set at each bind so a recycled row reports the song it now shows.
        holder.mLike.setOnClickListener(v -> mListener.onLikeClick(song));
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;
        final TextView mLikes;
        final TextView mShare;
        final View mLike;

        ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.txt_song_name);
            mLikes = view.findViewById(R.id.txt_song_likes);
            mShare = view.findViewById(R.id.txt_song_share);
            mLike = view.findViewById(R.id.btn_like);
        }
    }
}
