/*
 * Exercises log in, forgot password, sign up and change password on the real screens under
 * Robolectric, against a Backend started for each test. Fields are found by the hint on their
 * TextInputLayout, searched through the decor view, rather than by id. Each typed value or click
 * is followed by idling the main looper so that listeners and validation have run. A test's
 * outcome is judged three ways: whether the next started activity is MainActivity, what
 * UserPreferences holds, and the backend's rows or recorded requests, which show what was or was
 * not sent.
 */
package london.secondscreen.signin;

import static london.secondscreen.Wait.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.StartActivity;
import london.secondscreen.ui.signup.SignupActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SigninTest {

    private Backend mBackend;
    private UserPreferences mPreferences;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        // The preferences are those of the Robolectric application, which starts empty for each
        // test, so tests can assert a null user until a sign-in succeeds.
        mPreferences = new UserPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    // ---- helpers

    /** The start screen's button (log in or sign up) → the sign-in activity it opens. */
    private static SignupActivity open(int button) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The button that was clicked decides the intent StartActivity sends, and so whether
        // SignupActivity shows the log-in form or the sign-up form.
        start.findViewById(button).performClick();
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Idling after setup runs any work the form posted while being created, so its fields are
        // in place before the caller looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The TextInputLayout with this hint. */
    private static TextInputLayout til(View view, String hint) {
        // String.valueOf turns a missing hint into the text "null", so equals never throws on a
        // layout that has no hint.
        if (view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return (TextInputLayout) view;
        }
        // Depth-first search in child order; the first layout with the hint wins, and callers
        // dereference the result, so an unknown hint ends the test with a NullPointerException.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = til(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, String hint, String text) {
        // Setting the text fires the field's watchers; idling then runs what they posted, such as
        // the user-name check or the clearing of an error.
        til(activity.getWindow().getDecorView(), hint).getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(Activity activity, String hint) {
        CharSequence error = til(activity.getWindow().getDecorView(), hint).getError();
        // A cleared error reads as null, which is what the tests assert once a field has been
        // fixed.
        return error == null ? null : error.toString();
    }

    private static View withText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Register is found by its text; get(0) throws when no view matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean opensMain(Activity activity) {
        // peekNextStartedActivity leaves the intent queued, so waitFor can poll this repeatedly
        // and a test can still take the intent later with getNextStartedActivity.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    private static boolean toast(String text) {
        // Only the latest toast is compared, so this is true only while the expected message is
        // the most recent one.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private SignupActivity logIn(String login, String password) {
        SignupActivity activity = open(R.id.btn_log_in);
        type(activity, "User name or e-mail", login);
        type(activity, "Password", password);
        click(activity, R.id.btn_login);
        return activity;
    }

    private MainActivity changePasswordScreen() {
        // A minimal User with only id 1 and user name alice is saved with a token the backend
        // issued for user 1, so MainActivity starts signed in as alice with "secret1" as the
        // stored password.
        User alice = new com.google.gson.Gson().fromJson("{\"id\":1,\"userName\":\"alice\"}", User.class);
        mPreferences.save(mBackend.issueToken(1), alice, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The change-password screen is reached by calling the drawer's selection handler
        // directly, as a tap on that menu item would.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_change_password));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // ---- log in

    @Test
    public void logInOpensMain() throws Exception {
        // Logging in with the e-mail address still stores the user name alice and the typed
        // password.
        SignupActivity activity = logIn("alice@example.com", "secret1");
        waitFor(() -> opensMain(activity));
        // The sign-in screen finishes itself once MainActivity has been started.
        assertTrue(activity.isFinishing());
        assertEquals("alice", mPreferences.getUser().getUserName());
        assertEquals("secret1", mPreferences.getPassword());
    }

    @Test
    public void logInWithoutNewsletterChoicesConfirmsThemFirst() throws Exception {
        SignupActivity activity = logIn("carla", "secret3");
        // carla has no newsletter choices yet, so the log-in stops at a step with a Continue
        // button, and nothing is stored until she answers it.
        waitFor(() -> activity.findViewById(R.id.btn_continue) != null);
        assertNull(mPreferences.getUser());
        ((CheckBox) activity.findViewById(R.id.receive_second_screen_email)).setChecked(true);
        click(activity, R.id.btn_continue);
        waitFor(() -> opensMain(activity));
        User carla = mPreferences.getUser();
        assertEquals("carla", carla.getUserName());
        // Only the second-screen box was ticked, so client e-mails stay false; the choice is also
        // written to carla's row, id 3, on the backend.
        assertEquals(false, carla.getReceiveClientEmails());
        assertEquals(true, carla.getReceiveSecondScreenEmails());
        assertTrue(mBackend.byId("users", 3).get("receiveSecondScreenEmails").getAsBoolean());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysSignedOut() throws Exception {
        SignupActivity activity = logIn("alice", "wrong");
        waitFor(() -> toast("Wrong user name or password"));
        assertNull(mPreferences.getUser());
        // A failed log-in shows the toast, stores no user and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logInChecksBothFieldsAndStartsWithTheSavedUserName() throws Exception {
        User alice = new com.google.gson.Gson().fromJson("{\"id\":1,\"userName\":\"alice\"}", User.class);
        // A stored user makes the log-in form start filled with that user name; the token "old" is
        // never sent, because validation stops the request.
        mPreferences.save("old", alice, "secret1");
        SignupActivity activity = open(R.id.btn_log_in);
        assertEquals("alice", til(activity.getWindow().getDecorView(), "User name or e-mail").getEditText().getText().toString());
        // With the prefilled name cleared and no password, a single click shows both errors at
        // once instead of stopping at the first.
        type(activity, "User name or e-mail", "");
        click(activity, R.id.btn_login);
        assertEquals("Enter your user name or e-mail", error(activity, "User name or e-mail"));
        assertEquals("Enter your password", error(activity, "Password"));
        // Typing into a field clears its error without another click.
        type(activity, "Password", "x");
        assertNull(error(activity, "Password"));
        // The backend recorded no request at all, so the empty fields were caught before any
        // network call.
        assertTrue(mBackend.requests.isEmpty());
    }

    // ---- forgot password

    @Test
    public void forgotPasswordShowsTheBackendsAnswer() throws Exception {
        SignupActivity activity = open(R.id.btn_log_in);
        click(activity, R.id.btn_forgot_password);
        EditText email = activity.findViewById(R.id.edt_email);
        email.setText("bob@example.com");
        click(activity, R.id.btn_send);
        // A known e-mail and an unknown one each get the backend's message as a toast.
        waitFor(() -> toast("We have sent a new password to bob@example.com"));
        // The same field and button are used again, which shows the form stays usable after the
        // first answer.
        email.setText("nobody@example.com");
        click(activity, R.id.btn_send);
        waitFor(() -> toast("No account uses this e-mail"));
    }

    // ---- sign up

    @Test
    public void signUpOpensMain() throws Exception {
        SignupActivity activity = open(R.id.btn_sign_up);
        type(activity, "User name", "alice");
        // Typing a taken name is enough for this error to appear; no click is needed.
        waitFor(() -> "This user name is taken".equals(error(activity, "User name")));
        type(activity, "User name", "newbie");
        EditText userName = til(activity.getWindow().getDecorView(), "User name").getEditText();
        // Index 2 of the relative compound drawables is the end drawable; it appears once the free
        // name newbie has been checked.
        waitFor(() -> userName.getCompoundDrawablesRelative()[2] != null);
        type(activity, "E-mail", "newbie@example.com");
        type(activity, "Password", "pass1");
        type(activity, "Repeat password", "pass1");
        type(activity, "First name", "New");
        type(activity, "Last name", "Bie");
        click(activity, R.id.edt_country);
        // The country field opens a list dialog; item 0 is picked whatever it holds, so the test
        // checks only that the field is no longer empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(activity, R.id.edt_month_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 3 is April, which is what the month field then
        // shows.
        date.updateDate(1990, 3, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("April", ((EditText) activity.findViewById(R.id.edt_month_birthday)).getText().toString());
        assertFalse(((EditText) activity.findViewById(R.id.edt_country)).getText().toString().isEmpty());

        Uri photo = Uri.parse("content://photos/1");
        // A supplier gives a fresh stream on every open of the Uri, so each read gets the three
        // bytes from the start.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ((View) activity.findViewById(R.id.lbl_user_photo).getParent()).performClick();
        // The picker's intent is answered at once with the registered Uri, as if the user had
        // picked that photo.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.lbl_user_photo).getVisibility());

        click(activity, R.id.chk_terms_and_conditions);
        // Ticking the client e-mail box is what makes getReceiveClientEmails true once signed up.
        click(activity, R.id.receive_client_email);
        withText(activity, "Register").performClick();
        waitFor(() -> opensMain(activity));
        assertEquals("newbie", mPreferences.getUser().getUserName());
        assertEquals("New Bie", mPreferences.getUser().getFullName());
        assertEquals(true, mPreferences.getUser().getReceiveClientEmails());
        // The new member is a member like the others: the photo as picked, and a token the members list accepts.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(mPreferences.getUser().getPhotoImage()).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, served.body().bytes());
        }
        // MainActivity is built from the intent that sign-up queued, so it starts with exactly
        // what sign-up stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_members));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView members = main.findViewById(R.id.recycler_view);
        waitFor(() -> members.getAdapter().getItemCount() == 16);
    }

    @Test
    public void signUpChecksRequiredFieldsMatchingPasswordsAndTerms() throws Exception {
        SignupActivity activity = open(R.id.btn_sign_up);
        CheckBox terms = activity.findViewById(R.id.chk_terms_and_conditions);
        // A click on an untouched form marks every one of these fields as Required and sets an
        // error on the terms box.
        withText(activity, "Register").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String hint : new String[]{"E-mail", "Password", "Repeat password", "First name", "Last name", "User name"}) {
            // The hint is passed as the assertion message, so a failure names the field.
            assertEquals(hint, "Required", error(activity, hint));
        }
        assertEquals("Accept the terms and conditions to sign up", terms.getError().toString());
        type(activity, "Password", "one");
        type(activity, "Repeat password", "two");
        terms.performClick();
        withText(activity, "Register").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(error(activity, "Password"));
        // With both passwords filled in, the mismatch is reported only under Repeat password, and
        // ticking terms clears its error.
        assertEquals("The passwords do not match", error(activity, "Repeat password"));
        assertNull(terms.getError());
        // The backend recorded no request: every check so far ran before any call.
        assertTrue(mBackend.requests.isEmpty());
    }

    // ---- change password

    @Test
    public void changePasswordChecksTheCurrentOneThenChangesIt() throws Exception {
        MainActivity main = changePasswordScreen();
        type(main, "Current password", "wrong");
        type(main, "New password", "better1");
        type(main, "Repeat password", "better1");
        click(main, R.id.btn_change_password);
        // A wrong current password leaves the stored password as it was.
        waitFor(() -> toast("The current password is wrong"));
        assertEquals("secret1", mPreferences.getPassword());
        // Only the current password is retyped; the new and repeat fields still hold better1, so a
        // failed attempt leaves them filled.
        type(main, "Current password", "secret1");
        click(main, R.id.btn_change_password);
        waitFor(() -> toast("Your password has been changed"));
        assertEquals("better1", mPreferences.getPassword());
        // After success both the stored password and the backend's row for user 1 hold the new
        // password.
        assertEquals("better1", mBackend.byId("users", 1).get("password").getAsString());
        // The form is emptied after success; New password stands for the fields that are cleared.
        assertEquals("", til(main.getWindow().getDecorView(), "New password").getEditText().getText().toString());
    }

    @Test
    public void changePasswordNeedsAllFieldsAndMatchingPasswords() throws Exception {
        MainActivity main = changePasswordScreen();
        click(main, R.id.btn_change_password);
        // Each empty field gets its own message from a single click.
        assertEquals("Enter your current password", error(main, "Current password"));
        assertEquals("Enter a new password", error(main, "New password"));
        assertEquals("Repeat the new password", error(main, "Repeat password"));
        type(main, "Current password", "secret1");
        assertNull(error(main, "Current password"));
        type(main, "New password", "one");
        type(main, "Repeat password", "two");
        click(main, R.id.btn_change_password);
        // Here the mismatch is flagged under both the new and the repeat field, unlike sign-up,
        // which flags only the repeat field.
        assertEquals("The passwords do not match", error(main, "New password"));
        assertEquals("The passwords do not match", error(main, "Repeat password"));
        // MainActivity may make other requests, so only a request to the changePassword path is
        // ruled out.
        assertTrue(mBackend.requests.stream().noneMatch(request -> request.getPath().endsWith("changePassword")));
    }
}
