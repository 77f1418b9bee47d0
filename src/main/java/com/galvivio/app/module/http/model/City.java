package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city with its state, as listed by the city picker.
 */
public class City {

    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
