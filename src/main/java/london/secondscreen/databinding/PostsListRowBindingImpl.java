/*
 * Binds a Post model and two listeners onto a fixed set of views in a post list row, and routes
 * taps on those views back to the click listener. Setters and observable change callbacks only
 * record which inputs changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots those bits, recomputes only the values whose inputs changed, and pushes them to the
 * views. Six click wrappers, each carrying a source id, call _internalCallbackOnClick, which reads
 * the current post and click listener at tap time. The Post object and its mIsLoading field are
 * observed through registration slots 1 and 0, and onFieldChange maps their notifications to flag
 * bits.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.AnimationBinding;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.utils.ImageUrlUtils;

public class PostsListRowBindingImpl extends PostsListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; every bound view is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The row's root view, bindings slot 0; a tap on it reports a post click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings slot 1; a tap on it reports a user click with the post's user name.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Bindings slot 11; its drawable follows post.liked and it is disabled while the post is
     * loading.
     */
    @NonNull
    private final android.widget.ImageButton likeButton;
    /**
     * Bindings slot 12; shows the like count, hidden as INVISIBLE when the count is zero.
     */
    @NonNull
    private final android.widget.TextView likeCount;
    /**
     * Bindings slot 14; a tap opens the post context menu with the tapped view passed along.
     */
    @NonNull
    private final android.widget.ImageButton menuButton;
    /**
     * Bindings slot 2; loaded from post.userPhoto through ImageBinding.loadUserImage.
     */
    @NonNull
    private final android.widget.ImageView userImage;
    /**
     * Bindings slot 3; visible only when post.isVerified() is true.
     */
    @NonNull
    private final android.widget.ImageView verifiedBadge;
    /**
     * Source id 4, set on likeButton, dispatches onLikeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, set on the root LinearLayout, dispatches onPostClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 2, set on the FrameLayout, dispatches onUserClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 5, set on likeCount, dispatches onLikeCounterClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 3, set on imgPlay, dispatches onVideoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 6, set on menuButton, dispatches onPostContextMenuClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated view tree and fills a 15-slot array with the tagged views;
     * the index of each slot decides which field receives that view.
     */
    public PostsListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PostsListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass reserves two observable registration slots, matching
        // local ids 0 (post.mIsLoading) and 1 (post) that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (london.secondscreen.widgets.SquareRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags served only to locate views in mapBindings, so each bound view's tag is
        // cleared once its reference is held.
        this.comments.setTag(null);
        this.imgPlay.setTag(null);
        this.imgPostPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.likeButton = (android.widget.ImageButton) bindings[11];
        this.likeButton.setTag(null);
        this.likeCount = (android.widget.TextView) bindings[12];
        this.likeCount.setTag(null);
        this.menuButton = (android.widget.ImageButton) bindings[14];
        this.menuButton.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[2];
        this.userImage.setTag(null);
        this.verifiedBadge = (android.widget.ImageView) bindings[3];
        this.verifiedBadge.setTag(null);
        this.mediaContainer.setTag(null);
        this.txtAgeNewsfeed.setTag(null);
        this.txtMessage.setTag(null);
        this.txtUserName.setTag(null);
        this.videoViewCount.setTag(null);
        // Ties this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new london.secondscreen.generated.callback.OnClickListener(this, 4);
        mCallback2 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback3 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        mCallback6 = new london.secondscreen.generated.callback.OnClickListener(this, 5);
        mCallback4 = new london.secondscreen.generated.callback.OnClickListener(this, 3);
        mCallback1 = new london.secondscreen.generated.callback.OnClickListener(this, 6);
        // Runs after all views and listeners exist, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone suffices because every mask tested in
                // executeBindings includes bit 0x100, so a full invalidation recomputes and
                // reapplies every value, including the one-time fonts and listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit is set, including bits from setters or field changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare returns false and changes
        // nothing, while a value of the wrong type for a known id fails with a ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((london.secondscreen.model.Post) variable);
        }
        else if (BR.tagClick == variableId) {
            setTagClick((london.secondscreen.ui.posts.PostUtils.OnTagClickListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.posts.PostsAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable london.secondscreen.model.Post Post) {
        // Moves the observer in slot 1 onto the new post before storing it, so property
        // notifications from this post reach onChangePost through onFieldChange.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x2 is included in every value mask, so a new post recomputes every post-derived
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    @Override
    public void setTagClick(@Nullable london.secondscreen.ui.posts.PostUtils.OnTagClickListener TagClick) {
        // The tag listener is not observed; setting it raises bit 0x4, which only the 0x106 mask
        // includes, so only the title/text preview is rebuilt with the new listener.
        this.mTagClick = TagClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagClick);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener Click) {
        // Bit 0x8 appears in no mask in executeBindings, so setting the listener changes no view;
        // the click cases read mClick at the moment of the tap instead.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the post.mIsLoading field and id 1 the post itself, matching the
        // updateRegistration calls; a true result marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePostMIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePost((london.secondscreen.model.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostMIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> PostMIsLoading, int fieldId) {
        // Any notification on the loading field sets bit 0x1, which feeds only the like button's
        // enabled state through mask 0x103.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(london.secondscreen.model.Post Post, int fieldId) {
        // A whole-object notification sets the post bit, recomputing everything as setPost does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // view count
        if (fieldId == BR.viewCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // liked
        else if (fieldId == BR.liked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // number of likes
        else if (fieldId == BR.numberOfLikes) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // number of comments
        else if (fieldId == BR.numberOfComments) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Current variables are copied to locals so the whole pass uses one consistent set even if
        // a setter runs meanwhile.
        london.secondscreen.model.Post post = mPost;
        london.secondscreen.ui.posts.PostUtils.OnTagClickListener tagClick = mTagClick;
        london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
        java.lang.String viewCountText = null;
        java.lang.String postTitle = null;
        boolean postTitleIsEmpty = false;
        boolean hasTitle = false;
        boolean postVideoFileIsEmpty = false;
        boolean hasPhotoFile = false;
        boolean notLoading = false;
        int viewCountVisibility = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        int likeCountVisibility = 0;
        android.text.SpannableStringBuilder postUserName = null;
        java.lang.CharSequence relativeDate = null;
        int verifiedVisibility = 0;
        java.lang.String postUserPhoto = null;
        int playVisibility = 0;
        java.lang.String postPhotoFile = null;
        int commentsVisibility = 0;
        java.lang.String commentsText = null;
        java.lang.String likesText = null;
        boolean postPhotoFileIsEmpty = false;

        // 0x1f7 covers every bit except 0x8, so a pass caused only by setClick skips all
        // computation.
        if ((dirtyFlags & 0x1f7L) != 0) {
            // Mask 0x103: loading field, post, or full invalidation.
            if ((dirtyFlags & 0x103L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> postMIsLoading = null;
                if (post != null) {
                    // read post.mIsLoading
                    postMIsLoading = post.mIsLoading;
                }
                // Observes the current post's loading field in slot 0, so its changes set bit 0x1
                // through onChangePostMIsLoading.
                updateRegistration(0, postMIsLoading);

                // the like button is enabled while the post is not loading
                notLoading = !safeUnbox((postMIsLoading != null) ? (postMIsLoading.get()) : (null));
            }
            // Mask 0x112: viewCount, post, or full invalidation; for example, 7 views gives GONE
            // and 10 views gives VISIBLE, because only counts below 10 are hidden.
            if ((dirtyFlags & 0x112L) != 0) {
                long postViewCount = 0;
                if (post != null) {
                    // read post.viewCount
                    postViewCount = post.getViewCount();
                }

                // read post.viewCount < 10L
                boolean fewViews = (postViewCount) < (10L);
                // The count is passed as the format argument to the views_count string resource.
                viewCountText = videoViewCount.getResources().getString(R.string.views_count, postViewCount);
                if((dirtyFlags & 0x112L) != 0) {
                    if(fewViews) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewCountVisibility = ((fewViews) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x106 includes tagClick, so the title is also re-read when only the tag
            // listener changed.
            if ((dirtyFlags & 0x106L) != 0) {
                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                }

                // read TextUtils.isEmpty(post.title)
                postTitleIsEmpty = android.text.TextUtils.isEmpty(postTitle);
                // Records in the local flags whether the title was empty; bit 0x400000000 later
                // causes post.text to be read, since hiding the message needs both title and text
                // empty.
                if((dirtyFlags & 0x102L) != 0) {
                    if(postTitleIsEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read !TextUtils.isEmpty(post.title)
                hasTitle = !postTitleIsEmpty;
                // Bit 0x200 (no title) makes the later block read post.text for the preview; bit
                // 0x400 means the title itself is used.
                if((dirtyFlags & 0x106L) != 0) {
                    if(hasTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x102: all these values are read only when the post or everything changed, not
            // on single-property notifications.
            if ((dirtyFlags & 0x102L) != 0) {
                long postDate = 0;
                boolean postIsVerified = false;
                java.lang.String postVideoFile = null;
                if (post != null) {
                    // read post.date
                    postDate = post.getDate();
                    // read post.userPhoto
                    postUserPhoto = post.getUserPhoto();
                    // read post.isVerified()
                    postIsVerified = post.isVerified();
                    // read post.videoFile
                    postVideoFile = post.getVideoFile();
                    // read post.photoFile
                    postPhotoFile = post.getPhotoFile();
                }
                if((dirtyFlags & 0x102L) != 0) {
                    if(postIsVerified) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read PostUtils.getUserName(post, getRoot().getContext())
                postUserName = london.secondscreen.ui.posts.PostUtils.getUserName(post, getRoot().getContext());
                // read PostUtils.getRelativeDate(post.date)
                relativeDate = london.secondscreen.ui.posts.PostUtils.getRelativeDate(postDate);
                // read postIsVerified ? View.VISIBLE : View.GONE
                verifiedVisibility = ((postIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(post.videoFile)
                postVideoFileIsEmpty = android.text.TextUtils.isEmpty(postVideoFile);
                // read TextUtils.isEmpty(post.photoFile)
                postPhotoFileIsEmpty = android.text.TextUtils.isEmpty(postPhotoFile);
                if((dirtyFlags & 0x102L) != 0) {
                    if(postVideoFileIsEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read postVideoFileIsEmpty ? View.GONE : View.VISIBLE
                playVisibility = ((postVideoFileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read !TextUtils.isEmpty(post.photoFile)
                hasPhotoFile = !postPhotoFileIsEmpty;
                // Bit 0x1000 later enables the photo size ratio; bits 0x800 and 0x200000 instead
                // make the later block read post.thumbnail, so the thumbnail is fetched only when
                // there is no photo file.
                if((dirtyFlags & 0x102L) != 0) {
                    if(hasPhotoFile) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Mask 0x182: numberOfComments, post, or full invalidation; for example, 0 comments
            // gives text "0" with INVISIBLE visibility, while 3 gives "3" and VISIBLE.
            if ((dirtyFlags & 0x182L) != 0) {
                long postNumberOfComments = 0;
                if (post != null) {
                    // read post.getNumberOfComments()
                    postNumberOfComments = post.getNumberOfComments();
                }

                // read post.getNumberOfComments() > 0
                boolean hasComments = (postNumberOfComments) > (0L);
                // read String.valueOf(post.getNumberOfComments())
                commentsText = java.lang.String.valueOf(postNumberOfComments);
                if((dirtyFlags & 0x182L) != 0) {
                    if(hasComments) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                commentsVisibility = ((hasComments) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x122: liked, post, or full invalidation; the choice between the two like
            // drawables depends only on post.isLiked().
            if ((dirtyFlags & 0x122L) != 0) {
                boolean postLiked = false;
                if (post != null) {
                    // read post.isLiked()
                    postLiked = post.isLiked();
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(postLiked) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read postLiked ? R.drawable.ic_like_24dp_a : R.drawable.ic_like_24dp
                likeDrawable = getDrawableFromResource(likeButton, ((postLiked) ? (R.drawable.ic_like_24dp_a) : (R.drawable.ic_like_24dp)));
            }
            // Mask 0x142: numberOfLikes, post, or full invalidation; a count of zero keeps the
            // view's space but hides it with INVISIBLE.
            if ((dirtyFlags & 0x142L) != 0) {
                long numberOfLikes = 0;
                if (post != null) {
                    // read post.getNumberOfLikes()
                    numberOfLikes = post.getNumberOfLikes();
                }

                // read post.getNumberOfLikes() > 0
                boolean hasLikes = (numberOfLikes) > (0L);
                // read String.valueOf(post.getNumberOfLikes())
                likesText = java.lang.String.valueOf(numberOfLikes);
                if((dirtyFlags & 0x142L) != 0) {
                    if(hasLikes) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                likeCountVisibility = ((hasLikes) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // read ImageUrlUtils.getSizeRatio(post.photoFile, 1.0f)
        float photoFileRatio = ((dirtyFlags & 0x1000L) != 0) ? (ImageUrlUtils.getSizeRatio(postPhotoFile, 1.0f)) : (0.0f);
        // photoFileRatio, just above, is computed only when bit 0x1000 was set because the post
        // has a photo file; otherwise it stays 0.0f and the thumbnail ratio is used instead.
        java.lang.String postThumbnail = null;
        float thumbnailRatio = 0;
        // Reads the thumbnail when bit 0x800 or 0x200000 shows there is no photo file; its ratio
        // is taken under bit 0x800, with 1.0f passed as getSizeRatio's second argument.
        if ((dirtyFlags & 0x200800L) != 0) {
            if (post != null) {
                // read post.thumbnail
                postThumbnail = post.getThumbnail();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // read ImageUrlUtils.getSizeRatio(post.thumbnail, 1.0f)
                thumbnailRatio = ImageUrlUtils.getSizeRatio(postThumbnail, 1.0f);
            }
        }
        java.lang.String postText = null;
        boolean postTextIsEmpty = false;
        // Reads post.text when it is needed for the preview (0x200, no title) or for deciding
        // whether to hide the message (0x400000000, empty title).
        if ((dirtyFlags & 0x400000200L) != 0) {
            if (post != null) {
                // read post.text
                postText = post.getText();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read TextUtils.isEmpty(post.text)
                postTextIsEmpty = android.text.TextUtils.isEmpty(postText);
            }
        }
        // Stays 0, which equals View.VISIBLE, unless the post bits are set.
        int mediaVisibility = 0;
        if ((dirtyFlags & 0x102L) != 0) {
            // the media container is hidden only when there is neither a video nor a photo
            boolean noMedia = ((postVideoFileIsEmpty) ? (postPhotoFileIsEmpty) : (false));
            if((dirtyFlags & 0x102L) != 0) {
                if(noMedia) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            mediaVisibility = ((noMedia) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // read PostUtils.getTextPreview((hasTitle) ? (post.title) : (post.text), tagClick)
        java.lang.CharSequence textPreview = ((dirtyFlags & 0x106L) != 0) ? (london.secondscreen.ui.posts.PostUtils.getTextPreview(((hasTitle) ? (postTitle) : (postText)), tagClick)) : (null);
        // textPreview, just above, is built from the title when one exists, otherwise from the
        // text, and is passed the tag click listener; it is null when mask 0x106 did not match.
        java.lang.String imageUrl = null;
        float imageRatio = 0;
        int messageVisibility = 0;
        // Picks the photo URL and its ratio when a photo file exists, otherwise the thumbnail and
        // its ratio, so image and container ratio always come from the same source.
        if ((dirtyFlags & 0x102L) != 0) {
            // read (hasPhotoFile) ? (ImageUrlUtils.getSizeRatio(post.photoFile, 1.0f)) : (ImageUrlUtils.getSizeRatio(post.thumbnail, 1.0f))
            imageRatio = ((hasPhotoFile) ? (photoFileRatio) : (thumbnailRatio));
            // read (hasPhotoFile) ? (post.photoFile) : (post.thumbnail)
            imageUrl = ((hasPhotoFile) ? (postPhotoFile) : (postThumbnail));
            // the message is hidden only when both the title and the text are empty
            boolean noMessage = ((postTitleIsEmpty) ? (postTextIsEmpty) : (false));
            if((dirtyFlags & 0x102L) != 0) {
                if(noMessage) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            messageVisibility = ((noMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applying starts here; each block below writes only the views whose mask matched, reusing
        // the values computed above.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.comments, commentsText);
            this.comments.setVisibility(commentsVisibility);
        }
        // Fonts, the click animation and all six listeners depend on no variable, so they are
        // applied only on a full invalidation such as the first pass.
        if ((dirtyFlags & 0x100L) != 0) {
            FontBinding.setFont(this.comments, comments.getResources().getString(R.string.brandable_font_light));
            this.imgPlay.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            AnimationBinding.setClickAnimation(this.likeButton, likeButton.getResources().getString(R.string.button_anim_bubble));
            this.likeButton.setOnClickListener(mCallback5);
            FontBinding.setFont(this.likeCount, likeCount.getResources().getString(R.string.brandable_font_light));
            this.likeCount.setOnClickListener(mCallback6);
            this.menuButton.setOnClickListener(mCallback1);
            FontBinding.setFont(this.txtAgeNewsfeed, txtAgeNewsfeed.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.txtMessage, txtMessage.getResources().getString(R.string.brandable_list_text_font));
            FontBinding.setFont(this.txtUserName, txtUserName.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.videoViewCount, videoViewCount.getResources().getString(R.string.brandable_font_light));
        }
        // Every value here was computed under mask 0x102, so they are applied together with that
        // same mask.
        if ((dirtyFlags & 0x102L) != 0) {
            this.imgPlay.setVisibility(playVisibility);
            // Loads the photo URL or, when there is no photo file, the thumbnail URL chosen above,
            // with a null Drawable passed as the third argument.
            ImageBinding.loadImage(this.imgPostPhoto, imageUrl, (android.graphics.drawable.Drawable) null);
            ImageBinding.loadUserImage(this.userImage, postUserPhoto);
            this.verifiedBadge.setVisibility(verifiedVisibility);
            this.mediaContainer.setVisibility(mediaVisibility);
            this.mediaContainer.setSizeRatio(imageRatio);
            TextViewBindingAdapter.setText(this.txtAgeNewsfeed, relativeDate);
            this.txtMessage.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.txtUserName, postUserName);
        }
        // The like button is enabled only while the loading field is not true.
        if ((dirtyFlags & 0x103L) != 0) {
            this.likeButton.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeDrawable);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.likeCount, likesText);
            this.likeCount.setVisibility(likeCountVisibility);
        }
        // Also reapplied after a tagClick-only change, since the preview holds that listener.
        if ((dirtyFlags & 0x106L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, textPreview);
        }
        // Text and visibility come from the same viewCount read, so they always agree.
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.videoViewCount, viewCountText);
            this.videoViewCount.setVisibility(viewCountVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches a source id given to a click wrapper in the constructor; an id outside
        // 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // post
                london.secondscreen.model.Post post = mPost;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // Only the listener is checked; the post is passed as is, possibly null.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onPostClick(post)
                    click.onPostClick(post);
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;
                // post
                london.secondscreen.model.Post post = mPost;
                // Unlike the other cases, this one also requires a post, because it calls
                // post.getUserName() before notifying the listener.
                clickJavaLangObjectNull = (click) != (null);
                postJavaLangObjectNull = (post) != (null);
                // click != null && post != null
                if (clickJavaLangObjectNull
                    && postJavaLangObjectNull) {

                    // post.getUserName()
                    java.lang.String postGetUserName = post.getUserName();
                    // click.onUserClick(post.getUserName())
                    click.onUserClick(postGetUserName);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                // post
                london.secondscreen.model.Post post = mPost;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // Reached from taps on imgPlay; the post is forwarded without a null check.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onVideoClick(post)
                    click.onVideoClick(post);
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // post
                london.secondscreen.model.Post post = mPost;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // Reached from taps on likeButton; the loading flag disables the button but is not
                // checked here.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onLikeClick(post)
                    click.onLikeClick(post);
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // post
                london.secondscreen.model.Post post = mPost;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // Reached from taps on the likeCount text, separate from the like button itself.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onLikeCounterClick(post)
                    click.onLikeCounterClick(post);
                }
            }
            break;
            case 6: {
                // localize variables for thread safety
                // post
                london.secondscreen.model.Post post = mPost;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // The tapped view is forwarded with the post so the listener can anchor its menu
                // to it.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onPostContextMenuClick(callbackArg_0, post)
                    click.onPostContextMenuClick(callbackArg_0, post);
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post.mIsLoading
        flag 1 (0x2L): post
        flag 2 (0x4L): tagClick
        flag 3 (0x8L): click
        flag 4 (0x10L): post.viewCount
        flag 5 (0x20L): post.liked
        flag 6 (0x40L): post.numberOfLikes
        flag 7 (0x80L): post.numberOfComments
        flag 8 (0x100L): null
    flag mapping end*/
}
