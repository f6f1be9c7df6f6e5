/*
 * Parses "h" and "w" from the query as floats and divides h by w. "?w=640&h=480" gives 0.75.
 */
package london.secondscreen.utils;

import android.net.Uri;

/**
 * Reads an image's size from its URL: the backend names it in the query, as in "photo.png?w=640&h=480".
 */
public class ImageUrlUtils {

    /**
     * Height over width, or fallback when the URL does not tell both.
     */
    public static float getSizeRatio(String url, float fallback) {
        if (url == null) {
            return fallback;
        }
        try {
            Uri uri = Uri.parse(url);
            float ratio = Float.parseFloat(uri.getQueryParameter("h")) / Float.parseFloat(uri.getQueryParameter("w"));
            // w=0 gives Infinity or NaN, and a negative value gives a ratio at or below zero; both
            // return the fallback. A missing parameter makes parseFloat throw, which the catch
            // turns into the fallback as well.
            return ratio > 0 && !Float.isInfinite(ratio) ? ratio : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
