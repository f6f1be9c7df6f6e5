/*
 * Gives the lineup header's layout typed handles: an image, the SquareRelativeLayout around it and
 * a name text. Five variables are kept in protected fields: a lineup, a stage, a click listener,
 * and separate time and date formatters. The abstract setters that fill these fields belong to a
 * subclass. Instances come from inflate for new views or bind for existing ones. Each convenience
 * overload forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a lineup header's views and bound variables. The fields are filled by the subclass from the mapped
 * view slots.
 */
public abstract class ArtistsListHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final london.secondscreen.widgets.SquareRelativeLayout imageContainer;
    @NonNull
    public final android.widget.TextView name;

    /**
     * The time and date formatters are separate fields, so each can carry its own pattern. Both
     * stay null until their setters run.
     */
    @Nullable
    protected java.text.SimpleDateFormat mTimeFormat;
    /**
     * The lineup and stage are stored side by side; the header's text and image come from the
     * subclass reading them together.
     */
    @Nullable
    protected london.secondscreen.model.Lineup mLineup;
    @Nullable
    protected london.secondscreen.model.Stage mStage;
    @Nullable
    protected london.secondscreen.ui.lineup.LineupClickListener mClick;
    @Nullable
    protected java.text.SimpleDateFormat mDateFormat;

    /**
     * The three views are stored exactly as passed; _root and _localFieldCount are handed to the
     * base class before any field is set.
     */
    protected ArtistsListHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView image, london.secondscreen.widgets.SquareRelativeLayout imageContainer, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageContainer = imageContainer;
        this.name = name;
    }

    /**
     * Every setter here is abstract, so the order in which a caller sets the five variables is
     * left to the subclass to handle.
     */
    public abstract void setTimeFormat(@Nullable java.text.SimpleDateFormat timeFormat);

    public abstract void setLineup(@Nullable london.secondscreen.model.Lineup lineup);

    public abstract void setStage(@Nullable london.secondscreen.model.Stage stage);

    public abstract void setClick(@Nullable london.secondscreen.ui.lineup.LineupClickListener click);

    public abstract void setDateFormat(@Nullable java.text.SimpleDateFormat dateFormat);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static ArtistsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArtistsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed artists_list_header layout id is what makes the cast to
        // ArtistsListHeaderBinding hold.
        return (ArtistsListHeaderBinding)androidx.databinding.ViewDataBinding.<ArtistsListHeaderBinding>inflateInternal(inflater, london.secondscreen.R.layout.artists_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArtistsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parent is null, so the root view gets no layout parameters from a container until
        // the caller adds it to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArtistsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so nothing is added to any view group
        // here.
        return (ArtistsListHeaderBinding)androidx.databinding.ViewDataBinding.<ArtistsListHeaderBinding>inflateInternal(inflater, london.secondscreen.R.layout.artists_list_header, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from artists_list_header; the layout id picks the binding class.
     */
    public static ArtistsListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArtistsListHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ArtistsListHeaderBinding)bind(bindingComponent, view, london.secondscreen.R.layout.artists_list_header);
    }

}
