package com.weldazo.devices.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.vo.DeviceDetails;

import java.util.List;

/**
 * The list stays null when the JSON has no "entities" key.
 */
public class DeviceDetailsResponse {
    @SerializedName("entities")
    @Expose
    public List<DeviceDetails> devices = null;
}
