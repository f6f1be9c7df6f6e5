/*
 * Callbacks the votes view model uses to tell its list which rows were replaced, added or changed.
 */
package london.secondscreen.viewmodel.events;

import london.secondscreen.viewmodel.BaseView;

public interface VotesFragmentView extends BaseView {
    void notifyItemsChanged();

    void notifyItemsAdded(int startPosition, int itemCount);

    void notifyItemChanged(int index);

    void notifyItemsChanged(int startPosition, int itemCount);
}
