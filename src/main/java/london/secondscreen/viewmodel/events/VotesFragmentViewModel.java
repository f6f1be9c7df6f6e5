/*
 * Loads the first page only after the event, so mTotalLikes is set before any song row binds, and
 * appends later pages through fetchMore. mItems is shared with the view's adapter, and each change
 * to it is followed by the matching notify call on the main thread. Liking swaps in the returned
 * song and moves the total by its difference in likes.
 */
package london.secondscreen.viewmodel.events;

import android.app.Application;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.IEventsApi;
import london.secondscreen.api.ILikesApi;
import london.secondscreen.api.IPollsApi;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Song;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * An event's songs, a page at a time, and the event's total likes that each song's share is taken of.
 */
public class VotesFragmentViewModel extends BaseViewModel<VotesFragmentView> {

    private static final int PAGE_SIZE = 10;

    /**
     * True only while the first page and its event load; fetchMore checks it so a next page never
     * runs alongside a refresh.
     */
    public ObservableField<Boolean> mIsLoading = new ObservableField<>(false);

    private final ObservableField<Long> mTotalLikes = new ObservableField<>(0L);
    private final List<Song> mItems = new ArrayList<>();
    private final long mEventId;
    private final IEventsApi mEventsApi;
    private final IPollsApi mPollsApi;
    private final ILikesApi mLikesApi;

    /**
     * The next page to ask for; set only when a page arrives, so a failed page is asked for again.
     */
    private int mPage;
    /**
     * From the last response; once true, fetchMore does nothing until a refresh reloads page 0.
     */
    private boolean mLastPage;
    private boolean mIsLoadingMore;

    public VotesFragmentViewModel(long eventId, IEventsApi eventsApi, IPollsApi pollsApi, ILikesApi likesApi,
                                  Application application, UserPreferences userPreferences, IComingSoon comingSoon) {
        mEventId = eventId;
        mEventsApi = eventsApi;
        mPollsApi = pollsApi;
        mLikesApi = likesApi;
    }

    public List<Song> getItems() {
        return mItems;
    }

    /**
     * The same holder always, so the adapter that keeps it reads the latest total.
     */
    public ObservableField<Long> getTotalLikes() {
        return mTotalLikes;
    }

    /**
     * Loads the first page; without refresh, a list already loaded (a view made again) is kept.
     */
    public void fetch(boolean refresh) {
        if (!refresh && !mItems.isEmpty()) {
            return;
        }
        mIsLoading.set(true);
        load(0);
    }

    public void fetchMore() {
        if (mIsLoading.get() || mIsLoadingMore || mLastPage) {
            return;
        }
        mIsLoadingMore = true;
        load(mPage);
    }

    public void like(Song song) {
        addSubscription(mLikesApi.likeSong(song.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> {
                    // Found with indexOf, that is by Song's equals; the returned song replaces it
                    // so the row shows the backend's count.
                    int index = mItems.indexOf(song);
                    if (index >= 0) {
                        mItems.set(index, liked);
                    }
                    // Moves the total by this song's change: a total of 100 with the song at 5
                    // before and 6 after gives 101.
                    mTotalLikes.set(mTotalLikes.get() + liked.getLikes() - song.getLikes());
                    mView.notifyItemChanged(index);
                    // The total changed, so the shares of the rows before and after it did too.
                    mView.notifyItemsChanged(0, index);
                    // For row 3 of 10, rows 0 to 2 were redrawn above and rows 4 to 9 are redrawn
                    // here.
                    mView.notifyItemsChanged(index + 1, mItems.size() - index - 1);
                }, exception -> mView.error(exception)));
    }

    private void load(int page) {
        Observable<PageResponse<Song>> songs = mPollsApi.songs(mEventId, page, PAGE_SIZE);
        if (page == 0) {
            // The first page comes after the event, whose total the shares are taken of.
            songs = mEventsApi.event(mEventId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(event -> {
                        // Set on the main thread before the songs request is made, so the first
                        // rows bind against the new total.
                        mTotalLikes.set(event.getTotalLikes());
                        return mPollsApi.songs(mEventId, 0, PAGE_SIZE);
                    });
        }
        // doOnTerminate clears both loading flags after success or error alike, so a failed load
        // can be tried again.
        addSubscription(songs
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    mIsLoading.set(false);
                    mIsLoadingMore = false;
                })
                .subscribe(pageResponse -> {
                    if (page == 0) {
                        mItems.clear();
                    }
                    // Where the new rows start: with 10 rows held, a page of 10 is announced as
                    // added at 10 for 10.
                    int count = mItems.size();
                    mItems.addAll(pageResponse.data);
                    if (page == 0) {
                        mView.notifyItemsChanged();
                    } else {
                        mView.notifyItemsAdded(count, pageResponse.data.size());
                    }
                    mLastPage = pageResponse.last;
                    mPage = page + 1;
                }, exception -> mView.error(exception)));
    }
}
