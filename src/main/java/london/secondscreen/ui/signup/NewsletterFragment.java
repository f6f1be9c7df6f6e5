/*
 * Newsletter step after login. newInstance packs the token, the user as JSON and the password into
 * the arguments. onCreate unpacks them into a NewsletterFragmentViewModel along with the injected
 * preferences and users API. The continue button then passes both check box states to save, and
 * the host activity acts as the view model's LoginFragmentListener.
 */
package london.secondscreen.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.Gson;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.BaseView;
import london.secondscreen.viewmodel.signup.LoginFragmentListener;
import london.secondscreen.viewmodel.signup.NewsletterFragmentViewModel;

/**
 * Asks a user who has just logged in which e-mails to receive.
 */
public class NewsletterFragment extends BaseFragment<NewsletterFragmentViewModel> implements BaseView {

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    public static NewsletterFragment newInstance(String token, User user, String password) {
        Bundle arguments = new Bundle();
        arguments.putString("token", token);
        // The user is stored as a Gson JSON string and parsed back into a User in onCreate.
        arguments.putString("user", new Gson().toJson(user));
        arguments.putString("password", password);
        NewsletterFragment fragment = new NewsletterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        // The arguments come only from newInstance; a fragment made any other way has none, and
        // getString then fails on null.
        Bundle arguments = getArguments();
        // The application is passed for two parameters, and the activity must implement
        // LoginFragmentListener.
        mViewModel = new NewsletterFragmentViewModel(application, application, mUsersApi, mUserPreferences,
                (LoginFragmentListener) getActivity(), arguments.getString("token"),
                new Gson().fromJson(arguments.getString("user"), User.class), arguments.getString("password"));
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_newsletter, container, false);
        CheckBox clientEmails = root.findViewById(R.id.receive_client_email);
        CheckBox secondScreenEmails = root.findViewById(R.id.receive_second_screen_email);
        // The first box names the app through the agree_to_receive_email format, while the second
        // keeps its text from the layout.
        clientEmails.setText(getString(R.string.agree_to_receive_email, getString(R.string.app_full_name)));
        // Both boxes are read when continue is tapped and passed in order: the client box first,
        // then the second-screen box.
        root.findViewById(R.id.btn_continue).setOnClickListener(v -> mViewModel.save(clientEmails.isChecked(), secondScreenEmails.isChecked()));
        return root;
    }
}
