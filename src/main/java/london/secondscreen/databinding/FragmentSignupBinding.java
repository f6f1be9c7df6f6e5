/*
 * Defines the sign-up form's binding as an abstract base: eighteen final view references plus two
 * nullable variables, the signup view model and the months list. Each variable is set through an
 * abstract setter that the concrete subclass implements. Views reach the protected constructor
 * already resolved from the layout and stay fixed for the binding's life. New bindings come from
 * the inflate overloads and existing fragment_signup trees are wrapped by bind, with the shorter
 * forms filling in DataBindingUtil's default component.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the sign-up form's id-bearing views and its two variables, the view model and the month
 * names. The fields are filled by the subclass from the mapped view slots.
 */
public abstract class FragmentSignupBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The two sign-in buttons are third-party library widgets; this class only holds them and
     * wires none of their clicks or callbacks.
     */
    @NonNull
    public final com.facebook.login.widget.LoginButton btnLoginFacebook;
    /**
     * Three CheckBoxes in all, this one and the two email opt-ins further down; no bound variable
     * in this class holds their checked state.
     */
    @NonNull
    public final android.widget.CheckBox chkTermsAndConditions;
    @NonNull
    public final android.widget.LinearLayout contentFrame;
    @NonNull
    public final android.widget.EditText edtCountry;
    /**
     * The birth date is split over three EditTexts for day, month and year; nothing here checks or
     * combines their values.
     */
    @NonNull
    public final android.widget.EditText edtDayBirthday;
    @NonNull
    public final android.widget.EditText edtEmail;
    @NonNull
    public final android.widget.EditText edtFirstName;
    @NonNull
    public final android.widget.EditText edtGender;
    @NonNull
    public final android.widget.EditText edtMonthBirthday;
    /**
     * edtPassword and edtRepeatPassword are separate views, and this class does not compare them.
     */
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.EditText edtRepeatPassword;
    @NonNull
    public final android.widget.EditText edtYearBirthday;
    @NonNull
    public final android.widget.ImageView imgUserProfile;
    @NonNull
    public final android.widget.TextView lblUserPhoto;
    @NonNull
    public final android.widget.TextView privacyText;
    @NonNull
    public final android.widget.CheckBox receiveClientEmail;
    @NonNull
    public final android.widget.CheckBox receiveSecondScreenEmail;
    @NonNull
    public final com.google.android.gms.common.SignInButton signInButton;

    /**
     * Declared as a List of CharSequence, set through setMonths and nullable, so code reading it
     * must handle a list that was never set.
     */
    @Nullable
    protected java.util.List<java.lang.CharSequence> mMonths;
    /**
     * Null until setViewModel is called; it is set separately from mMonths through its own setter.
     */
    @Nullable
    protected london.secondscreen.viewmodel.signup.SignupFragmentViewModel mViewModel;

    /**
     * Arguments must follow the field order exactly: nine EditTexts share one type, so swapping
     * two, say edtEmail and edtPassword, would still compile and silently cross-wire the form.
     */
    protected FragmentSignupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.facebook.login.widget.LoginButton btnLoginFacebook, android.widget.CheckBox chkTermsAndConditions, android.widget.LinearLayout contentFrame, android.widget.EditText edtCountry, android.widget.EditText edtDayBirthday, android.widget.EditText edtEmail, android.widget.EditText edtFirstName, android.widget.EditText edtGender, android.widget.EditText edtMonthBirthday, android.widget.EditText edtPassword, android.widget.EditText edtRepeatPassword, android.widget.EditText edtYearBirthday, android.widget.ImageView imgUserProfile, android.widget.TextView lblUserPhoto, android.widget.TextView privacyText, android.widget.CheckBox receiveClientEmail, android.widget.CheckBox receiveSecondScreenEmail, com.google.android.gms.common.SignInButton signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginFacebook = btnLoginFacebook;
        this.chkTermsAndConditions = chkTermsAndConditions;
        this.contentFrame = contentFrame;
        this.edtCountry = edtCountry;
        this.edtDayBirthday = edtDayBirthday;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtGender = edtGender;
        this.edtMonthBirthday = edtMonthBirthday;
        this.edtPassword = edtPassword;
        this.edtRepeatPassword = edtRepeatPassword;
        this.edtYearBirthday = edtYearBirthday;
        this.imgUserProfile = imgUserProfile;
        this.lblUserPhoto = lblUserPhoto;
        this.privacyText = privacyText;
        this.receiveClientEmail = receiveClientEmail;
        this.receiveSecondScreenEmail = receiveSecondScreenEmail;
        this.signInButton = signInButton;
    }

    public abstract void setMonths(@Nullable java.util.List<java.lang.CharSequence> months);

    public abstract void setViewModel(@Nullable london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fragment_signup layout id drives both the inflation and the choice of concrete
        // binding class.
        return (FragmentSignupBinding)androidx.databinding.ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree because no parent is given, so the caller must add it to a
        // container itself.
        return (FragmentSignupBinding)androidx.databinding.ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, london.secondscreen.R.layout.fragment_signup, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_signup; the layout id picks the binding class.
     */
    public static FragmentSignupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Cast to the abstract type, so callers see only the fields and setters declared here.
        return (FragmentSignupBinding)bind(bindingComponent, view, london.secondscreen.R.layout.fragment_signup);
    }

}
