/*
 * Lets the lineup view model tell its list that all rows were replaced.
 */
package london.secondscreen.viewmodel.lineup;

import london.secondscreen.viewmodel.BaseView;

public interface LineupFragmentView extends BaseView {
    void notifyItemsChanged();
}
