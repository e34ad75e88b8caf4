/*
 * Reply to adding an outward record. Unlike MatirialOutword, "data" here is one record, not a
 * list, so each reply must be read into the class that has its shape.
 */
package com.lanretor.engineer.Model.MatirialOutword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatirialOutwordAddSuccess {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private MatirialOutwordData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public MatirialOutwordData getData() {
        return data;
    }
}
