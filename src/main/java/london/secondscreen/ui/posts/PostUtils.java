package london.secondscreen.ui.posts;

import java.util.Calendar;
import java.util.Date;

/**
 * Text rules shared by the rows that show posts, comments and events.
 */
public class PostUtils {

    public static boolean isSameDay(Date first, Date second) {
        Calendar one = Calendar.getInstance();
        one.setTime(first);
        Calendar two = Calendar.getInstance();
        two.setTime(second);
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }
}
