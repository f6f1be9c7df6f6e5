/*
 * Holds a feed post whose like state, like count and comment count can change after it is loaded.
 * Each setter stores its value, then calls notifyPropertyChanged with the BR id generated from the
 * matching @Bindable getter, so only views bound to that property redraw. mIsLoading is transient,
 * so Java serialization skips it, and Gson, which skips transient fields by default, never fills
 * it.
 */
package london.secondscreen.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import london.secondscreen.BR;

/**
 * A post of the feed, as the backend sends it. A like changes it in place and notifies its rows; a row of the
 * feed whose ad is set is a sponsored item instead.
 */
public class Post extends BaseObservable {

    private long id;
    private String userName;
    private String fullName;
    private String userPhoto;
    private boolean verified;
    private String title;
    private String text;
    private long date;
    private String photoFile;
    private String videoFile;
    private String thumbnail;
    /**
     * Boxed so a post without a gallery returns null here rather than 0.
     */
    private Long galleryId;
    private long viewCount;
    private boolean liked;
    private long numberOfLikes;
    private long numberOfComments;
    /**
     * Set only on rows that are sponsored items; for ordinary posts it stays null.
     */
    private AdItem ad;

    /**
     * True while a like or unlike of this post is on its way.
     */
    public transient ObservableField<Boolean> mIsLoading = new ObservableField<>(false);

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getDate() {
        return date;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getVideoFile() {
        return videoFile;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Long getGalleryId() {
        return galleryId;
    }

    @Bindable
    public long getViewCount() {
        return viewCount;
    }

    @Bindable
    public boolean isLiked() {
        return liked;
    }

    /**
     * A like changes both this flag and numberOfLikes, but each setter notifies only its own
     * property, so both must be called: liking a post at 10 likes takes setLiked(true) and
     * setNumberOfLikes(11).
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        notifyPropertyChanged(BR.liked);
    }

    @Bindable
    public long getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(long numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
        notifyPropertyChanged(BR.numberOfLikes);
    }

    @Bindable
    public long getNumberOfComments() {
        return numberOfComments;
    }

    /**
     * Notifies only the comment count, so views bound to the like state or like count are left
     * untouched.
     */
    public void setNumberOfComments(long numberOfComments) {
        this.numberOfComments = numberOfComments;
        notifyPropertyChanged(BR.numberOfComments);
    }

    public AdItem getAd() {
        return ad;
    }
}
