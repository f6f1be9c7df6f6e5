/*
 * Drives UserProfileActivity under Robolectric against a Backend started fresh for each test, with
 * user 1 signed in through Members.signIn. Each test opens a profile the way a users list would:
 * UserProfileActivity.start is called from a throwaway host activity, and the intent it leaves
 * behind is built into the screen. The helper then waits until the name has loaded before any view
 * is read. The tests cover the shown fields, follow and unblock, the intents for the follower
 * lists and the photo viewer, and the cover picker. A picked cover must be uploaded, stored on
 * user 1's row and served back byte for byte.
 */
package london.secondscreen.members;

import static london.secondscreen.Wait.waitFor;
import static london.secondscreen.members.Members.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.databinding.ActivityUserProfileBinding;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.ui.users.UserProfileActivity;
import london.secondscreen.ui.users.UsersActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private Backend mBackend;
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets a new backend, so follows, unblocks and uploads made by one test never
        // carry into the next, and the sign-in as user 1 is made against this fresh backend.
        mBackend = Backend.start();
        signIn(mBackend, 1);
    }

    @After
    public void tearDown() throws Exception {
        // Backend.start always binds the same fixed port, so it must be released here before the
        // next test can start its own.
        mBackend.stop();
    }

    /** Opens the profile as a users row does, and waits for it. */
    private UserProfileActivity open(String userName) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, start launches nothing; it leaves its intent on the host's shadow,
        // and the next step takes that intent, so the profile gets exactly the extras the app
        // itself puts.
        UserProfileActivity.start(host, userName);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The profile is filled from the backend asynchronously and the name stays empty until the
        // answer arrives; waiting for a non-empty name keeps the assertions from reading blank
        // views.
        waitFor(() -> text(profile, R.id.txt_username).length() > 0);
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsAnotherMembersProfile() throws Exception {
        UserProfileActivity bob = open("bob");
        assertEquals("Bob Reed", text(bob, R.id.txt_username));
        assertEquals("@bob · London", text(bob, R.id.txt_user_city));
        // The count and its label share one button text, joined by a newline: two followers reads
        // "2\nFollowers".
        assertEquals("2\nFollowers", text(bob, R.id.btn_user_followers));
        assertEquals("2\nFollowing", text(bob, R.id.btn_user_following));
        assertEquals(View.GONE, visibility(bob, R.id.img_verified));
        // getCreatedFromResId names the resource the drawable was made from, here the default
        // cover resource shown in bob's profile background.
        assertEquals(R.drawable.default_cover_photo, shadowOf(((ImageView) bob.findViewById(R.id.profile_bg)).getDrawable()).getCreatedFromResId());

        UserProfileActivity carla = open("carla");
        assertEquals("Music fan from London.", text(carla, R.id.txt_bio));
    }

    @Test
    public void followChangesTheLabelColourAndFollowerCount() throws Exception {
        UserProfileActivity carla = open("carla");
        TextView follow = carla.findViewById(R.id.btn_follow);
        assertEquals("0\nFollowers", text(carla, R.id.btn_user_followers));
        // dispatch on Backend is synchronized on this same object, so while this lock is held the
        // follow request cannot be answered; that freezes the screen in its in-flight state, where
        // both follow and chat must be disabled.
        synchronized (mBackend) {
            follow.performClick();
            // Idling runs the click's main-thread work, so the buttons have been disabled before
            // they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(follow.isEnabled());
            assertFalse(carla.findViewById(R.id.btn_chat).isEnabled());
        }
        // Leaving the block lets the queued request be answered; the button being enabled again
        // with "Following" marks the round trip as done, and the count goes from 0 to 1.
        waitFor(() -> follow.isEnabled() && "Following".equals(follow.getText().toString()));
        assertEquals("1\nFollowers", text(carla, R.id.btn_user_followers));
        assertEquals(ContextCompat.getColor(mApp, R.color.button_color_following), ((ColorDrawable) follow.getBackground()).getColor());
        // A second click on a followed member unfollows, which brings back "Follow", the
        // not-following colour and 0 followers.
        follow.performClick();
        waitFor(() -> follow.isEnabled() && "Follow".equals(follow.getText().toString()));
        assertEquals("0\nFollowers", text(carla, R.id.btn_user_followers));
        assertEquals(ContextCompat.getColor(mApp, R.color.button_color_not_following), ((ColorDrawable) follow.getBackground()).getColor());
    }

    @Test
    public void labelsReadUnblockFollowingOrFollowAndOnesOwnProfileHasEditCover() throws Exception {
        UserProfileActivity dan = open("dan");
        // dan's profile offers Unblock instead of Follow, and after the click it ends in Follow,
        // not Following.
        assertEquals("Unblock", text(dan, R.id.btn_follow));
        assertEquals(View.GONE, visibility(dan, R.id.btn_edit_cover));
        dan.findViewById(R.id.btn_follow).performClick();
        waitFor(() -> "Follow".equals(text(dan, R.id.btn_follow)));
        // bob is already followed by the signed-in user on a fresh backend, so his button reads
        // Following.
        assertEquals("Following", text(open("bob"), R.id.btn_follow));

        // alice is the signed-in user's own profile: it has no follow button, it shows the
        // edit-cover button and the verified badge.
        UserProfileActivity alice = open("alice");
        assertEquals(View.GONE, visibility(alice, R.id.btn_follow));
        assertEquals(View.VISIBLE, visibility(alice, R.id.btn_edit_cover));
        assertEquals(View.VISIBLE, visibility(alice, R.id.img_verified));
    }

    @Test
    public void followersAndFollowingOpenTheirLists() throws Exception {
        UserProfileActivity bob = open("bob");
        bob.findViewById(R.id.btn_user_followers).performClick();
        Intent followers = shadowOf(bob).getNextStartedActivity();
        assertEquals(UsersActivity.class.getName(), followers.getComponent().getClassName());
        assertEquals("Followers", followers.getStringExtra("title"));
        // The list screen gets the profile's id as a Long extra, under followerId for the
        // followers list and under followingId for the following list, and the other key is left
        // unset; bob's id is 2.
        assertEquals(2L, followers.getSerializableExtra("followerId"));
        assertEquals(null, followers.getSerializableExtra("followingId"));
        bob.findViewById(R.id.btn_user_following).performClick();
        Intent following = shadowOf(bob).getNextStartedActivity();
        assertEquals("Following", following.getStringExtra("title"));
        assertEquals(2L, following.getSerializableExtra("followingId"));
        assertEquals(null, following.getSerializableExtra("followerId"));
    }

    @Test
    public void editOwnCoverUploadsThePickedImage() throws Exception {
        UserProfileActivity alice = open("alice");
        alice.findViewById(R.id.btn_edit_cover).performClick();
        Intent pick = shadowOf(alice).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A picture of one's own: none of the backend's placeholders, with bytes that are no UTF-8 text.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, (byte) 0xff, (byte) 0xc3};
        Uri image = Uri.parse("content://photos/mine");
        shadowOf(mApp.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(picture));
        shadowOf(alice).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The data binding behind the content view holds the shown User, so the cover URL is read
        // from the model instead of from an image view.
        ActivityUserProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) alice.findViewById(android.R.id.content)).getChildAt(0));
        String seedCover = binding.getUser().getCoverImage();
        // seedCover is the URL from before the upload; the wait ends when the model carries a new
        // one, and that new URL must also be what the backend stored on user 1's row.
        waitFor(() -> !seedCover.equals(binding.getUser().getCoverImage()));
        String cover = binding.getUser().getCoverImage();
        assertEquals(cover, mBackend.byId("users", 1).get("coverImage").getAsString());
        // Fetching the new URL over HTTP shows that the upload reached the backend and is served
        // back with every byte unchanged.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(cover).build()).execute()) {
            assertArrayEquals(picture, served.body().bytes());
        }
    }

    @Test
    public void thePhotoOpensFullSizeAndChatIsComingSoon() throws Exception {
        UserProfileActivity bob = open("bob");
        ((View) bob.findViewById(R.id.img_user_photo).getParent()).performClick();
        Intent photo = shadowOf(bob).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer gets a one-item list holding bob's photo URL and starts at index 0; the
        // default of -1 makes a missing index extra fail the check.
        assertEquals(Collections.singletonList("http://127.0.0.1:18080/images/green.png"), photo.getStringArrayListExtra("urls"));
        assertEquals(0, photo.getIntExtra("index", -1));
        bob.findViewById(R.id.btn_chat).performClick();
        // Chat only shows a toast; no activity is started for it.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }
}
