package london.secondscreen.ui.users;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A list of members under a title: whom a user follows (followingId), a user's followers (followerId), or
 * the likers of a post (postId).
 */
public class UsersActivity extends AppCompatActivity {

    public static void start(Context context, String title, Long followingId, Long followerId, Long postId) {
        context.startActivity(new Intent(context, UsersActivity.class)
                .putExtra("title", title)
                .putExtra("followingId", followingId)
                .putExtra("followerId", followerId)
                .putExtra("postId", postId));
    }
}
