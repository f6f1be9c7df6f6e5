/*
 * Robolectric tests of the lineup screens: the lineup list opened from the main drawer, a lineup's
 * artists screen and an artist's profile, all fed by a local backend started for each test.
 * openLineup() builds MainActivity, selects the lineup drawer item and waits for four rows.
 * openArtists() taps one of those rows and builds ArtistsActivity from the intent it started, and
 * the profile test goes one step further in the same way. The helpers find the favourite button
 * and the clickable part by child index, because a stage's first row wraps its usual content below
 * a stage header.
 */
package london.secondscreen.lineup;

import static london.secondscreen.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.TimeZone;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.databinding.LineupsListItemBinding;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.lineup.ArtistProfileActivity;
import london.secondscreen.ui.lineup.ArtistsActivity;
import london.secondscreen.ui.lineup.FavoritesModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LineupTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        // Setting UTC before any screen is built pins the formatted times the tests expect, such
        // as 18:00 - 19:30; it also changes the JVM default for the rest of the run.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** Opens Lineup from the main drawer and waits for the rows. */
    private RecyclerView openLineup() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the item calls the activity's own handler directly, without opening the
        // drawer, and idle() then runs whatever the selection posted to the main looper.
        main.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_lineup));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // This wait counts laid-out children, so it relies on the tall screen set on the class to
        // fit all four rows.
        waitFor(() -> list.getChildCount() == 4);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ImageButton favorite(View row) {
        // A row without a stage header is the row itself, while a stage's first row holds the
        // header, the stage photo at child 1 and the usual row at child 2. In either case the
        // favourite button is child 2 of that inner row.
        ViewGroup group = (ViewGroup) (row.findViewById(R.id.stage) == null ? row : ((ViewGroup) row).getChildAt(2));
        return (ImageButton) group.getChildAt(2);
    }

    /** Taps the row's clickable part: the row, or below the stage header on a stage's first row. */
    private static void tap(View row) {
        (row.findViewById(R.id.stage) == null ? row : ((ViewGroup) row).getChildAt(2)).performClick();
    }

    private static Intent next(Activity activity) {
        // Each call removes the next intent the activity started, so consecutive calls see
        // successive intents, and the result is null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void lineupListsEachStageWithItsFirstLineupUnderTheStage() throws Exception {
        RecyclerView list = openLineup();
        // Null marks a row that is not first on its stage, so it has no stage header.
        String[] stages = {"Main Stage", null, "Tent Stage", null};
        String[] names = {"Opening Night", "Headliners", "Acoustic Hour", "Late Set"};
        String[] times = {"18:00 - 19:30", "20:00 - 21:30", "17:00 - 18:00", "22:00 - 23:00"};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            TextView stage = row.findViewById(R.id.stage);
            assertEquals(stages[i], stage == null ? null : stage.getText().toString());
            assertEquals(names[i], text(row, R.id.name));
            assertEquals(times[i], text(row, R.id.time));
            // Times show on every row here, unlike the hidden-time case tested below.
            assertEquals(View.VISIBLE, row.findViewById(R.id.time).getVisibility());
        }
        // The stage photo shows only for a stage that has one.
        assertEquals(View.VISIBLE, ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(2)).getChildAt(1).getVisibility());
    }

    @Test
    public void hideLineupTimeKeepsTheTimeHidden() {
        // Builds one lineup row directly, without an activity, using resources that report
        // hide_lineup_time as true and hand every other boolean to the real resources.
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        Resources flavour = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                return id == R.bool.hide_lineup_time || super.getBoolean(id);
            }
        };
        // The theme wrapper gives inflation the app theme and passes the overridden resources to
        // the binding, so the layout sees the flag.
        Context context = new ContextThemeWrapper(app, R.style.AppTheme) {
            @Override
            public Resources getResources() {
                return flavour;
            }
        };
        LineupsListItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lineups_list_item, null, false);
        // Pending bindings must run before the flag reaches the time view, and since no lineup is
        // set on the row, only the flag decides.
        row.executePendingBindings();
        // INVISIBLE rather than GONE keeps the time's space in the row.
        assertEquals(View.INVISIBLE, row.time.getVisibility());
    }

    @Test
    public void favouriteIsAddedKeptAfterReopeningAndRemoved() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        RecyclerView list = openLineup();
        assertFalse(favorite(list.getChildAt(1)).isSelected());
        favorite(list.getChildAt(1)).performClick();
        // The selected state changes asynchronously, so the test waits for it and then checks that
        // id "2" is in the stored favourites.
        waitFor(() -> favorite(list.getChildAt(1)).isSelected());
        assertTrue(FavoritesModel.containsItem(app, "2"));

        // A second openLineup() builds a new MainActivity, so any selection shown there must come
        // from the stored favourites, not from the earlier views.
        RecyclerView reopened = openLineup();
        assertTrue(favorite(reopened.getChildAt(1)).isSelected());
        // Only the favourited row is selected.
        assertFalse(favorite(reopened.getChildAt(0)).isSelected());
        favorite(reopened.getChildAt(1)).performClick();
        waitFor(() -> !favorite(reopened.getChildAt(1)).isSelected());
        // Unfavouriting removes the id from storage as well as clearing the button.
        assertFalse(FavoritesModel.containsItem(app, "2"));
    }

    /** Taps lineup row {@code position} and opens its artists screen. */
    private ArtistsActivity openArtists(int position) throws InterruptedException {
        RecyclerView lineups = openLineup();
        tap(lineups.getChildAt(position));
        // The list's context is the MainActivity hosting it, which is where the tap's intent was
        // started.
        Intent intent = next((Activity) lineups.getContext());
        assertEquals(ArtistsActivity.class.getName(), intent.getComponent().getClassName());
        ArtistsActivity artists = Robolectric.buildActivity(ArtistsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return artists;
    }

    @Test
    public void lineupOpensItsArtistsUnderAHeaderAndRefreshes() throws Exception {
        ArtistsActivity activity = openArtists(0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three rows: a header for the lineup, followed by its two artists.
        waitFor(() -> list.getChildCount() == 3);
        View header = list.getChildAt(0);
        assertEquals("Opening Night", text(header, R.id.name));
        // The schedule and the description sit at children 2 and 3 of the header, and the schedule
        // joins time, day and stage with //.
        TextView schedule = (TextView) ((ViewGroup) header).getChildAt(2);
        assertEquals("18:00 - 19:30 // Sat // Main Stage", schedule.getText().toString());
        TextView description = (TextView) ((ViewGroup) header).getChildAt(3);
        assertEquals("Doors open with local bands.", description.getText().toString());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("The Red Lights", text(list.getChildAt(1), R.id.name));
        // The bio preview is the second child inside the row's second child; it is shown for an
        // artist with a bio and GONE for the second artist.
        View bio = ((ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getChildAt(1);
        assertEquals(View.VISIBLE, bio.getVisibility());
        assertEquals("Quiet Harbour", text(list.getChildAt(2), R.id.name));
        bio = ((ViewGroup) ((ViewGroup) list.getChildAt(2)).getChildAt(1)).getChildAt(1);
        assertEquals(View.GONE, bio.getVisibility());

        // A pull (the spinner on, then the listener) asks the backend again; the spinner stops when it answers.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        assertFalse(swipe.isRefreshing());
        // Requests are counted before the pull, so only those made after it are searched.
        int requests = mBackend.requests.size();
        swipe.setRefreshing(true);
        // setRefreshing does not call the listener, so the test reads the private mListener field
        // and calls it the way a finished pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The spinner goes off only after the reload has answered.
        waitFor(() -> !swipe.isRefreshing());
        assertTrue(mBackend.requests.stream().skip(requests)
                .anyMatch(r -> r.getPath().equals("/api/lineups/artists")));

        // A lineup with no photo and no description shows neither.
        header = ((RecyclerView) openArtists(2).findViewById(R.id.recycler_view)).getChildAt(0);
        // Both the image container and the description at child 3 are GONE, so neither takes space
        // in the header.
        assertEquals(View.GONE, header.findViewById(R.id.image_container).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) header).getChildAt(3).getVisibility());
    }

    @Test
    public void artistProfileShowsAButtonForEachLinkThatOpensIt() throws Exception {
        ArtistsActivity artists = openArtists(0);
        RecyclerView list = artists.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 3);

        // Row 1 is the first artist, below the header.
        list.getChildAt(1).performClick();
        Intent intent = next(artists);
        assertEquals(ArtistProfileActivity.class.getName(), intent.getComponent().getClassName());
        ArtistProfileActivity profile = Robolectric.buildActivity(ArtistProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The Red Lights", text(profile.getWindow().getDecorView(), R.id.name));
        assertEquals("A four-piece from Camden playing loud guitar pop.", text(profile.getWindow().getDecorView(), R.id.bio));
        // The link buttons and their expected URLs line up by index; a null URL means the artist
        // has no such link and the button is GONE.
        int[] links = {R.id.book, R.id.facebook, R.id.twitter, R.id.instagram, R.id.youtube};
        String[] urls = {"https://example.org/book/red-lights", "https://facebook.example.org/redlights", null, null,
                "https://youtube.example.org/redlights"};
        for (int i = 0; i < links.length; i++) {
            View button = profile.findViewById(links[i]);
            assertEquals(urls[i] == null ? View.GONE : View.VISIBLE, button.getVisibility());
            if (urls[i] != null) {
                // next(profile) is read after every click, so each button's intent is checked on
                // its own.
                button.performClick();
                Intent view = next(profile);
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(urls[i], view.getDataString());
            }
        }

        // The second artist's profile comes from the same artists screen, and it has no links, so
        // every button is hidden.
        list.getChildAt(2).performClick();
        // next(artists) now returns this click's intent, because the earlier one was already
        // taken.
        profile = Robolectric.buildActivity(ArtistProfileActivity.class, next(artists)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int link : links) {
            assertEquals(View.GONE, profile.findViewById(link).getVisibility());
        }
    }
}
