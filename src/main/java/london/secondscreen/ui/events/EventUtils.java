/*
 * Builds the attendance line of an event row from the event's follower counts and whether the user
 * follows the event.
 */
package london.secondscreen.ui.events;

import london.secondscreen.model.Event;

/**
 * Text rules of the event rows.
 */
public class EventUtils {

    /**
     * How many attend, against the limit when there is one (maxNumberFollowers > 0), and whether the
     * user does; null for no event.
     */
    public static String rsvp(Event event) {
        if (event == null) {
            return null;
        }
        // With 12 followers and a limit of 50 this reads "12 of 50 places taken"; with a limit of
        // 0 or less it reads "12 attending", and a following user gets "You're going · " in front.
        String count = event.getMaxNumberFollowers() > 0
                ? event.getNumberFollowers() + " of " + event.getMaxNumberFollowers() + " places taken"
                : event.getNumberFollowers() + " attending";
        return event.isFollowing() ? "You're going · " + count : count;
    }
}
