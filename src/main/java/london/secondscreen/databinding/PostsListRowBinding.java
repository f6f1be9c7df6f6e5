/*
 * Binds one feed row from posts_list_row: eight views covering author, age, message text, media
 * with its play icon, view count and comments, plus three bound values. Callers set the Post, a
 * PostUtils.OnTagClickListener and a PostsAdapter.OnClickListener. Compared with the detail row it
 * adds txtMessage and the tag listener, and it has no gallery button.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One post in the feed: author, age, text preview, media, likes, comments and the post's menu.
 */
public abstract class PostsListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView comments;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgPostPhoto;
    @NonNull
    public final london.secondscreen.widgets.SquareRelativeLayout mediaContainer;
    @NonNull
    public final android.widget.TextView txtAgeNewsfeed;
    @NonNull
    public final android.widget.TextView txtMessage;
    @NonNull
    public final android.widget.TextView txtUserName;
    @NonNull
    public final android.widget.TextView videoViewCount;

    @Nullable
    protected london.secondscreen.model.Post mPost;
    /**
     * This is set apart from mClick, so tag taps and other taps can go to different handlers.
     */
    @Nullable
    protected london.secondscreen.ui.posts.PostUtils.OnTagClickListener mTagClick;
    /**
     * This is the same listener type as the detail row's, so an adapter can reuse one handler for
     * both layouts.
     */
    @Nullable
    protected london.secondscreen.ui.posts.PostsAdapter.OnClickListener mClick;

    protected PostsListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView comments, android.widget.ImageView imgPlay, android.widget.ImageView imgPostPhoto, london.secondscreen.widgets.SquareRelativeLayout mediaContainer, android.widget.TextView txtAgeNewsfeed, android.widget.TextView txtMessage, android.widget.TextView txtUserName, android.widget.TextView videoViewCount) {
        // _localFieldCount passes through to ViewDataBinding; each view is kept exactly as the
        // subclass found it.
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.imgPlay = imgPlay;
        this.imgPostPhoto = imgPostPhoto;
        this.mediaContainer = mediaContainer;
        this.txtAgeNewsfeed = txtAgeNewsfeed;
        this.txtMessage = txtMessage;
        this.txtUserName = txtUserName;
        this.videoViewCount = videoViewCount;
    }

    public abstract void setPost(@Nullable london.secondscreen.model.Post post);

    public abstract void setTagClick(@Nullable london.secondscreen.ui.posts.PostUtils.OnTagClickListener tagClick);

    public abstract void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener click);

    @NonNull
    public static PostsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, list adapters add the row themselves, and root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unchecked cast: posts_list_row is the layout that maps to this class.
        return (PostsListRowBinding)androidx.databinding.ViewDataBinding.<PostsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.posts_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PostsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostsListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is created without layout parameters from a container.
        return (PostsListRowBinding)androidx.databinding.ViewDataBinding.<PostsListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.posts_list_row, null, false, bindingComponent);
    }
    public static PostsListRowBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated posts_list_row view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostsListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PostsListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.posts_list_row);
    }

}
