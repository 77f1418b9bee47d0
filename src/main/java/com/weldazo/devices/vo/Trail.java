/*
 * Holds one record with a start and an end point, read from or written to JSON by Gson:
 * coordinates, addresses and timestamps for both ends, plus distance, duration, average speed,
 * three counters and the ids of the account, device and entities involved. Each field's
 * @SerializedName fixes its JSON key, so a field can be renamed in Java without changing the wire
 * format, while editing the annotation string changes which key is read. The getters and setters
 * only read and write the fields, with no checks or conversion.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trail {
    @SerializedName("accountId")
    @Expose
    private long accountId;
    /**
     * A primitive field whose key is absent from the JSON keeps Java's default of 0 or 0.0, so a
     * missing value cannot be told apart from a real zero.
     */
    @SerializedName("avgSpeed")
    @Expose
    private double avgSpeed;
    @SerializedName("currentEntityId")
    @Expose
    private long currentEntityId;
    @SerializedName("deviceId")
    @Expose
    private long deviceId;
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("endAddress")
    @Expose
    private String endAddress;
    @SerializedName("endLon")
    @Expose
    private double endLon;
    @SerializedName("endTimestamp")
    @Expose
    private long endTimestamp;
    /**
     * The key is the all-lowercase "endlat", unlike "endLon" and "startLat"; JSON that sends
     * "endLat" would leave this field at 0.0.
     */
    @SerializedName("endlat")
    @Expose
    private double endlat;
    /**
     * Stays null when the JSON has no entityId key, so callers of getEntityId must handle null as
     * well as an empty list.
     */
    @SerializedName("entityId")
    @Expose
    private List<Long> entityId = null;
    @SerializedName("haCount")
    @Expose
    private long haCount;
    @SerializedName("hbCount")
    @Expose
    private long hbCount;
    @SerializedName("hcCount")
    @Expose
    private long hcCount;
    @SerializedName("startAddress")
    @Expose
    private String startAddress;
    @SerializedName("startLat")
    @Expose
    private double startLat;
    @SerializedName("startLon")
    @Expose
    private double startLon;
    @SerializedName("startTimestamp")
    @Expose
    private long startTimestamp;

    public long getAccountId() {
        return accountId;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public long getCurrentEntityId() {
        return currentEntityId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public double getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLon() {
        return endLon;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public double getEndlat() {
        return endlat;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this object's
     * state.
     */
    public List<Long> getEntityId() {
        return entityId;
    }

    public long getHaCount() {
        return haCount;
    }

    public long getHbCount() {
        return hbCount;
    }

    public long getHcCount() {
        return hcCount;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCurrentEntityId(long currentEntityId) {
        this.currentEntityId = currentEntityId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setEndlat(double endlat) {
        this.endlat = endlat;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getEntityId.
     */
    public void setEntityId(List<Long> entityId) {
        this.entityId = entityId;
    }

    public void setHaCount(long haCount) {
        this.haCount = haCount;
    }

    public void setHbCount(long hbCount) {
        this.hbCount = hbCount;
    }

    public void setHcCount(long hcCount) {
        this.hcCount = hcCount;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
