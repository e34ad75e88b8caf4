/*
 * Carries one order record decoded from JSON by Gson, binding each key named in @SerializedName to
 * a private field that a plain getter and setter reach. Every field is a String except
 * dataChiusura, which is typed Object, so its Java type depends on the JSON value received. Gson
 * fills fields by reflection and leaves any absent key null, so callers must null-check any
 * getter's result. Several keys differ only in case or map to fields with other names, so the
 * annotation, not the field name, tells which JSON value a getter returns.
 */
package com.lanretor.engineer.Model.OrderReparation.Bottom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderReparationsData implements Serializable {

    /**
     * "ID" and the lowercase "id" bound further down are separate keys to Gson's case-sensitive
     * matching, so getID and getId can return different values and either may be null.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("codice")
    @Expose
    private String codice;
    @SerializedName("Nominativo")
    @Expose
    private String nominativo;
    @SerializedName("Telefono")
    @Expose
    private String telefono;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Held as the raw string sent; no date parsing happens here, so callers get whatever format
     * the JSON uses.
     */
    @SerializedName("dataApertura")
    @Expose
    private String dataApertura;
    /**
     * Being typed Object, Gson stores whatever the JSON holds: null stays null, a string becomes a
     * String, a number a Double, an object a map and an array a list. Read it with an instanceof
     * check before casting; for example a JSON value 5 comes back as the Double 5.0, not a String.
     */
    @SerializedName("dataChiusura")
    @Expose
    private Object dataChiusura;
    @SerializedName("Categoria")
    @Expose
    private String categoria;
    @SerializedName("Modello")
    @Expose
    private String modello;
    @SerializedName("Guasto")
    @Expose
    private String guasto;
    @SerializedName("Pezzo")
    @Expose
    private String pezzo;
    /**
     * Kept as text, so any arithmetic needs parsing first; Gson turns a JSON number here into its
     * string form, so 12.5 arrives as "12.5".
     */
    @SerializedName("Prezzo")
    @Expose
    private String prezzo;
    @SerializedName("Tipo")
    @Expose
    private String tipo;
    @SerializedName("Anticipo")
    @Expose
    private String anticipo;
    @SerializedName("Commenti")
    @Expose
    private String commenti;
    /**
     * The key is "ID_Nominativo" with capitals, unlike the "id_nominativo" key used by the
     * material records; Gson will not match one to the other.
     */
    @SerializedName("ID_Nominativo")
    @Expose
    private String iDNominativo;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("sms")
    @Expose
    private String sms;
    @SerializedName("verification_code")
    @Expose
    private String verificationCode;
    /**
     * This key, like sendEmail, isFirst and status, is held as a String, so any test on it
     * compares text; a JSON boolean true arrives as "true" and a number 1 as "1".
     */
    @SerializedName("verified")
    @Expose
    private String verified;
    @SerializedName("send_email")
    @Expose
    private String sendEmail;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tracking")
    @Expose
    private String tracking;
    @SerializedName("is_first")
    @Expose
    private String isFirst;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("custom_field")
    @Expose
    private String customField;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("engineer_id")
    @Expose
    private String engineerId;
    /**
     * The key begins with a capital E, so a lowercase "engineer_name" as used by the material
     * records is not read into this field.
     */
    @SerializedName("Engineer_name")
    @Expose
    private String engineerName;
    /**
     * Bound to "customer_email" despite the field name; likewise the next two fields read
     * "customer_contact" and "customer_address", so getEngineerEmail, getEngineerContact and
     * getEngineerAddress return those customer keys.
     */
    @SerializedName("customer_email")
    @Expose
    private String engineerEmail;
    @SerializedName("customer_contact")
    @Expose
    private String engineerContact;
    @SerializedName("customer_address")
    @Expose
    private String engineerAddress;

    public String getAddress() {
        return address;
    }

    public String getAnticipo() {
        return anticipo;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCodice() {
        return codice;
    }

    public String getCommenti() {
        return commenti;
    }

    public String getCustomField() {
        return customField;
    }

    public String getDataApertura() {
        return dataApertura;
    }

    public Object getDataChiusura() {
        return dataChiusura;
    }

    public String getEmail() {
        return email;
    }

    public String getEngineerAddress() {
        return engineerAddress;
    }

    public String getEngineerContact() {
        return engineerContact;
    }

    public String getEngineerEmail() {
        return engineerEmail;
    }

    public String getEngineerId() {
        return engineerId;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public String getGuasto() {
        return guasto;
    }

    public String getID() {
        return iD;
    }

    public String getIDNominativo() {
        return iDNominativo;
    }

    /**
     * Returns the lowercase "id" key, distinct from getID.
     */
    public String getId() {
        return id;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModello() {
        return modello;
    }

    public String getName() {
        return name;
    }

    public String getNominativo() {
        return nominativo;
    }

    public String getPassword() {
        return password;
    }

    public String getPezzo() {
        return pezzo;
    }

    public String getPrezzo() {
        return prezzo;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSms() {
        return sms;
    }

    public String getStatus() {
        return status;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getTipo() {
        return tipo;
    }

    public String getTracking() {
        return tracking;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getVerified() {
        return verified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnticipo(String anticipo) {
        this.anticipo = anticipo;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public void setCommenti(String commenti) {
        this.commenti = commenti;
    }

    public void setCustomField(String customField) {
        this.customField = customField;
    }

    public void setDataApertura(String dataApertura) {
        this.dataApertura = dataApertura;
    }

    /**
     * Accepts any object; for Java serialization of the record to succeed, the value held here
     * must itself be Serializable.
     */
    public void setDataChiusura(Object dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEngineerAddress(String engineerAddress) {
        this.engineerAddress = engineerAddress;
    }

    public void setEngineerContact(String engineerContact) {
        this.engineerContact = engineerContact;
    }

    public void setEngineerEmail(String engineerEmail) {
        this.engineerEmail = engineerEmail;
    }

    public void setEngineerId(String engineerId) {
        this.engineerId = engineerId;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setGuasto(String guasto) {
        this.guasto = guasto;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setIDNominativo(String iDNominativo) {
        this.iDNominativo = iDNominativo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModello(String modello) {
        this.modello = modello;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPezzo(String pezzo) {
        this.pezzo = pezzo;
    }

    public void setPrezzo(String prezzo) {
        this.prezzo = prezzo;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Setters store the argument as given, null included, without validation or type conversion.
     */
    public void setVerified(String verified) {
        this.verified = verified;
    }
}
