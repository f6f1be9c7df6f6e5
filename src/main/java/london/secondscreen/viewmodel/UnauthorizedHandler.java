/*
 * Serves as the function given to onErrorResumeNext. On a 401 it clears the saved user and opens
 * StartActivity from the application context. It then returns an empty source, so the stream
 * completes without calling the subscriber's error handler. Any other error is passed on unchanged
 * through Observable.error, so it still reaches the subscriber.
 */
package london.secondscreen.viewmodel;

import android.app.Application;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.StartActivity;

import retrofit2.HttpException;

/**
 * For onErrorResumeNext: an answer 401 means the server no longer knows the saved user, so the user is signed
 * out, the start screen opens and the request ends quietly. Any other error goes on to the subscriber.
 */
public class UnauthorizedHandler<T> implements Function<Throwable, ObservableSource<T>> {

    private final Application mApplication;
    private final UserPreferences mUserPreferences;

    public UnauthorizedHandler(Application application, UserPreferences userPreferences) {
        mApplication = application;
        mUserPreferences = userPreferences;
    }

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserPreferences.clear();
            mApplication.startActivity(new Intent(mApplication, StartActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return Observable.empty();
        }
        return Observable.error(throwable);
    }
}
