/*
 * Reply that lists running notes: a status code, a message, base_url and the list of notes, each
 * filled by Gson and null when its key is absent. To show an image, a caller joins base_url with
 * the entry's path.
 */
package com.lanretor.engineer.Model.RunningNotesAndImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * base_url is where the server serves the images; each note's path is relative to it.
 */
public class RunningNotesImages {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("base_url")
    @Expose
    private String base_url;
    @SerializedName("data")
    @Expose
    private List<RunningNotesImagesData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The getter keeps the JSON's underscore spelling, so it is called getBase_url and not
     * getBaseUrl.
     */
    public String getBase_url() {
        return base_url;
    }

    public List<RunningNotesImagesData> getData() {
        return data;
    }
}
