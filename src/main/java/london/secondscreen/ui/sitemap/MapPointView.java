/*
 * A LinearLayout with only the inflation constructor, so a layout file can name it as its root; it
 * adds no behaviour of its own.
 */
package london.secondscreen.ui.sitemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A map point's panel (map_point_layout's root): its handle above its content.
 */
public class MapPointView extends LinearLayout {

    public MapPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
