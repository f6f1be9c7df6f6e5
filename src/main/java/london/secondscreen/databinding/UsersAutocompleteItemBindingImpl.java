/*
 * Binds a User to a three-view autocomplete row: a LinearLayout root, an ImageView for the user's
 * photo and a TextView for the user name prefixed with "@". Setting the user, or a change
 * notification from it, sets bit 0x1 of mDirtyFlags and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears the flags under the lock. It re-reads the
 * user when either bit is set and applies the font only on the full-invalidation bit.
 */
package london.secondscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.model.User;

public class UsersAutocompleteItemBindingImpl extends UsersAutocompleteItemBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public UsersAutocompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of three views, indexed 0 to
        // 2 in the order the private constructor casts them. With no includes and no id-only
        // views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UsersAutocompleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. The user is field 0
        // in setUser and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find views during mapping are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs last, so the first executeBindings pass sees every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the field's initial all-ones value with
                // the single bit 0x2. executeBindings treats that bit as "refresh everything",
                // including the font.
                mDirtyFlags = 0x2L;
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
        // Only the user variable exists in this layout. Any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Registers the new user as local field 0, so its property-change notifications reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only a BR._all notification marks the user dirty. A change to a single named property
        // returns false here and does not rebind the row.
        switch (fieldId) {
            // any property of user changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the same lock the setters use. A change that
            // arrives mid-pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        String userPhotoImage = null;
        String stringValueOfUserUserName = null;
        User user = mUser;

        // Mask 0x3 means the user bit (0x1) or full invalidation (0x2). With a null user both
        // strings stay null, so the text becomes "@null" and the photo loader receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.photoImage
                    userPhotoImage = user.getPhotoImage();
                }

                // read ("@") + (user.userName)
                stringValueOfUserUserName = ("@") + (userUserName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBinding.loadUserImage(this.mboundView1, userPhotoImage);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfUserUserName);
        }
        // The font does not depend on the user, so it is set only on the invalidateAll pass.
        if ((dirtyFlags & 0x2L) != 0) {

            TextView textView = this.mboundView2;
            FontBinding.setFont(textView, textView.getResources().getString(R.string.brandable_font_light));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
