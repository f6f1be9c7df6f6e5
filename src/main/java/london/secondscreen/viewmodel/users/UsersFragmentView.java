/*
 * Callbacks by which a members-list view model updates the rows it shares with the view's adapter.
 */
package london.secondscreen.viewmodel.users;

import london.secondscreen.viewmodel.BaseView;

/**
 * The members list: told when the list was replaced (a first page) or grew (a later page).
 */
public interface UsersFragmentView extends BaseView {
    void notifyUsersChanged();

    void notifyUsersAdded(int startPosition, int itemCount);
}
