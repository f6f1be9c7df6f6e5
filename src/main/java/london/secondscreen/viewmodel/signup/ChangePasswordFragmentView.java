/*
 * A change-password screen's view, which can show a message to the user.
 */
package london.secondscreen.viewmodel.signup;

import london.secondscreen.viewmodel.BaseView;

public interface ChangePasswordFragmentView extends BaseView {
    void showMessage(String message);
}
