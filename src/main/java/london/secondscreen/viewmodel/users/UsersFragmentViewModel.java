/*
 * Loads pages of users into one shared list in one of five modes: following or followers of a
 * user, likers of a post, the leaderboard, or a text search. Each entry point records its mode in
 * fields, which users() turns into an API call, and fetchMore() and refresh() reuse those fields
 * to load the next page or restart at page 0. Every result goes through handleResult, which
 * replaces or extends mItems, advances mPage and records whether the last page was reached. The
 * two loading flags keep overlapping loads from starting.
 */
package london.secondscreen.viewmodel.users;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import london.secondscreen.R;
import london.secondscreen.api.IPostApi;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.UnauthorizedHandler;

public class UsersFragmentViewModel extends UsersBaseViewModel<UsersFragmentView> {

    /**
     * Mutated here; the view reads this same instance through getItems() and learns of changes
     * through notifyUsersChanged and notifyUsersAdded.
     */
    private List<User> mItems = new ArrayList<>();

    private Long mFollowingId;
    private Long mFollowerId;
    private Long mPostId;
    private String mSearch;
    private boolean mLeaderboard;

    /**
     * Next page to request, set to one past the page last handled, so after the first page arrives
     * it is 1.
     */
    private int mPage;
    private boolean mLastPage;

    /**
     * Both flags start false in the constructor, so the Boolean unboxing in the guards never meets
     * null.
     */
    public ObservableField<Boolean> mIsLoading;
    public ObservableField<Boolean> mIsLoadingMore;

    public UsersFragmentViewModel(Application application, UserPreferences preferences, IUsersApi usersApi, IPostApi postApi, LocalBroadcastManager broadcastManager) {
        super(application, preferences, usersApi, postApi, broadcastManager);

        mIsLoading = new ObservableField<>(false);
        mIsLoadingMore = new ObservableField<>(false);
    }

    public List<User> getItems() {
        return mItems;
    }

