/*
 * Holds a member whose cover, blocked and following state and follower count can change after
 * loading. The three setters for properties with @Bindable getters notify just their own BR id;
 * the follower count has no such getter, so its setter refreshes every binding. The two e-mail
 * choices are boxed and their setters notify nothing. processing is transient, so Gson, which
 * skips transient fields by default, and UserPreferences' stored JSON leave it out.
 */
package london.secondscreen.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import london.secondscreen.BR;

/**
 * A member, as the backend sends it. Following, blocked and the cover change in place and notify their rows.
 */
public class User extends BaseObservable {

    private long id;
    private String userName;
    private String fullName;
    private String photoImage;
    private String coverImage;
    private String bio;
    private String city;
    private String textProperties;
    private boolean verified;
    private boolean blocked;
    private boolean following;
    private long numberOfFollowers;
    private long numberOfFollowing;
    /**
     * Boxed so an answer the backend did not send stays null, which differs from false.
     */
    private Boolean receiveClientEmails;
    private Boolean receiveSecondScreenEmails;

    /**
     * True while a follow, unfollow or unblock of this user is on its way.
     */
    public transient ObservableField<Boolean> processing = new ObservableField<>(false);

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoImage() {
        return photoImage;
    }

    @Bindable
    public String getCoverImage() {
        return coverImage;
    }

    /**
     * Notifies BR.coverImage so a view bound to the cover shows the new picture at once.
     */
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
        notifyPropertyChanged(BR.coverImage);
    }

    public String getBio() {
        return bio;
    }

    public String getCity() {
        return city;
    }

    public String getTextProperties() {
        return textProperties;
    }

    public boolean isVerified() {
        return verified;
    }

    @Bindable
    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Notifies only BR.blocked; following and the counts stay as they were.
     */
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        notifyPropertyChanged(BR.blocked);
    }

    @Bindable
    public boolean isFollowing() {
        return following;
    }

    /**
     * Usually paired with setNumberOfFollowers, since a follow or unfollow also moves the count by
     * one.
     */
    public void setFollowing(boolean following) {
        this.following = following;
        notifyPropertyChanged(BR.following);
    }

    public long getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(long numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
        notifyChange();
    }

    public long getNumberOfFollowing() {
        return numberOfFollowing;
    }

    public Boolean getReceiveClientEmails() {
        return receiveClientEmails;
    }

    /**
     * Stores the choice without notifying, so views bound to it update only when they are bound
     * again.
     */
    public void setReceiveClientEmails(Boolean receiveClientEmails) {
        this.receiveClientEmails = receiveClientEmails;
    }

    public Boolean getReceiveSecondScreenEmails() {
        return receiveSecondScreenEmails;
    }

    public void setReceiveSecondScreenEmails(Boolean receiveSecondScreenEmails) {
        this.receiveSecondScreenEmails = receiveSecondScreenEmails;
    }
}
