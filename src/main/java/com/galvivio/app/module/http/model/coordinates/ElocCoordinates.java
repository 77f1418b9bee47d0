/*
 * Holds one eloc string with its latitude and longitude, as read by Gson from the keys eloc,
 * latitude and longitude.
 */
package com.galvivio.app.module.http.model.coordinates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElocCoordinates {

    @SerializedName("eloc")
    @Expose
    private String eloc;
    /**
     * Boxed Double rather than double, so a missing or null coordinate stays null instead of 0.0;
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public String getEloc() {
        return eloc;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setEloc(String eloc) {
        this.eloc = eloc;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
