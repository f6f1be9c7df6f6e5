/*
 * Gives a comment row's layout typed handles on its author image, verified badge, date, detail
 * text and user name. Three variables are stored: the comment, a listener for tags in the text,
 * and a click listener. A subclass implements the abstract setters that fill them. Rows come from
 * inflate, for new views from comment_list_row, or from bind, for existing views.
 */
package london.secondscreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One comment under a post: author, text with its tags, date and likes.
 */
public abstract class CommentListRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgUserComment;
    @NonNull
    public final android.widget.ImageView imgVerified;
    @NonNull
    public final android.widget.TextView txtCommentDate;
    @NonNull
    public final android.widget.TextView txtCommentDetail;
    @NonNull
    public final android.widget.TextView txtUserName;

    /**
     * Null until setComment runs; the subclass reads the author, text and date from it.
     */
    @Nullable
    protected london.secondscreen.model.Comment mComment;
    /**
     * Kept apart from mClick, so taps on tags in the text go to a different listener than taps on
     * the row.
     */
    @Nullable
    protected london.secondscreen.ui.posts.PostUtils.OnTagClickListener mTagClick;
    @Nullable
    protected london.secondscreen.ui.posts.PostsAdapter.OnClickListener mClick;

    /**
     * The five views are stored as passed after the base class gets the root and local field
     * count.
     */
    protected CommentListRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgUserComment, android.widget.ImageView imgVerified, android.widget.TextView txtCommentDate, android.widget.TextView txtCommentDetail, android.widget.TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserComment = imgUserComment;
        this.imgVerified = imgVerified;
        this.txtCommentDate = txtCommentDate;
        this.txtCommentDetail = txtCommentDetail;
        this.txtUserName = txtUserName;
    }

    public abstract void setComment(@Nullable london.secondscreen.model.Comment comment);

    public abstract void setTagClick(@Nullable london.secondscreen.ui.posts.PostUtils.OnTagClickListener tagClick);

    public abstract void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener click);

    @NonNull
    public static CommentListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommentListRowBinding)androidx.databinding.ViewDataBinding.<CommentListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.comment_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentListRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root view carries no container layout parameters until it is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The fixed comment_list_row id is what makes the cast to CommentListRowBinding valid.
        return (CommentListRowBinding)androidx.databinding.ViewDataBinding.<CommentListRowBinding>inflateInternal(inflater, london.secondscreen.R.layout.comment_list_row, null, false, bindingComponent);
    }
    public static CommentListRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from comment_list_row, because that id selects the binding returned.
        return (CommentListRowBinding)bind(bindingComponent, view, london.secondscreen.R.layout.comment_list_row);
    }

}
