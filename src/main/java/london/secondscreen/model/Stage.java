package london.secondscreen.model;

import java.io.Serializable;

/**
 * A stage of the lineup, as the backend sends it inside each lineup.
 */
public class Stage implements Serializable {

    private long id;
    private String title;
    private String photoFile;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhotoFile() {
        return photoFile;
    }
}
