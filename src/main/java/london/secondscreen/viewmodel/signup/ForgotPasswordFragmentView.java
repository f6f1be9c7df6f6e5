/*
 * The forgot-password screen's view, which shows the backend's reply message.
 */
package london.secondscreen.viewmodel.signup;

import london.secondscreen.viewmodel.BaseView;

public interface ForgotPasswordFragmentView extends BaseView {
    void showMessage(String message);
}
