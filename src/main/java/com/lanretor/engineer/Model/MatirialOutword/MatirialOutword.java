/*
 * Reply to a request for outward material records: a status code and a message as text, plus the
 * list of records. Gson leaves the list null when the reply carries no "data" key.
 */
package com.lanretor.engineer.Model.MatirialOutword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatirialOutword {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<MatirialOutwordData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<MatirialOutwordData> getData() {
        return data;
    }
}
