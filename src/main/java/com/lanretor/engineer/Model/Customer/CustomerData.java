/*
 * One customer entry, as Gson fills it from the JSON keys "id", "nome" and "cognome". Every field
 * is text and stays null when its key is missing from the reply.
 */
package com.lanretor.engineer.Model.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nome")
    @Expose
    private String nome;
    @SerializedName("cognome")
    @Expose
    private String cognome;

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }
}
