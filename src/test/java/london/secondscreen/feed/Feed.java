package london.secondscreen.feed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import london.secondscreen.R;
import london.secondscreen.backend.Backend;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: waiting for the backend's answers, signing in, reaching a list's rows. */
class Feed {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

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
