/*
 * Holds one event read-only and makes it Parcelable, so it can go into an Intent extra such as
 * EventDetailActivity's "event" and be sent inside the "refresh_news_feeds" broadcast. The Parcel
 * constructor and writeToParcel must stay in the same order. Identity is the id alone, so an
 * updated copy from the backend counts as the same event as the old one.
 */
package london.secondscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * An event as the backend sends it. Dates are epoch milliseconds; a negative maxNumberFollowers hides
 * the attendance, 0 means no limit. Two events are equal when their ids are.
 */
public class Event extends BaseObservable implements Parcelable {

    private long id;
    private String name;
    private String venue;
    private String photoImage;
    /**
     * Boxed so a missing date stays null instead of becoming 0; this is why the Parcel code uses
     * writeValue and readValue for the two dates, which carry null, where writeLong would not.
     */
    private Long startDate;
    private Long endDate;
    /**
     * Compared with 0 and with negative values by the callers that show attendance, following the
     * rule in the class comment.
     */
    private long maxNumberFollowers;
    private long numberFollowers;
    private boolean following;
    private long totalLikes;

    /**
     * Leaves every field at its default: id 0, both dates null, following false and all counts 0.
     */
    public Event() {
    }

    /**
     * Mirrors writeToParcel field by field: id, three strings, two nullable dates, two counts, the
     * following flag, then totalLikes.
     */
    protected Event(Parcel in) {
        id = in.readLong();
        name = in.readString();
        venue = in.readString();
        photoImage = in.readString();
        startDate = (Long) in.readValue(Long.class.getClassLoader());
        endDate = (Long) in.readValue(Long.class.getClassLoader());
        maxNumberFollowers = in.readLong();
        numberFollowers = in.readLong();
        // The boolean travels as one byte; any non-zero byte reads back as true, matching the 1 or
        // 0 written below.
        following = in.readByte() != 0;
        totalLikes = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(venue);
        dest.writeString(photoImage);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeLong(maxNumberFollowers);
        dest.writeLong(numberFollowers);
        dest.writeByte((byte) (following ? 1 : 0));
        dest.writeLong(totalLikes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVenue() {
        return venue;
    }

    public String getPhotoImage() {
        return photoImage;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public long getMaxNumberFollowers() {
        return maxNumberFollowers;
    }

    public long getNumberFollowers() {
        return numberFollowers;
    }

    public boolean isFollowing() {
        return following;
    }

    public long getTotalLikes() {
        return totalLikes;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so two copies with different counts or following flags are
        // equal; a list search with an updated event therefore finds its older copy.
        return o instanceof Event && ((Event) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals, so equal events always share a hash
        // bucket.
        return Long.hashCode(id);
    }
}
