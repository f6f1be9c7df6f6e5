/*
 * Binds a list of posts to data-bound rows for two screens: the feed, where each item is a post or
 * a sponsored item, and a post's detail, where the first item is the post and its comments follow.
 * getItemViewType picks an index into LAYOUTS. onCreateViewHolder inflates that layout and makes
 * message text tappable. onBindViewHolder sets every variable on every row, leaving each layout to
 * use the ones it declares. All taps reach the two listeners.
 */
package london.secondscreen.ui.posts;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.databinding.CommentListRowBinding;
import london.secondscreen.databinding.PostsListRowBinding;
import london.secondscreen.model.AdItem;
import london.secondscreen.model.Comment;
import london.secondscreen.model.Post;
import london.secondscreen.model.User;

/**
 * The feed's posts and sponsored items; or, with a header, a post over its comments.
 */
public class PostsAdapter extends RecyclerView.Adapter<PostsAdapter.PostViewHolder> {

    /**
     * Indexed by view type: 0 feed post, 1 sponsored item, 2 detail header, 3 comment;
     * getItemViewType must keep this order.
     */
    private static final int[] LAYOUTS = {R.layout.posts_list_row, R.layout.ads_list_row,
            R.layout.post_detail_list_row, R.layout.comment_list_row};

    private final List<Post> mItems;
    private final OnClickListener mClickListener;
    private final PostUtils.OnTagClickListener mTagClickListener;
    private final boolean mHeader;

    /**
     * header: the first item is the post that heads the comments after it.
     */
    public PostsAdapter(List<Post> items, OnClickListener clickListener, PostUtils.OnTagClickListener tagClickListener,
                        boolean header) {
        // The list is kept by reference, so the owner must call the notify methods after changing it.
        mItems = items;
        mClickListener = clickListener;
        mTagClickListener = tagClickListener;
        mHeader = header;
    }

    @Override
    public int getItemViewType(int position) {
        Post item = mItems.get(position);
        // Checked first, so a comment always gets the comment row, even at position 0 with a
        // header.
        if (item instanceof Comment) {
            return 3;
        }
        // The header sits at position 0 only in detail mode; otherwise a post with an ad gets the
        // sponsored row and any other post gets the feed row.
        return mHeader && position == 0 ? 2 : item.getAd() != null ? 1 : 0;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LAYOUTS[viewType],
                parent, false);
        // Tags in the text are tapped through their links.
        if (binding instanceof PostsListRowBinding) {
            ((PostsListRowBinding) binding).txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (binding instanceof CommentListRowBinding) {
            ((CommentListRowBinding) binding).txtCommentDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        Post item = mItems.get(position);
        // Each row takes the variables its layout has and ignores the others.
        holder.binding.setVariable(BR.post, item);
        holder.binding.setVariable(BR.comment, item);
        // Null for posts without an ad; only the sponsored row reads it.
        holder.binding.setVariable(BR.item, item.getAd());
        holder.binding.setVariable(BR.tagClick, mTagClickListener);
        holder.binding.setVariable(BR.click, mClickListener);
        // Applied at once so that recycled rows do not briefly show their previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * What the rows' taps ask for; comments come as posts.
     */
    public interface OnClickListener {
        void onPostClick(Post post);

        /**
         * Two overloads: one takes a user name and the other a user object.
         */
        void onUserClick(String userName);

        void onUserClick(User user);

        void onVideoClick(Post post);

        void onLikeClick(Post post);

        void onLikeCounterClick(Post post);

        void onPostContextMenuClick(View view, Post post);

        void onPostGalleryClick(Post post);

        void onAdsClick(AdItem item);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        public PostViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
