/*
 * fetchProfile loads a member by user name and keeps the result in mUser, which uploadCoverPhoto
 * later updates in place. The upload reads the picked image and posts it as multipart form data
 * off the main thread, with the user marked as processing meanwhile. Both requests route errors
 * through UnauthorizedHandler via onErrorResumeNext before the error callback.
 */
package london.secondscreen.viewmodel.users;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.UnauthorizedHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

public class UserProfileViewModel extends UsersBaseViewModel<UserProfileView> {

    /**
     * The last fetched profile; null until fetchProfile succeeds, so uploadCoverPhoto needs a
     * fetch first.
     */
    private User mUser;

    public UserProfileViewModel(Application application, UserPreferences preferences, IUsersApi usersApi) {
        // This screen uses neither a post API nor a broadcast manager, so both are passed as null.
        super(application, preferences, usersApi, null, null);
    }

    public void fetchProfile(String userName) {
        addSubscription(mUsersApi.profile(userName, mApplication.getResources().getBoolean(R.bool.hash_user_extension))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new UnauthorizedHandler<>(mApplication, mUserPreferences))
                .subscribe(user -> {
                    mUser = user;
                    mView.showUser(user);
                }, throwable -> mView.error(throwable)));
    }

    /**
     * Uploads the picked image as the shown user's cover; the cover the backend returns shows.
     */
    public void uploadCoverPhoto(final Uri image) {
        // Captured now, so a profile fetched during the upload gets neither this cover nor its
        // processing flag.
        final User user = mUser;
        addSubscription(Observable.fromCallable(() -> coverPhoto(image))
                .flatMap(body -> mUsersApi.uploadCoverPhoto(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> user.processing.set(true))
                .doOnTerminate(() -> user.processing.set(false))
                .onErrorResumeNext(new UnauthorizedHandler<>(mApplication, mUserPreferences))
                .subscribe(updated -> user.setCoverImage(updated.getCoverImage()), throwable -> mView.error(throwable)));
    }

    private RequestBody coverPhoto(Uri image) throws IOException {
        ContentResolver resolver = mApplication.getContentResolver();
        String type = resolver.getType(image);
        try (BufferedSource source = Okio.buffer(Okio.source(resolver.openInputStream(image)))) {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("cover", "cover", RequestBody.create(MediaType.parse(type != null ? type : "image/*"), source.readByteArray()))
                    .build();
        }
    }
}
