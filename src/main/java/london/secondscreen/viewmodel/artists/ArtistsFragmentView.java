/*
 * Adds to BaseView one callback: the artist list has been replaced whole.
 */
package london.secondscreen.viewmodel.artists;

import london.secondscreen.viewmodel.BaseView;

public interface ArtistsFragmentView extends BaseView {
    void notifyItemsChanged();
}
