/*
 * Sign-up form whose layout is bound to SignupFragmentViewModel through FragmentSignupBinding.
 * Pickers write chosen values straight into the view model's mUser map: a Locale for country, a
 * string for gender, and day, month and year from one date picker. An image chosen through
 * pickImage arrives in onActivityResult and is stored as a Uri. A map callback copies the terms
 * error onto the check box, and the host activity is the view model's LoginFragmentListener.
 */
package london.secondscreen.ui.signup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.databinding.FragmentSignupBinding;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.signup.LoginFragmentListener;
import london.secondscreen.viewmodel.signup.SignupFragmentView;
import london.secondscreen.viewmodel.signup.SignupFragmentViewModel;

/**
 * The e-mail sign-up form. Country, gender and birthday are chosen from pickers; the Facebook and Google
 * buttons only show.
 */
public class SignupFragment extends BaseFragment<SignupFragmentViewModel> implements SignupFragmentView {

    /**
     * Request code that lets onActivityResult recognise the result of the image pick.
     */
    private static final int PICK_IMAGE = 1;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    /**
     * Kept as a field so the map callback can reach the terms check box after onCreateView has
     * returned.
     */
    private FragmentSignupBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        // The host activity must implement LoginFragmentListener, and the application fills two
        // parameters.
        mViewModel = new SignupFragmentViewModel(application, application, mUsersApi, mUserPreferences, (LoginFragmentListener) getActivity());
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
        // getMonths has a thirteenth entry, which is empty in the Gregorian calendar, so only the
        // first 12 names are kept.
        mBinding.setMonths(new ArrayList<>(Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12)));
        mBinding.setViewModel(mViewModel);

        // Every ISO country code becomes a Locale with only a country set, whose display name is
        // in the device language.
        String[] codes = Locale.getISOCountries();
        Locale[] countries = new Locale[codes.length];
        for (int i = 0; i < codes.length; i++) {
            countries[i] = new Locale("", codes[i]);
        }
        // Sorted by display name so the dialog shows the countries in alphabetical order.
        Arrays.sort(countries, (a, b) -> a.getDisplayCountry().compareTo(b.getDisplayCountry()));
        // countryNames is built from the sorted array, so the index the dialog returns picks the
        // matching Locale.
        String[] countryNames = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            countryNames[i] = countries[i].getDisplayCountry();
        }
        // The Locale object itself is stored, not its name.
        pick(mBinding.edtCountry, countryNames, (dialog, which) -> mViewModel.mUser.put("country", countries[which]));
        String[] genders = getResources().getStringArray(R.array.genders);
        // The listener captures genders, so the index picks the same string the dialog showed.
        pick(mBinding.edtGender, genders, (dialog, which) -> mViewModel.mUser.put("gender", genders[which]));

        // Day, month and year come from one date picker; the month is kept as its index from 0
        View.OnClickListener birthday = v -> new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            // Day and year are stored as strings but the month as an Integer, so code that reads
            // mUser must cast each key to its own type.
            mViewModel.mUser.put("dayOfBirth", String.valueOf(day));
            mViewModel.mUser.put("monthOfBirth", month);
            mViewModel.mUser.put("yearOfBirth", String.valueOf(year));
        }, 2000, 0, 1).show();
        // All three fields open the same picker, so one pick sets all three keys together.
        mBinding.edtDayBirthday.setOnClickListener(birthday);
        mBinding.edtMonthBirthday.setOnClickListener(birthday);
        mBinding.edtYearBirthday.setOnClickListener(birthday);

        // The terms check box has no error area of its own in the binding
        mViewModel.mUser.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, Object>, String, Object>() {
            @Override
            public void onMapChanged(ObservableMap<String, Object> sender, String key) {
                // Runs on every change to mUser, so the check box error is refreshed whichever key
                // changed; when the key is missing, setError receives null and clears the error.
                mBinding.chkTermsAndConditions.setError((String) mViewModel.mUser.get("termsAndConditionsError"));
            }
        });
        return mBinding.getRoot();
    }

    private void pick(View field, String[] items, DialogInterface.OnClickListener listener) {
        // Each tap builds a new list dialog; choosing an item calls the listener with its index
        // and closes the dialog.
        field.setOnClickListener(v -> new AlertDialog.Builder(getContext()).setItems(items, listener).show());
    }

    @Override
    public void pickImage() {
        // Any app offering image content can answer, and the result returns to onActivityResult
        // under PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves userPhoto unchanged.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.mUser.put("userPhoto", data.getData());
        }
    }
}
