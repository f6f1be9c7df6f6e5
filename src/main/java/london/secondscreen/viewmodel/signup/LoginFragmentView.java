/*
 * The login screen's view, adding nothing to the base view.
 */
package london.secondscreen.viewmodel.signup;

import london.secondscreen.viewmodel.BaseView;

public interface LoginFragmentView extends BaseView {
}
