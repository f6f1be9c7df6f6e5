/*
 * Shared feed test helpers. row waits until a list has enough rows, scrolls one into view and
 * returns it once bound. next takes the next intent an activity started.
 */
package london.secondscreen.feed;

import static london.secondscreen.Wait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import london.secondscreen.R;

/** Test helpers: reaching a list's rows. */
class Feed {

    /** The row at position, scrolled into view, once the list holds at least count rows. */
    static View row(Activity activity, int count, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= count);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls give
        // successive starts, and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
