/*
 * Lists lineups in the order given and draws a stage heading above each run of lineups that share
 * a stage. The heading is picked per position by comparing stage ids with the row above, so the
 * list must arrive sorted by stage for each stage to head a single group. Every row gets its
 * variables through generic BR ids, which lets both layouts share one holder type.
 */
package london.secondscreen.ui.lineup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.model.Lineup;

/**
 * The lineups by stage: the first lineup of each stage as lineups_list_item2 (the stage over the row), the
 * others as lineups_list_item.
 */
public class LineupsAdapter extends RecyclerView.Adapter<LineupsAdapter.LineupViewHolder> {

    private final List<Lineup> mItems;
    private final LineupClickListener mClickListener;
    private final SimpleDateFormat mTimeFormat;

    public LineupsAdapter(List<Lineup> items, LineupClickListener clickListener, SimpleDateFormat timeFormat) {
        mItems = items;
        mClickListener = clickListener;
        mTimeFormat = timeFormat;
    }

    /**
     * The row's layout: lineups_list_item2 where the stage differs from the row above.
     */
    @Override
    public int getItemViewType(int position) {
        // For stages A, A, B, A the rows at 0, 2 and 3 get the heading, since each differs from
        // the row above.
        if (position == 0 || mItems.get(position - 1).getStage().getId() != mItems.get(position).getStage().getId()) {
            return R.layout.lineups_list_item2;
        }
        return R.layout.lineups_list_item;
    }

    @Override
    public LineupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        return new LineupViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(LineupViewHolder holder, int position) {
        Lineup lineup = mItems.get(position);
        // Only lineups_list_item2 has a stage variable; the other row ignores it.
        holder.binding.setVariable(BR.stage, lineup.getStage());
        holder.binding.setVariable(BR.item, lineup);
        holder.binding.setVariable(BR.click, mClickListener);
        // The time formatter is passed under the dateFormat variable that the layouts read.
        holder.binding.setVariable(BR.dateFormat, mTimeFormat);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class LineupViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        public LineupViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
