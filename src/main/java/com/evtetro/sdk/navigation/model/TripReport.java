/*
 * Gson model of a trip summary: device and SDK identifiers, start and end points as strings, nst,
 * trip distance and duration as longs, OS name and version, device alias and phone number.
 */
package com.evtetro.sdk.navigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripReport {

    @Expose
    @SerializedName("deviceFingerprint")
    private String deviceFingerprint;

    @Expose
    @SerializedName("sdkVersion")
    private String sdkVersion;

    @Expose
    @SerializedName("startPoint")
    private String startPoint;

    @Expose
    @SerializedName("endPoint")
    private String endPoint;

    @Expose
    @SerializedName("nst")
    private long nst;

    @Expose
    @SerializedName("tripDistance")
    private long tripDistance;

    @Expose
    @SerializedName("tripDuration")
    private long tripDuration;

    @Expose
    @SerializedName("osName")
    private String osName;

    @Expose
    @SerializedName("osVersion")
    private String osVersion;

    @Expose
    @SerializedName("deviceAlias")
    private String deviceAlias;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Only the device fingerprint has a setter; the remaining private fields are filled by Gson or
     * stay at their defaults.
     */
    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }
}
