/*
 * Checks the app's entry flow against a backend started fresh for each test. It covers where the
 * splash screen routes with and without a saved sign-in, which headers the app's own HTTP client
 * sends, and what the start screen offers. splashRoute serves both routing tests: it runs the
 * splash, gives the looper a second, and returns the intent the splash started.
 */
package london.secondscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import london.secondscreen.api.interceptors.DomainInterceptor;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.SplashActivity;
import london.secondscreen.ui.StartActivity;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    private Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must have finished itself within one second of looper time, or the next
        // assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensStartWhenSignedOut() {
        assertEquals(StartActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenSignedIn() {
        User user = new com.google.gson.Gson().fromJson("{\"id\":1,\"userName\":\"alice\"}", User.class);
        // A token issued by this backend for user 1 is saved together with the user and a secret
        // before the splash is built, so the splash finds a signed-in session.
        new UserPreferences(RuntimeEnvironment.getApplication()).save(mBackend.issueToken(1), user, "secret1");
        assertEquals(MainActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void domainHeadersReachTheBackendThroughTheAppsClient() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The client comes from the application's component, so the check covers the interceptors
        // the app really installs rather than a client built for the test.
        OkHttpClient client = application.getAppComponent().okHttpClient();
        for (Interceptor interceptor : client.interceptors()) {
            // Debug mode is switched on in every DomainInterceptor found, and the debugMode header
            // check below depends on it.
            if (interceptor instanceof DomainInterceptor) {
                ((DomainInterceptor) interceptor).setDebugMode(true);
            }
        }
        // The path and the answer don't matter here. close releases the response so no connection
        // is left open.
        client.newCall(new Request.Builder().url(application.getString(R.string.base_url) + "api/any").build()).execute().close();
        // The first request the backend recorded is taken, so this call must be the first to reach
        // it in this test.
        RecordedRequest request = mBackend.requests.get(0);
        assertEquals("bloodstock", request.getHeader("domain_id"));
        assertEquals("bloodstock", request.getHeader("domain"));
        assertEquals("okhttp london.secondscreen.bloodstock", request.getHeader("User-Agent"));
        assertEquals("true", request.getHeader("debugMode"));
    }

    @Test
    public void startScreenShowsItsButtonsAndPreviewOpensMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Work posted during setup runs before the buttons are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = start.findViewById(R.id.btn_preview);
        assertEquals("Log in", ((TextView) start.findViewById(R.id.btn_log_in)).getText().toString());
        assertEquals("Sign up", ((TextView) start.findViewById(R.id.btn_sign_up)).getText().toString());
        // The preview's started intent is expected right after the click, with no idling in
        // between.
        preview.performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from that intent checks that a previewing visitor lands on a
        // screen that has the drawer and its navigation view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawer != null && main.findViewById(R.id.nav_view) != null);
    }
}
