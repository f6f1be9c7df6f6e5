/*
 * Binds a user profile screen to two User objects (the shown user and the viewer, myUser), a
 * userInfo string and a click listener. Setters and observable change callbacks OR bits into the
 * shared mDirtyFlags mask under a lock and then request a rebind. executeBindings later takes a
 * snapshot of that mask and pushes only the affected values into the views. Bits 0x1 to 0x80 stand
 * for myUser, user, user.processing, userInfo, click, cover image, blocked and following, and
 * 0x100 means everything. Six click listeners, with ids 1 to 6, all report back to
 * _internalCallbackOnClick, which reads the current user and listener at click time.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;

/**
 * Serves as the Listener for its own OnClickListener instances, so every click comes back here
 * tagged with the id it was given in the constructor.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. The values 13 to 17 are their slots in the
        // 18-entry array from mapBindings, which the constructor casts into the app bar, toolbar
        // layout, header, toolbar and content fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.header_container, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.content_frame, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-slot array. Slots 0 to 12 hold views
        // that carry binding expressions, and slots 13 to 17 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. It matches the local ids 0, 1 and 2 that
        // updateRegistration and onFieldChange use for myUser, user and user.processing.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are stored in fields.
        this.btnChat.setTag(null);
        this.btnEditCover.setTag(null);
        this.btnFollow.setTag(null);
        this.btnUserFollowers.setTag(null);
        this.btnUserFollowing.setTag(null);
        this.imgUserPhoto.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.profileBg.setTag(null);
        this.txtBio.setTag(null);
        this.txtUserCity.setTag(null);
        this.txtUsername.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new london.secondscreen.generated.callback.OnClickListener(this, 5);
        mCallback24 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback30 = new london.secondscreen.generated.callback.OnClickListener(this, 4);
        mCallback26 = new london.secondscreen.generated.callback.OnClickListener(this, 3);
        mCallback29 = new london.secondscreen.generated.callback.OnClickListener(this, 6);
        mCallback25 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Starts with every binding dirty, so the first pass fills all views. Listeners and fonts
        // are attached only in this full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 alone matches every mask tested in
                // executeBindings, because each of those masks includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads only this binding's own mask, since the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((java.lang.String) variable);
        }
        else if (BR.myUser == variableId) {
            setMyUser((london.secondscreen.model.User) variable);
        }
        else if (BR.user == variableId) {
            setUser((london.secondscreen.model.User) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.users.UserProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable java.lang.String UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x108 mask, so a new userInfo refreshes txtUserCity
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setMyUser(@Nullable london.secondscreen.model.User MyUser) {
        // Slot 0 moves the change listener from the previous myUser to the new one. Later
        // notifications from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, MyUser);
        this.mMyUser = MyUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myUser);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable london.secondscreen.model.User User) {
        // Slot 1 is the shown user. Its property notifications are split into the cover, blocked
        // and following bits in onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable london.secondscreen.ui.users.UserProfileClickListener Click) {
        // No mask in executeBindings tests 0x10, because the click handlers read mClick only when
        // a click happens. A new listener therefore takes effect without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMyUser((london.secondscreen.model.User) object, fieldId);
            case 1 :
                return onChangeUser((london.secondscreen.model.User) object, fieldId);
            case 2 :
                return onChangeUserProcessing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyUser(london.secondscreen.model.User MyUser, int fieldId) {
        // Only a whole-object notification counts here. A change to a single myUser property,
        // including its id, does not mark anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(london.secondscreen.model.User User, int fieldId) {
        // Specific properties get narrow bits, so for example a following change (0x80) reruns
        // only the follow text and colour work and skips the photo, counts and bio.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.coverImage) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.blocked) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.following) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProcessing(androidx.databinding.ObservableField<java.lang.Boolean> UserProcessing, int fieldId) {
        // Any notification from the processing field marks bit 0x4, which toggles the enabled
        // state of the three action buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost. All later tests use this
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfo = mUserInfo;
        london.secondscreen.model.User myUser = mMyUser;
        london.secondscreen.model.User user = mUser;
        long myUserId = 0;
        java.lang.String userCoverImage = null;
        boolean userCoverImageNotNull = false;
        int userVerifiedVisibility = 0;
        java.lang.String followingText = null;
        java.lang.String followersText = null;
        java.lang.String userPhotoImage = null;
        java.lang.String userBio = null;
        java.lang.String userFullName = null;
        boolean userNull = false;
        boolean isOwnProfile = false;
        int btnEditCoverVisibility = 0;
        boolean userBlocked = false;
        boolean notProcessing = false;
        boolean userFollowing = false;
        int followButtonColor = 0;
        int btnFollowVisibility = 0;
        java.lang.Object profileBgImage = null;
        java.lang.String btnFollowText = null;

        // myUser's id is needed only for the own-profile check. A missing myUser leaves it at 0.
        if ((dirtyFlags & 0x103L) != 0) {
            if (myUser != null) {
                // read myUser.id
                myUserId = myUser.getId();
            }
        }

        // 0x1e7 is the union of 0x100 and every user or myUser bit. A change to userInfo alone
        // (0x8) skips all of the derived values below.
        if ((dirtyFlags & 0x1e7L) != 0) {
            if ((dirtyFlags & 0x122L) != 0) {
                if (user != null) {
                    // read user.coverImage
                    userCoverImage = user.getCoverImage();
                }
                // read user.coverImage != null
                userCoverImageNotNull = (userCoverImage != null);
                // Bits 0x200 and above record which branch was taken. They exist only in the local
                // copy and are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x122L) != 0) {
                    if (userCoverImageNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Counts, photo, verified flag, bio and name have no bit of their own. They refresh
            // only when user is replaced, when it notifies _all, or on invalidateAll.
            if ((dirtyFlags & 0x102L) != 0) {
                long userNumberOfFollowing = 0;
                long userNumberOfFollowers = 0;
                boolean userVerified = false;
                if (user != null) {
                    // read user.numberOfFollowing
                    userNumberOfFollowing = user.getNumberOfFollowing();
                    // read user.photoImage
                    userPhotoImage = user.getPhotoImage();
                    // read user.verified
                    userVerified = user.isVerified();
                    // read user.bio
                    userBio = user.getBio();
                    // read user.numberOfFollowers
                    userNumberOfFollowers = user.getNumberOfFollowers();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (userVerified) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read user.verified ? View.VISIBLE : View.GONE
                userVerifiedVisibility = ((userVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // count on the first line, label on the second
                followingText = ((java.lang.String.valueOf(userNumberOfFollowing) + "\n") + btnUserFollowing.getResources().getString(R.string.following));
                // Counts are printed without formatting. For example, 1500 followers gives "1500",
                // a newline, then the followers string.
                followersText = ((java.lang.String.valueOf(userNumberOfFollowers) + "\n") + btnUserFollowers.getResources().getString(R.string.followers));
            }
            // A missing user counts as id 0, and a missing myUser leaves myUserId at 0. So user id
            // 7 with myUser id 7 is the own profile, user id 7 with no myUser is not, and with
            // both null 0 == 0 makes it the own profile.
            if ((dirtyFlags & 0x103L) != 0) {
                // read user == null
                userNull = (user == null);
                if ((dirtyFlags & 0x103L) != 0) {
                    if (userNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read user.id == myUser.id
                isOwnProfile = ((user != null ? user.getId() : 0) == myUserId);
                if ((dirtyFlags & 0x103L) != 0) {
                    if (isOwnProfile) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The edit-cover button shows only on the own profile.
                btnEditCoverVisibility = ((isOwnProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The blocked flag is read whenever user, blocked or following is dirty, because it
            // decides which label the follow button gets.
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (user != null) {
                    // read user.blocked
                    userBlocked = user.isBlocked();
                }
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (userBlocked) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Shown under user, processing or invalidate bits, since a new user brings a different
            // processing field.
            if ((dirtyFlags & 0x106L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> userProcessing = null;
                if (user != null) {
                    // read user.processing
                    userProcessing = user.processing;
                }
                // Re-registers slot 2 on the current user's processing field in every such pass.
                // Replacing user moves the listener to the new field, and a null user or field
                // removes it.
                updateRegistration(2, userProcessing);
                // safeUnbox turns null into false. A missing user or an unset processing value
                // therefore leaves the buttons enabled.
                java.lang.Boolean userProcessingGet = null;
                if (userProcessing != null) {
                    // read user.processing.get()
                    userProcessingGet = userProcessing.get();
                }
                // read !user.processing.get()
                notProcessing = !androidx.databinding.ViewDataBinding.safeUnbox(userProcessingGet);
            }
            // The following flag sets both the button colour here and, for unblocked users, the
            // label further down.
            if ((dirtyFlags & 0x182L) != 0) {
                if (user != null) {
                    // read user.following
                    userFollowing = user.isFollowing();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (userFollowing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x800000 was set in the blocked check only on its false branch, so this branch
                // runs only for an unblocked user.
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (userFollowing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // getColorFromResource resolves the colour against btnFollow's context. The result
                // is an int colour, converted to a drawable when it is applied.
                followButtonColor = getColorFromResource(btnFollow, ((userFollowing) ? (R.color.button_color_following) : (R.color.button_color_not_following)));
            }
        }
        // Needs both the null check and the own-profile check, which are computed only under
        // 0x103.
        if ((dirtyFlags & 0x103L) != 0) {
            // the follow button is hidden without a user and on the own profile
            boolean hideFollow = userNull || isOwnProfile;
            if ((dirtyFlags & 0x103L) != 0) {
                if (hideFollow) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // For example, user id 7 viewed by myUser id 9 gives VISIBLE, while a null user gives
            // GONE.
            btnFollowVisibility = ((hideFollow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null cover URL falls back to the bundled default cover drawable. profileBgImage is
        // therefore either a String or a Drawable, hence its Object type.
        if ((dirtyFlags & 0x122L) != 0) {
            // read user.coverImage != null ? user.coverImage : @drawable/default_cover_photo
            profileBgImage = ((userCoverImageNotNull) ? (userCoverImage) : (getDrawableFromResource(profileBg, R.drawable.default_cover_photo)));
        }
        // Only an unblocked user reaches this label choice. It picks the following string when the
        // user is already followed and the follow string otherwise.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (user != null) {
                userFollowing = user.isFollowing();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (userFollowing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (userFollowing) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            btnFollowText = btnFollow.getResources().getString(((userFollowing) ? (R.string.following) : (R.string.follow)));
        }
        // A blocked user overrides the label with the unblock string. When no blocked, following
        // or user bit is dirty, the text is not applied below, so this null never reaches the
        // button.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (userBlocked) {
                btnFollowText = btnFollow.getResources().getString(R.string.unblock);
            }
        }
        else {
            btnFollowText = null;
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // The chat, edit-cover and follow buttons are disabled while user.processing holds
            // true.
            this.btnChat.setEnabled(notProcessing);
            this.btnEditCover.setEnabled(notProcessing);
            this.btnFollow.setEnabled(notProcessing);
        }
        // Listeners and fonts are set only in the full 0x100 pass. Setter calls never reattach
        // them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnChat.setOnClickListener(mCallback30);
            london.secondscreen.binding.FontBinding.setFont(this.btnChat, this.btnChat.getResources().getString(R.string.brandable_font_light));
            this.btnEditCover.setOnClickListener(mCallback25);
            london.secondscreen.binding.FontBinding.setFont(this.btnEditCover, this.btnEditCover.getResources().getString(R.string.brandable_font_light));
            this.btnFollow.setOnClickListener(mCallback26);
            london.secondscreen.binding.FontBinding.setFont(this.btnFollow, this.btnFollow.getResources().getString(R.string.brandable_font_light));
            this.btnUserFollowers.setOnClickListener(mCallback29);
            london.secondscreen.binding.FontBinding.setFont(this.btnUserFollowers, this.btnUserFollowers.getResources().getString(R.string.brandable_font_light));
            this.btnUserFollowing.setOnClickListener(mCallback28);
            london.secondscreen.binding.FontBinding.setFont(this.btnUserFollowing, this.btnUserFollowing.getResources().getString(R.string.brandable_font_light));
            // The FrameLayout in slot 2, not imgUserPhoto, carries the id 1 listener, which calls
            // onPhotoClick.
            this.mboundView2.setOnClickListener(mCallback24);
            london.secondscreen.binding.FontBinding.setFont(this.txtBio, this.txtBio.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtUserCity, this.txtUserCity.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtUsername, this.txtUsername.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Both visibilities come from the 0x103 block. An own profile shows edit-cover and
            // hides follow, and any other non-null user gets the reverse.
            this.btnEditCover.setVisibility(btnEditCoverVisibility);
            this.btnFollow.setVisibility(btnFollowVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // Applies whichever label was chosen above: unblock for a blocked user, otherwise
            // following or follow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // convertColorToDrawable wraps the colour int in a drawable, which then replaces the
            // button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, androidx.databinding.adapters.Converters.convertColorToDrawable(followButtonColor));
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserFollowers, followersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserFollowing, followingText);
            // Passes the photo string as read, which is null when user is null.
            london.secondscreen.binding.ImageBinding.loadUserImage(this.imgUserPhoto, userPhotoImage);
            this.imgVerified.setVisibility(userVerifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBio, userBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, userFullName);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The third argument is passed as a null Drawable, alongside either a URL string or
            // the default cover.
            london.secondscreen.binding.ImageBinding.loadImage(this.profileBg, profileBgImage, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The city line shows the separate userInfo string, not a field of User.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserCity, userInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mUser and mClick into locals and calls the listener only when one is
        // set. A click before setClick does nothing, and the user passed on may be null.
        switch(sourceId) {
            // Id 1 belongs to the slot-2 frame and reports a photo click.
            case 1: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onPhotoClick(user);
                }
                break;
            }
            // Id 2 belongs to btnEditCover.
            case 2: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onEditCoverPhotoClick(user);
                }
                break;
            }
            // Id 3 belongs to btnFollow. The same callback fires whether the label reads follow,
            // following or unblock.
            case 3: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onFollowClick(user);
                }
                break;
            }
            // Id 4 belongs to btnChat.
            case 4: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onChatClick(user);
                }
                break;
            }
            // Ids 5 and 6 belong to the following and followers count buttons respectively.
            case 5: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onFollowingClick(user);
                }
                break;
            }
            case 6: {
                // inlined local variables
                london.secondscreen.model.User user = mUser;
                london.secondscreen.ui.users.UserProfileClickListener click = mClick;
                boolean clickNotNull = false;

                clickNotNull = (click != null);
                if (clickNotNull) {
                    click.onFollowersClick(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
