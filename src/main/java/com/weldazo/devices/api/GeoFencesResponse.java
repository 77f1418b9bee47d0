/*
 * Gson model for the geofence list endpoint; geofence remains null when the JSON omits the
 * "geofence" field.
 */
package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.Geofence;

import java.util.List;

public class GeoFencesResponse {
    @SerializedName("geofence")
    @Expose
    public List<Geofence> geofence = null;
}
