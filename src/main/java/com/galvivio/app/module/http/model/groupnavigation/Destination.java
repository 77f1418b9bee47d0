package com.galvivio.app.module.http.model.groupnavigation;

import com.galvivio.app.module.http.model.Geometry;
import com.google.gson.annotations.SerializedName;

/**
 * Destination of a group trip; geometry coordinates are longitude, latitude.
 */
public class Destination {

    @SerializedName("address")
    private String address;
    @SerializedName("geometry")
    private Geometry geometry;

    public String getAddress() {
        return address;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
