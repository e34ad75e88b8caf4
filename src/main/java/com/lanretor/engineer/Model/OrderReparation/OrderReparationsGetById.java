/*
 * Reply for a single order fetched by id. Its "data" is one OrderReparationsData, the same element
 * type the order list uses, so one order has the same shape in both replies. Fields are null when
 * their key is absent.
 */
package com.lanretor.engineer.Model.OrderReparation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;

public class OrderReparationsGetById {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private OrderReparationsData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public OrderReparationsData getData() {
        return data;
    }
}
