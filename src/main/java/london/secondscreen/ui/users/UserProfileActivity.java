package london.secondscreen.ui.users;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A member's profile, loaded by user name.
 */
public class UserProfileActivity extends AppCompatActivity {

    public static void start(Context context, String userName) {
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra("username", userName));
    }
}
