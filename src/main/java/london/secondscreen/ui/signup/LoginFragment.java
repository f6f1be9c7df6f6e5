/*
 * Login screen. Its login and password fields are bound through FieldBinding to pairs of
 * ObservableFields on the view model, and the buttons call login and forgotPassword. The view
 * model receives the host activity as its LoginFragmentListener, the object it can call to move to
 * another screen.
 */
package london.secondscreen.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.signup.LoginFragmentListener;
import london.secondscreen.viewmodel.signup.LoginFragmentView;
import london.secondscreen.viewmodel.signup.LoginFragmentViewModel;

public class LoginFragment extends BaseFragment<LoginFragmentViewModel> implements LoginFragmentView {

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        // The host activity must implement LoginFragmentListener, or this cast fails when the
        // fragment is created; SignupActivity implements it. The application is passed for two
        // parameters.
        mViewModel = new LoginFragmentViewModel(application, application, mUsersApi, mUserPreferences, (LoginFragmentListener) getActivity());
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        FieldBinding.bind(root.findViewById(R.id.til_login), mViewModel.mLogin, mViewModel.mLoginError);
        FieldBinding.bind(root.findViewById(R.id.til_password), mViewModel.mPassword, mViewModel.mPasswordError);
        ((TextView) root.findViewById(R.id.edt_password)).setOnEditorActionListener((v, actionId, event) -> mViewModel.onDoneAction());
        // The keyboard action on the password field calls onDoneAction, and its result tells the
        // field whether the action was handled; the button calls login directly.
        root.findViewById(R.id.btn_login).setOnClickListener(v -> mViewModel.login());
        root.findViewById(R.id.btn_forgot_password).setOnClickListener(v -> mViewModel.forgotPassword());
        return root;
    }
}
