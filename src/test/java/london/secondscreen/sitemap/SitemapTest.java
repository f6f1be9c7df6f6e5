/*
 * Opens the site map and contacts pages through MainActivity's drawer and checks their rows
 * against the backend's seed tables, not against fixed strings. Tapping the parts of a row must
 * start the photo viewer, a geo intent, or a dial, mail or view intent.
 */
package london.secondscreen.sitemap;

import static london.secondscreen.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.photo.PhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SitemapTest {

    private Backend mBackend;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** Opens a drawer item and waits until its list holds count rows and shows them. */
    private RecyclerView open(int itemId, int count) throws InterruptedException {
        NavigationView drawer = mMain.findViewById(R.id.nav_view);
        mMain.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's view in content_frame is the RecyclerView itself, so it is cast directly.
        RecyclerView list = (RecyclerView) mMain.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        // Rows load asynchronously: the wait needs the full count in the adapter and at least one
        // laid-out child; the exact count is then asserted, so extra rows fail.
        waitFor(() -> list.getAdapter().getItemCount() >= count && list.getChildCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private Intent next() {
        return shadowOf(mMain).getNextStartedActivity();
    }

    @Test
    public void siteMapShowsPointsWhosePictureAndDirectionsOpen() throws Exception {
        JsonArray points = mBackend.table("map_points");
        RecyclerView list = open(R.id.nav_site_map, points.size());
        // Child 1 is paired with table row 1, which holds as long as the list lays out its rows in
        // table order starting at row 0.
        View panel = list.getChildAt(1);
        JsonObject point = points.get(1).getAsJsonObject();
        // A panel's title and description are the first children of its handle and content groups.
        TextView title = (TextView) ((ViewGroup) panel.findViewById(R.id.handle)).getChildAt(0);
        TextView desc = (TextView) ((ViewGroup) panel.findViewById(R.id.content)).getChildAt(0);
        assertEquals(point.get("title").getAsString(), title.getText().toString());
        assertEquals(point.get("desc").getAsString(), desc.getText().toString());

        panel.findViewById(R.id.image).performClick();
        Intent photo = next();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(Collections.singletonList(point.get("image").getAsString()), photo.getStringArrayListExtra("urls"));

        panel.findViewById(R.id.directions).performClick();
        Intent directions = next();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("geo", directions.getData().getScheme());
        // Only the start of the geo URI is fixed: the latitude and longitude as Java prints
        // doubles, joined by a comma; anything after them is allowed.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith(
                "geo:" + point.get("latitude").getAsDouble() + "," + point.get("longitude").getAsDouble()));
    }

    @Test
    public void contactsShowAndEachTapDialsWritesOrOpens() throws Exception {
        JsonArray contacts = mBackend.table("contacts");
        RecyclerView list = open(R.id.nav_contacts, contacts.size());
        // One expected action and URI prefix for each row, in table order: row 0 dials, row 1
        // writes an e-mail, and row 2 opens its subtitle as it is, with no prefix.
        String[][] expected = {{Intent.ACTION_DIAL, "tel:"}, {Intent.ACTION_SENDTO, "mailto:"}, {Intent.ACTION_VIEW, ""}};
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            JsonObject contact = contacts.get(i).getAsJsonObject();
            String subTitle = contact.get("subTitle").getAsString();
            assertEquals(contact.get("title").getAsString(), ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(subTitle, ((TextView) row.findViewById(R.id.sub_title)).getText().toString());
            row.performClick();
            Intent intent = next();
            assertEquals(expected[i][0], intent.getAction());
            // Uri.decode undoes any escaping in the data string, so for row 0 the intent's data
            // must read "tel:" followed by the subtitle as shown.
            assertEquals(expected[i][1] + subTitle, Uri.decode(intent.getDataString()));
        }
    }
}
