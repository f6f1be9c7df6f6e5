/*
 * Holds a sponsored row's media, link and two users as plain public fields with no accessors or
 * checks, so every field can be null.
 */
package london.secondscreen.model;

/**
 * A sponsored item: the row shows userProfile and opens link; its avatar opens user's profile.
 */
public class AdItem {
    public String image;
    public String content;
    public String video;
    public String thumbnail;
    public String link;
    public User userProfile;
    public User user;
}
