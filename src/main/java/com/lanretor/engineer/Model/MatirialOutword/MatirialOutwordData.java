/*
 * Holds one material record from JSON through Gson, binding the same ten keys as
 * MatirialInwordData to ten String fields with plain getters and setters. Because the key sets
 * match, one JSON object decodes into either class with identical values, and a key missing from
 * the JSON leaves its field null rather than failing. The class has no logic of its own; all
 * fields are Strings, so Java serialization of a record needs nothing beyond Serializable.
 */
package com.lanretor.engineer.Model.MatirialOutword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatirialOutwordData implements Serializable {

    /**
     * The key "ID" is matched case-sensitively, so a lowercase "id" in the JSON would not be read
     * into this field.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("engineer_id")
    @Expose
    private String engineerId;
    @SerializedName("engineer_name")
    @Expose
    private String engineerName;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("material_taken")
    @Expose
    private String materialTaken;
    @SerializedName("material_use")
    @Expose
    private String materialUse;
    @SerializedName("material_return")
    @Expose
    private String materialReturn;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id_nominativo")
    @Expose
    private String id_nominativo;


    public String getAddedBy() {
        return addedBy;
    }

    public String getDate() {
        return date;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public String getEngineerName() {
        return engineerName;
    }

    /**
     * Returns the stored reference; Strings are immutable, so callers cannot change the record
     * through it.
     */
    public String getID() {
        return iD;
    }

    public String getId_nominativo() {
        return id_nominativo;
    }

    public String getMaterialReturn() {
        return materialReturn;
    }

    public String getMaterialTaken() {
        return materialTaken;
    }

    public String getMaterialUse() {
        return materialUse;
    }

    public String getType() {
        return type;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setId_nominativo(String id_nominativo) {
        this.id_nominativo = id_nominativo;
    }

    public void setMaterialReturn(String materialReturn) {
        this.materialReturn = materialReturn;
    }

    public void setMaterialTaken(String materialTaken) {
        this.materialTaken = materialTaken;
    }

    public void setMaterialUse(String materialUse) {
        this.materialUse = materialUse;
    }

    /**
     * Like every setter here, accepts null and any text without checks.
     */
    public void setType(String type) {
        this.type = type;
    }
}
