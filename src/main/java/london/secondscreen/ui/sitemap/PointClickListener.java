/*
 * The panel's two taps, each passing the tapped point; SitemapFragment implements both.
 */
package london.secondscreen.ui.sitemap;

import london.secondscreen.model.MapPoint;

/**
 * The taps of a map point's panel: its image and its directions button.
 */
public interface PointClickListener {
    void onPointClick(MapPoint point);

    void onDirectionsClick(MapPoint point);
}
