/*
 * Switches the single content area between the sign-in fragments and acts as the
 * LoginFragmentListener that their view models call to move on. Only forgot password goes on the
 * back stack, so back returns from it to the previous form, while the other screens replace
 * without keeping history.
 */
package london.secondscreen.ui.signup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import london.secondscreen.model.User;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.viewmodel.signup.LoginFragmentListener;

/**
 * Hosts the sign-in screens: log in (or sign up when started with the extra "signUp"), forgot password and
 * the newsletter confirmation; each leads to the main screen.
 */
public class SignupActivity extends AppCompatActivity implements LoginFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the fragment manager restores the current fragment, so a
        // new fragment is added only on first start.
        if (savedInstanceState == null) {
            show(getIntent().getBooleanExtra("signUp", false) ? new SignupFragment() : new LoginFragment(), false);
        }
    }

    private void show(Fragment fragment, boolean back) {
        // replace removes whatever fragment is currently in android.R.id.content.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
        if (back) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void mainScreen() {
        // CLEAR_TASK together with NEW_TASK removes the sign-in screens from the task, so back
        // from the main screen leaves the app instead of returning here.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void confirmNewsletterScreen(String token, User user, String password) {
        show(NewsletterFragment.newInstance(token, user, password), false);
    }

    @Override
    public void forgotPassword() {
        show(new ForgotPasswordFragment(), true);
    }
}
