/*
 * Read-only holder for one lineup slot; nothing in the class sets its fields. It implements
 * Serializable and holds a Stage, which is Serializable too, so the whole object, stage included,
 * can be written into an Intent extra or Bundle without a NotSerializableException.
 */
package london.secondscreen.model;

import java.io.Serializable;

/**
 * One slot of the lineup on a stage, as the backend sends it. Times are epoch milliseconds; image is the
 * row's thumbnail and photoFile the photo over its artists.
 */
public class Lineup implements Serializable {

    private long id;
    private String name;
    private String description;
    private String image;
    private String photoFile;
    private long startTime;
    private long finishTime;
    /**
     * A raw long returned unchanged; the class does no date arithmetic on it or on the two times
     * above.
     */
    private long dayDate;
    /**
     * Serialized together with the slot, so Stage must stay Serializable for Lineup to be.
     */
    private Stage stage;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public long getDayDate() {
        return dayDate;
    }

    public Stage getStage() {
        return stage;
    }
}
