/*
 * RecyclerView adapter that shows a list of MapPoints, each with a data-bound row. The click
 * listener is set on a row's binding once, when the row is created, and only the item changes when
 * a row is rebound.
 */
package london.secondscreen.ui.sitemap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.R;
import london.secondscreen.databinding.MapPointLayoutBinding;
import london.secondscreen.model.MapPoint;

/**
 * One map_point_layout panel per point.
 */
public class MapPointAdapter extends RecyclerView.Adapter<MapPointAdapter.MapPointViewHolder> {

    /**
     * Held by reference, not copied, so whoever changes the list must notify the adapter.
     */
    private final List<MapPoint> mItems;
    private final PointClickListener mClickListener;

    public MapPointAdapter(List<MapPoint> items, PointClickListener clickListener) {
        mItems = items;
        mClickListener = clickListener;
    }

    @Override
    public MapPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MapPointLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.map_point_layout, parent, false);
        binding.setClick(mClickListener);
        return new MapPointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MapPointViewHolder holder, int position) {
        // Reused holders keep their listener, so binding only swaps the item.
        holder.binding.setItem(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class MapPointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the item without looking up the views again.
         */
        final MapPointLayoutBinding binding;

        public MapPointViewHolder(MapPointLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
