/*
 * Caches each typeface by asset name in a static map, so a file is read from assets only the first
 * time its name is asked for.
 */
package london.secondscreen.binding;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a brand typeface, read from the app's assets under the given name (see the brandable_* strings).
 */
public class FontBinding {

    private static final Map<String, Typeface> sTypefaces = new HashMap<>();

    public static void setFont(TextView view, String font) {
        Typeface typeface = sTypefaces.get(font);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), font);
            // The cache is never cleared, so entries live as long as the process.
            sTypefaces.put(font, typeface);
        }
        view.setTypeface(typeface);
    }
}
