/*
 * Tests the main feed against a fresh backend, and the PostUtils and ImageUrlUtils helpers
 * directly. The list tests reach rows through Feed.row and read started intents through Feed.next,
 * one per tap, so the order of taps and checks must match. text, visibility, likeIcon and tapTag
 * read or tap one view of a row. The helper tests pin relative dates, text previews with tappable
 * tags, size ratios taken from image URLs and the bold user name.
 */
package london.secondscreen.feed;

import static london.secondscreen.Wait.waitFor;
import static london.secondscreen.feed.Feed.next;
import static london.secondscreen.feed.Feed.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.members.Members;
import london.secondscreen.model.Post;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.posts.PostDetailActivity;
import london.secondscreen.ui.posts.PostUtils;
import london.secondscreen.ui.users.UsersActivity;
import london.secondscreen.utils.ImageUrlUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static int likeIcon(View row) {
        // Gives the resource id of the drawable the like button shows, which tells liked from not
        // liked.
        return shadowOf(((ImageButton) row.findViewById(R.id.like_button)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the tag-th tag of a row's text. */
    static void tapTag(View row, int id, int tag) {
        // Calls the tag-th clickable span of the text directly, as a tap on it would.
        TextView text = row.findViewById(id);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[tag].onClick(text);
    }

    private MainActivity feed() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void feedListsPostsAndSponsoredItemsAndLoadsTheNextPage() throws Exception {
        MainActivity main = feed();
        // The photo post comes first. Its media is expected at 3:4 height to width, within 0.01.
        View photo = row(main, 10, 0);
        assertEquals("Alice Stone @alice", text(photo, R.id.txt_user_name));
        assertEquals("30 minutes ago", text(photo, R.id.txt_age_newsfeed));
        assertEquals("Soundcheck done! Doors open at 7, see you there @bob", text(photo, R.id.txt_message));
        View media = photo.findViewById(R.id.media_container);
        assertEquals(0.75, (double) media.getHeight() / media.getWidth(), 0.01);
        assertEquals(View.GONE, visibility(photo, R.id.img_play));
        assertEquals("120 views", text(photo, R.id.video_view_count));
        assertEquals("3", text(photo, R.id.like_count));
        assertEquals("12", text(photo, R.id.comments));
        assertEquals(View.VISIBLE, visibility(row(main, 10, 1), R.id.img_play));
        View ad = row(main, 10, 2);
        assertEquals("Frank Hill Sponsored", text(ad, R.id.txt_user_name));
        assertTrue(text(ad, R.id.txt_message).startsWith("Summer festival tickets"));
        View plain = row(main, 10, 3);
        assertEquals(View.GONE, visibility(plain, R.id.media_container));
        assertEquals(View.GONE, visibility(plain, R.id.video_view_count));
        // A text-only post hides the media and the view count entirely, but only makes the like
        // count invisible, so it keeps its space.
        assertEquals(View.INVISIBLE, visibility(plain, R.id.like_count));
        // Bringing the tenth row into view loads the next page, after which row 11 of 12 is by
        // Ines Silva.
        row(main, 10, 9);
        assertEquals("Ines Silva @ines", text(row(main, 12, 11), R.id.txt_user_name));
    }

    @Test
    public void likeButtonLikesAndUnlikesWaitingForTheBackend() throws Exception {
        Members.signIn(mBackend, 1);
        View post = row(feed(), 10, 0);
        View like = post.findViewById(R.id.like_button);
        // The click, one idle and the disabled check run while this thread holds the backend
        // object's monitor. The button must be disabled straight after the click, before waitFor
        // lets the answer arrive.
        synchronized (mBackend) {
            like.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(like.isEnabled());
        }
        // After the answer the count goes from 3 to 4, the icon turns to the liked drawable and
        // the button is enabled again. A second tap undoes both.
        waitFor(() -> text(post, R.id.like_count).equals("4") && like.isEnabled());
        assertEquals(R.drawable.ic_like_24dp_a, likeIcon(post));
        like.performClick();
        waitFor(() -> text(post, R.id.like_count).equals("3") && like.isEnabled());
        assertEquals(R.drawable.ic_like_24dp, likeIcon(post));
    }

    @Test
    public void likeCountOpensThePostsLikers() throws Exception {
        MainActivity main = feed();
        row(main, 10, 0).findViewById(R.id.like_count).performClick();
        Intent likers = next(main);
        assertEquals(UsersActivity.class.getName(), likers.getComponent().getClassName());
        // The post id is sent as a long extra, so it is compared with 1L.
        assertEquals(1L, likers.getExtras().get("postId"));
    }

    @Test
    public void rowOpensThePostItsAuthorTagsVideoAdAndMenu() throws Exception {
        Members.signIn(mBackend, 2);
        MainActivity main = feed();
        View post = row(main, 10, 0);
        // Each tap below starts one activity, and next takes it off the queue, so each check reads
        // the intent of the tap just before it.
        post.performClick();
        Intent detail = next(main);
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("post").contains("\"id\":1,"));
        post.findViewById(R.id.user_frame).performClick();
        assertEquals("alice", next(main).getStringExtra("username"));
        // Tag 0 of the first post's message is the @bob mention. Tag 1 of the plain post in row 3
        // is a link.
        tapTag(post, R.id.txt_message, 0);
        assertEquals("bob", next(main).getStringExtra("username"));
        tapTag(row(main, 10, 3), R.id.txt_message, 1);
        assertEquals("https://example.com/map", next(main).getDataString());

        row(main, 10, 1).findViewById(R.id.img_play).performClick();
        Intent video = next(main);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://127.0.0.1:18080/videos/encore.mp4", video.getDataString());
        assertEquals("video/*", video.getType());

        View ad = row(main, 10, 2);
        // Tapping a sponsored row opens its link instead of a post detail.
        ad.performClick();
        Intent link = next(main);
        assertEquals("https://example.com/tickets", link.getDataString());
        ad.findViewById(R.id.user_frame).performClick();
        assertEquals("frank", next(main).getStringExtra("username"));

        row(main, 10, 0).findViewById(R.id.menu_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // After Members.signIn(mBackend, 2), the menu on post 1 must offer only Report, and
        // choosing it must end with the confirmation toast.
        assertEquals(1, menu.getMenu().size());
        assertEquals("Report", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitFor(() -> "Thanks, the post has been reported".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void relativeDates() {
        long now = System.currentTimeMillis();
        // 5 * 60_000 is 300,000 ms, and 2 * 86_400_000 is 172,800,000, which still fits in an int.
        assertEquals("5 minutes ago", PostUtils.getRelativeDate(now - 5 * 60_000).toString());
        assertEquals("3 hours ago", PostUtils.getRelativeDate(now - 3 * 3_600_000).toString());
        assertEquals("2 days ago", PostUtils.getRelativeDate(now - 2 * 86_400_000).toString());
    }

    @Test
    public void textPreviewCutsLongTextsAndMakesTagsTappable() {
        List<String> tapped = new ArrayList<>();
        // With a callback, the @mention and the URL become clickable spans, and each passes its
        // own tag text when tapped.
        Spanned preview = (Spanned) PostUtils.getTextPreview("Hi @bob, map: https://example.com/x ok", tapped::add);
        for (ClickableSpan span : preview.getSpans(0, preview.length(), ClickableSpan.class)) {
            span.onClick(null);
        }
        assertEquals(List.of("@bob", "https://example.com/x"), tapped);
        // The one-argument form adds no clickable spans.
        Spanned plain = (Spanned) PostUtils.getTextPreview("Hi @bob");
        assertEquals(0, plain.getSpans(0, plain.length(), ClickableSpan.class).length);
        // 100 copies of "word " make 500 characters. The preview keeps 59 full copies, 295
        // characters, and ends with "word…", for 300 characters in all.
        String preview300 = PostUtils.getTextPreview("word ".repeat(100), null).toString();
        assertEquals("word ".repeat(59) + "word…", preview300);
        // A null text gives an empty preview.
        assertEquals("", PostUtils.getTextPreview(null, null).toString());
    }

    @Test
    public void sizeRatioFromTheUrl() {
        // w=640 and h=480 give 480 / 640 = 0.75.
        assertEquals(0.75f, ImageUrlUtils.getSizeRatio("http://h/a.png?w=640&h=480", 1f), 0.001f);
        assertEquals(1f, ImageUrlUtils.getSizeRatio("http://h/a.png", 1f), 0.001f);
        // A zero width falls back to the given default, as do a URL without sizes and a null URL.
        assertEquals(1f, ImageUrlUtils.getSizeRatio("http://h/a.png?w=0&h=480", 1f), 0.001f);
        assertEquals(2f, ImageUrlUtils.getSizeRatio(null, 2f), 0.001f);
    }

    @Test
    public void userNameIsTheFullNameInBoldThenTheLabel() {
        Post post = mBackend.gson.fromJson("{\"userName\":\"alice\",\"fullName\":\"Alice Stone\"}", Post.class);
        Spanned name = PostUtils.getUserName(post, RuntimeEnvironment.getApplication());
        assertEquals("Alice Stone @alice", name.toString());
        // The first StyleSpan must be bold and cover exactly the full name, leaving the @alice
        // label plain.
        StyleSpan bold = name.getSpans(0, name.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Alice Stone", name.subSequence(name.getSpanStart(bold), name.getSpanEnd(bold)).toString());
        // With no post the label alone is returned, and with neither post nor label the text is
        // empty.
        assertEquals("Sponsored", PostUtils.getUserName(null, "Sponsored", RuntimeEnvironment.getApplication()).toString());
        assertEquals("", PostUtils.getUserName((Post) null, RuntimeEnvironment.getApplication()).toString());
    }
}
