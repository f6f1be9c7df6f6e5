/*
 * Binds one users_list_row: five views for the photo, verified badge, full name, user name and
 * follow button, and three values. Callers pass the User shown, an id through setMyUserId and a
 * UsersAdapter.OnClickListener. The concrete subclass implements all three setters and stores the
 * values in the protected fields.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of a members list: the photo, the verified badge, the names, the properties line and the follow button.
 */
public abstract class UsersListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnMemberFollowed;
    @NonNull
    public final android.widget.ImageView imgMemberPhoto;
    @NonNull
    public final android.widget.ImageView imgVerified;
    @NonNull
    public final android.widget.TextView txtMemberFullname;
    @NonNull
    public final android.widget.TextView txtMemberUsername;

    @Nullable
    protected london.secondscreen.model.User mUser;
    /**
     * This is a boxed Long, so null can be passed when no id is at hand; unboxing it in Java
     * without a null check would throw.
     */
    @Nullable
    protected java.lang.Long mMyUserId;
    @Nullable
    protected london.secondscreen.ui.users.UsersAdapter.OnClickListener mClick;

    protected UsersListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnMemberFollowed, android.widget.ImageView imgMemberPhoto, android.widget.ImageView imgVerified, android.widget.TextView txtMemberFullname, android.widget.TextView txtMemberUsername) {
        // Views are kept in the order the subclass passes them; _localFieldCount goes to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMemberFollowed = btnMemberFollowed;
        this.imgMemberPhoto = imgMemberPhoto;
        this.imgVerified = imgVerified;
        this.txtMemberFullname = txtMemberFullname;
        this.txtMemberUsername = txtMemberUsername;
    }

    public abstract void setUser(@Nullable london.secondscreen.model.User user);

    public abstract void setMyUserId(@Nullable java.lang.Long myUserId);

    public abstract void setClick(@Nullable london.secondscreen.ui.users.UsersAdapter.OnClickListener click);

    @NonNull
    public static UsersListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, adding the row to a parent is left
        // to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsersListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unchecked cast: users_list_row is the layout that maps to this class.
        return (UsersListRowBinding)androidx.databinding.ViewDataBinding.<UsersListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.users_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsersListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsersListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return (UsersListRowBinding)androidx.databinding.ViewDataBinding.<UsersListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.users_list_row, null, false, bindingComponent);
    }
    public static UsersListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from users_list_row, because the id chooses the binding
        // class.
        return (UsersListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.users_list_row);
    }
}
