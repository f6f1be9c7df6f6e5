/*
 * The sign-up screen's view: beyond the base view, it opens the photo picker for selectImage.
 */
package london.secondscreen.viewmodel.signup;

import london.secondscreen.viewmodel.BaseView;

public interface SignupFragmentView extends BaseView {
    /**
     * Lets the user choose a photo; the view puts the chosen image into the view model's mUser under "userPhoto".
     */
    void pickImage();
}
