/*
 * Holds a single Boolean that Gson fills from the "userName" JSON key; it stays null when the key
 * is absent or null in the payload.
 */
package com.galvivio.app.module.http.model.immobalizer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImmobalizerData {

    @SerializedName("userName")
    @Expose
    private Boolean userName;

    public Boolean getUserName() {
        return userName;
    }

    public void setUserName(Boolean userName) {
        this.userName = userName;
    }

}
