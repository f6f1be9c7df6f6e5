/*
 * Binds the map_point_layout panel: it exposes the content, handle, image and directions views and
 * takes the MapPoint to show and the PointClickListener for its clicks. Callers inflate a new
 * panel or bind an existing view, then call setItem and setClick. Both values may be null, and the
 * concrete subclass implements both setters.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a map point panel's id-bearing views and its bound point and click listener. The fields are
 * filled by the subclass from the mapped view slots.
 */
public abstract class MapPointLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.ImageButton directions;
    @NonNull
    public final android.widget.LinearLayout handle;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Null is allowed, so the panel can exist with no point set.
     */
    @Nullable
    protected london.secondscreen.model.MapPoint mItem;
    @Nullable
    protected london.secondscreen.ui.sitemap.PointClickListener mClick;

    protected MapPointLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout content, android.widget.ImageButton directions, android.widget.LinearLayout handle, android.widget.ImageView image) {
        // Keeps the four views in the order the subclass passes them; _localFieldCount goes to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.directions = directions;
        this.handle = handle;
        this.image = image;
    }

    public abstract void setItem(@Nullable london.secondscreen.model.MapPoint item);

    public abstract void setClick(@Nullable london.secondscreen.ui.sitemap.PointClickListener click);

    @NonNull
    public static MapPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the panel is added to root at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on map_point_layout being the layout this class belongs to; another id
        // would yield a different binding type.
        return (MapPointLayoutBinding)androidx.databinding.ViewDataBinding.<MapPointLayoutBinding>inflateInternal(inflater, london.secondscreen.R.layout.map_point_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the panel gets no layout parameters until it is added to one.
        return (MapPointLayoutBinding)androidx.databinding.ViewDataBinding.<MapPointLayoutBinding>inflateInternal(inflater, london.secondscreen.R.layout.map_point_layout, null, false, bindingComponent);
    }
    public static MapPointLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapPointLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must come from map_point_layout, because that id, not the view, selects the binding
        // class.
        return (MapPointLayoutBinding)bind(bindingComponent, view, london.secondscreen.R.layout.map_point_layout);
    }

}
