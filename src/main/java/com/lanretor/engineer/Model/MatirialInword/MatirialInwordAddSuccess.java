/*
 * Reply to adding an inward record. Unlike MatirialInword, "data" here is one record, not a list,
 * so each reply must be read into the class that has its shape.
 */
package com.lanretor.engineer.Model.MatirialInword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatirialInwordAddSuccess {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private MatirialInwordData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public MatirialInwordData getData() {
        return data;
    }
}
