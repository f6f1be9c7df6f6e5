/*
 * Robolectric tests of the post detail screen, run against a local backend that is started fresh
 * for each test. Each test opens a detail through detail(), which builds the main feed, clicks one
 * of its rows and builds PostDetailActivity from the intent that click started. The tests then
 * read rows through the feed helpers and check texts, visibility, icons and the intents that taps
 * start. Tests that like or comment must call Members.signIn before detail(), and requests()
 * counts what the backend received to prove a call was or was not made.
 */
package london.secondscreen.feed;

import static london.secondscreen.Wait.waitFor;
import static london.secondscreen.feed.Feed.next;
import static london.secondscreen.feed.Feed.row;
import static london.secondscreen.feed.NewsFeedTest.likeIcon;
import static london.secondscreen.feed.NewsFeedTest.visibility;
import static london.secondscreen.feed.NewsFeedTest.tapTag;
import static london.secondscreen.feed.NewsFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.members.Members;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.ui.posts.PostDetailActivity;
import london.secondscreen.ui.users.UsersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test means requests() only counts calls made by the current test.
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** Taps the feed's row at position and opens the post detail it asks for. */
    private PostDetailActivity detail(int position) throws Exception {
        // The feed must be built and resumed before one of its rows can be clicked, and next(main)
        // then hands over the intent that click started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main, 10, position).performClick();
        // windowFocusChanged(true) gives the detail window focus, which the comment field's
        // mention popup needs before it will show, along with the visibility call below.
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, next(main)).setup()
                .windowFocusChanged(true).get();
        // The system shows the window (Robolectric leaves it hidden, and a hidden window shows no suggestions).
        ReflectionHelpers.callInstanceMethod(detail.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Idling 100 ms of main-looper time lets the posted visibility change and the first layout
        // run before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return detail;
    }

    /** Types at the end of the comment field, as a keyboard does. */
    private static void type(MultiAutoCompleteTextView field, String text) {
        // Moving the cursor to the end first keeps it after the inserted text, since the mention
        // completion reads the word that ends at the cursor.
        field.setSelection(field.length());
        field.getText().insert(field.length(), text);
    }

    private long requests(String path) {
        // Counts the requests this test's backend received for one exact path, whichever screen
        // sent them.
        return mBackend.requests.stream().filter(r -> r.getPath().equals(path)).count();
    }

    @Test
    public void detailShowsThePostAndItsCommentsLoadingMore() throws Exception {
        PostDetailActivity detail = detail(0);
        View header = row(detail, 11, 0);
        // Row 0 is the post itself: author, age, a gallery icon rather than a play icon, views,
        // likes and a comment count of 12.
        assertEquals("Alice Stone @alice", text(header, R.id.txt_user_name));
        assertEquals("30 minutes ago", text(header, R.id.txt_age_newsfeed));
        assertEquals(View.VISIBLE, visibility(header, R.id.img_gallery));
        assertEquals(View.GONE, visibility(header, R.id.img_play));
        assertEquals("120 views", text(header, R.id.video_view_count));
        assertEquals("3", text(header, R.id.like_count));
        assertEquals("12", text(header, R.id.comments));
        // Row 1 is the first comment, with its own author, text, age and like count.
        View comment = row(detail, 11, 1);
        assertEquals("Bob Reed @bob", text(comment, R.id.txt_user_name));
        assertEquals("Comment 1: can't wait!", text(comment, R.id.txt_comment_detail));
        assertEquals("29 minutes ago", text(comment, R.id.txt_comment_date));
        assertEquals("1", text(comment, R.id.like_count));
        // Tapping the first tag in the second comment's text opens that user's profile, here
        // alice, as the username extra of the started intent shows.
        tapTag(row(detail, 11, 2), R.id.txt_comment_detail, 0);
        assertEquals("alice", next(detail).getStringExtra("username"));
        // Fetching row 10 moves the list toward the end before position 12 is read, and that last
        // comment must then be present, matching the header's count of 12.
        row(detail, 11, 10);
        assertEquals("Comment 12: can't wait!", text(row(detail, 13, 12), R.id.txt_comment_detail));
    }

    @Test
    public void likesThePostAndACommentAndTheirCountsOpenTheLikers() throws Exception {
        // Liking needs a signed-in user whose token the backend accepts, so sign-in comes before
        // the detail is built.
        Members.signIn(mBackend, 1);
        PostDetailActivity detail = detail(0);
        View header = row(detail, 11, 0);
        header.findViewById(R.id.like_button).performClick();
        // The count changes only once the backend answers, so the test waits for 3 to become 4
        // instead of checking right after the click.
        waitFor(() -> text(header, R.id.like_count).equals("4"));
        assertEquals(R.drawable.ic_like_24dp_a, likeIcon(header));
        header.findViewById(R.id.like_count).performClick();
        assertEquals(1L, next(detail).getExtras().get("postId"));

        View comment = row(detail, 11, 1);
        comment.findViewById(R.id.like_count).performClick();
        Intent likers = next(detail);
        assertEquals(UsersActivity.class.getName(), likers.getComponent().getClassName());
        // The comment's likers list reuses the postId extra, carrying the comment's id 101 rather
        // than the post's id 1.
        assertEquals(101L, likers.getExtras().get("postId"));
        View like = comment.findViewById(R.id.like_button);
        // The comment starts liked, with a count of 1, so the click below unlikes it.
        assertEquals(R.drawable.ic_like_24dp_a, likeIcon(comment));
        // Inside the block synchronized on the backend, the button must already be disabled once
        // the main looper idles, which shows it stays off while the request is pending.
        synchronized (mBackend) {
            like.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(like.isEnabled());
        }
        // After the answer the count drops to zero and is hidden as INVISIBLE, which keeps its
        // space, and the button is enabled again.
        waitFor(() -> visibility(comment, R.id.like_count) == View.INVISIBLE && like.isEnabled());
        assertEquals(R.drawable.ic_like_24dp, likeIcon(comment));
    }

    @Test
    public void writesACommentWithAMention() throws Exception {
        Members.signIn(mBackend, 1);
        // Feed row 1 is the video post; its header shows 3 comments only after the send below, and
        // the new comment lands at position 3.
        PostDetailActivity detail = detail(1);
        View header = row(detail, 3, 0);
        MultiAutoCompleteTextView field = detail.findViewById(R.id.comment_text);
        field.requestFocus();
        type(field, "Great one @car");
        // The word after @ is what the mention search looks up, and the list must then hold
        // exactly one user and be showing.
        waitFor(() -> field.getAdapter().getCount() == 1 && field.isPopupShowing());
        // getView with a throwaway parent builds the suggestion row, whose second child holds the
        // @username text.
        ViewGroup suggestion = (ViewGroup) field.getAdapter().getView(0, null, new FrameLayout(detail));
        assertEquals("@carla", ((TextView) suggestion.getChildAt(1)).getText().toString());
        field.setListSelection(0);
        // Completing replaces @car with @carla and adds a trailing space so typing can go on.
        field.performCompletion();
        assertEquals("Great one @carla ", field.getText().toString());
        detail.findViewById(R.id.btn_send).performClick();
        waitFor(() -> text(header, R.id.comments).equals("3"));
        // The new comment appears without the trailing space that the field held.
        assertEquals("Great one @carla", text(row(detail, 4, 3), R.id.txt_comment_detail));
        // A successful send empties the field.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void mentionWithNoMatchSuggestsNoneAndAnEmptyCommentIsNotSent() throws Exception {
        Members.signIn(mBackend, 1);
        PostDetailActivity detail = detail(1);
        row(detail, 3, 0);
        MultiAutoCompleteTextView field = detail.findViewById(R.id.comment_text);
        field.requestFocus();
        type(field, "@car");
        waitFor(() -> field.getAdapter().getCount() == 1 && field.isPopupShowing());
        // The token becomes @carzzz, which matches nobody, so the list empties and the popup
        // closes.
        type(field, "zzz");
        waitFor(() -> field.getAdapter().getCount() == 0 && !field.isPopupShowing());
        // Two searches, one for each token, show that every change to the mention sends its own
        // query.
        assertEquals(2, requests("/api/users/search"));
        field.setText("   ");
        detail.findViewById(R.id.btn_send).performClick();
        // The real sleep gives any background send time to reach the backend, and idling then runs
        // what it posted, before the test asserts that no add request arrived.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requests("/api/posts/comments/add"));
    }

    @Test
    public void opensTheAuthorTheVideoAndTheGallery() throws Exception {
        PostDetailActivity detail = detail(0);
        // The author area of the post header and that of a comment each open their own user's
        // profile.
        row(detail, 11, 0).findViewById(R.id.user_frame).performClick();
        assertEquals("alice", next(detail).getStringExtra("username"));
        row(detail, 11, 1).findViewById(R.id.user_frame).performClick();
        assertEquals("bob", next(detail).getStringExtra("username"));
        row(detail, 11, 0).findViewById(R.id.img_gallery).performClick();
        // The click does not start the gallery at once, so the test waits until an intent appears.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent gallery = next(detail);
        assertEquals(PhotoViewActivity.class.getName(), gallery.getComponent().getClassName());
        // Both image URLs are passed in order, each with its width and height as query parameters,
        // and index 0 opens the first one.
        assertEquals(List.of("http://127.0.0.1:18080/images/red.png?w=640&h=480",
                "http://127.0.0.1:18080/images/green.png?w=480&h=640"), gallery.getStringArrayListExtra("urls"));
        assertEquals(0, gallery.getIntExtra("index", -1));

        // A second detail, for the video post, is built from a fresh main activity within the same
        // test.
        PostDetailActivity video = detail(1);
        row(video, 3, 0).findViewById(R.id.img_play).performClick();
        Intent play = next(video);
        assertEquals("http://127.0.0.1:18080/videos/encore.mp4", play.getDataString());
        assertEquals("video/*", play.getType());
    }
}
