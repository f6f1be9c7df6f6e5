/*
 * Sends the e-mail address to the forgot-password request off the main thread. On the main thread
 * it then hides the progress shown before the call and shows either the reply's message or the
 * error.
 */
package london.secondscreen.viewmodel.signup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import london.secondscreen.api.IUsersApi;
import london.secondscreen.viewmodel.BaseViewModel;

public class ForgotPasswordFragmentViewModel extends BaseViewModel<ForgotPasswordFragmentView> {

    private final IUsersApi mUsersApi;

    public ForgotPasswordFragmentViewModel(IUsersApi usersApi) {
        mUsersApi = usersApi;
    }

    public void send(String email) {
        // Progress shows before subscribing, and each outcome hides it itself.
        mView.showProgress(true);

        addSubscription(mUsersApi.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse -> {
                    mView.showProgress(false);
                    mView.showMessage(messageResponse.message);
                }, error -> {
                    mView.showProgress(false);
                    mView.error(error);
                }));
    }
}
