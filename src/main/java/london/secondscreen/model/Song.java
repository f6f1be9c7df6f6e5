package london.secondscreen.model;

/**
 * A song of an event's poll and the likes it has.
 */
public class Song {

    private long id;
    private String name;
    private long likes;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getLikes() {
        return likes;
    }
}
