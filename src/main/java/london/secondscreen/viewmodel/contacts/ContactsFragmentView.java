/*
 * Adds to BaseView one callback: the contact list has been replaced.
 */
package london.secondscreen.viewmodel.contacts;

import london.secondscreen.viewmodel.BaseView;

public interface ContactsFragmentView extends BaseView {
    void notifyItemsChanged();
}
