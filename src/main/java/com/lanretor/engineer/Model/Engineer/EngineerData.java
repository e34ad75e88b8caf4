/*
 * The data block of the Engineer reply, filled by Gson and filled again when the stored "ENGINEER"
 * JSON is read back, as MyDialog does for the name. The flags are kept as text, so callers compare
 * strings such as "0" rather than numbers. A key that is missing leaves its field null.
 */
package com.lanretor.engineer.Model.Engineer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * verified "0": the mobile number is not verified yet; is_first "0": a first login, which must set a password.
 */
public class EngineerData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("verified")
    @Expose
    private String verified;
    /**
     * The JSON key "is_first" is bound here, so renaming the Java field changes nothing that is
     * read; changing the SerializedName value does.
     */
    @SerializedName("is_first")
    @Expose
    private String isFirst;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerified() {
        return verified;
    }

    public String getIsFirst() {
        return isFirst;
    }
}
