package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to a geofence create or update: the geofence's id.
 */
public class GeoFenceCreationResponse {
    @SerializedName("id")
    @Expose
    private Long id;

    public Long getId() {
        return id;
    }
}