    public void fetchLeaderboardUsers() {
        // A call made while a first-page load is running is dropped whole, and the current mode
        // fields stay unchanged.
        if (mIsLoading.get()) {
            return;
        }

        // The other mode fields are nulled because users() checks followingId, followerId and
        // postId before the leaderboard flag.
        mFollowingId = null;
        mFollowerId = null;
        mPostId = null;
        mSearch = null;
        mLeaderboard = true;

        addSubscription(users(mFollowingId, mFollowerId, mPostId, mSearch, mLeaderboard, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mIsLoading.set(true);
                    mView.showProgress(true);
                    mIsLoadingMore.set(false);
                })
                .doOnTerminate(() -> {
                    mView.showProgress(false);
                    mIsLoading.set(false);
                    mIsLoadingMore.set(false);
                })
                .onErrorResumeNext(new UnauthorizedHandler(mApplication, mUserPreferences))
                .subscribe(handleResult(0), handleError()));
    }

    public void fetchUsers(Long followingId, Long followerId, Long postId) {
        if (mIsLoading.get()) {
            return;
        }

        // Only the first non-null id takes effect, in the order following, followers, post; with
        // all three null the call falls through to a search with a null query.
        mFollowingId = followingId;
        mFollowerId = followerId;
        mPostId = postId;
        mSearch = null;
        mLeaderboard = false;

        addSubscription(users(mFollowingId, mFollowerId, mPostId, mSearch, mLeaderboard, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mIsLoading.set(true);
                    mView.showProgress(true);
                    mIsLoadingMore.set(false);
                })
                .doOnTerminate(() -> {
                    mView.showProgress(false);
                    mIsLoading.set(false);
                    mIsLoadingMore.set(false);
                })
                .onErrorResumeNext(new UnauthorizedHandler(mApplication, mUserPreferences))
                .subscribe(handleResult(0), handleError()));
    }

    public void searchUsers(String query) {
        // Disposes any pending search, so each call restarts the 500 ms wait and only a query left
        // unchanged that long reaches the API; other loads in flight are cancelled too.
        clearSubscriptions();

        mFollowingId = null;
        mFollowerId = null;
        mPostId = null;
        mSearch = query;
        mLeaderboard = false;

        // Debounce the query before hitting the API
        addSubscription(
                Observable.just(query)
                        .delaySubscription(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String t) throws Exception {
                                mIsLoading.set(true);
                                mView.showProgress(true);
                                mIsLoadingMore.set(false);
                            }
                        })
                        .flatMap(new Function<String, ObservableSource<PageResponse<User>>>() {

                            @Override
                            public ObservableSource<PageResponse<User>> apply(String s) throws Exception {
                                // The mode fields are read when the delay ends, not when
                                // searchUsers was called; only the query comes from the stream.
                                return users(mFollowingId, mFollowerId, mPostId, s, mLeaderboard, 0)
                                        .subscribeOn(Schedulers.io());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new UnauthorizedHandler(mApplication, mUserPreferences))
                        .doOnSubscribe(disposable -> {
                            // Runs at subscription, before the delay, resetting flags that a
                            // disposed load may have left set, since doOnTerminate does not run on
                            // disposal; doOnNext raises the loading state once the delay has
                            // passed.
                            mView.showProgress(false);
                            mIsLoading.set(false);
                            mIsLoadingMore.set(false);
                        })
                        .doOnTerminate(() -> {
                            mView.showProgress(false);
                            mIsLoading.set(false);
                            mIsLoadingMore.set(false);
                        })
                        .subscribe(handleResult(0), handleError())
        );
    }

    public void fetchMore() {
        // Skips while any load runs or once the server has marked the last page; the mode fields
        // and mPage come from the most recent first-page load.
        if (mIsLoading.get() || mIsLoadingMore.get() || mLastPage) {
            return;
        }

        // handleResult(mPage) captures the page number at call time, so the response is appended
        // as that page even though mPage only advances when it arrives.
        addSubscription(
                users(mFollowingId, mFollowerId, mPostId, mSearch, mLeaderboard, mPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            mIsLoadingMore.set(true);
                            mView.showProgress(true);
                        })
                        .doOnTerminate(() -> {
                            mView.showProgress(false);
                            mIsLoading.set(false);
                            mIsLoadingMore.set(false);
                        })
                        .onErrorResumeNext(new UnauthorizedHandler(mApplication, mUserPreferences))
                        .subscribe(handleResult(mPage), handleError())
        );
    }

    public void refresh() {
        // Cancels any running load, including a pending search or fetchMore, then reloads page 0
        // of the current mode; the new load sets mIsLoading itself, replacing flags left by the
        // cancelled one.
        clearSubscriptions();

        addSubscription(users(mFollowingId, mFollowerId, mPostId, mSearch, mLeaderboard, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mIsLoadingMore.set(false);
                    mIsLoading.set(true);
                    mView.showProgress(true);
                })
                .doOnTerminate(() -> {
                    mView.showProgress(false);
                    mIsLoading.set(false);
                    mIsLoadingMore.set(false);
                })
                .onErrorResumeNext(new UnauthorizedHandler(mApplication, mUserPreferences))
                .subscribe(handleResult(0), handleError()));
    }

    private Consumer<PageResponse<User>> handleResult(final int page) {
        return new Consumer<PageResponse<User>>() {
            @Override
            public void accept(PageResponse<User> pageResponse) throws Exception {
                // Page 0 replaces the list and any other page appends. Example: with 15 users
                // shown, page 1 returning 15 more calls notifyUsersAdded(15, 15) and sets mPage to
                // 2.
                if (page == 0) {
                    mItems.clear();
                }

                int count = mItems.size();
                mItems.addAll(pageResponse.data);
                if (page == 0) {
                    mView.notifyUsersChanged();
                } else {
                    mView.notifyUsersAdded(count, pageResponse.data.size());
                }

                // Taken directly from the response; once true it stops fetchMore until a page-0
                // load returns a non-final page.
                mLastPage = pageResponse.last;
                mPage = page + 1;
            }
        };
    }

    private Consumer<Throwable> handleError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable exception) throws Exception {
                // Errors reaching here have already passed through UnauthorizedHandler in each
                // chain.
                mView.showProgress(false);
                mView.error(exception);
            }
        };
    }

    private Observable<PageResponse<User>> users(Long followingId, Long followerId, Long postId, String query, boolean leaderboard, int page) {
        // Every mode uses the same page size of 15.
        Integer limit = 15;
        // The first non-null id wins, in the order following, followers, post; otherwise
        // mLeaderboard selects the leaderboard, and anything else is a search by query. Following,
        // followers and search also pass the hash_user_extension boolean resource.
        if (followingId != null) {
            return mUsersApi.getFollowing(followingId, mApplication.getResources().getBoolean(R.bool.hash_user_extension), page, limit);
        } else if (followerId != null) {
            return mUsersApi.getFollowers(followerId, mApplication.getResources().getBoolean(R.bool.hash_user_extension), page, limit);
        } else if (postId != null) {
            return mPostApi.likers(page, limit, postId);
        } else if (mLeaderboard) {
            return mUsersApi.leaderboardUsers(page, limit);
        } else {
            return mUsersApi.searchUsers(page, limit, mApplication.getResources().getBoolean(R.bool.hash_user_extension), query);
        }
    }
}
