/*
 * Tests the events list and detail screens against a fresh backend, and EventsAdapter on its own
 * with events parsed from JSON. openEvents, row and openDetail lead from the main screen to a
 * laid-out row or to the first event's detail. text and marker read what a row shows, marker being
 * the resource id of the live icon. The detail tests check that changes made there, attending or
 * liking a song, reach the list row, the backend and every song's share.
 */
package london.secondscreen.events;

import static london.secondscreen.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.Event;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.events.EventDetailActivity;
import london.secondscreen.ui.events.EventsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** Main screen → drawer → Events, once the first page is shown. */
    private RecyclerView openEvents(MainActivity main) throws InterruptedException {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_events));
        // The recycler view only exists once the events fragment is in place. The first wait is
        // for the view, the second for its first bound row.
        waitFor(() -> main.findViewById(R.id.recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at a position, scrolled into view first when it is not laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A row that is not laid out has no view holder. Scrolling to it and waiting lets the list
        // bind it.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int marker(View row) {
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the drawable
        // above the text. Its resource id tells live from not live.
        return shadowOf(((TextView) row.findViewById(R.id.txt_live_event)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Taps the first event (live now) and opens the detail screen it starts. */
    private EventDetailActivity openDetail(MainActivity main, RecyclerView list) throws InterruptedException {
        row(list, 0).performClick();
        // The detail is built from the intent the main activity started, so it gets the same
        // extras the app sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }

    @Test
    public void eventsListShowsRowsAndLoadsTheNextPageAtTheEnd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openEvents(main);
        // The first page holds 10 events.
        assertEquals(10, list.getAdapter().getItemCount());
        View live = row(list, 0);
        assertEquals("Northern Lights", text(live, R.id.txt_artist_name));
        assertEquals("Brixton Academy", text(live, R.id.txt_event_city));
        assertEquals("3 attending", text(live, R.id.txt_event_assistants));
        assertEquals(R.drawable.ic_live, marker(live));
        View weekend = row(list, 1);
        // A multi-day event shows its dates as a range joined by " – ".
        assertTrue(text(weekend, R.id.txt_event_date).contains(" – "));
        assertEquals("2 of 5000 places taken", text(weekend, R.id.txt_event_assistants));
        assertEquals(R.drawable.ic_not_live, marker(weekend));
        // Row 2 has no attendance line at all.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.txt_event_assistants).getVisibility());

        // Scrolling to the last of the 10 rows loads the next page, bringing the count to 12.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    private static long at(int day, int hour) {
        // Calendar.getInstance starts from now, and set leaves the millisecond field alone, so
        // times carry the current milliseconds. at(1, 19) is 1 May 2030, 19:00 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(2030, Calendar.MAY, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    private static Event event(long start, long end, int max, int count, boolean following) {
        // The id is the start time. Only these six fields are set from the JSON.
        return new Gson().fromJson("{\"id\":" + start + ",\"startDate\":" + start + ",\"endDate\":" + end
                + ",\"maxNumberFollowers\":" + max + ",\"numberFollowers\":" + count + ",\"following\":" + following + "}", Event.class);
    }

    private static <VH extends RecyclerView.ViewHolder> View bind(RecyclerView.Adapter<VH> adapter, int position) {
        // The holder is created with a plain FrameLayout as parent and view type 0, then bound
        // with no RecyclerView. The adapter's row logic is tested apart from scrolling and paging.
        VH holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void rowsTellTheDayOrRangeLiveOrNotAndAttendance() throws InterruptedException {
        long now = System.currentTimeMillis();
        List<Event> events = new ArrayList<>();
        // One evening, 19:00 to 23:00, with a maximum of 0 and 3 followers. The row must show the
        // day, the hour and "3 attending" with no limit.
        events.add(event(at(1, 19), at(1, 23), 0, 3, false));
        // Runs from 1 to 3 May with 4 of 100 places taken and followed by the user. It must show a
        // date range and "You're going" before the count.
        events.add(event(at(1, 19), at(3, 23), 100, 4, true));
        // Started an hour ago and ends in an hour, so it is live. With maximum -1 and no
        // followers, the attendance line is hidden.
        events.add(event(now - 3600000, now + 3600000, -1, 0, false));
        // Ended an hour ago and full at 10 of 10, so it is not live.
        events.add(event(now - 7200000, now - 3600000, 10, 10, false));
        // The click listener does nothing because no row is clicked here.
        EventsAdapter adapter = new EventsAdapter(events, event -> { });
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            rows.add(bind(adapter, i));
        }
        assertEquals("Wed 1 May", text(rows.get(0), R.id.txt_event_date));
        assertEquals("19:00", text(rows.get(0), R.id.txt_event_hour));
        assertEquals("3 attending", text(rows.get(0), R.id.txt_event_assistants));
        assertEquals(R.drawable.ic_not_live, marker(rows.get(0)));
        assertEquals("Wed 1 May – Fri 3 May", text(rows.get(1), R.id.txt_event_date));
        assertEquals("You're going · 4 of 100 places taken", text(rows.get(1), R.id.txt_event_assistants));
        assertEquals(R.drawable.ic_live, marker(rows.get(2)));
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.txt_event_assistants).getVisibility());
        assertEquals(R.drawable.ic_not_live, marker(rows.get(3)));
        assertEquals("10 of 10 places taken", text(rows.get(3), R.id.txt_event_assistants));
    }

    @Test
    public void attendingOnTheDetailRefreshesTheEventsRow() throws Exception {
        User user = new Gson().fromJson("{\"id\":1,\"userName\":\"alice\"}", User.class);
        // A session for user 1 with a token from this backend is saved before the main screen
        // starts, so the detail acts as a signed-in user.
        new UserPreferences(RuntimeEnvironment.getApplication()).save(mBackend.issueToken(1), user, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openEvents(main);
        EventDetailActivity detail = openDetail(main, list);
        assertEquals("Northern Lights", text(detail.getWindow().getDecorView(), R.id.txt_event_name));
        TextView attend = detail.findViewById(R.id.btn_attend);
        assertEquals("Attend", attend.getText().toString());

        attend.performClick();
        // The main activity's list row must update without a reload, from 3 attending to 4 with
        // the "You're going" prefix, while the detail's button turns to Leave.
        waitFor(() -> text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txt_event_assistants).equals("You're going · 4 attending"));
        assertEquals("Leave", attend.getText().toString());
        assertEquals("You're going · 4 attending", text(detail.getWindow().getDecorView(), R.id.txt_event_rsvp));
    }

    @Test
    public void likingASongCountsItAndUpdatesEveryShare() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventDetailActivity detail = openDetail(main, openEvents(main));
        RecyclerView votes = detail.findViewById(R.id.recycler_view);
        waitFor(() -> votes.getAdapter().getItemCount() == 4);
        // Song 2 has 3 likes at 30%, so there are 10 likes in all, split 5, 3, 2 and 0.
        String[] shares = {"50%", "30%", "20%", "0%"};
        for (int i = 0; i < 4; i++) {
            assertEquals(shares[i], text(row(votes, i), R.id.txt_song_share));
        }
        assertEquals("Midnight Run", text(row(votes, 1), R.id.txt_song_name));

        row(votes, 1).findViewById(R.id.btn_like).performClick();
        // Liking song 2 raises it to 4 likes and the total to 11. 5/11, 4/11 and 2/11 then give
        // 45%, 36% and 18% as whole percents.
        waitFor(() -> text(votes.findViewHolderForAdapterPosition(1).itemView, R.id.txt_song_likes).equals("4 likes"));
        shares = new String[] {"45%", "36%", "18%", "0%"};
        for (int i = 0; i < 4; i++) {
            assertEquals(shares[i], text(row(votes, i), R.id.txt_song_share));
        }
        // The backend's stored song with id 2 must hold the new count, so the like was sent and
        // not only shown.
        assertEquals(4, mBackend.byId("songs", 2).get("likes").getAsInt());
    }
}
