/*
 * Backs a change-password form whose inputs and error messages all live in one observable map,
 * with each field's error stored under the field key plus "Error". The constructor hooks the map
 * so that writing a key clears its matching error. validate() fills in errors for empty or
 * mismatched inputs, and send() calls the password-change API off the main thread only after
 * validation passes. On success the stored password is updated and the form is emptied; on failure
 * the view shows the error.
 */
package london.secondscreen.viewmodel.signup;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.viewmodel.BaseViewModel;
import london.secondscreen.viewmodel.IResources;

public class ChangePasswordFragmentViewModel extends BaseViewModel<ChangePasswordFragmentView> {

    /**
     * Keys used here are "currentPassword", "newPassword" and "repeatPassword" plus their "Error"
     * counterparts; values are cast to String when read, so anything bound to the input keys must
     * be a String or null.
     */
    public ObservableArrayMap<String, Object> mFields = new ObservableArrayMap<>();

    private final IResources mResources;
    private final UserPreferences mUserPreferences;
    private final IUsersApi mUsersApi;

    public ChangePasswordFragmentViewModel(UserPreferences userPreferences,
                                           IResources resources,
                                           IUsersApi usersApi) {
        mUserPreferences = userPreferences;
        mUsersApi = usersApi;
        mResources = resources;

        // Editing a field clears its error entry
        mFields.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, Object>, String, Object>() {

            @Override
            public void onMapChanged(ObservableMap<String, Object> sender, String key) {
                // Fires for any changed key; for an error key it targets a name ending in
                // "ErrorError", which nothing writes, so errors set by validate() stay until their
                // input changes.
                mFields.remove(key + "Error");
            }
        });
    }

    /**
     * Every rule is checked rather than stopping at the first failure, so all errors appear at
     * once.
     */
    private boolean validate() {
        boolean valid = true;

        String newPassword = (String)mFields.get("newPassword");
        String repeatPassword = (String)mFields.get("repeatPassword");

        if (TextUtils.isEmpty((String)mFields.get("currentPassword"))) {
            mFields.put("currentPasswordError", mResources.getString(R.string.enter_current_password));
            valid = false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mFields.put("newPasswordError", mResources.getString(R.string.enter_new_password));
            valid = false;
        }
        if (TextUtils.isEmpty(repeatPassword)) {
            mFields.put("repeatPasswordError", mResources.getString(R.string.repeat_new_password));
            valid = false;
        }
        // TextUtils.equals treats two nulls as equal, so two empty inputs only get the empty-field
        // errors. Because this check runs last it overwrites: new "abc" with an empty repeat ends
        // with the mismatch message on both fields, not "repeat new password".
        if (!TextUtils.equals(newPassword, repeatPassword)) {
            mFields.put("repeatPasswordError", mResources.getString(R.string.passwords_not_match));
            mFields.put("newPasswordError", mResources.getString(R.string.passwords_not_match));
            valid = false;
        }

        return valid;
    }

    public void send() {
        if (!validate()) {
            return;
        }

        final String newPassword = (String)mFields.get("newPassword");
        String currentPassword = (String)mFields.get("currentPassword");

        mView.showProgress(true);

        addSubscription(mUsersApi.changePassword(currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    // The new password captured before the request is stored only once the server
                    // accepts it; clearing the map afterwards empties every input and error
                    // together.
                    mUserPreferences.setPassword(newPassword);
                    mFields.clear();
                    mView.showProgress(false);
                    mView.showMessage(messageResponse.message);
                }, exception -> {
                    mView.showProgress(false);
                    mView.error(exception);
                }));
    }

    public boolean onDoneAction() {
        send();

        // Returns false whether validation failed or a request was started.
        return false;
    }
}
