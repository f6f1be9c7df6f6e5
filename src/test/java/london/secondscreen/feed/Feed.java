package london.secondscreen.feed;

import static london.secondscreen.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: signing in, reaching a list's rows. */
class Feed {

    static void signIn(Backend backend, long id, String userName) {
        User user = backend.gson.fromJson("{\"id\":" + id + ",\"userName\":\"" + userName + "\"}", User.class);
        new UserPreferences(RuntimeEnvironment.getApplication()).save(backend.issueToken(id), user, "secret" + id);
    }

    /** The row at position, scrolled into view, once the list holds at least count rows. */
    static View row(Activity activity, int count, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= count);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
