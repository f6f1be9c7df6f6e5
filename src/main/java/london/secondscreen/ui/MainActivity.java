/*
 * Hosts the app's top-level screens. onCreate wires the drawer toggle to the toolbar and sends
 * menu taps to onNavigationItemSelected. That method closes the drawer, builds the screen through
 * createFragment, and either swaps it into content_frame with the item's title in the toolbar or
 * shows the coming-soon toast when the item has no screen. Screens inside can call comingSoon
 * through IComingSoon.
 */
package london.secondscreen.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import london.secondscreen.R;
import london.secondscreen.databinding.ActivityMainBinding;
import london.secondscreen.ui.categories.CategoryFragment;
import london.secondscreen.ui.contacts.ContactsFragment;
import london.secondscreen.ui.events.EventsFragment;
import london.secondscreen.ui.lineup.LineupFragment;
import london.secondscreen.ui.posts.PostsFragment;
import london.secondscreen.ui.signup.ChangePasswordFragment;
import london.secondscreen.ui.sitemap.SitemapFragment;
import london.secondscreen.ui.users.UsersFragment;
import london.secondscreen.viewmodel.IComingSoon;

/**
 * The app's shell: the drawer's menu opens each top-level screen in the content frame.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IComingSoon {

    private ActivityMainBinding mBinding;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to drawerLayout and navView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mToolbar = findViewById(R.id.toolbar);
        // The toggle draws the hamburger icon on the toolbar and opens or closes the drawer; the
        // two strings are its accessibility descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mToolbar,
                R.string.open_drawer, R.string.close_drawer);
        mBinding.drawerLayout.addDrawerListener(toggle);
        // syncState must follow addDrawerListener so the icon matches the drawer's current open or
        // closed state.
        toggle.syncState();
        mBinding.navView.setNavigationItemSelectedListener(this);
        // Only on a first launch; after recreation the FragmentManager restores the fragment
        // already in content_frame, and opening item 0 again would replace it.
        if (savedInstanceState == null) {
            // The first menu item is the default screen.
            onNavigationItemSelected(mBinding.navView.getMenu().getItem(0));
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes even when the item has no screen yet.
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment fragment = createFragment(item.getItemId());
        // Returning false keeps the tapped item from being shown as selected, since the screen did
        // not change.
        if (fragment == null) {
            comingSoon();
            return false;
        }
        mToolbar.setTitle(item.getTitle());
        // replace without addToBackStack, so Back leaves the activity instead of stepping through
        // earlier screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        return true;
    }

    /**
     * The screen each drawer item opens.
     */
    private Fragment createFragment(int itemId) {
        // Returns a new fragment per tap, so reselecting an item rebuilds its screen from scratch.
        switch (itemId) {
            case R.id.nav_news_feed:
                return new PostsFragment();
            case R.id.nav_events:
                return new EventsFragment();
            case R.id.nav_lineup:
                return new LineupFragment();
            // The top-level categories get their grid columns, size ratio and sub type from
            // resources, so these can differ by device configuration; no parentId is passed,
            // unlike the nested levels opened by CategoryActivity.
            case R.id.nav_categories: {
                Fragment categories = new CategoryFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("columns", getResources().getInteger(R.integer.categories_columns));
                arguments.putFloat("sizeRatio", ResourcesCompat.getFloat(getResources(), R.dimen.categories_size_ratio));
                arguments.putString("subType", getString(R.string.categories_sub_type));
                categories.setArguments(arguments);
                return categories;
            }
            case R.id.nav_members:
                return new UsersFragment();
            case R.id.nav_site_map:
                return new SitemapFragment();
            case R.id.nav_contacts:
                return new ContactsFragment();
            case R.id.nav_change_password:
                return new ChangePasswordFragment();
            // Unknown ids return null, which onNavigationItemSelected shows as coming soon.
            default:
                return null;
        }
    }

    @Override
    public void comingSoon() {
        Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }
}
