/*
 * Sends a signed-out user on with one of three buttons. Preview opens MainActivity directly, while
 * log in and sign up both open SignupActivity, told apart only by the "signUp" extra. This
 * activity is not finished, so Back returns here.
 */
package london.secondscreen.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import london.secondscreen.R;
import london.secondscreen.databinding.ActivityStartBinding;

/**
 * The start screen of a signed-out user: log in, sign up, or preview the app without an account.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        binding.btnPreview.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        // Without the "signUp" extra, SignupActivity gets no such flag, unlike the sign-up button
        // below.
        binding.btnLogIn.setOnClickListener(v -> startActivity(new Intent(this, london.secondscreen.ui.signup.SignupActivity.class)));
        // Same activity as log in, with "signUp" set to true to tell the two entries apart.
        binding.btnSignUp.setOnClickListener(v -> startActivity(new Intent(this, london.secondscreen.ui.signup.SignupActivity.class).putExtra("signUp", true)));
    }
}
