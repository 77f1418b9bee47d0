package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.SerializedName;

/**
 * One waypoint of a saved route; coordinates are sent as text.
 */
public class Waypoint {

    @SerializedName("name")
    private String name;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public Waypoint() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
