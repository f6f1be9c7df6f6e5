/*
 * Keeps one comment row's views in step with a Comment and two listeners. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose masks match, and writes them
 * to the views. The comment is observed at local field 0. Its mIsLoading field is observed at
 * local field 1, and that registration is redone on each rebind that touches the comment or the
 * loading flag. Clicks go through three numbered callbacks that read mComment and mClick only when
 * a view is clicked, so a new click listener needs no rebind.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.ui.posts.PostUtils;

/**
 * Binds one comment row: user photo, verified badge, name, date, text, like button and like count.
 * Dirty bits: 0x1 comment replaced or all its properties changed, 0x2 its loading flag, 0x4
 * tagClick, 0x8 click, 0x10 comment field BR.liked, 0x20 comment field BR.numberOfLikes, 0x40
 * full rebind.
 */
public class CommentListRowBindingImpl extends CommentListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound from this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the row is found by its binding tag, none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Each click callback carries a source id that _internalCallbackOnClick switches on:
     * mCallback55 is 1 for the photo frame, mCallback56 is 2 for the like button and mCallback57
     * is 3 for the like count.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;

    public CommentListRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are collected from the inflated root, and the private constructor casts
        // indices 0 to 8 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields tracked here: the comment (id 0) and its
        // loading flag (id 1). Bindings 2 to 6 become the parent's named views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers the layout used to locate each view, now that
        // direct references are held.
        this.imgUserComment.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCommentDate.setTag(null);
        this.txtCommentDetail.setTag(null);
        this.txtUserName.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback57 = new london.secondscreen.generated.callback.OnClickListener(this, 3);
        mCallback55 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback56 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only the full-rebind bit. The first pass
        // therefore sets fonts, listeners and the animation as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x40 is in every mask
                // executeBindings checks (0x41, 0x43, 0x45, 0x51, 0x61, 0x77), so all views are
                // redrawn.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x8, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller that sets variables
        // generically can tell the value was ignored.
        if (BR.comment == variableId) {
            setComment((london.secondscreen.model.Comment) variable);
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
    public void setComment(@Nullable london.secondscreen.model.Comment Comment) {
        // Moves the change listener at local field 0 from the previous comment to this one, so the
        // comment's later notifyPropertyChanged calls reach onFieldChange.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 is in every data mask, so all comment-derived views are recomputed. Fonts and
            // click listeners are left alone because they need 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setTagClick(@Nullable london.secondscreen.ui.posts.PostUtils.OnTagClickListener TagClick) {
        this.mTagClick = TagClick;
        synchronized(this) {
            // 0x4 appears only in mask 0x45, so a new tag listener rebuilds just the comment text
            // preview.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagClick);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings checks. The callbacks read mClick at click
            // time, so the new listener takes effect without redrawing anything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means bits were set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((london.secondscreen.model.Comment) object, fieldId);
            case 1 :
                return onChangeCommentMIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id maps to its own bit, so a change redraws only the views that depend on it.
     * BR.liked sets 0x10, which only the 0x51 mask holds, so only the like icon changes.
     * BR.numberOfLikes sets 0x20, which only 0x61 holds, so only the like count changes.
     */
    private boolean onChangeComment(london.secondscreen.model.Comment Comment, int fieldId) {
        // BR._all means any property may have changed, so it is treated the same as replacing the
        // comment.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Any other property id is ignored and requests no rebind. Text, date, photo, name and
        // verification refresh only on BR._all or a new comment.
        return false;
    }
    private boolean onChangeCommentMIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> CommentMIsLoading, int fieldId) {
        // ObservableField reports its changes with BR._all, so that is the only id to react to.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        london.secondscreen.model.Comment comment = mComment;
        london.secondscreen.ui.posts.PostUtils.OnTagClickListener tagClick = mTagClick;
        london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;
        // Locals start as null, 0 or false. A section skipped by its mask leaves them unread,
        // because each view write below is guarded by the same mask.
        android.text.SpannableStringBuilder userNameComment = null;
        long commentGetDate = 0L;
        java.lang.String userPhotoComment = null;
        boolean commentIsVerified = false;
        java.lang.CharSequence relativeDateComment = null;
        int verifiedVisibility = 0;
        boolean commentIsLiked = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        long numberOfLikesComment = 0L;
        boolean hasLikes = false;
        java.lang.String numberOfLikesText = null;
        int numberOfLikesVisibility = 0;
        java.lang.String commentGetText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commentMIsLoading = null;
        boolean notLoading = false;
        java.lang.CharSequence textPreviewCommentGetText = null;

        // 0x77 holds every bit except 0x8, so a click-listener-only change skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {


            // With a null comment, the date stays 0, the photo stays null and the badge is hidden
            // (GONE). The date 0 is still passed to getRelativeDate.
            if ((dirtyFlags & 0x41L) != 0) {
                    // read PostUtils.getUserName(comment, view.getContext())
                    userNameComment = PostUtils.getUserName(comment, getRoot().getContext());
                    if (comment != null) {
                        // read comment.getDate()
                        commentGetDate = comment.getDate();
                        // read comment.getUserPhoto()
                        userPhotoComment = comment.getUserPhoto();
                        // read comment.isVerified()
                        commentIsVerified = comment.isVerified();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(commentIsVerified) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read PostUtils.getRelativeDate(comment.getDate())
                    relativeDateComment = PostUtils.getRelativeDate(commentGetDate);
                    // read comment.isVerified() ? View.VISIBLE : View.GONE
                    verifiedVisibility = ((commentIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Example: if liked is true, the button shows ic_like_24dp_a. If liked is false or the
            // comment is null, it shows ic_like_24dp. A BR.liked change sets 0x10 and runs only
            // this part.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (comment != null) {
                        // read comment.isLiked()
                        commentIsLiked = comment.isLiked();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(commentIsLiked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read comment.isLiked() ? @drawable/ic_like_24dp_a : @drawable/ic_like_24dp
                    likeDrawable = getDrawableFromResource(mboundView7, ((commentIsLiked) ? (R.drawable.ic_like_24dp_a) : (R.drawable.ic_like_24dp)));
            }


            // Example: with 0 likes the text is "0" but INVISIBLE, so the space is kept. With 12
            // likes it shows "12" and is VISIBLE. A null comment counts as 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (comment != null) {
                        // read comment.getNumberOfLikes()
                        numberOfLikesComment = comment.getNumberOfLikes();
                    }
                    // read comment.getNumberOfLikes() > 0
                    hasLikes = (numberOfLikesComment) > (0L);
                    // read String.valueOf(comment.getNumberOfLikes())
                    numberOfLikesText = java.lang.String.valueOf(numberOfLikesComment);
                if((dirtyFlags & 0x61L) != 0) {
                    if(hasLikes) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read comment.getNumberOfLikes() > 0 ? View.VISIBLE : View.INVISIBLE
                    numberOfLikesVisibility = ((hasLikes) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // Only the raw text is read here. The preview is built under the same 0x45 mask, where
            // it is combined with tagClick.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (comment != null) {
                        // read comment.getText()
                        commentGetText = comment.getText();
                    }
            }


            // Guarded by 0x43 so that a loading change alone recomputes the like button's enabled
            // state.
            if ((dirtyFlags & 0x43L) != 0) {


                    // read comment.mIsLoading
                    commentMIsLoading = ((comment != null) ? (comment.mIsLoading) : (null));
                    // Points local field 1 at the current comment's loading field. After the
                    // comment is replaced, the old comment's field no longer drives this row.
                    updateRegistration(1, commentMIsLoading);
                    // read !comment.mIsLoading.get()
                    notLoading = !androidx.databinding.ViewDataBinding.safeUnbox((commentMIsLoading != null) ? (commentMIsLoading.get()) : (null));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // read PostUtils.getTextPreview(comment.getText(), tagClick)
                textPreviewCommentGetText = PostUtils.getTextPreview(commentGetText, tagClick);
        }
        // Photo, badge, date and name are written only when the comment changes or on a full
        // rebind.
        if ((dirtyFlags & 0x41L) != 0) {

            london.secondscreen.binding.ImageBinding.loadUserImage(this.imgUserComment, userPhotoComment);
            this.imgVerified.setVisibility(verifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentDate, relativeDateComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userNameComment);
        }
        // These writes depend on no variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback55);
            london.secondscreen.binding.AnimationBinding.setClickAnimation(this.mboundView7, mboundView7.getResources().getString(R.string.button_anim_bubble));
            this.mboundView7.setOnClickListener(mCallback56);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView8, mboundView8.getResources().getString(R.string.brandable_font_light));
            this.mboundView8.setOnClickListener(mCallback57);
            london.secondscreen.binding.FontBinding.setFont(this.txtCommentDate, txtCommentDate.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtCommentDetail, txtCommentDetail.getResources().getString(R.string.brandable_font_light));
            london.secondscreen.binding.FontBinding.setFont(this.txtUserName, txtUserName.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView7.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, likeDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, numberOfLikesText);
            this.mboundView8.setVisibility(numberOfLikesVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentDetail, textPreviewCommentGetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // comment.getUserName()
        java.lang.String commentGetUserName = null;



        switch(sourceId) {
            // Like-count tap: only the click listener is checked, so a null comment is passed
            // through as is.
            case 3: {
                // comment
                london.secondscreen.model.Comment comment1 = mComment;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click1 = mClick;

                clickJavaLangObjectNull = (click1) != (null);
                if (clickJavaLangObjectNull) {


                    click1.onLikeCounterClick(comment1);
                }
                break;
            }
            // Photo-frame tap: both the listener and the comment must be non-null, because the
            // comment is dereferenced for its user name.
            case 1: {
                // comment
                london.secondscreen.model.Comment comment2 = mComment;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click2 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = (click2) != (null);
                // comment != null
                boolean commentJavaLangObjectNull = (comment2) != (null);



                if (clickJavaLangObjectNull1) {
                    if (commentJavaLangObjectNull) {


                        // read comment.getUserName()
                        commentGetUserName = comment2.getUserName();


                        click2.onUserClick(commentGetUserName);
                    }
                }
                break;
            }
            // Like-button tap: like case 3, only the listener is checked before the comment is
            // passed on.
            case 2: {
                // comment
                london.secondscreen.model.Comment comment3 = mComment;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click3 = mClick;

                clickJavaLangObjectNull = (click3) != (null);
                if (clickJavaLangObjectNull) {


                    click3.onLikeClick(comment3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
