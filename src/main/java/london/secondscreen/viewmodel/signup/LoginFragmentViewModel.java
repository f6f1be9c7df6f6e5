/*
 * Drives a login form through four observable fields, two inputs and two error messages, together
 * with the view, listener and services inherited from the signup base class. Editing an input
 * clears its error. login() validates, then sends the credentials with this device's id off the
 * main thread. On success it either stores the session and opens the main screen or, when a
 * newsletter flag is missing, hands token, user and password to the newsletter confirmation step.
 * Failures hide progress and are passed to the view.
 */
package london.secondscreen.viewmodel.signup;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.utils.DeviceId;
import london.secondscreen.viewmodel.IResources;

public class LoginFragmentViewModel extends SignupBaseViewModel<LoginFragmentView, LoginFragmentListener> {

    public ObservableField<String> mLogin = new ObservableField<>();
    public ObservableField<String> mPassword = new ObservableField<>();
    public ObservableField<String> mLoginError = new ObservableField<>();
    public ObservableField<String> mPasswordError = new ObservableField<>();

    public LoginFragmentViewModel(Application application,
                                  IResources resources,
                                  IUsersApi usersApi,
                                  UserPreferences userPreferences,
                                  LoginFragmentListener navigator) {
        super(application, resources, usersApi, userPreferences, navigator);

        // Prefills the login with the stored user's name; this runs before the change callback is
        // attached, so it cannot clear an error.
        User user = mUserPreferences.getUser();
        if (user != null) {
            mLogin.set(user.getUserName());
        }
        mLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clearing on change means an error set by validate() lasts until the user edits
                // this input.
                mLoginError.set(null);
            }
        });
        mPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mPasswordError.set(null);
            }
        });
    }

    /**
     * Both checks always run, so an empty email and an empty password report two errors together.
     */
    private boolean validate() {
        boolean valid = true;

        String login = mLogin.get();
        String password = mPassword.get();

        if (TextUtils.isEmpty(login)) {
            mLoginError.set(mResources.getString(R.string.email_required));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordError.set(mResources.getString(R.string.password_required));
            valid = false;
        }

        return valid;
    }

    public void login() {
        if (!validate()) {
            return;
        }

        final String login = mLogin.get();
        // Held as final so the success callback stores exactly the password that was sent, not
        // whatever the field holds when the response arrives.
        final String password = mPassword.get();
        mView.showProgress(true);

        addSubscription(mUsersApi.login(login, password, DeviceId.getDeviceId(mApplication))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    mView.showProgress(false);

                    // Newsletter preferences must be confirmed before entering the app
                    if (loginResponse.user.getReceiveClientEmails() != null && loginResponse.user.getReceiveSecondScreenEmails() != null) {
                        // Any non-null values count as answered, e.g. false and true; only a null
                        // flag sends the user to confirmation.
                        saveUser(loginResponse.token, loginResponse.user, password);
                        mListener.mainScreen();
                    } else {
                        // Nothing is saved on this branch; token, user and password go to the
                        // listener instead.
                        mListener.confirmNewsletterScreen(loginResponse.token, loginResponse.user, password);
                    }
                }, error -> {
                    mView.showProgress(false);
                    mView.error(error);
                }));
    }

    public void forgotPassword() {
        mListener.forgotPassword();
    }

    public boolean onDoneAction() {
        login();

        // Returns false regardless of the login outcome.
        return false;
    }
}
