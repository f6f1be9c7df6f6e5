/*
 * Gives a contact row's layout typed handles on an arrow image, a title and a subtitle, plus the
 * single AppMenuContact a subclass stores through setItem. Unlike the other rows, it exposes the
 * stored item through getItem and has no click variable. Rows come from inflate, for new views
 * from contacts_list_row, or from bind, for existing views; the overloads without a component use
 * DataBindingUtil's default component.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a contact row's id-bearing views and its bound contact. The fields are filled by the
 * subclass from the mapped view slots.
 */
public abstract class ContactsListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Null until setItem runs, and getItem returns it as it is.
     */
    @Nullable
    protected london.secondscreen.model.AppMenuContact mItem;

    /**
     * The three views are stored as given, after the base class receives the root and local field
     * count.
     */
    protected ContactsListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView arrow, android.widget.TextView subTitle, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.subTitle = subTitle;
        this.title = title;
    }

    public abstract void setItem(@Nullable london.secondscreen.model.AppMenuContact item);

    @Nullable
    public london.secondscreen.model.AppMenuContact getItem() {
        // Returns the last value the subclass stored, or null before any setItem.
        return mItem;
    }

    @NonNull
    public static ContactsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // row itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContactsListRowBinding)androidx.databinding.ViewDataBinding.<ContactsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.contacts_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means nothing is attached here.
        return (ContactsListRowBinding)androidx.databinding.ViewDataBinding.<ContactsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.contacts_list_row, null, false, bindingComponent);
    }
    public static ContactsListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactsListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The fixed contacts_list_row id is what makes the cast to ContactsListRowBinding hold.
        return (ContactsListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.contacts_list_row);
    }

}
