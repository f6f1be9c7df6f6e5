/*
 * Holds the token, user and password handed over by confirmNewsletterScreen and sends the two
 * newsletter choices with that token. Only on success does it copy the choices onto the user, save
 * token, user and password through saveUser, and move to the main screen. On error nothing is
 * saved, so the choices can be sent again.
 */
package london.secondscreen.viewmodel.signup;

import android.app.Application;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseView;
import london.secondscreen.viewmodel.IResources;

/**
 * The newsletter choices of a user who has just logged in; the user is saved once they are sent.
 */
public class NewsletterFragmentViewModel extends SignupBaseViewModel<BaseView, LoginFragmentListener> {

    /**
     * Passed through from sign-in, since nothing is stored before save succeeds.
     */
    private final String mToken;
    private final User mUser;
    private final String mPassword;

    public NewsletterFragmentViewModel(Application application,
                                       IResources resources,
                                       IUsersApi usersApi,
                                       UserPreferences userPreferences,
                                       LoginFragmentListener navigator,
                                       String token, User user, String password) {
        super(application, resources, usersApi, userPreferences, navigator);
        mToken = token;
        mUser = user;
        mPassword = password;
    }

    public void save(boolean receiveClientEmails, boolean receiveSecondScreenEmails) {
        // Each outcome hides this progress itself.
        mView.showProgress(true);

        addSubscription(mUsersApi.saveNewsletter(mToken, receiveClientEmails, receiveSecondScreenEmails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    mView.showProgress(false);
                    // The choices go onto the user before saving, so the stored user matches what
                    // the backend accepted.
                    mUser.setReceiveClientEmails(receiveClientEmails);
                    mUser.setReceiveSecondScreenEmails(receiveSecondScreenEmails);
                    saveUser(mToken, mUser, mPassword);
                    mListener.mainScreen();
                }, error -> {
                    mView.showProgress(false);
                    mView.error(error);
                }));
    }
}
