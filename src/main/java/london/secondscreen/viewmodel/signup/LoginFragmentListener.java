/*
 * Navigation callbacks the sign-in view models call once a step is done; both the newsletter and
 * the sign-up view models end at mainScreen.
 */
package london.secondscreen.viewmodel.signup;

import london.secondscreen.model.User;

/**
 * The host of the sign-in screens: where each screen leads.
 */
public interface LoginFragmentListener {
    void mainScreen();

    /**
     * The user is signed in but has not chosen the newsletters yet; the user is saved only after that.
     */
    void confirmNewsletterScreen(String token, User user, String password);

    void forgotPassword();
}
