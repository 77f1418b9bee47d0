/*
 * Holds one checkpoint id from the JSON id key, starting as an empty string.
 */
package com.weldazo.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPointOnMap {
    @SerializedName("id")
    @Expose
    String id = "";

    public String getId() {
        return id;
    }
}
