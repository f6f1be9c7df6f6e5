/*
 * Holds one category entry read-only and makes it Parcelable, so it can travel in a Bundle or
 * Intent extra. The Parcel constructor and writeToParcel are the two halves of that transfer and
 * must stay mirrored.
 */
package london.secondscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the category tree: it opens its children, its URL or its picture (icon), in that order.
 */
public class Category implements Parcelable {

    private long id;
    private String name;
    private String icon;
    private String url;
    private int numberOfChildren;

    /**
     * Reads in exactly the order writeToParcel writes: a long, three strings, then an int. Adding
     * or reordering a field in one method but not the other makes every later value come from the
     * wrong bytes.
     */
    protected Category(Parcel in) {
        id = in.readLong();
        name = in.readString();
        icon = in.readString();
        url = in.readString();
        numberOfChildren = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a Category from a Parcel,
     * so it must keep that name and stay public.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getNumberOfChildren() {
        return numberOfChildren;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(url);
        dest.writeInt(numberOfChildren);
    }
}
