/*
 * Change-password screen. Its three password fields are tied to entries of the view model's
 * mFields map, and both the keyboard's done action on the last field and the button call
 * onDoneAction. The view model receives the stored user preferences, the application and the users
 * API, and it reports results through showMessage as a long toast.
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
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.signup.ChangePasswordFragmentView;
import london.secondscreen.viewmodel.signup.ChangePasswordFragmentViewModel;

public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentViewModel> implements ChangePasswordFragmentView {

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        // Injection must come before the view model is built, because the view model takes both
        // injected fields.
        application.getAppComponent().inject(this);

        mViewModel = new ChangePasswordFragmentViewModel(mUserPreferences, application, mUsersApi);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Relies on mViewModel from onCreate, which runs before onCreateView. Each field's error
        // is read from the same map under its key plus "Error".
        FieldBinding.bind(root.findViewById(R.id.til_current_password), mViewModel.mFields, "currentPassword");
        FieldBinding.bind(root.findViewById(R.id.til_new_password), mViewModel.mFields, "newPassword");
        FieldBinding.bind(root.findViewById(R.id.til_repeat_password), mViewModel.mFields, "repeatPassword");
        ((TextView) root.findViewById(R.id.edt_repeat_password)).setOnEditorActionListener((v, actionId, event) -> mViewModel.onDoneAction());
        // The button ignores the result of onDoneAction, while the editor listener on the last
        // field returns it to say whether the action was handled.
        root.findViewById(R.id.btn_change_password).setOnClickListener(v -> mViewModel.onDoneAction());
        return root;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
