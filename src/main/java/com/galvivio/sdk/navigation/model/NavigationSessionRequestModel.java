/*
 * Carries the fields of a navigation session request as a Gson bean: each field has an explicit
 * @SerializedName equal to its own name and an @Expose mark, which only matters when Gson is built
 * to skip unannotated fields. Plain getters and setters wrap the public fields.
 */
package com.galvivio.sdk.navigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationSessionRequestModel {

    /**
     * String fields left unset stay null, and Gson by default omits null fields from its JSON
     * output.
     */
    @SerializedName("osName")
    @Expose
    public String osName;
    @SerializedName("osVersion")
    @Expose
    public String osVersion;
    @SerializedName("sdkVersion")
    @Expose
    public String sdkVersion;
    @SerializedName("startPoint")
    @Expose
    public String startPoint;
    @SerializedName("endPoint")
    @Expose
    public String endPoint;
    /**
     * The numeric fields are primitive longs, so an unset value is written as 0 rather than being
     * left out.
     */
    @SerializedName("tripDistance")
    @Expose
    public long tripDistance;
    @SerializedName("tripDuration")
    @Expose
    public long tripDuration;
    @SerializedName("deviceFingerprint")
    @Expose
    public String deviceFingerprint;

    @SerializedName("nst")
    @Expose
    public long nst;

    /**
     * The no-argument constructor leaves every field at its default, so callers must set the
     * fields before serializing; Gson can also use it when reading JSON into this class.
     */
    public NavigationSessionRequestModel() {
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public long getTripDistance() {
        return tripDistance;
    }

    public void setTripDistance(long tripDistance) {
        this.tripDistance = tripDistance;
    }

    public long getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(long tripDuration) {
        this.tripDuration = tripDuration;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public long getNst() {
        return nst;
    }

    public void setNst(long nst) {
        this.nst = nst;
    }

}
