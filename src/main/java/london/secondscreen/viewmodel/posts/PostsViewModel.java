/*
 * With a post, that post sits at row 0 from the constructor, so comment rows start at 1. fetch
 * pages through posts or comments with mPage and mLastPage, guarded by mLoading. addComment relies
 * on mLastPage to decide whether a new comment may be appended now. Likes write into the Post
 * object in place rather than through a notify call.
 */
package london.secondscreen.viewmodel.posts;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.IPostApi;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Comment;
import london.secondscreen.model.Post;
import london.secondscreen.viewmodel.BaseViewModel;

/**
 * The feed's posts page by page, or, given a post, that post followed by its comments page by page; likes,
 * reports, galleries and new comments.
 */
public class PostsViewModel extends BaseViewModel<PostsView> {

    private static final int PAGE_SIZE = 10;

    private final IPostApi mPostApi;
    private final Post mPost;
    private final List<Post> mItems = new ArrayList<>();
    /**
     * Next page to request, from 0; incremented only when a page arrives.
     */
    private int mPage;
    private boolean mLastPage;
    /**
     * Guards fetch against a second request; doOnTerminate resets it on success or error, so the
     * next fetch retries a failed page.
     */
    private boolean mLoading;

    /**
     * post is null for the feed.
     */
    public PostsViewModel(IPostApi postApi, Post post) {
        mPostApi = postApi;
        mPost = post;
        if (post != null) {
            mItems.add(post);
        }
    }

    public List<Post> getItems() {
        return mItems;
    }

    /**
     * Loads the next page, unless one is on its way or the last is in.
     */
    public void fetch() {
        if (mLoading || mLastPage) {
            return;
        }
        mLoading = true;
        Observable<? extends PageResponse<? extends Post>> page = mPost == null ? mPostApi.posts(mPage, PAGE_SIZE)
                : mPostApi.comments(mPost.getId(), mPage, PAGE_SIZE);
        addSubscription(page.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mLoading = false)
                .subscribe(response -> {
                    // The first new row: with the post and 10 comments held, the next page is
                    // announced as added at 11.
                    int start = mItems.size();
                    mItems.addAll(response.data);
                    mLastPage = response.last;
                    mPage++;
                    mView.notifyItemsAdded(start, response.data.size());
                }, mView::error));
    }

    /**
     * Likes or unlikes a post or a comment; its like button waits meanwhile.
     */
    public void like(Post post) {
        post.mIsLoading.set(true);
        // Comments and posts are liked through different requests; the result's liked state and
        // count are copied back onto the same object.
        Observable<? extends Post> like = post instanceof Comment ? mPostApi.likeComment(post.getId())
                : mPostApi.like(post.getId());
        addSubscription(like.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> post.mIsLoading.set(false))
                .subscribe(result -> {
                    post.setLiked(result.isLiked());
                    post.setNumberOfLikes(result.getNumberOfLikes());
                }, mView::error));
    }

    public void report(Post post) {
        addSubscription(mPostApi.report(post.getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.showMessage(response.message), mView::error));
    }

    /**
     * Shows the photos of the post's gallery, starting at the post's own.
     */
    public void openGallery(Post post) {
        // If the post's photo is not in the returned list, indexOf gives -1 and Math.max opens the
        // gallery at 0.
        addSubscription(mPostApi.gallery(post.getGalleryId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> mView.showGallery(new ArrayList<>(urls), Math.max(0, urls.indexOf(post.getPhotoFile()))),
                        mView::error));
    }

    /**
     * Sends a comment on the post, trimmed, unless it is blank. The post's count grows; the comment joins the list
     * once its last page is in (until then it comes with that page).
     */
    public void addComment(String text) {
        // text must be non-null; whitespace-only text sends nothing.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        addSubscription(mPostApi.addComment(mPost.getId(), text.trim()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    mPost.setNumberOfComments(mPost.getNumberOfComments() + 1);
                    // Appending before the last page is in would show the comment twice once its
                    // page loads; until then only the count changes.
                    if (mLastPage) {
                        mItems.add(comment);
                        mView.notifyItemsAdded(mItems.size() - 1, 1);
                    }
                    mView.commentAdded();
                }, mView::error));
    }
}
