/*
 * Binds the users_autocomplete_item row for one User. It exposes no views of its own, so
 * everything in the row is reached through the User passed to setUser or through getRoot().
 * Callers inflate or bind the row and then call setUser, which the concrete subclass implements.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One member suggested for an @-mention: avatar and @user name.
 */
public abstract class UsersAutocompleteItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the only bound value; null is allowed, so a row can exist before a user is set.
     */
    @Nullable
    protected london.secondscreen.model.User mUser;

    /**
     * There are no views to keep: the constructor only passes the component, root and
     * _localFieldCount to ViewDataBinding.
     */
    protected UsersAutocompleteItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable london.secondscreen.model.User user);

    @NonNull
    public static UsersAutocompleteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the caller adds getRoot() to a
        // parent later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsersAutocompleteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unchecked cast tied to users_autocomplete_item.
        return (UsersAutocompleteItemBinding)androidx.databinding.ViewDataBinding.<UsersAutocompleteItemBinding>inflateInternal(inflater, london.secondscreen.R.layout.users_autocomplete_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsersAutocompleteItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsersAutocompleteItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UsersAutocompleteItemBinding)androidx.databinding.ViewDataBinding.<UsersAutocompleteItemBinding>inflateInternal(inflater, london.secondscreen.R.layout.users_autocomplete_item, null, false, bindingComponent);
    }
    public static UsersAutocompleteItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsersAutocompleteItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must have been inflated from users_autocomplete_item, because that id picks the
        // binding class.
        return (UsersAutocompleteItemBinding)bind(bindingComponent, view, london.secondscreen.R.layout.users_autocomplete_item);
    }

}
