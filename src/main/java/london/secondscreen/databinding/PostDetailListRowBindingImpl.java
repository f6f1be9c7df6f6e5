/*
 * Binds one Post and one PostsAdapter.OnClickListener to a post row: user name, avatar, verified
 * mark, age, photo or video thumbnail, view count, like button, like count and comment count.
 * Setters and observable change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * and pushes them to the views. Bit 0x80 comes from invalidateAll; it selects every block plus a
 * one-time setup of fonts, click animation and click listeners. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener and post at click time.
 */
package london.secondscreen.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.AnimationBinding;
import london.secondscreen.binding.FontBinding;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.generated.callback.OnClickListener;
import london.secondscreen.model.Post;
import london.secondscreen.ui.posts.PostUtils;
import london.secondscreen.ui.posts.PostsAdapter;
import london.secondscreen.utils.ImageUrlUtils;
import london.secondscreen.widgets.SquareRelativeLayout;

/**
 * Implementing OnClickListener.Listener lets each view's click come back to
 * _internalCallbackOnClick, tagged with the source id given when its listener was built.
 */
public class PostDetailListRowBindingImpl extends PostDetailListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clickable user area; its clicks arrive as source 1 and call onUserClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Like button; its enabled state, drawable and click animation are all bound here.
     */
    @NonNull
    private final ImageButton mboundView11;
    /**
     * Like counter text; its clicks arrive as source 5.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Avatar, loaded from post.userPhoto.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Verified marker, shown only when post.isVerified is true.
     */
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source 5: like counter click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source 1: user area click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source 2: play icon click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source 3: gallery icon click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public PostDetailListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so the indices used below run from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostDetailListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration slots 0
        // (post.mIsLoading) and 1 (the post itself).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (SquareRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to find each view during mapBindings.
        this.comments.setTag(null);
        this.imgGallery.setTag(null);
        this.imgPlay.setTag(null);
        this.imgPostPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mediaContainer.setTag(null);
        this.txtAgeNewsfeed.setTag(null);
        this.txtUserName.setTag(null);
        this.videoViewCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 4);
        // The source ids do not follow the numbers in the field names: mCallback2 is 4, mCallback4
        // is 5, mCallback1 is 1, mCallback3 is 2 and mCallback5 is 3; each id picks a case in
        // _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value with 0x80, so the first pass runs every block,
        // including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is enough for a full rebind because every post mask in executeBindings
                // (0x82, 0x83, 0x8a, 0x92, 0xa2, 0xc2) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even 0x4 from setClick alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false.
        boolean variableSet = true;
        // Goes through the typed setters so registration and dirty bits are updated; a non-null
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else if (BR.click == variableId) {
            setClick((PostsAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable Post Post) {
        // Registers the new post in observable slot 1, so its property notifications reach
        // onFieldChange case 1 and then onChangePost.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            // 0x2 is in every post-derived mask, so a new post recomputes all of its blocks but
            // skips the one-time setup under 0x80.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable PostsAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, because the listener is only read when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means the change set a dirty bit and the row needs rebinding; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePostIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostIsLoading(ObservableField<Boolean> PostIsLoading, int fieldId) {
        // ObservableField.set reports its change as BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks the whole post (0x2). BR.viewCount marks 0x8 (view count block, mask 0x8a),
     * BR.liked marks 0x10 (like icon, 0x92), BR.numberOfLikes marks 0x20 (like count, 0xa2),
     * BR.numberOfComments marks 0x40 (comment count, 0xc2). Any other id is ignored and returns false.
     */
    private boolean onChangePost(Post Post, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.viewCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.liked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfLikes) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfComments) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before any reads. A change that arrives
        // during binding sets bits again and is bound on a later pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = mPost;
        PostsAdapter.OnClickListener click = mClick;
        SpannableStringBuilder postUserName = null;
        CharSequence postRelativeDate = null;
        java.lang.String userPhoto = null;
        java.lang.String photoFile = null;
        java.lang.String videoFile = null;
        java.lang.Long galleryId = null;
        long postDate = 0;
        boolean postIsVerified = false;
        boolean galleryIdNull = false;
        boolean videoFileEmpty = false;
        boolean photoFileEmpty = false;
        boolean hasPhoto = false;
        int galleryVisibility = 0;
        int playVisibility = 0;
        int verifiedVisibility = 0;
        ObservableField<Boolean> postIsLoading = null;
        java.lang.Boolean postIsLoadingGet = null;
        boolean likeEnabled = false;
        long postViewCount = 0;
        boolean postViewCount10 = false;
        java.lang.String viewCountText = null;
        int viewCountVisibility = 0;
        long postNumberOfComments = 0;
        boolean postNumberOfComments0 = false;
        java.lang.String numberOfCommentsText = null;
        int commentsVisibility = 0;
        boolean postIsLiked = false;
        Drawable likeDrawable = null;
        long postNumberOfLikes = 0;
        boolean postNumberOfLikes0 = false;
        java.lang.String numberOfLikesText = null;
        int likeCountVisibility = 0;
        float photoSizeRatio = 0f;
        java.lang.String thumbnail = null;
        float thumbnailSizeRatio = 0f;
        boolean noMedia = false;
        int mediaVisibility = 0;
        java.lang.String imageUrl = null;
        float mediaSizeRatio = 0f;

        // 0xfb is every low bit except 0x4; a click-listener change alone recomputes nothing.
        if ((dirtyFlags & 0xfbL) != 0) {


            if ((dirtyFlags & 0x82L) != 0) {

                // With a null post every field keeps its default. For example, galleryId stays
                // null, so the gallery icon is GONE, and both file strings count as empty, so the
                // media container is GONE.
                if (post != null) {
                    // read post.galleryId
                    galleryId = post.getGalleryId();
                    // read post.date
                    postDate = post.getDate();
                    // read post.userPhoto
                    userPhoto = post.getUserPhoto();
                    // read post.isVerified
                    postIsVerified = post.isVerified();
                    // read post.videoFile
                    videoFile = post.getVideoFile();
                    // read post.photoFile
                    photoFile = post.getPhotoFile();
                }
                // From here on, bits above 0x80 are set only in the local copy and record which
                // branch was taken; later masks such as 0x200 and 0x10100 read them.
                if((dirtyFlags & 0x82L) != 0) {
                    if(postIsVerified) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read PostUtils.getUserName(post, context)
                postUserName = PostUtils.getUserName(post, getRoot().getContext());
                // read post.galleryId == null
                galleryIdNull = (galleryId) == (null);
                // read PostUtils.getRelativeDate(post.date)
                postRelativeDate = PostUtils.getRelativeDate(postDate);
                // read post.isVerified ? View.VISIBLE : View.GONE
                verifiedVisibility = ((postIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(post.videoFile)
                videoFileEmpty = TextUtils.isEmpty(videoFile);
                // read TextUtils.isEmpty(post.photoFile)
                photoFileEmpty = TextUtils.isEmpty(photoFile);
                if((dirtyFlags & 0x82L) != 0) {
                    if(galleryIdNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(videoFileEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read post.galleryId == null ? View.GONE : View.VISIBLE
                galleryVisibility = ((galleryIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(post.videoFile) ? View.GONE : View.VISIBLE
                playVisibility = ((videoFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(post.photoFile)
                hasPhoto = !photoFileEmpty;
                // hasPhoto sets 0x200, which enables the photo size ratio below. No photo sets
                // 0x100 and 0x10000, which enable the thumbnail read and its ratio, so the
                // thumbnail is only fetched when there is no photo.
                if((dirtyFlags & 0x82L) != 0) {
                    if(hasPhoto) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Runs on a post change as well as on a loading change, so the slot 0 registration
            // moves to the new post's mIsLoading. A null post registers null in that slot.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (post != null) {
                        // read post.mIsLoading
                        postIsLoading = post.mIsLoading;
                    }
                    updateRegistration(0, postIsLoading);


                    if (postIsLoading != null) {
                        // read post.mIsLoading.get()
                        postIsLoadingGet = postIsLoading.get();
                    }
                // read !post.mIsLoading.get()
                likeEnabled = !ViewDataBinding.safeUnbox(postIsLoadingGet);
            }
            // Example: viewCount 7 is below 10, so the view count is GONE; 10 or more shows it,
            // formatted with R.string.views_count.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (post != null) {
                        // read post.viewCount
                        postViewCount = post.getViewCount();
                    }


                    // read post.viewCount < 10
                    postViewCount10 = (postViewCount) < (10);
                    // read @string/views_count
                    viewCountText = videoViewCount.getResources().getString(R.string.views_count, postViewCount);
                if((dirtyFlags & 0x8aL) != 0) {
                    if(postViewCount10) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read post.viewCount < 10 ? View.GONE : View.VISIBLE
                viewCountVisibility = ((postViewCount10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: 0 comments gives the text "0" with INVISIBLE, which keeps the view's layout
            // space; 3 gives "3" and VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (post != null) {
                        // read post.numberOfComments
                        postNumberOfComments = post.getNumberOfComments();
                    }


                    // read post.numberOfComments > 0
                    postNumberOfComments0 = (postNumberOfComments) > (0);
                    // read String.valueOf(post.numberOfComments)
                    numberOfCommentsText = java.lang.String.valueOf(postNumberOfComments);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(postNumberOfComments0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read (post.numberOfComments > 0) ? View.VISIBLE : View.INVISIBLE
                commentsVisibility = ((postNumberOfComments0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Picks ic_like_24dp_a for a liked post and ic_like_24dp otherwise, loaded against the
            // like button's resources.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (post != null) {
                        // read post.isLiked
                        postIsLiked = post.isLiked();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(postIsLiked) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read post.isLiked ? @drawable/ic_like_24dp_a : @drawable/ic_like_24dp
                likeDrawable = ((postIsLiked) ? (getDrawableFromResource(mboundView11, R.drawable.ic_like_24dp_a)) : (getDrawableFromResource(mboundView11, R.drawable.ic_like_24dp)));
            }
            // Same rule as the comment count: above 0 is VISIBLE, otherwise INVISIBLE, so a like
            // count of 0 still holds its space.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (post != null) {
                        // read post.numberOfLikes
                        postNumberOfLikes = post.getNumberOfLikes();
                    }


                    // read post.numberOfLikes > 0
                    postNumberOfLikes0 = (postNumberOfLikes) > (0);
                    // read String.valueOf(post.numberOfLikes)
                    numberOfLikesText = java.lang.String.valueOf(postNumberOfLikes);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(postNumberOfLikes0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read post.numberOfLikes > 0 ? View.VISIBLE : View.INVISIBLE
                likeCountVisibility = ((postNumberOfLikes0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Only when the 0x82 block found a photo; 1.0f is passed as the second argument to
        // getSizeRatio.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ImageUrlUtils.getSizeRatio(post.photoFile, 1.0f)
            photoSizeRatio = ImageUrlUtils.getSizeRatio(photoFile, 1.0f);
        }
        // 0x100 and 0x10000 are always set together for a post without a photo, so the thumbnail
        // is read only in that case.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (post != null) {
                    // read post.thumbnail
                    thumbnail = post.getThumbnail();
                }
            if ((dirtyFlags & 0x100L) != 0) {
                // read ImageUrlUtils.getSizeRatio(post.thumbnail, 1.0f)
                thumbnailSizeRatio = ImageUrlUtils.getSizeRatio(thumbnail, 1.0f);
            }
        }
        // The container hides only when both files are empty. Example: a video with no photo is
        // VISIBLE and shows the thumbnail.
        if ((dirtyFlags & 0x82L) != 0) {

                // read TextUtils.isEmpty(post.videoFile) && TextUtils.isEmpty(post.photoFile)
                noMedia = videoFileEmpty && photoFileEmpty;


            if ((dirtyFlags & 0x82L) != 0) {
                if(noMedia) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read no media ? View.GONE : View.VISIBLE
            mediaVisibility = ((noMedia) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: photoFile non-empty means the photo URL and its ratio are used; otherwise
        // thumbnail and thumbnailSizeRatio are used, both of which stay null and 0f if their gated
        // blocks did not run.
        if ((dirtyFlags & 0x82L) != 0) {

                // read hasPhoto ? post.photoFile : post.thumbnail
                imageUrl = ((hasPhoto) ? (photoFile) : (thumbnail));
                // read hasPhoto ? photo size ratio : thumbnail size ratio
                mediaSizeRatio = ((hasPhoto) ? (photoSizeRatio) : (thumbnailSizeRatio));
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The comment counter's text and visibility come only from the 0xc2 block.
            TextViewBindingAdapter.setText(this.comments, numberOfCommentsText);
            this.comments.setVisibility(commentsVisibility);
        }
        // Fonts, the like button animation and all five click listeners do not depend on the post,
        // so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            FontBinding.setFont(this.comments, this.comments.getResources().getString(R.string.brandable_font_light));
            imgGallery.setOnClickListener(mCallback5);
            imgPlay.setOnClickListener(mCallback3);
            mboundView1.setOnClickListener(mCallback1);
            AnimationBinding.setClickAnimation(this.mboundView11, this.mboundView11.getResources().getString(R.string.button_anim_bubble));
            this.mboundView11.setOnClickListener(mCallback2);
            FontBinding.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.brandable_font_light));
            this.mboundView12.setOnClickListener(mCallback4);
            FontBinding.setFont(this.txtAgeNewsfeed, this.txtAgeNewsfeed.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.txtUserName, this.txtUserName.getResources().getString(R.string.brandable_font_light));
            FontBinding.setFont(this.videoViewCount, this.videoViewCount.getResources().getString(R.string.brandable_font_light));
        }
        // Applies everything derived from the post's identity fields; the image is loaded with no
        // placeholder drawable.
        if ((dirtyFlags & 0x82L) != 0) {

            this.imgGallery.setVisibility(galleryVisibility);
            this.imgPlay.setVisibility(playVisibility);
            ImageBinding.loadImage(this.imgPostPhoto, imageUrl, (Drawable) null);
            ImageBinding.loadUserImage(this.mboundView2, userPhoto);
            this.mboundView3.setVisibility(verifiedVisibility);
            this.mediaContainer.setVisibility(mediaVisibility);
            this.mediaContainer.setSizeRatio(mediaSizeRatio);
            TextViewBindingAdapter.setText(this.txtAgeNewsfeed, postRelativeDate);
            TextViewBindingAdapter.setText(this.txtUserName, postUserName);
        }
        // Re-evaluated on a post change (0x2) or a loading change (0x1).
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView11.setEnabled(likeEnabled);
        }
        // Only the liked state drives the like icon.
        if ((dirtyFlags & 0x92L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, likeDrawable);
        }
        // The like counter's text and visibility come from the 0xa2 block.
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, numberOfLikesText);
            this.mboundView12.setVisibility(likeCountVisibility);
        }
        // The view count's text and visibility come from the 0x8a block.
        if ((dirtyFlags & 0x8aL) != 0) {

            TextViewBindingAdapter.setText(this.videoViewCount, viewCountText);
            this.videoViewCount.setVisibility(viewCountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // post
        Post post = mPost;
        // post != null
        boolean postNotNull = false;
        // click
        PostsAdapter.OnClickListener click = mClick;
        // click != null
        boolean clickNotNull = false;



        // Cases 2 to 5 pass the post even if it is null and only require a listener. Case 1 also
        // requires a non-null post, because it reads post.getUserName() before the call.
        switch(sourceId) {
            case 1: {
                // post != null
                postNotNull = (post) != null;
                // click != null
                clickNotNull = (click) != null;
                if (clickNotNull) {
                    if (postNotNull) {
                        // click.onUserClick(post.userName)
                        click.onUserClick(post.getUserName());
                    }
                }
                break;
            }
            case 2: {
                // click != null
                clickNotNull = (click) != null;
                if (clickNotNull) {
                    // click.onVideoClick(post)
                    click.onVideoClick(post);
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != null;
                if (clickNotNull) {
                    // click.onPostGalleryClick(post)
                    click.onPostGalleryClick(post);
                }
                break;
            }
            case 4: {
                // click != null
                clickNotNull = (click) != null;
                if (clickNotNull) {
                    // click.onLikeClick(post)
                    click.onLikeClick(post);
                }
                break;
            }
            case 5: {
                // click != null
                clickNotNull = (click) != null;
                if (clickNotNull) {
                    // click.onLikeCounterClick(post)
                    click.onLikeCounterClick(post);
                }
                break;
            }
        }
    }
}
