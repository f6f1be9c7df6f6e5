/*
 * Gives the ad row's layout typed handles: eight final fields point at the row's views, and the
 * protected mItem and mClick hold the ad and click listener last passed to the abstract setters. A
 * concrete subclass supplies those setters and writes the values onto the views. Callers get an
 * instance through inflate, which builds new views from ads_list_row, or through bind, which wraps
 * views that already exist. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A sponsored item among the feed's posts: sponsor, text and media.
 */
public abstract class AdsListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgPostPhoto;
    @NonNull
    public final android.widget.ImageView imgUserPhoto;
    @NonNull
    public final android.widget.ImageView imgVerified;
    @NonNull
    public final london.secondscreen.widgets.SquareRelativeLayout mediaContainer;
    @NonNull
    public final android.widget.TextView txtMessage;
    @NonNull
    public final android.widget.TextView txtUserName;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * Null until setItem is called; the annotation allows null, so code reading it must handle
     * that case.
     */
    @Nullable
    protected london.secondscreen.model.AdItem mItem;
    @Nullable
    protected london.secondscreen.ui.posts.PostsAdapter.OnClickListener mClick;

    /**
     * Each view argument is stored unchanged, so a field is exactly the view the caller resolved;
     * _root and _localFieldCount go straight to the base class.
     */
    protected AdsListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgPlay, android.widget.ImageView imgPostPhoto, android.widget.ImageView imgUserPhoto, android.widget.ImageView imgVerified, london.secondscreen.widgets.SquareRelativeLayout mediaContainer, android.widget.TextView txtMessage, android.widget.TextView txtUserName, android.widget.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlay = imgPlay;
        this.imgPostPhoto = imgPostPhoto;
        this.imgUserPhoto = imgUserPhoto;
        this.imgVerified = imgVerified;
        this.mediaContainer = mediaContainer;
        this.txtMessage = txtMessage;
        this.txtUserName = txtUserName;
        this.videoView = videoView;
    }

    /**
     * Declared abstract so that only a subclass decides which of the row's views the ad fills.
     */
    public abstract void setItem(@Nullable london.secondscreen.model.AdItem item);

    public abstract void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener click);

    @NonNull
    public static AdsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed R.layout.ads_list_row id is what lets the result be cast to AdsListRowBinding.
        return (AdsListRowBinding)androidx.databinding.ViewDataBinding.<AdsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.ads_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdsListRowBinding)androidx.databinding.ViewDataBinding.<AdsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.ads_list_row, null, false, bindingComponent);
    }
    /**
     * The view passed in must have been inflated from ads_list_row, since that layout id is what
     * the binding is looked up by.
     */
    public static AdsListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdsListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdsListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.ads_list_row);
    }

}
