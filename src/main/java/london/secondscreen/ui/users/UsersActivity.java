/*
 * Hosts a UsersFragment under a toolbar title. start packs the title and three nullable ids into
 * the intent. onCreate sets the title and passes the whole extras bundle to the fragment as its
 * arguments, so the ids reach it unchanged. Callers set at most one id; the profile screen, for
 * example, sets only followingId or only followerId.
 */
package london.secondscreen.ui.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import london.secondscreen.R;

/**
 * A list of members under a title: whom a user follows (followingId), a user's followers (followerId), or
 * the likers of a post (postId).
 */
public class UsersActivity extends AppCompatActivity {

    public static void start(Context context, String title, Long followingId, Long followerId, Long postId) {
        // A boxed Long binds to the Serializable overload of putExtra, and a null id is stored as
        // null. That is why the fragment reads the ids back with getSerializable.
        context.startActivity(new Intent(context, UsersActivity.class)
                .putExtra("title", title)
                .putExtra("followingId", followingId)
                .putExtra("followerId", followerId)
                .putExtra("postId", postId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        // Only on first creation: after the activity is recreated, the fragment manager restores
        // the fragment it already holds, and adding another would stack a second list.
        if (savedInstanceState == null) {
            // The fragment reads the same three ids from its arguments.
            UsersFragment fragment = new UsersFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }
}
