/*
 * Turns a layout id and an inflated root view into the matching binding object. getDataBinder
 * switches on the id and calls checkTag to confirm that the root carries the tag written for that
 * layout. Only after that check passes does it build the layout's binding implementation from the
 * component and the root. A root inflated from another layout therefore fails with
 * IllegalArgumentException before any binding is built. Ids outside the twenty-five listed layouts
 * fall through and give null, so callers must handle a null result.
 */
package london.secondscreen;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import london.secondscreen.databinding.ActivityArtistProfileBindingImpl;
import london.secondscreen.databinding.ActivityMainBindingImpl;
import london.secondscreen.databinding.ActivitySplashBindingImpl;
import london.secondscreen.databinding.ActivityStartBindingImpl;
import london.secondscreen.databinding.ActivityUserProfileBindingImpl;
import london.secondscreen.databinding.AdsListRowBindingImpl;
import london.secondscreen.databinding.ArtistsListHeaderBindingImpl;
import london.secondscreen.databinding.ArtistsListItemBindingImpl;
import london.secondscreen.databinding.CategoryListRowBindingImpl;
import london.secondscreen.databinding.CommentListRowBindingImpl;
import london.secondscreen.databinding.ContactsListRowBindingImpl;
import london.secondscreen.databinding.EventsListRowBindingImpl;
import london.secondscreen.databinding.FragmentArtistsListBindingImpl;
import london.secondscreen.databinding.FragmentCategoryBindingImpl;
import london.secondscreen.databinding.FragmentEventsBindingImpl;
import london.secondscreen.databinding.FragmentSignupBindingImpl;
import london.secondscreen.databinding.FragmentVotesBindingImpl;
import london.secondscreen.databinding.LineupsListItem2BindingImpl;
import london.secondscreen.databinding.LineupsListItemBindingImpl;
import london.secondscreen.databinding.LoadingMoreBindingImpl;
import london.secondscreen.databinding.MapPointLayoutBindingImpl;
import london.secondscreen.databinding.PostDetailListRowBindingImpl;
import london.secondscreen.databinding.PostsListRowBindingImpl;
import london.secondscreen.databinding.UsersAutocompleteItemBindingImpl;
import london.secondscreen.databinding.UsersListRowBindingImpl;

/**
 * Maps each data-bound layout to its binding class, after checking the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl {

    /**
     * component is handed unchanged to every binding constructor. view must be the layout's root,
     * since its tag is what checkTag reads. No state is kept between calls, so each call builds a
     * new binding object.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs an R.layout id with the layout name spelled out in the tag string.
        // Adding a layout means adding one case with both, and a misspelled name makes every bind
        // of that layout fail.
        switch (layoutId) {
            case R.layout.activity_main:
                checkTag(view, "activity_main");
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_splash:
                checkTag(view, "activity_splash");
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_start:
                checkTag(view, "activity_start");
                return new ActivityStartBindingImpl(component, view);
            case R.layout.fragment_signup:
                checkTag(view, "fragment_signup");
                return new FragmentSignupBindingImpl(component, view);
            case R.layout.fragment_category:
                checkTag(view, "fragment_category");
                return new FragmentCategoryBindingImpl(component, view);
            case R.layout.category_list_row:
                checkTag(view, "category_list_row");
                return new CategoryListRowBindingImpl(component, view);
            case R.layout.events_list_row:
                checkTag(view, "events_list_row");
                return new EventsListRowBindingImpl(component, view);
            case R.layout.fragment_events:
                checkTag(view, "fragment_events");
                return new FragmentEventsBindingImpl(component, view);
            case R.layout.fragment_votes:
                checkTag(view, "fragment_votes");
                return new FragmentVotesBindingImpl(component, view);
            case R.layout.users_list_row:
                checkTag(view, "users_list_row");
                return new UsersListRowBindingImpl(component, view);
            case R.layout.loading_more:
                checkTag(view, "loading_more");
                return new LoadingMoreBindingImpl(component, view);
            case R.layout.activity_user_profile:
                checkTag(view, "activity_user_profile");
                return new ActivityUserProfileBindingImpl(component, view);
            case R.layout.posts_list_row:
                checkTag(view, "posts_list_row");
                return new PostsListRowBindingImpl(component, view);
            case R.layout.ads_list_row:
                checkTag(view, "ads_list_row");
                return new AdsListRowBindingImpl(component, view);
            case R.layout.post_detail_list_row:
                checkTag(view, "post_detail_list_row");
                return new PostDetailListRowBindingImpl(component, view);
            case R.layout.comment_list_row:
                checkTag(view, "comment_list_row");
                return new CommentListRowBindingImpl(component, view);
            case R.layout.users_autocomplete_item:
                checkTag(view, "users_autocomplete_item");
                return new UsersAutocompleteItemBindingImpl(component, view);
            case R.layout.lineups_list_item:
                checkTag(view, "lineups_list_item");
                return new LineupsListItemBindingImpl(component, view);
            // Tags are compared whole. A root tagged layout/lineups_list_item_0 that is passed
            // with R.layout.lineups_list_item2 fails, because checkTag here expects
            // layout/lineups_list_item2_0.
            case R.layout.lineups_list_item2:
                checkTag(view, "lineups_list_item2");
                return new LineupsListItem2BindingImpl(component, view);
            case R.layout.fragment_artists_list:
                checkTag(view, "fragment_artists_list");
                return new FragmentArtistsListBindingImpl(component, view);
            case R.layout.artists_list_header:
                checkTag(view, "artists_list_header");
                return new ArtistsListHeaderBindingImpl(component, view);
            case R.layout.artists_list_item:
                checkTag(view, "artists_list_item");
                return new ArtistsListItemBindingImpl(component, view);
            case R.layout.activity_artist_profile:
                checkTag(view, "activity_artist_profile");
                return new ActivityArtistProfileBindingImpl(component, view);
            case R.layout.map_point_layout:
                checkTag(view, "map_point_layout");
                return new MapPointLayoutBindingImpl(component, view);
            case R.layout.contacts_list_row:
                checkTag(view, "contacts_list_row");
                return new ContactsListRowBindingImpl(component, view);
        }
        // Reached for any id with no case; nothing is checked and no exception is thrown.
        return null;
    }

    /**
     * layout is the bare layout name, and the expected tag is built as "layout/" + layout + "_0".
     * For activity_splash that gives layout/activity_splash_0.
     */
    private static void checkTag(View view, String layout) {
        Object tag = view.getTag();
        // equals is called on the built string, so a root with a null tag does not throw
        // NullPointerException; it fails the match like any other wrong tag.
        if (!("layout/" + layout + "_0").equals(tag)) {
            // The message names both sides. For example, a splash root passed as activity_main
            // gives "The tag for activity_main is invalid. Received: layout/activity_splash_0",
            // and a missing tag prints as null.
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }
}
