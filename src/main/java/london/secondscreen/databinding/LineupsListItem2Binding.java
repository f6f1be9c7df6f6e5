/*
 * Declares the binding for one lineups_list_item2 row: four final views (an image and three text
 * views) and four nullable variables. The variables are the Lineup item, its Stage, a click
 * listener and a SimpleDateFormat, each with an abstract setter that the concrete subclass
 * implements. Rows are made through the inflate overloads or by wrapping an existing row with
 * bind; the short overloads add DataBindingUtil's default component.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a stage's first lineup row's views and bound variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class LineupsListItem2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Though it shares a name with setStage's argument, this field is the TextView; the Stage
     * model is held in mStage.
     */
    @NonNull
    public final android.widget.TextView stage;
    @NonNull
    public final android.widget.TextView time;

    /**
     * Null until setItem is called; the four variables have independent setters, so a row can hold
     * an item without a stage or a format.
     */
    @Nullable
    protected london.secondscreen.model.Lineup mItem;
    @Nullable
    protected london.secondscreen.model.Stage mStage;
    @Nullable
    protected london.secondscreen.ui.lineup.LineupClickListener mClick;
    /**
     * SimpleDateFormat instances are not thread-safe, so a format shared between rows must only be
     * used from one thread at a time.
     */
    @Nullable
    protected java.text.SimpleDateFormat mDateFormat;

    /**
     * Views must be passed in field order; name, stage and time are all TextViews, so a swap
     * compiles but shows values in the wrong place.
     */
    protected LineupsListItem2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView image, android.widget.TextView name, android.widget.TextView stage, android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.stage = stage;
        this.time = time;
    }

    public abstract void setItem(@Nullable london.secondscreen.model.Lineup item);

    public abstract void setStage(@Nullable london.secondscreen.model.Stage stage);

    public abstract void setClick(@Nullable london.secondscreen.ui.lineup.LineupClickListener click);

    public abstract void setDateFormat(@Nullable java.text.SimpleDateFormat dateFormat);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static LineupsListItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LineupsListItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Builds a fresh row from the lineups_list_item2 layout id; with a root given and
        // attachToRoot false, root only supplies layout parameters.
        return (LineupsListItem2Binding)androidx.databinding.ViewDataBinding.<LineupsListItem2Binding>inflateInternal(inflater, london.secondscreen.R.layout.lineups_list_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LineupsListItem2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LineupsListItem2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LineupsListItem2Binding)androidx.databinding.ViewDataBinding.<LineupsListItem2Binding>inflateInternal(inflater, london.secondscreen.R.layout.lineups_list_item2, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from lineups_list_item2; the layout id picks the binding class.
     */
    public static LineupsListItem2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LineupsListItem2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a row view that already exists instead of inflating a new one.
        return (LineupsListItem2Binding)bind(bindingComponent, view, london.secondscreen.R.layout.lineups_list_item2);
    }

}
