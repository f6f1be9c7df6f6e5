package london.secondscreen.members;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;

import org.robolectric.RuntimeEnvironment;

/** The members tests' waiting and signing in. */
final class Members {

    /** Runs the main looper (and its frames) until the condition holds, for at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Saves the seed user as signed in, with a token the backend knows. */
    static void signIn(Backend backend, long id) {
        JsonObject row = backend.byId("users", id);
        User user = backend.gson.fromJson(row, User.class);
        new UserPreferences(RuntimeEnvironment.getApplication()).save(backend.issueToken(id), user, row.get("password").getAsString());
    }

    private Members() {
    }
}
