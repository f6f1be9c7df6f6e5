/*
 * Saves a seed user from the test backend as the app's signed-in user, with a token the backend
 * issued for that id.
 */
package london.secondscreen.members;

import com.google.gson.JsonObject;

import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;

import org.robolectric.RuntimeEnvironment;

/** Signing in as a seed member, for the members and feed tests. */
public final class Members {

    /** Saves the seed user as signed in, with a token the backend knows. */
    public static void signIn(Backend backend, long id) {
        JsonObject row = backend.byId("users", id);
        User user = backend.gson.fromJson(row, User.class);
        // The password comes from the raw seed row, not from the parsed User.
        new UserPreferences(RuntimeEnvironment.getApplication()).save(backend.issueToken(id), user, row.get("password").getAsString());
    }

    private Members() {
    }
}
