/*
 * Loads one lineup's artists into a list that the adapter reads through getItems. fetch returns
 * early when a load is running, or when artists are already loaded and this is not a refresh.
 * Otherwise it requests on the IO scheduler and delivers on the main thread. Subscribing sets
 * mIsLoading and the spinner, and completion or error clears both. A success replaces the list,
 * then calls notifyItemsChanged.
 */
package london.secondscreen.viewmodel.artists;

import androidx.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.ILineupApi;
import london.secondscreen.model.Artist;
import london.secondscreen.model.Lineup;
import london.secondscreen.viewmodel.BaseViewModel;

/**
 * A lineup's artists. mIsLoading drives the pull-to-refresh spinner.
 */
public class ArtistsFragmentViewModel extends BaseViewModel<ArtistsFragmentView> {

    private final ILineupApi mLineupApi;
    private final Lineup mLineup;
    private final List<Artist> mItems = new ArrayList<>();

    public ObservableField<Boolean> mIsLoading = new ObservableField<>(false);

    public ArtistsFragmentViewModel(ILineupApi lineupApi, Lineup lineup) {
        mLineupApi = lineupApi;
        mLineup = lineup;
    }

    public List<Artist> getItems() {
        return mItems;
    }

    /**
     * Loads the artists; without refresh, only when none are loaded yet.
     */
    public void fetch(boolean refresh) {
        // Example: with 12 artists loaded, fetch(false) does nothing. fetch(true) during a running
        // load does nothing either.
        if (mIsLoading.get() || (!refresh && !mItems.isEmpty())) {
            return;
        }
        addSubscription(mLineupApi.artists(mLineup.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mIsLoading.set(true);
                    mView.showProgress(true);
                })
                .doOnTerminate(() -> {
                    mIsLoading.set(false);
                    mView.showProgress(false);
                })
                .subscribe(artists -> {
                    // Clear then add, so a refresh replaces the list rather than appending to it.
                    mItems.clear();
                    mItems.addAll(artists);
                    mView.notifyItemsChanged();
                }, throwable -> mView.error(throwable)));
    }
}
