package london.secondscreen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import london.secondscreen.databinding.ActivityMainBindingImpl;
import london.secondscreen.databinding.ActivitySplashBindingImpl;
import london.secondscreen.databinding.ActivityStartBindingImpl;

/**
 * Maps each data-bound layout to its binding class, after checking the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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

            // signin

            // categories

            // events

            // members

            // feed
            case R.layout.posts_list_row:
                checkTag(view, "posts_list_row");
                return new london.secondscreen.databinding.PostsListRowBindingImpl(component, view);
            case R.layout.ads_list_row:
                checkTag(view, "ads_list_row");
                return new london.secondscreen.databinding.AdsListRowBindingImpl(component, view);
            case R.layout.post_detail_list_row:
                checkTag(view, "post_detail_list_row");
                return new london.secondscreen.databinding.PostDetailListRowBindingImpl(component, view);
            case R.layout.comment_list_row:
                checkTag(view, "comment_list_row");
                return new london.secondscreen.databinding.CommentListRowBindingImpl(component, view);
            case R.layout.users_autocomplete_item:
                checkTag(view, "users_autocomplete_item");
                return new london.secondscreen.databinding.UsersAutocompleteItemBindingImpl(component, view);

            // lineup

            // sitemap
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static void checkTag(View view, String layout) {
        Object tag = view.getTag();
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }
}
