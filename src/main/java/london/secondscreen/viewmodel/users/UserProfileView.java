/*
 * The profile screen's view, given the user after each successful profile fetch.
 */
package london.secondscreen.viewmodel.users;

import london.secondscreen.model.User;
import london.secondscreen.viewmodel.BaseView;

/**
 * A member's profile: shows the user once the backend has sent it.
 */
public interface UserProfileView extends BaseView {
    void showUser(User user);
}
