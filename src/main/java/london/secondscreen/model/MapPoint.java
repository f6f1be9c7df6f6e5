/*
 * Read-only data for one map point, with no setters. Latitude and longitude are primitive doubles,
 * so a point sent without them reads as 0.0, 0.0 rather than null.
 */
package london.secondscreen.model;

/**
 * A point on the site map, as the backend sends it: its panel's texts, its picture and its location.
 */
public class MapPoint {

    private String title;
    private String desc;
    private String image;
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
