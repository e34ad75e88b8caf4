/*
 * Gson reads a customer-list reply into this class: a status code and a message as text, plus the
 * list of customers. Keys missing from the JSON leave their fields null, so getData can return
 * null.
 */
package com.lanretor.engineer.Model.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Customer {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<CustomerData> data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CustomerData> getData() {
        return data;
    }
}
