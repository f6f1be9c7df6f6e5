/*
 * Decides where the app opens. After injection and the logo layout, a main-thread callback waits
 * SPLASH_DELAY, opens MainActivity when UserPreferences holds a user and StartActivity otherwise,
 * then finishes.
 */
package london.secondscreen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.preferences.UserPreferences;

/**
 * The launcher: shows the logo for a moment, then the main screen when a user is saved, else the start screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * In milliseconds, as postDelayed expects: one second.
     */
    static final long SPLASH_DELAY = 1000;

    @Inject
    UserPreferences mUserPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getAppComponent().inject(this);
        // Injection just above must already have run, since the delayed callback reads
        // mUserPreferences.
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The main looper runs the callback on the UI thread, where starting an activity is
        // allowed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Class<?> next = mUserPreferences.getUser() != null ? MainActivity.class : StartActivity.class;
            startActivity(new Intent(this, next));
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return to it.
            finish();
        }, SPLASH_DELAY);
    }
}
