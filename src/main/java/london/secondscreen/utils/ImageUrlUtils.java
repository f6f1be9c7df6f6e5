package london.secondscreen.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Image sizes carried by image URLs.
 */
public class ImageUrlUtils {

    /**
     * Height over width from the URL's "w" and "h" parameters, or defaultRatio when it has no such size.
     */
    public static float getSizeRatio(String url, float defaultRatio) {
        if (TextUtils.isEmpty(url)) {
            return defaultRatio;
        }
        Uri uri = Uri.parse(url);
        String width = uri.getQueryParameter("w");
        String height = uri.getQueryParameter("h");
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height) || !TextUtils.isDigitsOnly(width + height)
                || Float.parseFloat(width) == 0) {
            return defaultRatio;
        }
        return Float.parseFloat(height) / Float.parseFloat(width);
    }
}
