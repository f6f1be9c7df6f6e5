/*
 * Exercises the categories screens against a fresh backend: the paged two-column grid, pull to
 * refresh, and what tapping each kind of category starts. openCategories and shown return a list
 * whose page is laid out. names and click work only on the rows laid out at that moment.
 * categoryRequests counts what the list asked the backend for, so paging is checked by the number
 * of requests.
 */
package london.secondscreen.categories;

import static london.secondscreen.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.databinding.FragmentCategoryBinding;
import london.secondscreen.model.Category;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.categories.CategoryActivity;
import london.secondscreen.ui.photo.PhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    private Backend mBackend;
    /**
     * The activity the last openCategories built, kept so tests can read the intents it started.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        mBackend.stop();
    }

    /** The drawer's Categories item, with its first page shown. */
    private RecyclerView openCategories() throws InterruptedException {
        // Selecting the item through the activity's own listener stands in for opening the drawer
        // and tapping it.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = mMain.findViewById(R.id.nav_view);
        mMain.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_categories));
        return shown(mMain, 12);
    }

    private static RecyclerView shown(android.app.Activity activity, int count) throws InterruptedException {
        // Runs posted work, such as a pending fragment transaction, before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The count must match exactly and at least one row must be laid out. A list that grows
        // past count never meets this, and the wait fails after five seconds.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The name is read from the second child of each row, so the row layout's child order
            // matters. Only rows laid out right now are listed, not every adapter item.
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return names;
    }

    private static void click(RecyclerView list, String name) {
        // The name must be among the rows laid out right now.
        list.getChildAt(names(list).indexOf(name)).performClick();
    }

    private long categoryRequests() {
        // RecordedRequest.getPath includes any query string, so only requests to exactly
        // /api/categories are counted.
        return mBackend.requests.stream().filter(r -> r.getPath().equals("/api/categories")).count();
    }

    @Test
    public void browseShowsTheTopLevelGridAndPullToRefreshReloadsPageZero() throws Exception {
        RecyclerView list = openCategories();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        List<String> names = names(list);
        assertEquals("Getting there", names.get(0));
        assertFalse(names.contains("Refunds"));
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.thumbnail);
        // The thumbnail is expected at 4:3. A thumbnail 200 px wide must be round(150.0) = 150 px
        // high.
        assertEquals(Math.round(thumbnail.getWidth() * 0.75f), thumbnail.getHeight());
        // Waits until the loaded image has replaced the placeholder drawable.
        waitFor(() -> shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);

        // Scrolling far past the end reaches the last row, which loads the next page: 12 rows
        // become 14.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        // No swipe gesture is made, so the refresh listener is read from SwipeRefreshLayout's
        // private mListener field and called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        FragmentCategoryBinding binding = DataBindingUtil.getBinding(swipe);
        // Pending bindings are run so the refreshing state, set through the fragment's data
        // binding, reaches the view before it is checked.
        binding.executePendingBindings();
        assertTrue(swipe.isRefreshing());
        waitFor(() -> list.getAdapter().getItemCount() == 12 && !swipe.isRefreshing());
        // Three requests are expected: page zero, the next page, then page zero again for the
        // refresh, which also brings the list back to 12 rows.
        assertEquals(3, categoryRequests());
    }

    @Test
    public void scrollingLoadsPagesUntilTheLast() throws Exception {
        RecyclerView list = openCategories();
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        list.scrollBy(0, 100000);
        list.scrollBy(0, 100000);
        // The second page is the last, so further scrolling must not ask for more. The real sleep
        // and the idle give any extra request time to arrive before the count is taken.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, categoryRequests());
        assertTrue(names(list).contains("Lost property"));
    }

    @Test
    public void aCategoryWithChildrenOpensThemEvenWithUrlAndIcon() throws Exception {
        // "Getting there" has children, so it must open a CategoryActivity titled with its name
        // and listing its three children, even though it also carries a URL and an icon.
        click(openCategories(), "Getting there");
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        CategoryActivity sub = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        assertEquals("Getting there", ((Toolbar) sub.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(List.of("By train", "By bus", "Car park"), names(shown(sub, 3)));
    }

    @Test
    public void aLinkWithAnIconOpensACustomTab() throws Exception {
        click(openCategories(), "Festival website");
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A link category opens its URL as a view intent. The intent's custom-tab toolbar colour
        // extra must equal the app's primary colour.
        assertEquals("http://127.0.0.1:18080/pages/home", intent.getDataString());
        assertEquals(ContextCompat.getColor(mMain, R.color.colorPrimary),
                intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void aPhotoOpensTheGalleryOfPhotoOnlyCategoriesAtItsIndex() throws Exception {
        click(openCategories(), "Campsite");
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        // "Campsite" is second among the photo categories, so the gallery gets index 1 and all
        // seven photo-only categories in order.
        assertEquals(1, intent.getIntExtra("index", -1));
        List<String> photos = new ArrayList<>();
        for (Category photo : intent.<Category>getParcelableArrayListExtra("photos")) {
            photos.add(photo.getName());
        }
        assertEquals(List.of("Main stage", "Campsite", "Dance tent", "First aid", "Lockers", "Water points",
                "Cash points"), photos);

        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager is taken as the first child of the activity's content view.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("trans_6", page(pager).getTransitionName());
        waitFor(() -> ((ImageView) page(pager)).getDrawable() != null);
        // A swipe to the left moves to the next photo.
        pager.beginFakeDrag();
        // Dragging left by 60% of the width passes the halfway point, so the pager settles on the
        // next page once the drag ends and the scroll state is idle.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitFor(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        assertEquals("trans_7", page(pager).getTransitionName());
    }

    /** The page the pager shows. */
    private static View page(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The current item's
        // position picks the page view from that list's layout manager.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }
}

