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
            case R.layout.users_list_row:
                checkTag(view, "users_list_row");
                return new london.secondscreen.databinding.UsersListRowBindingImpl(component, view);
            case R.layout.loading_more:
                checkTag(view, "loading_more");
                return new london.secondscreen.databinding.LoadingMoreBindingImpl(component, view);
            case R.layout.activity_user_profile:
                checkTag(view, "activity_user_profile");
                return new london.secondscreen.databinding.ActivityUserProfileBindingImpl(component, view);

            // feed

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
