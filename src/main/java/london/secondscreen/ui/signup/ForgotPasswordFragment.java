/*
 * Forgot-password screen: the send button passes the e-mail field's current text to the view
 * model, which works with the injected users API and reports back through showMessage as a long
 * toast.
 */
package london.secondscreen.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.signup.ForgotPasswordFragmentView;
import london.secondscreen.viewmodel.signup.ForgotPasswordFragmentViewModel;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordFragmentViewModel> implements ForgotPasswordFragmentView {

    @Inject
    IUsersApi mUsersApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);

        // Built after injection, since it needs mUsersApi.
        mViewModel = new ForgotPasswordFragmentViewModel(mUsersApi);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        TextView email = root.findViewById(R.id.edt_email);
        // The e-mail is read when the button is tapped, not when the view is built, and it is sent
        // exactly as typed.
        root.findViewById(R.id.btn_send).setOnClickListener(v -> mViewModel.send(email.getText().toString()));
        return root;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
