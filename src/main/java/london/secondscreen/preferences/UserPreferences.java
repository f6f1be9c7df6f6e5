/*
 * Keeps the signed-in session in one private SharedPreferences file: the token, the user as Gson
 * JSON, and the password. save writes all three together, clear removes them, and getUser turns
 * the stored JSON back into a User. Because SplashActivity chooses its next screen by whether
 * getUser returns null, clear also sends the next launch to the start screen.
 */
package london.secondscreen.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import london.secondscreen.model.User;

/**
 * The signed-in user, kept on the device with the token that the backend gave and the password.
 */
public class UserPreferences {

    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PASSWORD = "password";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    public UserPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; every instance opens the same
        // "user_preferences" file, so they all share one state.
        mPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public User getUser() {
        String json = mPreferences.getString(KEY_USER, null);
        // Returns null when no JSON is stored, and a fresh User each call, so changes to a
        // returned User are not saved until save is called again.
        return json == null ? null : mGson.fromJson(json, User.class);
    }

    public void save(String token, User user, String password) {
        // One editor writes all three keys, so they are applied together; apply() returns at once
        // and writes to disk in the background.
        mPreferences.edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER, mGson.toJson(user))
                .putString(KEY_PASSWORD, password)
                .apply();
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public String getPassword() {
        return mPreferences.getString(KEY_PASSWORD, null);
    }

    public void setPassword(String password) {
        // Changes only the password; the token and the stored user stay as they are.
        mPreferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public void clear() {
        // Removes every key, after which getUser, getToken and getPassword all return null.
        mPreferences.edit().clear().apply();
    }
}
