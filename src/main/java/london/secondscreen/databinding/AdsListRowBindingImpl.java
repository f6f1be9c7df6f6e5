/*
 * Binds an AdItem and a PostsAdapter click listener onto an ad row. Setters and field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, derives texts, visibilities, image URLs and size ratios, and writes only the
 * views whose inputs changed. The item's userProfile is observed through slot 0, so its changes
 * arrive through onFieldChange and set bit 0x1. Clicks on the row and on the frame at binding
 * index 1 come back through _internalCallbackOnClick, which reads the current item and listener at
 * click time.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;

public class AdsListRowBindingImpl extends AdsListRowBinding implements london.secondscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the video view is looked up by id; it gets binding slot 10, the last of the 11
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;

    public AdsListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 views, indexes 0 to 10, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdsListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the count of observed field slots; slot 0 holds the item's
        // userProfile, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (london.secondscreen.widgets.SquareRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[10]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root to this binding.
        this.imgPlay.setTag(null);
        this.imgPostPhoto.setTag(null);
        this.imgUserPhoto.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mediaContainer.setTag(null);
        this.txtMessage.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new london.secondscreen.generated.callback.OnClickListener(this, 1);
        mCallback33 = new london.secondscreen.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8, the full-refresh bit, so the first pass also attaches listeners and
        // fonts, which no other bit triggers.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x8 alone is enough because every content mask in
     * executeBindings (0xb, 0xa) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, a field change or
     * invalidateAll; executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((london.secondscreen.model.AdItem) variable);
        }
        else if (BR.click == variableId) {
            setClick((london.secondscreen.ui.posts.PostsAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives every item-derived value; the views change only when executeBindings runs
     * after the requested rebind.
     */
    public void setItem(@Nullable london.secondscreen.model.AdItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks executeBindings tests for views, so a new listener changes
     * no view; the click callbacks read mClick when a click happens.
     */
    public void setClick(@Nullable london.secondscreen.ui.posts.PostsAdapter.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Slot 0, the userProfile, is the only registered observable; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserProfile((london.secondscreen.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x1 makes the next pass re-read the profile's verified flag, photo and name without
     * recomputing the item's media fields, which need 0x2 or 0x8; returning true tells the
     * superclass a rebind is due.
     */
    private boolean onChangeItemUserProfile(london.secondscreen.model.User ItemUserProfile, int fieldId) {
        // Only BR._all is acted on. Any other id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        boolean itemImageEmpty = false;
        boolean itemContentEmpty = false;
        boolean itemVideoEmpty = false;
        boolean itemImageNotEmpty = false;
        java.lang.CharSequence textPreview = null;
        int txtMessageVisibility = 0;
        int imgPlayVisibility = 0;
        int mediaContainerVisibility = 0;
        london.secondscreen.model.User itemUserProfile = null;
        boolean itemUserProfileNotNull = false;
        boolean itemUserProfileVerified = false;
        java.lang.String itemUserProfilePhotoImage = null;
        int imgVerifiedVisibility = 0;
        java.lang.CharSequence userName = null;
        float itemImageSizeRatio = 0f;
        java.lang.String itemThumbnail = null;
        float itemThumbnailSizeRatio = 0f;
        java.lang.String postImage = null;
        float postImageSizeRatio = 0f;
        london.secondscreen.model.AdItem item = mItem;
        london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;

        // 0xb covers a profile change (0x1), an item change (0x2) and a full refresh (0x8); a
        // listener-only change (0x4) skips all view work.
        if ((dirtyFlags & 0xbL) != 0) {

            // Media and text values depend only on the item itself, so a profile-only change (0x1)
            // skips this block and leaves the media views untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String itemContent = null;
                java.lang.String itemVideo = null;
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.content
                    itemContent = item.content;
                    // read item.video
                    itemVideo = item.video;
                }

                itemImageEmpty = android.text.TextUtils.isEmpty(itemImage);
                itemContentEmpty = android.text.TextUtils.isEmpty(itemContent);
                // read PostUtils.getTextPreview(item.content)
                textPreview = london.secondscreen.ui.posts.PostUtils.getTextPreview(itemContent);
                itemVideoEmpty = android.text.TextUtils.isEmpty(itemVideo);
                // The branch bits set here and below (0x100 to 0x80000) record which side of each
                // choice was taken, so later checks such as 0x800 and 0x10400 compute only the
                // side actually used.
                if(itemContentEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(itemVideoEmpty) {
                        dirtyFlags |= 0x2000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x40000L;
                }
                itemImageNotEmpty = !itemImageEmpty;
                // read TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE
                txtMessageVisibility = (itemContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(item.video) ? View.GONE : View.VISIBLE
                imgPlayVisibility = (itemVideoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // the image size ratio is read only with an image, the thumbnail only without one
                if(itemImageNotEmpty) {
                        dirtyFlags |= 0x800L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x10000L;
                }
            }

            // The profile is read for each of 0x1, 0x2 and 0x8, so a new item also moves the
            // observation onto its new profile.
            if (item != null) {
                // read item.userProfile
                itemUserProfile = item.userProfile;
            }
            // Registers the profile in slot 0 so its changes reach onFieldChange; a null profile
            // leaves the slot empty.
            updateRegistration(0, itemUserProfile);

            // read item.userProfile != null
            itemUserProfileNotNull = (itemUserProfile) != (null);
            if(itemUserProfileNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            // With no profile, verified stays false, so the badge is GONE and the photo URL stays
            // null.
            if (itemUserProfile != null) {
                // read item.userProfile.verified
                itemUserProfileVerified = itemUserProfile.isVerified();
                // read item.userProfile.photoImage
                itemUserProfilePhotoImage = itemUserProfile.getPhotoImage();
            }
            if(itemUserProfileVerified) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read item.userProfile.verified ? View.VISIBLE : View.GONE
            imgVerifiedVisibility = (itemUserProfileVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // 0x8000 is set only when a profile exists; its full name goes to PostUtils.getUserName
        // together with the sponsored string and the root context.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read PostUtils.getUserName(item.userProfile.getFullName(), @string/sponsored, context)
            userName = london.secondscreen.ui.posts.PostUtils.getUserName(itemUserProfile != null ? itemUserProfile.getFullName() : null,
                    txtUserName.getResources().getString(R.string.sponsored), getRoot().getContext());
        }
        // Computed only when the item has an image (0x800), with 1.0f as getSizeRatio's second
        // argument.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ImageUrlUtils.getSizeRatio(item.image, 1)
            itemImageSizeRatio = london.secondscreen.utils.ImageUrlUtils.getSizeRatio(itemImage, 1.0f);
        }
        // 0x10400 means the image is empty, so the thumbnail is read. Example: image empty,
        // thumbnail set and video set give post image = thumbnail, its ratio from getSizeRatio,
        // play icon VISIBLE and media container VISIBLE.
        if ((dirtyFlags & 0x10400L) != 0) {
            if (item != null) {
                // read item.thumbnail
                itemThumbnail = item.thumbnail;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read ImageUrlUtils.getSizeRatio(item.thumbnail, 1)
                itemThumbnailSizeRatio = london.secondscreen.utils.ImageUrlUtils.getSizeRatio(itemThumbnail, 1.0f);
            }
        }
        // Example: no video and no image give itemMediaEmpty true and a GONE container, even when
        // a thumbnail exists; a video alone keeps it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // the media container is hidden only when there is neither a video nor an image
            boolean itemMediaEmpty = itemVideoEmpty && itemImageEmpty;
            if(itemMediaEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            mediaContainerVisibility = (itemMediaEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read !TextUtils.isEmpty(item.image) ? item.image : item.thumbnail
            postImage = (itemImageNotEmpty) ? (itemImage) : (itemThumbnail);
            postImageSizeRatio = (itemImageNotEmpty) ? (itemImageSizeRatio) : (itemThumbnailSizeRatio);
        }
        // Without a profile the user name is only the sponsored string, because getUserName was
        // not called in that case.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!itemUserProfileNotNull) {
                userName = txtUserName.getResources().getString(R.string.sponsored);
            }
        }

        // Each write group uses the same mask as the values it writes, so views are touched only
        // when those values were recomputed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgPlay.setVisibility(imgPlayVisibility);
            london.secondscreen.binding.ImageBinding.loadImage(this.imgPostPhoto, postImage, (android.graphics.drawable.Drawable) null);
            this.mediaContainer.setVisibility(mediaContainerVisibility);
            this.mediaContainer.setSizeRatio(postImageSizeRatio);
            this.txtMessage.setVisibility(txtMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, textPreview);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            london.secondscreen.binding.ImageBinding.loadUserImage(this.imgUserPhoto, itemUserProfilePhotoImage);
            this.imgVerified.setVisibility(imgVerifiedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userName);
        }
        // Listeners and fonts are set only on a full refresh (0x8), which comes from the
        // constructor or a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback33);
            london.secondscreen.binding.FontBinding.setFont(this.mboundView9, mboundView9.getResources().getString(R.string.brandable_list_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.txtMessage, txtMessage.getResources().getString(R.string.brandable_list_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.txtUserName, txtUserName.getResources().getString(R.string.brandable_font_light));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the row click and 2 the frame click; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // item
                london.secondscreen.model.AdItem item = mItem;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;



                // A missing listener makes the click a no-op; the item is passed as is, so the
                // listener receives null when no item was set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onAdsClick(item);

                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // item
                london.secondscreen.model.AdItem item = mItem;
                // item.user
                london.secondscreen.model.User itemUser = null;
                // click
                london.secondscreen.ui.posts.PostsAdapter.OnClickListener click = mClick;



                // The user click needs both a listener and an item, and hands on item.user, a
                // different field from the userProfile shown in the row.
                itemJavaLangObjectNull = (item) != (null);
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // read item.user

                        itemUser = item.user;

                        click.onUserClick(itemUser);
                    }

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
