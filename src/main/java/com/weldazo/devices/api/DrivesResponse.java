/*
 * Gson model for a device's drives: an id, from and to values, and the drives list, which stays
 * null when the JSON omits it.
 */
package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.Drive;

import java.util.List;

public class DrivesResponse {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("from")
    @Expose
    public long from;

    @SerializedName("to")
    @Expose
    public long to;

    @SerializedName("drives")
    @Expose
    public List<Drive> drives = null;

}
