/*
 * Fetches all map points in one request off the main thread and handles the result on it. There
 * mItems, the list the view's adapter shares, is replaced whole and the view is told once.
 */
package london.secondscreen.viewmodel.sitemap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.ISitemapApi;
import london.secondscreen.model.MapPoint;
import london.secondscreen.viewmodel.BaseViewModel;

/**
 * The site map's points, fetched from the backend.
 */
public class SitemapFragmentViewModel extends BaseViewModel<SitemapFragmentView> {

    private final ISitemapApi mSitemapApi;
    private final List<MapPoint> mItems = new ArrayList<>();

    public SitemapFragmentViewModel(ISitemapApi sitemapApi) {
        mSitemapApi = sitemapApi;
    }

    public List<MapPoint> getItems() {
        return mItems;
    }

    public void fetch() {
        addSubscription(mSitemapApi.mapPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress(true))
                .doOnTerminate(() -> mView.showProgress(false))
                .subscribe(points -> {
                    // Clearing first means a repeated fetch replaces the points rather than
                    // duplicating them.
                    mItems.clear();
                    mItems.addAll(points);
                    mView.notifyItemsChanged();
                }, throwable -> mView.error(throwable)));
    }
}
