/*
 * Reply to adding a running note: a status code and a message as text, plus the stored note as one
 * RunningNotesImagesData. Gson leaves the note null if the reply has no "data".
 */
package com.lanretor.engineer.Model.RunningNotesAndImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RunningNoteImageAdd {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private RunningNotesImagesData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public RunningNotesImagesData getData() {
        return data;
    }
}
