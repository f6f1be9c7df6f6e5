/*
 * mUser is a bound map: the layout writes field values into it and reads the "Error" and "OK"
 * entries back. Its change callback clears a field's error on each edit and checks userName and
 * email with the backend. register runs validate, then builds the multipart body off the main
 * thread and signs up. On success it saves the token, returned user and typed password, and the
 * host opens the main screen.
 */
package london.secondscreen.viewmodel.signup;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.response.MessageResponse;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.utils.ErrorMessage;
import london.secondscreen.viewmodel.IResources;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * The e-mail sign-up form. mUser holds each field under its name and each field's error under "<name>Error".
 */
public class SignupFragmentViewModel extends SignupBaseViewModel<SignupFragmentView, LoginFragmentListener> {

    /**
     * The fields validate marks as required when empty; repeatPassword is checked but never sent.
     */
    private static final String[] REQUIRED = {"email", "password", "repeatPassword", "firstName", "lastName", "userName"};
    /**
     * String fields copied into the form body when present; country, monthOfBirth and userPhoto
     * hold other types and are added separately.
     */
    private static final String[] TEXTS = {"email", "password", "firstName", "lastName", "userName", "city", "gender", "dayOfBirth", "yearOfBirth"};

    /**
     * Values are Strings except country (a Locale), monthOfBirth (a 0-based Integer) and userPhoto
     * (a Uri).
     */
    public ObservableArrayMap<String, Object> mUser = new ObservableArrayMap<>();
    public ObservableField<Boolean> mTermsAndConditions = new ObservableField<>(false);
    public ObservableField<Boolean> mReceiveClientEmails = new ObservableField<>(false);
    public ObservableField<Boolean> mReceiveSecondScreenEmails = new ObservableField<>(false);

    public SignupFragmentViewModel(Application application,
                                   IResources resources,
                                   IUsersApi usersApi,
                                   UserPreferences userPreferences,
                                   LoginFragmentListener navigator) {
        super(application, resources, usersApi, userPreferences, navigator);

        // Editing a field clears its error entry; a new user name or e-mail is checked with the backend
        mUser.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, Object>, String, Object>() {

            @Override
            public void onMapChanged(ObservableMap<String, Object> sender, String key) {
                // Changes to derived entries call back here too; their keys match neither branch
                // below, so no check starts from them.
                mUser.remove(key + "Error");
                if ("userName".equals(key)) {
                    // Each edit starts a new check, and check drops answers for values no longer
                    // in the field, so fast typing shows only the latest result.
                    check(key, mUsersApi.checkUsername((String) mUser.get(key)));
                } else if ("email".equals(key)) {
                    check(key, mUsersApi.checkEmail((String) mUser.get(key)));
                }
            }
        });
        mTermsAndConditions.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Ticking or unticking the box clears the error validate put there.
                mUser.remove("termsAndConditionsError");
            }
        });
    }

    /**
     * Sets "<key>OK" when the backend accepts the value, else "<key>Error"; an answer for an older value is dropped.
     */
    private void check(String key, Observable<MessageResponse> check) {
        // Captured now, so the answer can be compared with the field when it arrives.
        String value = (String) mUser.get(key);
        // An earlier OK goes at once, so a changed value never shows as accepted while unchecked.
        mUser.remove(key + "OK");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        addSubscription(check
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    // Typing "ann" then "anna" starts two checks; if the "ann" answer arrives
                    // last, the field holds "anna" and that answer is ignored.
                    if (value.equals(mUser.get(key))) {
                        mUser.put(key + "OK", true);
                    }
                }, error -> {
                    if (value.equals(mUser.get(key))) {
                        // A rejection or failed request becomes the field's error entry.
                        mUser.put(key + "Error", ErrorMessage.of(error));
                    }
                }));
    }

    private boolean validate() {
        // Every rule is checked rather than stopping at the first, so all errors show at once.
        boolean valid = true;

        for (String key : REQUIRED) {
            if (TextUtils.isEmpty((String) mUser.get(key))) {
                mUser.put(key + "Error", mResources.getString(R.string.field_required));
                valid = false;
            }
        }
        // TextUtils.equals treats two nulls as equal; empty fields were already flagged above.
        if (!TextUtils.equals((String) mUser.get("password"), (String) mUser.get("repeatPassword"))) {
            mUser.put("repeatPasswordError", mResources.getString(R.string.passwords_not_match));
            valid = false;
        }
        if (!mTermsAndConditions.get()) {
            mUser.put("termsAndConditionsError", mResources.getString(R.string.accept_terms));
            valid = false;
        }

        return valid;
    }

    public void selectImage() {
        mView.pickImage();
    }

    public void register() {
        if (!validate()) {
            return;
        }

        // Read before the request, so the typed password is what gets saved with the user.
        final String password = (String) mUser.get("password");
        mView.showProgress(true);

        // fromCallable defers body() to the io thread, where the photo is read; an IOException
        // from it reaches the error branch.
        addSubscription(Observable.fromCallable(this::body)
                .flatMap(mUsersApi::signUp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    mView.showProgress(false);
                    saveUser(loginResponse.token, loginResponse.user, password);
                    mListener.mainScreen();
                }, error -> {
                    mView.showProgress(false);
                    mView.error(error);
                }));
    }

    /**
     * The form as multipart form data: the text fields, the country code, the month (1-12), the newsletter
     * choices and the photo.
     */
    private RequestBody body() throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("receiveClientEmails", String.valueOf(mReceiveClientEmails.get()))
                .addFormDataPart("receiveSecondScreenEmails", String.valueOf(mReceiveSecondScreenEmails.get()));
        for (String key : TEXTS) {
            if (mUser.get(key) != null) {
                body.addFormDataPart(key, (String) mUser.get(key));
            }
        }
        if (mUser.get("country") != null) {
            // Only the Locale's country code is sent.
            body.addFormDataPart("country", ((Locale) mUser.get("country")).getCountry());
        }
        if (mUser.get("monthOfBirth") != null) {
            // Stored 0-based and sent 1-based: 0 becomes "1" and 11 becomes "12".
            body.addFormDataPart("monthOfBirth", String.valueOf((Integer) mUser.get("monthOfBirth") + 1));
        }
        if (mUser.get("userPhoto") != null) {
            // The whole image is read into memory; try-with-resources closes the stream even if
            // reading fails.
            try (InputStream in = mApplication.getContentResolver().openInputStream((Uri) mUser.get("userPhoto"))) {
                body.addFormDataPart("photo", "photo", RequestBody.create(MediaType.parse("image/*"),
                        Okio.buffer(Okio.source(in)).readByteArray()));
            }
        }
        return body.build();
    }
}
