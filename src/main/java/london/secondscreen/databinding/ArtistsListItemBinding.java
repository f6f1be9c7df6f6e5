/*
 * Gives the artist row's layout typed handles: one image and one name text, plus the artist and
 * click listener a subclass stores through the abstract setters. New rows are built with inflate
 * from artists_list_item, and existing views are wrapped with bind. The short overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the inflating or
 * binding.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds an artist row's views and bound variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class ArtistsListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Null until setItem runs; the subclass reads this artist to fill the image and name.
     */
    @Nullable
    protected london.secondscreen.model.Artist mItem;
    /**
     * The listener that row taps are passed to; null is allowed, so the subclass must handle its
     * absence.
     */
    @Nullable
    protected london.secondscreen.ui.lineup.ArtistClickListener mClick;

    /**
     * Both views are stored exactly as given, after the base class receives the root and local
     * field count.
     */
    protected ArtistsListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setItem(@Nullable london.secondscreen.model.Artist item);

    public abstract void setClick(@Nullable london.secondscreen.ui.lineup.ArtistClickListener click);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static ArtistsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArtistsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // row itself.
        return (ArtistsListItemBinding)androidx.databinding.ViewDataBinding.<ArtistsListItemBinding>inflateInternal(inflater, london.secondscreen.R.layout.artists_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArtistsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row's root has no container layout parameters until it
        // is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArtistsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The fixed artists_list_item id makes the cast to ArtistsListItemBinding valid.
        return (ArtistsListItemBinding)androidx.databinding.ViewDataBinding.<ArtistsListItemBinding>inflateInternal(inflater, london.secondscreen.R.layout.artists_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from artists_list_item; the layout id picks the binding class.
     */
    public static ArtistsListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArtistsListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ArtistsListItemBinding)bind(bindingComponent, view, london.secondscreen.R.layout.artists_list_item);
    }

}
