/*
 * One running note with its image, and the only model here with setters, because
 * MyDialog.addRunningNotes builds it on the device, filling description, date and addedBy before
 * the upload. It also arrives filled by Gson in the server's replies. Serializable lets whole
 * objects be written with Java serialization, for example into a Bundle. Fields the device does
 * not set, such as id and engineerId, stay null until a reply fills them.
 */
package com.lanretor.engineer.Model.RunningNotesAndImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Before an upload, path is the local image file; in the server's lists it is relative to base_url.
 */
public class RunningNotesImagesData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("engineer_id")
    @Expose
    private String engineerId;
    /**
     * MyDialog puts the stored engineer's name here, not an id. It stays null when no engineer
     * JSON is stored.
     */
    @SerializedName("added_by")
    @Expose
    private String addedBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }
}
