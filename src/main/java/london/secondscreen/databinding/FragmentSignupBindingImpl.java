/*
 * Binds a signup form's views to a signup view model in both directions. On each binding pass,
 * values flow out of the view model's observable user map and three observable booleans into text
 * fields, error layouts, end icons, photo visibility and checkboxes. Edits and checkbox toggles
 * flow back through inverse listeners that write into the same map or booleans. A bitmask in
 * mDirtyFlags, guarded by synchronized(this), records which inputs changed: setters and observable
 * callbacks set bits and request a rebind, and executeBindings takes and clears the mask and
 * refreshes only the views whose masks match. The first pass, forced by invalidateAll from the
 * constructor, also attaches fonts, watchers and the two click handlers that route to selectImage
 * and register.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import london.secondscreen.BR;
import london.secondscreen.R;

/**
 * Besides binding, this class receives clicks from its two OnClickListener instances through
 * _internalCallbackOnClick, using the numeric source id each listener was created with to decide
 * which view model action to run.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and mapBindings gets no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still find them and put them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28, 29 and 30 are the last three of the 31 slots requested in the public
        // constructor; the private constructor casts them to the content frame layout, the sign-in
        // button and the login button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 28);
        sViewsWithIds.put(R.id.sign_in_button, 29);
        sViewsWithIds.put(R.id.btn_login_facebook, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title text view; it only gets a font in the first pass and shows no view model data.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container whose click handler is mChangeAvatarCallback (source id 1), so a tap anywhere
     * inside it calls the view model's selectImage.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Layout whose error text and error state come from the "lastNameError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    /**
     * Last-name editor; it shows mUser "lastName" and writes edits back through
     * mboundView14androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Layout whose error text and error state come from the "userNameError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView15;
    /**
     * User-name editor; it shows mUser "userName", writes edits back, and gets a check icon at its
     * end when "userNameOK" is present.
     */
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * City editor bound both ways to mUser "city"; no error layout is tied to it in
     * executeBindings.
     */
    @NonNull
    private final android.widget.EditText mboundView18;
    /**
     * Layout whose error text and error state come from the "emailError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Register button; the first pass attaches mRegisterCallback (source id 2), which calls the
     * view model's register.
     */
    @NonNull
    private final android.widget.Button mboundView27;
    /**
     * Layout whose error text and error state come from the "passwordError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Layout whose error text and error state come from the "repeatPasswordError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Layout whose error text and error state come from the "firstNameError" entry of mUser.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    // listeners
    private InverseBindingListener chkTermsAndConditionsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the terms checkbox changes state and copies isChecked into
        // mTermsAndConditions. A toggle made before setViewModel, or while the field is null, is
        // dropped and not stored anywhere. After that, executeBindings will set the checkbox from
        // the view model again on its next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.mTermsAndConditions.get()
            //         is viewModel.mTermsAndConditions.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = chkTermsAndConditions.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mTermsAndConditions
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMTermsAndConditions = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is read fresh on each change, so replacing mTermsAndConditions on the
                // view model takes effect for writes right away, even before the next binding pass
                // re-registers it.
                viewModelMTermsAndConditions = viewModel.mTermsAndConditions;

                boolean viewModelMTermsAndConditionsJavaLangObjectNull = false;

                viewModelMTermsAndConditionsJavaLangObjectNull = (viewModelMTermsAndConditions) != (null);
                if (viewModelMTermsAndConditionsJavaLangObjectNull) {
                    // The primitive is boxed into a Boolean. Because executeBindings registered
                    // this ObservableField in slot 0, a change it reports sets dirty bit 0x1 and
                    // leads to another pass that writes the same state back into the checkbox.
                    viewModelMTermsAndConditions.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on text changes in the email field, reads the text as a String, and stores it under
     * "email" in mUser. Because mUser is registered in slot 1, the put can come back as a map
     * change that sets bit 0x2 and re-runs the mUser part of executeBindings, which also refreshes
     * the email check icon and error.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("email")
            //         is setTo(viewModel.mUser, "email", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                // The value is passed as Object because mUser holds mixed value types: Strings for
                // typed fields, a Locale under "country" and an Integer under "monthOfBirth", as
                // the casts in executeBindings show.
                FragmentSignupBindingImpl.setTo(viewModelMUser, ("email"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path as the email listener, for the first-name field and the "firstName" key.
     * Nothing happens while mViewModel is null, so text typed before setViewModel stays only in
     * the view until the first view model pass overwrites it with the map's value, which may be
     * null.
     */
    private InverseBindingListener edtFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("firstName")
            //         is setTo(viewModel.mUser, "firstName", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("firstName"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the password field's text into mUser under "password" as a plain String.
     * executeBindings later writes that same entry back into edtPassword, so the map and the field
     * stay the same both ways.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("password")
            //         is setTo(viewModel.mUser, "password", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("password"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps the repeated password under its own "repeatPassword" key, apart from "password". Any
     * mismatch message reaches the user only through the "repeatPasswordError" entry that
     * executeBindings shows on mboundView6.
     */
    private InverseBindingListener edtRepeatPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("repeatPassword")
            //         is setTo(viewModel.mUser, "repeatPassword", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRepeatPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("repeatPassword"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for the last-name editor mboundView14 and the "lastName" key; the matching
     * error comes from "lastNameError" on mboundView13.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("lastName")
            //         is setTo(viewModel.mUser, "lastName", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("lastName"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for the user-name editor mboundView16 and the "userName" key. The same editor's
     * end icon depends on a different key, "userNameOK", so writing here does not change the icon
     * by itself.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("userName")
            //         is setTo(viewModel.mUser, "userName", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("userName"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for the city editor mboundView18 and the "city" key.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.get("city")
            //         is setTo(viewModel.mUser, "city", callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mUser
            androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUser = viewModel.mUser;

                FragmentSignupBindingImpl.setTo(viewModelMUser, ("city"), ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the client-email checkbox state into mReceiveClientEmails, skipping the write when
     * the view model or that field is null. The field sits in slot 3, so a reported change sets
     * bit 0x8.
     */
    private InverseBindingListener receiveClientEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReceiveClientEmails.get()
            //         is viewModel.mReceiveClientEmails.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = receiveClientEmail.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mReceiveClientEmails
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMReceiveClientEmails = null;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMReceiveClientEmails = viewModel.mReceiveClientEmails;

                boolean viewModelMReceiveClientEmailsJavaLangObjectNull = false;

                viewModelMReceiveClientEmailsJavaLangObjectNull = (viewModelMReceiveClientEmails) != (null);
                if (viewModelMReceiveClientEmailsJavaLangObjectNull) {
                    viewModelMReceiveClientEmails.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the second-screen-email checkbox state into mReceiveSecondScreenEmails, with the same
     * two null checks as the other checkboxes. The field sits in slot 2, so a reported change sets
     * bit 0x4.
     */
    private InverseBindingListener receiveSecondScreenEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReceiveSecondScreenEmails.get()
            //         is viewModel.mReceiveSecondScreenEmails.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = receiveSecondScreenEmail.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;
            // viewModel.mReceiveSecondScreenEmails
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMReceiveSecondScreenEmails = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMReceiveSecondScreenEmails = viewModel.mReceiveSecondScreenEmails;

                boolean viewModelMReceiveSecondScreenEmailsJavaLangObjectNull = false;

                viewModelMReceiveSecondScreenEmailsJavaLangObjectNull = (viewModelMReceiveSecondScreenEmails) != (null);
                if (viewModelMReceiveSecondScreenEmailsJavaLangObjectNull) {
                    viewModelMReceiveSecondScreenEmails.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to find the layout's views and place them in an array of 31 slots,
        // indexed 0 to 30. Tagged views fill most slots, and sViewsWithIds fills 28 to 30, then
        // the private constructor takes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 in onFieldChange. The remaining arguments hand the views the superclass
        // exposes as named fields, taken from their slots in the bindings array.
        super(bindingComponent, root, 4
            , (com.facebook.login.widget.LoginButton) bindings[30]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (com.google.android.gms.common.SignInButton) bindings[29]
            );
        // Clears the tags that let mapBindings locate each bound view, so tags set here later are
        // not read as binding markers.
        this.chkTermsAndConditions.setTag(null);
        this.edtCountry.setTag(null);
        this.edtDayBirthday.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtGender.setTag(null);
        this.edtMonthBirthday.setTag(null);
        this.edtPassword.setTag(null);
        this.edtRepeatPassword.setTag(null);
        this.edtYearBirthday.setTag(null);
        this.imgUserProfile.setTag(null);
        this.lblUserPhoto.setTag(null);
        // Slot 0 is the root layout of the form; it only has its tag cleared and gets no binding
        // expressions.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.privacyText.setTag(null);
        this.receiveClientEmail.setTag(null);
        this.receiveSecondScreenEmail.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mChangeAvatarCallback = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners come back as sourceId in
        // _internalCallbackOnClick. Changing one without the other sends clicks to the wrong
        // action or to none.
        mRegisterCallback = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with only bit 0x40 set. That bit matches every mask
        // checked in executeBindings, so the first pass refreshes all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, because 0x40 alone already selects every
                // block. Pending bits such as 0x2 are covered, so nothing is lost by dropping
                // them.
                mDirtyFlags = 0x40L;
        }
        // Asks for a binding pass instead of running executeBindings here, so several
        // invalidations before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter or an observable change not yet bound,
            // counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so callers can tell that this layout does not use the
        // variable; a known id with a wrongly typed value fails at the cast.
        if (BR.months == variableId) {
            setMonths((java.util.List<java.lang.CharSequence>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((london.secondscreen.viewmodel.signup.SignupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonths(@Nullable java.util.List<java.lang.CharSequence> Months) {
        // Replacing the months list sets bit 0x10. Only the 0x72 mask includes it, so the next
        // pass refreshes just the month-of-birth text and leaves the other mUser-driven views
        // alone.
        this.mMonths = Months;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.months);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable london.secondscreen.viewmodel.signup.SignupFragmentViewModel ViewModel) {
        // Bit 0x20 is part of every view-model mask (0x61, 0x72, 0x62, 0x64, 0x68). A new view
        // model therefore re-reads all four observables and moves the registrations in slots 0 to
        // 3 onto them, or drops them when the view model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 terms,
        // 1 user map, 2 second-screen emails, 3 client emails. A true result marks the change as
        // relevant, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTermsAndConditions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUser((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelMReceiveSecondScreenEmails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMReceiveClientEmails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 3 are never registered here, so they are ignored.
        return false;
    }
    private boolean onChangeViewModelMTermsAndConditions(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMTermsAndConditions, int fieldId) {
        // Only a notification for BR._all, the whole-object id, marks terms dirty with bit 0x1; a
        // notification for any other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUser(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> ViewModelMUser, int fieldId) {
        // Any whole-map notification sets bit 0x2, whatever key changed, so the next pass re-reads
        // every key the form shows rather than just the one that changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReceiveSecondScreenEmails(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMReceiveSecondScreenEmails, int fieldId) {
        // A whole-object notification from the second-screen flag sets bit 0x4, which only the
        // 0x64 mask uses, so only that checkbox is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMReceiveClientEmails(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMReceiveClientEmails, int fieldId) {
        // A whole-object notification from the client-email flag sets bit 0x8, which only the 0x68
        // mask uses, so only that checkbox is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on one view model and
        // one months list, even if a setter runs on another thread meanwhile.
        java.util.List<java.lang.CharSequence> months = mMonths;
        london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMTermsAndConditions = null;
        java.lang.Boolean viewModelMTermsAndConditionsGet = null;
        boolean viewModelMTermsAndConditionsChecked = false;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> viewModelMUser = null;
        java.lang.Object viewModelMUserNameOkJavaLangObject = null;
        java.lang.Object viewModelMUserFirstNameJavaLangObject = null;
        java.lang.Object viewModelMUserPasswordErrorJavaLangObject = null;
        java.lang.Object viewModelMUserPasswordJavaLangObject = null;
        java.lang.Object viewModelMUserEmailJavaLangObject = null;
        java.lang.Object viewModelMUserNameErrorJavaLangObject = null;
        java.lang.Object viewModelMUserLastNameErrorJavaLangObject = null;
        java.lang.Object viewModelMUserLastNameJavaLangObject = null;
        java.lang.Object viewModelMUserCityJavaLangObject = null;
        java.lang.Object viewModelMUserRepeatPasswordJavaLangObject = null;
        java.lang.Object viewModelMUserGenderJavaLangObject = null;
        java.lang.Object viewModelMUserUserNameJavaLangObject = null;
        java.lang.Object viewModelMUserYearOfBirthJavaLangObject = null;
        java.lang.Object viewModelMUserEmailErrorJavaLangObject = null;
        java.lang.Object viewModelMUserFirstNameErrorJavaLangObject = null;
        java.lang.Object viewModelMUserCountryJavaLangObject = null;
        java.lang.Object viewModelMUserEmailOkJavaLangObject = null;
        java.lang.Object viewModelMUserUserPhotoJavaLangObject = null;
        java.lang.Object viewModelMUserDayOfBirthJavaLangObject = null;
        java.lang.Object viewModelMUserRepeatPasswordErrorJavaLangObject = null;
        java.lang.Object viewModelMUserMonthOfBirthJavaLangObject = null;
        boolean viewModelMUserContainsKeyRepeatPasswordError = false;
        boolean viewModelMUserContainsKeyFirstNameError = false;
        boolean viewModelMUserContainsKeyEmailError = false;
        boolean viewModelMUserContainsKeyPasswordError = false;
        boolean viewModelMUserContainsKeyLastNameError = false;
        boolean viewModelMUserContainsKeyUserNameError = false;
        boolean viewModelMUserNameOkJavaLangObjectNull = false;
        boolean viewModelMUserEmailOkJavaLangObjectNull = false;
        boolean viewModelMUserUserPhotoJavaLangObjectNull = false;
        boolean viewModelMUserUserPhotoJavaLangObjectNull1 = false;
        boolean viewModelMUserMonthOfBirthJavaLangObjectNull = false;
        java.util.Locale viewModelMUserCountryLocale = null;
        java.lang.String viewModelMUserCountryDisplayCountry = null;
        android.graphics.drawable.Drawable viewModelMUserNameOkJavaLangObjectNullIcCircleCheckActive = null;
        android.graphics.drawable.Drawable viewModelMUserEmailOkJavaLangObjectNullIcCircleCheckActive = null;
        int viewModelMUserPhotoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMUserPhotoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.CharSequence monthsGetViewModelMMonthOfBirth = null;
        java.lang.CharSequence viewModelMMonthOfBirthJavaLangObjectNullMonthsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMReceiveSecondScreenEmails = null;
        java.lang.Boolean viewModelMReceiveSecondScreenEmailsGet = null;
        boolean viewModelMReceiveSecondScreenEmailsChecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMReceiveClientEmails = null;
        java.lang.Boolean viewModelMReceiveClientEmailsGet = null;
        boolean viewModelMReceiveClientEmailsChecked = false;

        // 0x7f covers the seven input bits 0x1 to 0x40; when none is set, the reading phase is
        // skipped and only derived bits, which are still zero here, could select views.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is terms (0x1), view model (0x20) or full refresh (0x40). When none is set, the
            // terms field is neither read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                if(viewModel != null) {
                    // read viewModel.mTermsAndConditions
                    viewModelMTermsAndConditions = viewModel.mTermsAndConditions;
                }
                // Registers this binding on the current terms field in slot 0, replacing any
                // earlier registration; with a null view model this passes null and the slot is
                // left unobserved.
                updateRegistration(0, viewModelMTermsAndConditions);


                if (viewModelMTermsAndConditions != null) {
                    // read viewModel.mTermsAndConditions.get()
                    viewModelMTermsAndConditionsGet = viewModelMTermsAndConditions.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTermsAndConditions.get())
                viewModelMTermsAndConditionsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTermsAndConditionsGet);
            }
            // 0x72 adds months (0x10) to the user-map bits because the month text needs both. A
            // months-only change still re-reads mUser and renews its slot-1 registration, but
            // skips the 0x62 block of other keys.
            if ((dirtyFlags & 0x72L) != 0) {

                if(viewModel != null) {
                    // read viewModel.mUser
                    viewModelMUser = viewModel.mUser;
                }
                updateRegistration(1, viewModelMUser);


                // 0x62 leaves out months, so the many key reads below run only when the map, the
                // view model or the full-refresh bit changed. With a null map every value stays
                // null and every containsKey result stays false.
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMUser != null) {
                        // read viewModel.mUser.get("userNameOK")
                        viewModelMUserNameOkJavaLangObject = viewModelMUser.get(("userNameOK"));
                        // read viewModel.mUser.get("firstName")
                        viewModelMUserFirstNameJavaLangObject = viewModelMUser.get(("firstName"));
                        // read viewModel.mUser.get("passwordError")
                        viewModelMUserPasswordErrorJavaLangObject = viewModelMUser.get(("passwordError"));
                        // read viewModel.mUser.get("password")
                        viewModelMUserPasswordJavaLangObject = viewModelMUser.get(("password"));
                        // read viewModel.mUser.get("email")
                        viewModelMUserEmailJavaLangObject = viewModelMUser.get(("email"));
                        // read viewModel.mUser.get("userNameError")
                        viewModelMUserNameErrorJavaLangObject = viewModelMUser.get(("userNameError"));
                        // read viewModel.mUser.containsKey("repeatPasswordError")
                        viewModelMUserContainsKeyRepeatPasswordError = viewModelMUser.containsKey(("repeatPasswordError"));
                        // read viewModel.mUser.get("lastNameError")
                        viewModelMUserLastNameErrorJavaLangObject = viewModelMUser.get(("lastNameError"));
                        // read viewModel.mUser.get("lastName")
                        viewModelMUserLastNameJavaLangObject = viewModelMUser.get(("lastName"));
                        // read viewModel.mUser.get("city")
                        viewModelMUserCityJavaLangObject = viewModelMUser.get(("city"));
                        // read viewModel.mUser.get("repeatPassword")
                        viewModelMUserRepeatPasswordJavaLangObject = viewModelMUser.get(("repeatPassword"));
                        // read viewModel.mUser.containsKey("firstNameError")
                        viewModelMUserContainsKeyFirstNameError = viewModelMUser.containsKey(("firstNameError"));
                        // read viewModel.mUser.containsKey("emailError")
                        viewModelMUserContainsKeyEmailError = viewModelMUser.containsKey(("emailError"));
                        // read viewModel.mUser.containsKey("passwordError")
                        viewModelMUserContainsKeyPasswordError = viewModelMUser.containsKey(("passwordError"));
                        // read viewModel.mUser.get("gender")
                        viewModelMUserGenderJavaLangObject = viewModelMUser.get(("gender"));
                        // read viewModel.mUser.get("userName")
                        viewModelMUserUserNameJavaLangObject = viewModelMUser.get(("userName"));
                        // read viewModel.mUser.get("yearOfBirth")
                        viewModelMUserYearOfBirthJavaLangObject = viewModelMUser.get(("yearOfBirth"));
                        // read viewModel.mUser.containsKey("lastNameError")
                        viewModelMUserContainsKeyLastNameError = viewModelMUser.containsKey(("lastNameError"));
                        // read viewModel.mUser.get("emailError")
                        viewModelMUserEmailErrorJavaLangObject = viewModelMUser.get(("emailError"));
                        // read viewModel.mUser.get("firstNameError")
                        viewModelMUserFirstNameErrorJavaLangObject = viewModelMUser.get(("firstNameError"));
                        // read viewModel.mUser.get("country")
                        viewModelMUserCountryJavaLangObject = viewModelMUser.get(("country"));
                        // read viewModel.mUser.get("emailOK")
                        viewModelMUserEmailOkJavaLangObject = viewModelMUser.get(("emailOK"));
                        // read viewModel.mUser.get("userPhoto")
                        viewModelMUserUserPhotoJavaLangObject = viewModelMUser.get(("userPhoto"));
                        // read viewModel.mUser.get("dayOfBirth")
                        viewModelMUserDayOfBirthJavaLangObject = viewModelMUser.get(("dayOfBirth"));
                        // read viewModel.mUser.get("repeatPasswordError")
                        viewModelMUserRepeatPasswordErrorJavaLangObject = viewModelMUser.get(("repeatPasswordError"));
                        // read viewModel.mUser.containsKey("userNameError")
                        viewModelMUserContainsKeyUserNameError = viewModelMUser.containsKey(("userNameError"));
                    }



                    // read viewModel.mUser.get("userNameOK") != null
                    viewModelMUserNameOkJavaLangObjectNull = (viewModelMUserNameOkJavaLangObject) != (null);
                    // read viewModel.mUser.get("emailOK") != null
                    viewModelMUserEmailOkJavaLangObjectNull = (viewModelMUserEmailOkJavaLangObject) != (null);
                    // read viewModel.mUser.get("userPhoto") != null
                    viewModelMUserUserPhotoJavaLangObjectNull = (viewModelMUserUserPhotoJavaLangObject) != (null);
                    // read viewModel.mUser.get("userPhoto") == null
                    viewModelMUserUserPhotoJavaLangObjectNull1 = (viewModelMUserUserPhotoJavaLangObject) == (null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelMUserNameOkJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelMUserEmailOkJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelMUserUserPhotoJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelMUserUserPhotoJavaLangObjectNull1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read (java.util.Locale) viewModel.mUser.get("country")
                    viewModelMUserCountryLocale = (java.util.Locale) viewModelMUserCountryJavaLangObject;
                    // read viewModel.mUser.get("userNameOK") != null ? @drawable/ic_circle_check_active : null
                    viewModelMUserNameOkJavaLangObjectNullIcCircleCheckActive = viewModelMUserNameOkJavaLangObjectNull ? getDrawableFromResource(mboundView16, R.drawable.ic_circle_check_active) : null;
                    // read viewModel.mUser.get("emailOK") != null ? @drawable/ic_circle_check_active : null
                    viewModelMUserEmailOkJavaLangObjectNullIcCircleCheckActive = viewModelMUserEmailOkJavaLangObjectNull ? getDrawableFromResource(edtEmail, R.drawable.ic_circle_check_active) : null;
                    // read viewModel.mUser.get("userPhoto") != null ? View.VISIBLE : View.GONE
                    viewModelMUserPhotoJavaLangObjectNullViewVISIBLEViewGONE = viewModelMUserUserPhotoJavaLangObjectNull ? View.VISIBLE : View.GONE;
                    // read viewModel.mUser.get("userPhoto") == null ? View.VISIBLE : View.GONE
                    viewModelMUserPhotoJavaLangObjectNullViewGONEViewVISIBLE = viewModelMUserUserPhotoJavaLangObjectNull1 ? View.VISIBLE : View.GONE;
                    // The "country" entry must be a Locale, or the cast above throws a
                    // ClassCastException. A null entry leaves the display name null, so the
                    // country field is cleared; a Locale for France would show as "France" under
                    // an English default locale.
                    if (viewModelMUserCountryLocale != null) {
                        // read ((java.util.Locale) viewModel.mUser.get("country")).getDisplayCountry()
                        viewModelMUserCountryDisplayCountry = viewModelMUserCountryLocale.getDisplayCountry();
                    }
                }

                // monthOfBirth is read outside the 0x62 block because a months-only change must
                // still be able to rebuild the month text.
                if(viewModelMUser != null) {
                    // read viewModel.mUser.get("monthOfBirth")
                    viewModelMUserMonthOfBirthJavaLangObject = viewModelMUser.get(("monthOfBirth"));
                }
                // read viewModel.mUser.get("monthOfBirth") != null
                viewModelMUserMonthOfBirthJavaLangObjectNull = (viewModelMUserMonthOfBirthJavaLangObject) != (null);
                // Bit 0x400 in this local copy marks a non-null monthOfBirth and is what lets the
                // list lookup below run; bit 0x200 marks the null case.
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelMUserMonthOfBirthJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if(viewModel != null) {
                    // read viewModel.mReceiveSecondScreenEmails
                    viewModelMReceiveSecondScreenEmails = viewModel.mReceiveSecondScreenEmails;
                }
                updateRegistration(2, viewModelMReceiveSecondScreenEmails);


                if (viewModelMReceiveSecondScreenEmails != null) {
                    // read viewModel.mReceiveSecondScreenEmails.get()
                    viewModelMReceiveSecondScreenEmailsGet = viewModelMReceiveSecondScreenEmails.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mReceiveSecondScreenEmails.get())
                viewModelMReceiveSecondScreenEmailsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMReceiveSecondScreenEmailsGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if(viewModel != null) {
                    // read viewModel.mReceiveClientEmails
                    viewModelMReceiveClientEmails = viewModel.mReceiveClientEmails;
                }
                updateRegistration(3, viewModelMReceiveClientEmails);


                if (viewModelMReceiveClientEmails != null) {
                    // read viewModel.mReceiveClientEmails.get()
                    viewModelMReceiveClientEmailsGet = viewModelMReceiveClientEmails.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mReceiveClientEmails.get())
                viewModelMReceiveClientEmailsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMReceiveClientEmailsGet);
            }
        }

        // Runs only when monthOfBirth was present. The entry is cast to Integer and used as a
        // zero-based index into months; with a twelve-name list, a value of 2 picks the third
        // name. A non-Integer value fails the cast.
        if ((dirtyFlags & 0x400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModel.mUser.get("monthOfBirth"))
                int viewModelMUserMonthOfBirthInt = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModelMUserMonthOfBirthJavaLangObject);
                // With no months list set, the month text stays null even when monthOfBirth is
                // present.
                if (months != null) {
                    // read months.get(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModel.mUser.get("monthOfBirth")))
                    monthsGetViewModelMMonthOfBirth = getFromList(months, viewModelMUserMonthOfBirthInt);
                }
        }

        // Picks the looked-up month name when monthOfBirth exists and null otherwise; an absent
        // month therefore clears edtMonthBirthday even if the months list is set.
        if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.mUser.get("monthOfBirth") != null ? months.get(...) : null
                viewModelMMonthOfBirthJavaLangObjectNullMonthsGet = ((viewModelMUserMonthOfBirthJavaLangObjectNull) ? (monthsGetViewModelMMonthOfBirth) : (null));
        }
        // safeUnbox turned a null field or null value into false, so a missing terms flag shows as
        // unchecked rather than failing.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkTermsAndConditions, viewModelMTermsAndConditionsChecked);
        }
        // Bit 0x40 is only set by invalidateAll, so fonts, text watchers, checkbox listeners,
        // click handlers and the fixed email-consent text are applied in the first pass and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // Font names come from string resources, so each brandable font can be changed through
            // resources without touching this binding.
            london.secondscreen.binding.FontBinding.setFont(this.chkTermsAndConditions, this.chkTermsAndConditions.getResources().getString(R.string.brandable_font_light));
            // Only the inverse listener is attached, with no user change listener. Checkbox
            // changes then reach the view model solely through
            // chkTermsAndConditionsandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkTermsAndConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkTermsAndConditionsandroidCheckedAttrChanged);
            // The country, day, month, year and gender fields get fonts but no text watcher, so
            // these fields only show what the view model stores and typing in them never reaches
            // mUser.
            london.secondscreen.binding.FontBinding.setFont(this.edtCountry, this.edtCountry.getResources().getString(R.string.brandable_edit_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.edtDayBirthday, this.edtDayBirthday.getResources().getString(R.string.brandable_edit_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.edtEmail, this.edtEmail.getResources().getString(R.string.brandable_edit_text_font));
            // Attaches the email inverse listener as the only watcher callback; the before, on and
            // after hooks are null because nothing else observes this field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.edtFirstName, this.edtFirstName.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstNameandroidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.edtGender, this.edtGender.getResources().getString(R.string.brandable_edit_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.edtMonthBirthday, this.edtMonthBirthday.getResources().getString(R.string.brandable_edit_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.edtPassword, this.edtPassword.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.edtRepeatPassword, this.edtRepeatPassword.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRepeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRepeatPasswordandroidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.edtYearBirthday, this.edtYearBirthday.getResources().getString(R.string.brandable_edit_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.lblUserPhoto, this.lblUserPhoto.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.brandable_font_light));
            // Clicks on the avatar container go to mChangeAvatarCallback, which calls back with
            // source id 1.
            this.mboundView10.setOnClickListener(mChangeAvatarCallback);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView16, this.mboundView16.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView18, this.mboundView18.getResources().getString(R.string.brandable_edit_text_font));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView27, this.mboundView27.getResources().getString(R.string.brandable_button_text_font));
            // Clicks on the register button go to mRegisterCallback, which calls back with source
            // id 2.
            this.mboundView27.setOnClickListener(mRegisterCallback);
            london.secondscreen.binding.FontBinding.setFont(this.privacyText, this.privacyText.getResources().getString(R.string.brandable_font_light));
            // Formats the agree_to_receive_email string with app_full_name as its argument; this
            // text comes only from resources and does not follow any view model value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveClientEmail, this.receiveClientEmail.getResources().getString(R.string.agree_to_receive_email, this.receiveClientEmail.getResources().getString(R.string.app_full_name)));
            london.secondscreen.binding.FontBinding.setFont(this.receiveClientEmail, this.receiveClientEmail.getResources().getString(R.string.brandable_font_light));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveClientEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveClientEmailandroidCheckedAttrChanged);
            london.secondscreen.binding.FontBinding.setFont(this.receiveSecondScreenEmail, this.receiveSecondScreenEmail.getResources().getString(R.string.brandable_font_light));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveSecondScreenEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveSecondScreenEmailandroidCheckedAttrChanged);
        }
        // All mUser-driven views are refreshed together whenever the map, the view model or the
        // full-refresh bit changed, even if only one key differs.
        if ((dirtyFlags & 0x62L) != 0) {

            // The country field shows the display name of the stored Locale, not a stored string,
            // so typed text in this field is not read back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, viewModelMUserCountryDisplayCountry);
            // Unlike monthOfBirth, which is an Integer index, dayOfBirth, gender and yearOfBirth
            // are cast to CharSequence, so they must be stored as text or this line throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDayBirthday, (java.lang.CharSequence)viewModelMUserDayOfBirthJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, (java.lang.CharSequence)viewModelMUserEmailJavaLangObject);
            // The check icon appears for any non-null "emailOK" value, including Boolean false;
            // removing the key is the only way to hide it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.edtEmail, viewModelMUserEmailOkJavaLangObjectNullIcCircleCheckActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, (java.lang.CharSequence)viewModelMUserFirstNameJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtGender, (java.lang.CharSequence)viewModelMUserGenderJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, (java.lang.CharSequence)viewModelMUserPasswordJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRepeatPassword, (java.lang.CharSequence)viewModelMUserRepeatPasswordJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtYearBirthday, (java.lang.CharSequence)viewModelMUserYearOfBirthJavaLangObject);
            // The photo view and its label use opposite tests on "userPhoto", so exactly one of
            // them is visible: the image when a photo is stored, the label when none is.
            this.imgUserProfile.setVisibility(viewModelMUserPhotoJavaLangObjectNullViewVISIBLEViewGONE);
            // The stored "userPhoto" object goes to the image loader as is, with no placeholder
            // drawable.
            london.secondscreen.binding.ImageBinding.loadImage(this.imgUserProfile, viewModelMUserUserPhotoJavaLangObject, (android.graphics.drawable.Drawable)null);
            this.lblUserPhoto.setVisibility(viewModelMUserPhotoJavaLangObjectNullViewGONEViewVISIBLE);
            // Error text and error state come from separate checks. A present key turns the error
            // area on even when its value is null, and removing the key turns it off again.
            this.mboundView13.setError((java.lang.CharSequence)viewModelMUserLastNameErrorJavaLangObject);
            this.mboundView13.setErrorEnabled(viewModelMUserContainsKeyLastNameError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, (java.lang.CharSequence)viewModelMUserLastNameJavaLangObject);
            this.mboundView15.setError((java.lang.CharSequence)viewModelMUserNameErrorJavaLangObject);
            this.mboundView15.setErrorEnabled(viewModelMUserContainsKeyUserNameError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, (java.lang.CharSequence)viewModelMUserUserNameJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView16, viewModelMUserNameOkJavaLangObjectNullIcCircleCheckActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, (java.lang.CharSequence)viewModelMUserCityJavaLangObject);
            this.mboundView2.setError((java.lang.CharSequence)viewModelMUserEmailErrorJavaLangObject);
            this.mboundView2.setErrorEnabled(viewModelMUserContainsKeyEmailError);
            this.mboundView4.setError((java.lang.CharSequence)viewModelMUserPasswordErrorJavaLangObject);
            this.mboundView4.setErrorEnabled(viewModelMUserContainsKeyPasswordError);
            this.mboundView6.setError((java.lang.CharSequence)viewModelMUserRepeatPasswordErrorJavaLangObject);
            this.mboundView6.setErrorEnabled(viewModelMUserContainsKeyRepeatPasswordError);
            this.mboundView8.setError((java.lang.CharSequence)viewModelMUserFirstNameErrorJavaLangObject);
            this.mboundView8.setErrorEnabled(viewModelMUserContainsKeyFirstNameError);
        }
        // The month text refreshes under 0x72, so both a months change and a map change reach it.
        if ((dirtyFlags & 0x72L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMonthBirthday, viewModelMMonthOfBirthJavaLangObjectNullMonthsGet);
        }
        // Refreshes the client-email checkbox when its field (0x8), the view model or the
        // full-refresh bit changed; a null value shows as unchecked.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveClientEmail, viewModelMReceiveClientEmailsChecked);
        }
        // Refreshes the second-screen checkbox when its field (0x4), the view model or the
        // full-refresh bit changed; a null value shows as unchecked.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveSecondScreenEmail, viewModelMReceiveSecondScreenEmailsChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        london.secondscreen.viewmodel.signup.SignupFragmentViewModel viewModel = mViewModel;


        // sourceId is the id given to each listener in the constructor: 1 for the avatar
        // container, 2 for the register button. Any other id is ignored, and clicks with no view
        // model set do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only starts the image selection; the chosen photo reaches the form when the
                    // view model stores it under "userPhoto" in mUser and the map change triggers
                    // a rebind.
                    viewModel.selectImage();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Registration works on whatever the view model holds. The form's values are
                    // already in mUser and the flags, because the inverse listeners copy each edit
                    // and toggle there as it happens.
                    viewModel.register();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mChangeAvatarCallback;
    /**
     * Created once in the constructor with source id 2 and attached to the register button in the
     * first binding pass; it stays the same object for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mRegisterCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTermsAndConditions
        flag 1 (0x2L): viewModel.mUser
        flag 2 (0x4L): viewModel.mReceiveSecondScreenEmails
        flag 3 (0x8L): viewModel.mReceiveClientEmails
        flag 4 (0x10L): months
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings (invalidateAll)
        flag 7 (0x80L): viewModel.mUser.get("userPhoto") != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mUser.get("userPhoto") != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.mUser.get("monthOfBirth") != null ? months.get(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModel.mUser.get("monthOfBirth"))) : null
        flag 10 (0x400L): viewModel.mUser.get("monthOfBirth") != null ? months.get(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModel.mUser.get("monthOfBirth"))) : null
        flag 11 (0x800L): viewModel.mUser.get("userNameOK") != null ? @drawable/ic_circle_check_active : null
        flag 12 (0x1000L): viewModel.mUser.get("userNameOK") != null ? @drawable/ic_circle_check_active : null
        flag 13 (0x2000L): viewModel.mUser.get("userPhoto") == null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.mUser.get("userPhoto") == null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.mUser.get("emailOK") != null ? @drawable/ic_circle_check_active : null
        flag 16 (0x10000L): viewModel.mUser.get("emailOK") != null ? @drawable/ic_circle_check_active : null
    flag mapping end*/
}
