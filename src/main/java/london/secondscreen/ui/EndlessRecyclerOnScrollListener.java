/*
 * Asks for the next page once the last visible row comes within three rows of the end. mLoading
 * starts true and is cleared only when the item count differs from the last one seen, so one
 * request is outstanding at a time. A page that adds no rows leaves the count unchanged, so no
 * further pages are requested.
 */
package london.secondscreen.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when the list is scrolled near its end.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager mLayoutManager;
    private int mPreviousTotal;
    /**
     * Starts true so nothing is requested until the first scroll shows a count different from
     * mPreviousTotal, which starts at 0.
     */
    private boolean mLoading = true;
    /**
     * Never reset, so the first call passes page 1, the next page 2, and so on.
     */
    private int mCurrentPage = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // Example: 20 rows on the first scroll differ from the stored 0, so loading is cleared and
        // 20 is stored.
        if (mLoading && totalItemCount != mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        // With 20 rows and row 17 visible, 17 + 3 >= 20, so page 1 is requested and loading stays
        // on until the count changes.
        if (!mLoading && totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            mCurrentPage++;
            onLoadMore(mCurrentPage);
            mLoading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
