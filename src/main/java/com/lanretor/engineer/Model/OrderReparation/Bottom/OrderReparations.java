/*
 * Reply that lists orders: a status code and a message as text, plus a list of
 * OrderReparationsData. Gson fills every field and leaves a field null when its key is missing
 * from the JSON.
 */
package com.lanretor.engineer.Model.OrderReparation.Bottom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderReparations {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<OrderReparationsData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderReparationsData> getData() {
        return data;
    }
}
