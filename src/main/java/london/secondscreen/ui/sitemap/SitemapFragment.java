/*
 * Shows the site map's points in a RecyclerView built in code and hands each tap to another app or
 * screen. onCreate injects the API and creates the view model, then attaches this fragment to it.
 * onCreateView gives MapPointAdapter the view model's item list and then starts the fetch. When
 * the fetch succeeds, the view model calls notifyItemsChanged, which redraws the whole adapter.
 * The adapter must exist before fetch runs, because that callback uses mAdapter.
 */
package london.secondscreen.ui.sitemap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.api.ISitemapApi;
import london.secondscreen.model.MapPoint;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.viewmodel.sitemap.SitemapFragmentView;
import london.secondscreen.viewmodel.sitemap.SitemapFragmentViewModel;

/**
 * The site map: each point's panel in a list. The image shows the point's picture; directions hand its
 * location to the platform's maps.
 */
public class SitemapFragment extends BaseFragment<SitemapFragmentViewModel> implements SitemapFragmentView, PointClickListener {

    @Inject
    ISitemapApi mSitemapApi;

    private MapPointAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        mViewModel = new SitemapFragmentViewModel(mSitemapApi);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MapPointAdapter(mViewModel.getItems(), this);
        recyclerView.setAdapter(mAdapter);
        // Runs each time the view is created, so a view made again also fetches again. It comes
        // after the adapter is set because the result reaches mAdapter through notifyItemsChanged.
        mViewModel.fetch();
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreen("site map");
    }

    @Override
    public void notifyItemsChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPointClick(MapPoint point) {
        // The photo viewer takes a list and a start index, so the single image is wrapped in a
        // one-item list and opened at index 0.
        PhotoViewActivity.start(getContext(), new ArrayList<>(Collections.singletonList(point.getImage())), 0);
    }

    @Override
    public void onDirectionsClick(MapPoint point) {
        // With latitude 51.5, longitude -0.12 and title "Main Stage", the URI is
        // "geo:51.5,-0.12?q=51.5,-0.12(Main%20Stage)". The query repeats the coordinates so that
        // the maps app drops a pin labelled with the encoded title.
        String location = point.getLatitude() + "," + point.getLongitude();
        Uri uri = Uri.parse("geo:" + location + "?q=" + location + "(" + Uri.encode(point.getTitle()) + ")");
        view(new Intent(Intent.ACTION_VIEW, uri));
    }
}
