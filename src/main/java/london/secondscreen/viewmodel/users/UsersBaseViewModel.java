/*
 * Subclasses share the APIs and preferences kept here and use follow for a member's button. follow
 * picks one of three requests from the user's state at the time of the click and runs it off the
 * main thread. On success it writes the new state onto the same User object that the row or
 * profile binds. Errors pass through UnauthorizedHandler before reaching the view.
 */
package london.secondscreen.viewmodel.users;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.api.IPostApi;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.response.MessageResponse;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseView;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.UnauthorizedHandler;

/**
 * What the members screens share: the APIs, the saved user, and following, unfollowing or unblocking a member.
 */
public abstract class UsersBaseViewModel<V extends BaseView> extends BaseViewModel<V> {

    protected final Application mApplication;
    protected final UserPreferences mUserPreferences;
    protected final IUsersApi mUsersApi;
    protected final IPostApi mPostApi;

    /**
     * No screen here listens for changes to members, so the broadcast manager is not kept.
     */
    public UsersBaseViewModel(Application application, UserPreferences preferences, IUsersApi usersApi, IPostApi postApi, LocalBroadcastManager broadcastManager) {
        mApplication = application;
        mUserPreferences = preferences;
        mUsersApi = usersApi;
        mPostApi = postApi;
    }

    /**
     * Cancels the running requests, as a new query or a refresh replaces them; the view stays attached.
     */
    protected void clearSubscriptions() {
        detach();
    }

    /**
     * Unblocks a blocked user, else unfollows a followed one or follows; the user's row or profile shows the new
     * state, and the button waits while user.processing is true.
     */
    public void follow(final User user) {
        // Read before the request, so the success branch applies the action that was sent even if
        // the user changes meanwhile.
        final boolean blocked = user.isBlocked();
        final boolean following = user.isFollowing();
        // Blocked wins over following: a blocked user is only unblocked, whatever isFollowing
        // says.
        Observable<MessageResponse> call = blocked ? mUsersApi.unblockUser(user.getId())
                : following ? mUsersApi.unFollowUser(user.getId()) : mUsersApi.followUser(user.getId());

        addSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> user.processing.set(true))
                .doOnTerminate(() -> user.processing.set(false))
                .onErrorResumeNext(new UnauthorizedHandler<>(mApplication, mUserPreferences))
                .subscribe(response -> {
                    // Unblocking leaves the follow state and follower count as they were.
                    if (blocked) {
                        user.setBlocked(false);
                    } else {
                        user.setFollowing(!following);
                        // The count moves by one locally: unfollowing at 10 followers gives 9 and
                        // following gives 11, without fetching the user again.
                        user.setNumberOfFollowers(user.getNumberOfFollowers() + (following ? -1 : 1));
                    }
                }, throwable -> mView.error(throwable)));
    }
}
