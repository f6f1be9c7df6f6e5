/*
 * Pages through events of one type, 10 at a time, into a list that the adapter reads through
 * getItems. fetch sets mIsLoading and loads page 0, unless the list is already filled and this is
 * not a refresh. fetchMore sets mIsLoadingMore and loads mPage, unless a load is running or the
 * last page has arrived. The flags are set before the request starts, and doOnTerminate clears
 * both. A success replaces or appends items and records the last-page flag and the next page.
 */
package london.secondscreen.viewmodel.events;

import android.app.Application;

import androidx.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.IEventsApi;
import london.secondscreen.model.Event;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * The events of one type (all when null), a page at a time.
 */
public class EventsFragmentViewModel extends BaseViewModel<EventsFragmentView> {

    private static final int PAGE_SIZE = 10;

    public ObservableField<Boolean> mIsLoading = new ObservableField<>(false);

    private final List<Event> mItems = new ArrayList<>();
    private final String mType;
    private final IEventsApi mEventsApi;

    private int mPage;
    private boolean mLastPage;
    private boolean mIsLoadingMore;

    public EventsFragmentViewModel(String type, Application application, UserPreferences userPreferences,
                                   IEventsApi eventsApi, IComingSoon comingSoon) {
        mType = type;
        mEventsApi = eventsApi;
    }

    public List<Event> getItems() {
        return mItems;
    }

    /**
     * Loads the first page; without refresh, a list already loaded (a view made again) is kept.
     */
    public void fetch(boolean refresh) {
        // Example: with 10 events loaded, fetch(false) returns at once, while fetch(true) reloads
        // page 0.
        if (!refresh && !mItems.isEmpty()) {
            return;
        }
        // Set before the request starts, so a fetchMore arriving meanwhile is refused.
        mIsLoading.set(true);
        load(0);
    }

    public void fetchMore() {
        if (mIsLoading.get() || mIsLoadingMore || mLastPage) {
            return;
        }
        // Set here rather than on subscribe, so a second fetchMore is refused straight away.
        mIsLoadingMore = true;
        load(mPage);
    }

    private void load(int page) {
        addSubscription(mEventsApi.events(mType, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    mIsLoading.set(false);
                    mIsLoadingMore = false;
                })
                .subscribe(pageResponse -> {
                    if (page == 0) {
                        mItems.clear();
                    }
                    // With 20 events loaded and page 2 bringing 7, count is 20 and the view is
                    // told notifyItemsAdded(20, 7).
                    int count = mItems.size();
                    mItems.addAll(pageResponse.data);
                    if (page == 0) {
                        mView.notifyItemsChanged();
                    } else {
                        mView.notifyItemsAdded(count, pageResponse.data.size());
                    }
                    // The next page is recorded only on success, so after an error fetchMore
                    // retries the same page. Once last is true, it stops asking.
                    mLastPage = pageResponse.last;
                    mPage = page + 1;
                }, exception -> mView.error(exception)));
    }
}
