/*
 * Shows one member's profile, named by the "username" extra that start puts in the intent.
 * onCreate injects its fields, binds the layout with the signed-in user and creates the view
 * model, then asks it to fetch that profile. The view model answers through showUser or error.
 * showUser also wires the taps, which arrive here through UserProfileClickListener. A cover photo
 * is picked in another app, and the chosen URI comes back through onActivityResult to
 * uploadCoverPhoto. onDestroy detaches the view model, which cancels its running requests.
 */
package london.secondscreen.ui.users;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.databinding.ActivityUserProfileBinding;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.utils.ErrorMessage;
import london.secondscreen.viewmodel.users.UserProfileView;
import london.secondscreen.viewmodel.users.UserProfileViewModel;

/**
 * A member's profile, loaded by user name.
 */
public class UserProfileActivity extends AppCompatActivity implements UserProfileView, UserProfileClickListener {

    /**
     * Tags the picker request, so onActivityResult can tell its result from any other.
     */
    private static final int REQUEST_COVER_PHOTO = 1;

    @Inject
    Application mApplication;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    private ActivityUserProfileBinding mBinding;
    private UserProfileViewModel mViewModel;

    public static void start(Context context, String userName) {
        // The "username" key must match the one onCreate reads back.
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra("username", userName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getAppComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        // The signed-in user as saved in preferences, bound alongside the profile that is shown.
        mBinding.setMyUser(mUserPreferences.getUser());

        mViewModel = new UserProfileViewModel(mApplication, mUserPreferences, mUsersApi);
        mViewModel.attach(this);
        mViewModel.fetchProfile(getIntent().getStringExtra("username"));
    }

    @Override
    protected void onDestroy() {
        // Cancels the running requests, so that none of their results reaches this activity after
        // it is destroyed.
        mViewModel.detach();
        super.onDestroy();
    }

    /**
     * The taps are wired only now, so none of them acts on a profile that has not arrived.
     */
    @Override
    public void showUser(User user) {
        mBinding.setUser(user);
        // For user name "sam" and city "Leeds" this gives "@sam · Leeds". With no city it gives
        // just "@sam".
        mBinding.setUserInfo(user.getCity() != null ? "@" + user.getUserName() + " · " + user.getCity() : "@" + user.getUserName());
        mBinding.setClick(this);
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void error(Throwable throwable) {
        // Shows the backend's "message" when the error body has one, and otherwise the exception's
        // own message.
        Toast.makeText(this, ErrorMessage.of(throwable), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPhotoClick(User user) {
        // The viewer takes a list and a start index, so the one photo is wrapped in a list and
        // opened at 0.
        PhotoViewActivity.start(this, new ArrayList<>(Collections.singletonList(user.getPhotoImage())), 0);
    }

    @Override
    public void onEditCoverPhotoClick(User user) {
        // Lets the user pick any image type from another app. The result returns with
        // REQUEST_COVER_PHOTO.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_COVER_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a content URI, uploads nothing.
        if (requestCode == REQUEST_COVER_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mViewModel.uploadCoverPhoto(data.getData());
        }
    }

    @Override
    public void onFollowClick(User user) {
        mViewModel.follow(user);
    }

    @Override
    public void onChatClick(User user) {
        Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFollowingClick(User user) {
        // Only followingId is set, so the list shows whom this user follows.
        UsersActivity.start(this, getString(R.string.following), user.getId(), null, null);
    }

    @Override
    public void onFollowersClick(User user) {
        // Only followerId is set, so the list shows this user's followers.
        UsersActivity.start(this, getString(R.string.followers), null, user.getId(), null);
    }
}
