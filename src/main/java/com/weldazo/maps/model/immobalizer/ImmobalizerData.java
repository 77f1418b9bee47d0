/*
 * Gson model holding one Boolean read from the JSON key "userName"; because it is boxed, it stays
 * null when the key is absent.
 */
package com.weldazo.maps.model.immobalizer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImmobalizerData
{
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
