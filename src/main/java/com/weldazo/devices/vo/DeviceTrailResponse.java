/*
 * Gson wrapper exposing the "drives" JSON array as a list of Trail objects, or null when the key
 * is absent.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceTrailResponse {

    @SerializedName("drives")
    @Expose
    private List<Trail> driveTrails = null;

    public List<Trail> getDriveTrails() {
        return driveTrails;
    }
}
