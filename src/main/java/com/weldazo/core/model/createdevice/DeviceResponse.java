/*
 * Gson model of a device record, mapping the JSON keys deviceId, trackingCode, deviceSettings,
 * entityId, mptId and key onto fields with plain getters and setters. The class has no declared
 * constructor, so Gson builds it through the implicit no-argument constructor and the field
 * initializers run first. A key that is missing from the JSON leaves its default: 0 for the three
 * Long ids, null for the other fields.
 */
package com.weldazo.core.model.createdevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceResponse {

    @SerializedName("deviceId")
    @Expose
    private Long deviceId = 0l;

    @SerializedName("trackingCode")
    @Expose
    private String trackingCode = null;

    @SerializedName("deviceSettings")
    @Expose
    private DeviceSettings deviceSettings;

    @SerializedName("entityId")
    @Expose
    private Long entityId = 0l;

    @SerializedName("mptId")
    @Expose
    private Long mptId = 0l;

    /**
     * Left null when absent, like trackingCode and deviceSettings.
     */
    @SerializedName("key")
    @Expose
    private String key;

    public Long getDeviceId() {
        return deviceId;
    }

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getKey() {
        return key;
    }

    public Long getMptId() {
        return mptId;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMptId(Long mptId) {
        this.mptId = mptId;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }
}
