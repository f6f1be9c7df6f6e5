/*
 * Binds a User, the viewer's own id (myUserId) and a click handler to a user list row. The row
 * shows a photo, a verified badge, the full name, an "@"-prefixed user name, an optional
 * text-properties line and a follow button. Each input has its own bit in mDirtyFlags, listed in
 * the mapping at the end. The user's blocked, following and processing changes also get separate
 * bits, so executeBindings recomputes only the views those values feed. executeBindings takes and
 * clears the flags, derives values under one mask per group, then writes the views in blocks
 * guarded by the same masks. Clicks on the row, photo and button go through three numbered
 * listener objects into _internalCallbackOnClick.
 */
package london.secondscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.model.User;

public class UsersListRowBindingImpl extends UsersListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public UsersListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped. Indexes 1 to 4 and 6 go to fields declared by the superclass,
        // while indexes 0 and 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UsersListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: the user (field 0) and the user's processing
        // field (field 1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnMemberFollowed.setTag(null);
        this.imgMemberPhoto.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtMemberFullname.setTag(null);
        this.txtMemberUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new london.secondscreen.generated.callback.OnClickListener(this, 3);
        mCallback25 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback26 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask that executeBindings tests (0x41, 0x43,
                // 0x45, 0x61, 0x71, 0x77). One invalidation therefore recomputes and rewrites
                // every view and also attaches the listeners and fonts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.myUserId == variableId) {
            // A null myUserId is accepted here and later compares as 0 through safeUnbox.
            setMyUserId((Long) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.users.UsersAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setMyUserId(@Nullable Long MyUserId) {
        // myUserId is a plain value that is not registered for notifications, so only this setter
        // sets bit 0x4.
        this.mMyUserId = MyUserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myUserId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable london.secondscreen.ui.users.UsersAdapter.OnClickListener Click) {
        // Bit 0x8 is in none of the masks that executeBindings tests, so changing the handler
        // rewrites no view. The listener objects read mClick only when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                // Field 1 is the user's processing ObservableField. It is registered inside
                // executeBindings rather than in a setter.
                return onChangeUserProcessing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            // any property of user changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // BR.blocked and BR.following set the blocked (0x10) and following (0x20) bits, so only the
            // button text and colour are rebound. Any other id returns false.
            case BR.blocked: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.following: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProcessing(androidx.databinding.ObservableField<java.lang.Boolean> UserProcessing, int fieldId) {
        // Any change to the processing value sets 0x2. Only the 0x43 derivation and the button's
        // enabled state depend on that bit.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a setter called during this pass queue another
            // pass. The local copy also receives the derived bits set below, which never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        boolean userIsBlocked = false;
        boolean userProcessingGet = false;
        boolean notUserProcessing = false;
        java.lang.String userFullName = null;
        boolean isFollowing = false;
        java.lang.String userTextProperties = null;
        int userVerifiedViewVISIBLEViewGONE = 0;
        int userTextPropertiesViewGONEViewVISIBLE = 0;
        int btnMemberFollowedVisibility = 0;
        int colorFromResourceFollowingRColorButtonColorFollowingButtonColorNotFollowing = 0;
        ObservableField<Boolean> userProcessing = null;
        java.lang.String userPhotoImage = null;
        boolean userVerified = false;
        java.lang.String stringValueOfUserUserName = null;
        java.lang.String btnMemberFollowedText = null;
        Long myUserId = mMyUserId;
        long userId = 0;
        // Both inputs are read once into locals, so the whole pass works on one snapshot of user
        // and myUserId.
        User user = mUser;

        // Mask 0x77 combines every bit that feeds a derived value: user, processing, myUserId,
        // blocked, following and full invalidation. A click-only change (0x8) skips this whole
        // block.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                    if (user != null) {
                        // read user.photoImage
                        userPhotoImage = user.getPhotoImage();
                        // read user.verified
                        userVerified = user.isVerified();
                        // read user.userName
                        userUserName = user.getUserName();
                        // read user.textProperties
                        userTextProperties = user.getTextProperties();
                        // read user.fullName
                        userFullName = user.getFullName();
                    }
                // The bits above 0x40 that are set on the local copy record which side of each
                // condition was taken. Of these, only 0x20000 (not blocked) is tested by later
                // steps.
                if((dirtyFlags & 0x41L) != 0) {
                    if(userVerified) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read user.verified ? View.VISIBLE : View.GONE
                    userVerifiedViewVISIBLEViewGONE = ((userVerified) ? (View.VISIBLE) : (View.GONE));
                    // read ("@") + (user.userName)
                    stringValueOfUserUserName = ("@") + (userUserName);
                    // read user.textProperties == null
                    boolean userTextPropertiesJavaLangObjectNull = (userTextProperties) == null;
                // Example: a null textProperties hides the text-properties line with GONE. Any
                // non-null string, even an empty one, makes it VISIBLE.
                if((dirtyFlags & 0x41L) != 0) {
                    if(userTextPropertiesJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read user.textProperties == null ? View.GONE : View.VISIBLE
                    userTextPropertiesViewGONEViewVISIBLE = ((userTextPropertiesJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x71 covers user, blocked, following and full invalidation. The blocked state
            // decides whether the button text comes from the following state or is the unblock
            // label.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (user != null) {
                        // read user.isBlocked
                        userIsBlocked = user.isBlocked();
                    }
                if((dirtyFlags & 0x71L) != 0) {
                    if(userIsBlocked) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // The not-blocked bit 0x20000 is what enables the follow or following
                            // text lookup further down.
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (user != null) {
                        // read user.processing
                        userProcessing = user.processing;
                    }
                    // Re-registering field 1 on every pass that reads the user moves the observer
                    // onto the current user's processing field. With a null user, the field passed
                    // is null.
                    updateRegistration(1, userProcessing);

                    // read user.processing.get()
                    userProcessingGet = ViewDataBinding.safeUnbox((userProcessing != null) ? userProcessing.get() : null);
                if((dirtyFlags & 0x43L) != 0) {
                    if(userProcessingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !user.processing.get()
                    notUserProcessing = !userProcessingGet;
            }
            // user.id is read under mask 0x45, so the button visibility is recomputed when either
            // the user or myUserId changes.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (user != null) {
                        // read user.id
                        userId = user.getId();
                    }
            }
            // The background colour depends only on following, the user and invalidation. The
            // blocked bit is not in 0x61, so a blocked-only change keeps the current background.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (user != null) {
                        // read user.isFollowing
                        isFollowing = user.isFollowing();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(isFollowing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(isFollowing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read isFollowing ? R.color.button_color_following : R.color.button_color_not_following
                    colorFromResourceFollowingRColorButtonColorFollowingButtonColorNotFollowing = getColorFromResource(btnMemberFollowed, isFollowing ? R.color.button_color_following : R.color.button_color_not_following);
            }
        }
        // Example: with myUserId 42 and a user id of 42 the values are equal, so the button is
        // GONE on the viewer's own row. A null myUserId compares as 0.
        if ((dirtyFlags & 0x45L) != 0) {
                // read user.id != myUserId
                boolean userIdMyUserId = (userId) != (ViewDataBinding.safeUnbox(myUserId));
            if((dirtyFlags & 0x45L) != 0) {
                if(userIdMyUserId) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // the follow button is hidden on the own user
                btnMemberFollowedVisibility = ((userIdMyUserId) ? (View.VISIBLE) : (View.GONE));
        }
        // set only when the user is not blocked
        if ((dirtyFlags & 0x20000L) != 0) {
                // The following value is read again here because the 0x61 block is skipped when
                // only the blocked bit (0x10) changed. The text still needs the current following
                // value in that case.
                if (user != null) {
                    // read user.isFollowing
                    isFollowing = user.isFollowing();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(isFollowing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(isFollowing) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read isFollowing ? R.string.following : R.string.follow
                btnMemberFollowedText = btnMemberFollowed.getResources().getString(isFollowing ? R.string.following : R.string.follow);
        }
        // For a blocked user, the unblock label replaces the follow text, so the blocked state
        // takes precedence over the following state.
        if ((dirtyFlags & 0x71L) != 0) {
                // read user.isBlocked ? R.string.unblock : text above
                if (userIsBlocked) {
                    btnMemberFollowedText = btnMemberFollowed.getResources().getString(R.string.unblock);
                }
        }
        else {
                btnMemberFollowedText = null;
        }
        // Listeners and fonts depend on no variable, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnMemberFollowed.setOnClickListener(mCallback27);
            FontBinding.setFont(this.btnMemberFollowed, btnMemberFollowed.getResources().getString(R.string.brandable_font_light));
            this.imgMemberPhoto.setOnClickListener(mCallback26);
            this.mboundView0.setOnClickListener(mCallback25);
            FontBinding.setFont(this.mboundView5, mboundView5.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.txtMemberFullname, txtMemberFullname.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.txtMemberUsername, txtMemberUsername.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The button is disabled while the processing value is true. It is re-enabled when a
            // change to false arrives through field 1.
            this.btnMemberFollowed.setEnabled(notUserProcessing);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.btnMemberFollowed.setVisibility(btnMemberFollowedVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.btnMemberFollowed, btnMemberFollowedText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The resolved colour is turned into a ColorDrawable and set as the button background.
            ViewBindingAdapter.setBackground(this.btnMemberFollowed, Converters.convertColorToDrawable(colorFromResourceFollowingRColorButtonColorFollowingButtonColorNotFollowing));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ImageBinding.loadUserImage(this.imgMemberPhoto, userPhotoImage);
            this.imgVerified.setVisibility(userVerifiedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, userTextProperties);
            this.mboundView5.setVisibility(userTextPropertiesViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtMemberFullname, userFullName);
            // A null userName appears as "@null", because Java concatenates the null reference as
            // text.
            TextViewBindingAdapter.setText(this.txtMemberUsername, stringValueOfUserUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The user and handler are read at click time, so a handler set after binding is still
        // used. The user passed to the handler may be null.
        User user = mUser;
        london.secondscreen.ui.users.UsersAdapter.OnClickListener click = mClick;

        // Each id maps to one handler method: 3, the button, calls onFollowClick; 1, the row,
        // calls onUserClick; 2, the photo, calls onPhotoClick. With no handler set, the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                if ((click != null)) {
                    click.onFollowClick(user);
                }
                break;
            }
            case 1: {
                if ((click != null)) {
                    click.onUserClick(user);
                }
                break;
            }
            case 2: {
                if ((click != null)) {
                    click.onPhotoClick(user);
                }
                break;
            }
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.processing
        flag 2 (0x4L): myUserId
        flag 3 (0x8L): click
        flag 4 (0x10L): user.blocked
        flag 5 (0x20L): user.following
        flag 6 (0x40L): null
    flag mapping end*/
}
