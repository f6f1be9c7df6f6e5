/*
 * Carries an artist's name, biography, photo and links as read-only values. Nothing in the class
 * sets its fields, so they are always filled from outside it. Implementing Serializable lets a
 * whole Artist be put into a Bundle or Intent extra.
 */
package london.secondscreen.model;

import java.io.Serializable;

/**
 * An artist of a lineup, as the backend sends it; each link is null when the artist has none.
 */
public class Artist implements Serializable {

    private String name;
    private String bio;
    private String photoFile;
    private String bookURL;
    private String facebookURL;
    private String twitterURL;
    private String instagramURL;
    private String youtubeURL;

    public String getName() {
        return name;
    }

    public String getBio() {
        return bio;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getBookURL() {
        return bookURL;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public String getTwitterURL() {
        return twitterURL;
    }

    public String getInstagramURL() {
        return instagramURL;
    }

    public String getYoutubeURL() {
        return youtubeURL;
    }
}
