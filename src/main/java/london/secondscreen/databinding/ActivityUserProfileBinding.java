/*
 * Abstract binding for the user profile layout. It keeps sixteen views as final fields and four
 * variables: the userInfo text, two User variables named myUser and user, and a
 * UserProfileClickListener. The subclass supplies every setter, and only user has a getter here,
 * which reads mUser directly. The inflate and bind overloads reach ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with R.layout.activity_user_profile. When no component is passed, they
 * use DataBindingUtil.getDefaultComponent().
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A member's profile: the cover, photo and names, the follow, edit cover and chat buttons, the bio and the
 * followers and following counts.
 */
public abstract class ActivityUserProfileBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once by the constructor, as are all sixteen view fields.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button btnChat;
    @NonNull
    public final android.widget.Button btnEditCover;
    @NonNull
    public final android.widget.Button btnFollow;
    @NonNull
    public final android.widget.Button btnUserFollowers;
    @NonNull
    public final android.widget.Button btnUserFollowing;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final android.widget.ImageView imgUserPhoto;
    @NonNull
    public final android.widget.ImageView imgVerified;
    @NonNull
    public final android.widget.ImageView profileBg;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView txtBio;
    @NonNull
    public final android.widget.TextView txtUserCity;
    @NonNull
    public final android.widget.TextView txtUsername;

    /**
     * All four variables start null. This class never writes them and leaves that to the subclass
     * setters.
     */
    @Nullable
    protected java.lang.String mUserInfo;
    @Nullable
    protected london.secondscreen.model.User mMyUser;
    @Nullable
    protected london.secondscreen.model.User mUser;
    @Nullable
    protected london.secondscreen.ui.users.UserProfileClickListener mClick;

    /**
     * Views must come in the declared field order, since each is stored under the field of the
     * same name. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button btnChat, android.widget.Button btnEditCover, android.widget.Button btnFollow, android.widget.Button btnUserFollowers, android.widget.Button btnUserFollowing, android.widget.FrameLayout contentFrame, android.widget.LinearLayout headerContainer, android.widget.ImageView imgUserPhoto, android.widget.ImageView imgVerified, android.widget.ImageView profileBg, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.widget.TextView txtBio, android.widget.TextView txtUserCity, android.widget.TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnChat = btnChat;
        this.btnEditCover = btnEditCover;
        this.btnFollow = btnFollow;
        this.btnUserFollowers = btnUserFollowers;
        this.btnUserFollowing = btnUserFollowing;
        this.contentFrame = contentFrame;
        this.headerContainer = headerContainer;
        this.imgUserPhoto = imgUserPhoto;
        this.imgVerified = imgVerified;
        this.profileBg = profileBg;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.txtBio = txtBio;
        this.txtUserCity = txtUserCity;
        this.txtUsername = txtUsername;
    }

    public abstract void setUserInfo(@Nullable java.lang.String userInfo);

    public abstract void setMyUser(@Nullable london.secondscreen.model.User myUser);

    public abstract void setUser(@Nullable london.secondscreen.model.User user);

    /**
     * Returns mUser as it stands, or null if the subclass has stored none. myUser, userInfo and
     * click have no getters.
     */
    @Nullable
    public london.secondscreen.model.User getUser() {
        return mUser;
    }

    public abstract void setClick(@Nullable london.secondscreen.ui.users.UserProfileClickListener click);

    /**
     * Picks up DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater: without a root the flag is ignored, and with a
     * root but false, the root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserProfileBinding)androidx.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the root gets no layout params from the XML until it is added to a
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserProfileBinding)androidx.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, london.secondscreen.R.layout.activity_user_profile, null, false, bindingComponent);
    }
    /**
     * Binds an existing root from activity_user_profile using the default component.
     */
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id sent here makes DataBinderMapperImpl.getDataBinder require the tag
     * layout/activity_user_profile_0 on the root and throw IllegalArgumentException otherwise.
     */
    @Deprecated
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityUserProfileBinding)bind(bindingComponent, view, london.secondscreen.R.layout.activity_user_profile);
    }
}
