/*
 * Lets the site map view model tell its list that all points were replaced.
 */
package london.secondscreen.viewmodel.sitemap;

import london.secondscreen.viewmodel.BaseView;

public interface SitemapFragmentView extends BaseView {
    void notifyItemsChanged();
}
