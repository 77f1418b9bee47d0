package com.galvivio.app.module.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * One waypoint of a saved route in the route list.
 */
public class RouteListWaypoint {

    @SerializedName("name")
    private String name;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
