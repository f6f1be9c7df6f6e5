/*
 * Pages through one level of categories into a list that the adapter reads through getItems. fetch
 * loads page 0 and cancels any running request first. fetchMore loads the next page unless a load
 * is running or the last page has arrived. load uses the observable mIsLoading for page 0 and the
 * plain mIsLoadingMore flag for later pages. doFinally resets both flags however the request ends.
 * A success replaces the list for page 0 or appends to it otherwise, then records whether this was
 * the last page and which page comes next.
 */
package london.secondscreen.viewmodel.categories;

import android.app.Application;

import androidx.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.ICategoryApi;
import london.secondscreen.model.Category;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * One level of the category tree (the children of parentId, or the top level when it is null) of one sub type,
 * a page at a time.
 */
public class CategoryFragmentViewModel extends BaseViewModel<CategoryFragmentView> {

    /** Rows per page; a page holds whole rows of the grid. */
    private static final int PAGE_ROWS = 6;

    private final List<Category> mItems = new ArrayList<>();
    private final ICategoryApi mCategoryApi;
    private final Long mParentId;
    private final String mType;
    private final int mPageSize;

    private int mPage;
    private boolean mLastPage;
    private boolean mIsLoadingMore;

    public ObservableField<Boolean> mIsLoading = new ObservableField<>(false);

    public CategoryFragmentViewModel(Application application, UserPreferences preferences, ICategoryApi categoryApi,
                                     IComingSoon comingSoon, Long parentId, String type, int columns) {
        mCategoryApi = categoryApi;
        mParentId = parentId;
        mType = type;
        // Three columns give 18 items per page. Zero or negative columns count as one, giving 6.
        mPageSize = PAGE_ROWS * Math.max(columns, 1);
    }

    public List<Category> getItems() {
        return mItems;
    }

    /**
     * Loads page 0. A refresh drops the request on its way, so that an older page can't land after it.
     */
    public void fetch(boolean refresh) {
        // Without refresh it skips while any load runs. A refresh always goes ahead.
        if (!refresh && (mIsLoading.get() || mIsLoadingMore)) {
            return;
        }
        // Disposes the request in flight, whose doFinally resets the flags, so its page can't land
        // after page 0.
        detach();
        load(0);
    }

    public void fetchMore() {
        if (mIsLoading.get() || mIsLoadingMore || mLastPage) {
            return;
        }
        // mPage holds the next page to load, for example 1 after page 0 has arrived.
        load(mPage);
    }

    private void load(final int page) {
        addSubscription(mCategoryApi.categories(mParentId, mType, page, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (page == 0) {
                        mIsLoading.set(true);
                    } else {
                        mIsLoadingMore = true;
                    }
                })
                .doFinally(() -> {
                    mIsLoading.set(false);
                    mIsLoadingMore = false;
                })
                .subscribe(pageResponse -> {
                    if (page == 0) {
                        mItems.clear();
                    }
                    // With 18 items loaded and page 1 bringing 18 more, count is 18 and the view
                    // is told notifyItemsAdded(18, 18).
                    int count = mItems.size();
                    mItems.addAll(pageResponse.data);
                    if (page == 0) {
                        mView.notifyItemsChanged();
                    } else {
                        mView.notifyItemsAdded(count, pageResponse.data.size());
                    }
                    // Once last is true, fetchMore stops asking.
                    mLastPage = pageResponse.last;
                    // Only a success advances the page, so after an error fetchMore asks for the
                    // same page again.
                    mPage = page + 1;
                }, throwable -> mView.error(throwable)));
    }
}
