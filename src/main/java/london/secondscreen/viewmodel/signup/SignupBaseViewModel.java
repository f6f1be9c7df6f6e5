/*
 * Keeps the dependencies the sign-in view models share and passes the view type V up to
 * BaseViewModel. The listener type L lets each subclass name its own host interface. saveUser is
 * where they store a signed-in user, in UserPreferences.
 */
package london.secondscreen.viewmodel.signup;

import android.app.Application;

import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.IResources;

/**
 * What the sign-in screens share: the backend, the saved user and the host that moves between the screens.
 */
public abstract class SignupBaseViewModel<V, L> extends BaseViewModel<V> {

    protected final Application mApplication;
    protected final IResources mResources;
    protected final IUsersApi mUsersApi;
    protected final UserPreferences mUserPreferences;
    /**
     * The host that moves between screens, typed by each subclass; subclasses call it after a step
     * completes.
     */
    protected final L mListener;

    public SignupBaseViewModel(Application application,
                               IResources resources,
                               IUsersApi usersApi,
                               UserPreferences userPreferences,
                               L listener) {
        mApplication = application;
        mResources = resources;
        mUsersApi = usersApi;
        mUserPreferences = userPreferences;
        mListener = listener;
    }

    protected void saveUser(String token, User user, String password) {
        mUserPreferences.save(token, user, password);
    }
}
