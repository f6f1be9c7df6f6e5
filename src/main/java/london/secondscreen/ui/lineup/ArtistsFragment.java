/*
 * Loads and lists the artists of one lineup. onCreate injects the API and builds the view model
 * from it and the "lineup" argument. onViewCreated hands the view model's own item list to the
 * adapter and then starts the fetch. The view model reports changes back through
 * notifyItemsChanged, which redraws the whole list, and tapping an artist opens its profile
 * screen.
 */
package london.secondscreen.ui.lineup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.ILineupApi;
import london.secondscreen.databinding.FragmentArtistsListBinding;
import london.secondscreen.model.Artist;
import london.secondscreen.model.Lineup;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.artists.ArtistsFragmentView;
import london.secondscreen.viewmodel.artists.ArtistsFragmentViewModel;

/**
 * The lineup in the "lineup" argument over its artists; an artist opens its profile.
 */
public class ArtistsFragment extends BaseFragment<ArtistsFragmentViewModel> implements ArtistsFragmentView, ArtistClickListener {

    @Inject
    ILineupApi mLineupApi;

    private Lineup mLineup;
    private ArtistsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        mLineup = (Lineup) getArguments().getSerializable("lineup");
        mViewModel = new ArtistsFragmentViewModel(mLineupApi, mLineup);
        // Registers this fragment as the view the view model calls back, for example through
        // notifyItemsChanged.
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentArtistsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_artists_list, container, false);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the view model's list, so rows see whatever the fetch puts into it.
        // The header formats times as "HH:mm" and days as the short weekday name.
        mAdapter = new ArtistsAdapter(mLineup, mViewModel.getItems(), this,
                new SimpleDateFormat("HH:mm", Locale.getDefault()), new SimpleDateFormat("EEE", Locale.getDefault()));
        recyclerView.setAdapter(mAdapter);
        // Started only after the adapter exists, so notifyItemsChanged has an adapter to refresh.
        mViewModel.fetch(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreen("artists");
    }

    @Override
    public void notifyItemsChanged() {
        // The whole list is redrawn, because the callback does not say which rows changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onArtistClick(Artist artist) {
        ArtistProfileActivity.start(getContext(), artist);
    }
}
