/*
 * Two callbacks: the whole list was replaced, or a range was appended at the end.
 */
package london.secondscreen.viewmodel.events;

import london.secondscreen.viewmodel.BaseView;

public interface EventsFragmentView extends BaseView {
    void notifyItemsChanged();

    void notifyItemsAdded(int startPosition, int itemCount);
}
