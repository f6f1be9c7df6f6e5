/*
 * Loads all lineups through the view model and lists them grouped by stage. The view model gets
 * the injected API in onCreate. Once the view exists, the adapter shares the view model's item
 * list, and then the fetch starts; the view model answers through notifyItemsChanged. A row tap
 * opens that lineup's artists, and the favourite button flips the lineup in FavoritesModel and
 * redraws only that row.
 */
package london.secondscreen.ui.lineup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.ILineupApi;
import london.secondscreen.model.Lineup;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.lineup.LineupFragmentView;
import london.secondscreen.viewmodel.lineup.LineupFragmentViewModel;

/**
 * The lineup by stage; a row opens its artists, its button adds or removes it from the favourites.
 */
public class LineupFragment extends BaseFragment<LineupFragmentViewModel> implements LineupFragmentView, LineupClickListener {

    @Inject
    ILineupApi mLineupApi;

    private LineupsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        mViewModel = new LineupFragmentViewModel(mLineupApi);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lineups, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Start times are formatted as "HH:mm" in the device's locale.
        mAdapter = new LineupsAdapter(mViewModel.getItems(), this, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        recyclerView.setAdapter(mAdapter);
        // Called after setAdapter so that notifyItemsChanged finds the adapter.
        mViewModel.fetch();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreen("lineup");
    }

    @Override
    public void notifyItemsChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLineupClick(Lineup lineup) {
        ArtistsActivity.start(getContext(), lineup);
    }

    @Override
    public void onFavorClick(Lineup lineup) {
        // Favourites are keyed by the lineup id written in decimal, so 42 becomes "42".
        FavoritesModel.toggleItem(getContext(), Long.toString(lineup.getId()));
        // The row reads the favourite state only when it is bound again.
        mAdapter.notifyItemChanged(mViewModel.getItems().indexOf(lineup));
    }
}
