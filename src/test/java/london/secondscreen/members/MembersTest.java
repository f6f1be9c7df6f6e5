/*
 * Robolectric tests of the members screens. They cover the leaderboard reached from the main
 * drawer, with its paging, refresh and delayed search, and following, unfollowing and unblocking
 * from a row. They also cover the following, followers and likers lists, and how a 401 answer or
 * an unreachable backend is handled. Each test starts its own backend and usually signs in seed
 * user 1 first. openMembers() keeps the MainActivity in mMain so later steps can find the search
 * field, the swipe layout and the intents it started. row() scrolls a position into view before
 * reading it, because the list only creates views for what is laid out.
 */
package london.secondscreen.members;

import static london.secondscreen.Wait.waitFor;
import static london.secondscreen.members.Members.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;

import java.time.Duration;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.StartActivity;
import london.secondscreen.ui.users.UserProfileActivity;
import london.secondscreen.ui.users.UsersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    private Backend mBackend;
    /**
     * Set by openMembers() and replaced on each call, so it refers to the latest members screen.
     */
    private MainActivity mMain;
    /**
     * Activity starts made from a non-activity context are recorded on this application instance,
     * which the 401 test reads.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** Main drawer → Members. */
    private RecyclerView openMembers() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.onNavigationItemSelected(((NavigationView) mMain.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_members));
        // Idling runs whatever the drawer selection posted before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return mMain.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes a holder exist for the position, and 50 ms of looper time lets the
        // scroll and layout run before the bound item view is returned.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private long calls(String path) {
        return mBackend.requests.stream().filter(r -> r.getPath().equals(path)).count();
    }

    @Test
    public void leaderboardShowsRowsWithoutAFollowButtonOnOnesOwn() throws Exception {
        signIn(mBackend, 1);
        RecyclerView list = openMembers();
        // The first page gives the adapter 16 items.
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        View alice = row(list, 0);
        assertEquals("Alice Stone", text(alice, R.id.txt_member_fullname));
        assertEquals("@alice", text(alice, R.id.txt_member_username));
        // Properties are joined with ", " and shown only when the user has some; Bob has none, so
        // the view is GONE on his row.
        assertEquals("Guitar, Vinyl", text(alice, R.id.txt_member_properties));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.txt_member_properties).getVisibility());
        assertEquals(View.VISIBLE, alice.findViewById(R.id.img_verified).getVisibility());
        // Alice is the signed-in user, so her own row has no follow button.
        assertEquals(View.GONE, alice.findViewById(R.id.btn_member_followed).getVisibility());
        View bob = row(list, 1);
        assertEquals("Bob Reed", text(bob, R.id.txt_member_fullname));
        assertEquals(View.GONE, bob.findViewById(R.id.img_verified).getVisibility());
        assertEquals(View.GONE, bob.findViewById(R.id.txt_member_properties).getVisibility());
        // Alice already follows Bob in the seed data, as the Following list below also shows.
        assertEquals("Following", text(bob, R.id.btn_member_followed));
    }

    @Test
    public void laterPagesAppendUntilTheLastAndRefreshReplaces() throws Exception {
        signIn(mBackend, 1);
        RecyclerView list = openMembers();
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // With the backend's monitor held, scrolling to the last item asks for the next page, and
        // row 15 stays visible while that page is pending.
        synchronized (mBackend) {
            list.scrollToPosition(15);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, row(list, 15).getVisibility());
        }
        // The second page takes the count from 16 to 21.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tara Blake", text(row(list, 19), R.id.txt_member_fullname));
        // Once the last page has loaded, the item after the final member is GONE.
        assertEquals(View.GONE, row(list, 20).getVisibility());
        // Waiting 300 ms and still finding only two leaderboard calls shows that reaching the end
        // after the last page sends no further request.
        Thread.sleep(300);
        assertEquals(2, calls("/api/users/leaderboard"));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A pull ends in the spinner's animation, which doesn't finish under Robolectric; its end calls this listener.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(mMain.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        // The third call replaces the list, so the count returns to 16 instead of growing.
        waitFor(() -> calls("/api/users/leaderboard") == 3 && list.getAdapter().getItemCount() == 16);
    }

    @Test
    public void searchWaitsHalfASecondAndANewQueryReplacesTheOld() throws Exception {
        signIn(mBackend, 1);
        RecyclerView list = openMembers();
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        TextView search = mMain.findViewById(R.id.edt_search);
        // Typing "ma" and idling the looper sends no search, because the search is delayed.
        search.setText("ma");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls("/api/users/search"));
        // Changing the text to "bob" before that delay ends drops the "ma" query, so only one
        // search call is made in total.
        search.setText("bob");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Bob Reed", text(row(list, 0), R.id.txt_member_fullname));
        assertEquals(1, calls("/api/users/search"));
    }

    @Test
    public void followingFollowersAndLikersListTheirUsers() throws Exception {
        signIn(mBackend, 1);
        // Each call gives the title, one id in the slot that picks which list to show, and the
        // expected names in order.
        assertList("Following", 1L, null, null, "Bob Reed", "Hugo Vance", "Maya Rossi");
        assertList("Followers", null, 1L, null, "Bob Reed", "Carla Lopez", "Eve Moss", "Frank Hill", "Kate Bell");
        assertList("Likes", null, null, 1L, "Bob Reed", "Carla Lopez", "Dan Hart");
    }

    private void assertList(String title, Long followingId, Long followerId, Long postId, String... names) throws Exception {
        // A bare Activity hosts the call to UsersActivity.start, and the intent it started is
        // captured to build UsersActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UsersActivity.start(host, title, followingId, followerId, postId);
        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Each list has one item more than its names.
        waitFor(() -> list.getAdapter().getItemCount() == names.length + 1);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.txt_member_fullname));
        }
        // These lists hide the search field.
        assertEquals(View.GONE, activity.findViewById(R.id.edt_search).getVisibility());
    }

    private boolean linked(String table, String from, String to, long fromId, long toId) {
        // Scans every row of a backend table for a link from fromId to toId, comparing the two
        // named fields as longs, and returns false for an empty table.
        for (JsonElement link : mBackend.table(table)) {
            if (link.getAsJsonObject().get(from).getAsLong() == fromId && link.getAsJsonObject().get(to).getAsLong() == toId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRowFollowsUnfollowsUnblocksAndOpensTheProfile() throws Exception {
        signIn(mBackend, 1);
        RecyclerView list = openMembers();
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // Row 2 is Carla, whom Alice does not yet follow.
        TextView carla = row(list, 2).findViewById(R.id.btn_member_followed);
        assertEquals("Follow", carla.getText().toString());
        // Inside the block synchronized on the backend, the button must already be disabled, which
        // shows it stays off while the follow request is pending.
        synchronized (mBackend) {
            carla.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(carla.isEnabled());
        }
        waitFor(() -> carla.isEnabled() && carla.getText().toString().equals("Following"));
        // The follow is checked in the backend's own follows table, not only in the button text.
        assertTrue(linked("follows", "followerId", "followingId", 1, 3));
        carla.performClick();
        waitFor(() -> carla.isEnabled() && carla.getText().toString().equals("Follow"));
        assertFalse(linked("follows", "followerId", "followingId", 1, 3));

        // Row 3 is Dan, whom Alice has blocked; unblocking leaves a Follow button and removes the
        // block row.
        TextView dan = row(list, 3).findViewById(R.id.btn_member_followed);
        assertEquals("Unblock", dan.getText().toString());
        dan.performClick();
        waitFor(() -> dan.isEnabled() && dan.getText().toString().equals("Follow"));
        assertFalse(linked("blocks", "blockerId", "blockedId", 1, 4));

        // Tapping a row, or its photo, opens that user's profile by username.
        row(list, 1).performClick();
        Intent profile = shadowOf(mMain).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("bob", profile.getStringExtra("username"));
        row(list, 2).findViewById(R.id.img_member_photo).performClick();
        assertEquals("carla", shadowOf(mMain).getNextStartedActivity().getStringExtra("username"));
    }

    @Test
    public void anAnswer401SignsOutAndOtherErrorsShow() throws Exception {
        User alice = mBackend.gson.fromJson(mBackend.byId("users", 1), User.class);
        UserPreferences preferences = new UserPreferences(mApp);
        // User 1 is saved with a token the backend never issued, so the first leaderboard call is
        // refused.
        preferences.save("a-token-the-server-forgot", alice, "secret1");
        openMembers();
        // The 401 answer clears the saved user.
        waitFor(() -> preferences.getUser() == null);
        Intent start = shadowOf(mApp).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The start screen is launched from the application rather than an activity, which is why
        // it needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        signIn(mBackend, 1);
        // After a valid sign-in the backend is stopped, so the request fails with no answer at all
        // and a toast is shown instead.
        mBackend.stop();
        openMembers();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Unlike a 401, this failure keeps the user signed in and starts nothing.
        assertNotEquals(null, preferences.getUser());
        assertNull(shadowOf(mApp).getNextStartedActivity());
    }
}
