/*
 * Opens a single post with its comments by passing the post, turned into JSON with Gson, to the
 * same fragment the feed uses.
 */
package london.secondscreen.ui.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import london.secondscreen.model.Post;

/**
 * A post with its comments: the feed's fragment given the post.
 */
public class PostDetailActivity extends AppCompatActivity {

    public static void start(Context context, Post post) {
        // The post goes as a JSON string rather than a Serializable or Parcelable extra, and
        // PostsFragment.newInstance receives that string.
        context.startActivity(new Intent(context, PostDetailActivity.class).putExtra("post", new Gson().toJson(post)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, when the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, PostsFragment.newInstance(getIntent().getStringExtra("post")))
                    .commit();
        }
    }
}
