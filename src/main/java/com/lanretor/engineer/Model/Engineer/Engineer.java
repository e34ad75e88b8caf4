package com.lanretor.engineer.Model.Engineer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login, OTP and reset-password reply. It is also what the app stores as JSON under "ENGINEER".
 */
public class Engineer {

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("data")
    @Expose
    private EngineerData data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public EngineerData getData() {
        return data;
    }
}
