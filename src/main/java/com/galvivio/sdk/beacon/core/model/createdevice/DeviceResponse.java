/*
 * Mutable bean for a device-creation response: ids, a key, a tracking code and three polling
 * values, each with a plain getter and setter. The key, tracking code and polling fields start as
 * null until a setter or deserializer fills them.
 */
package com.galvivio.sdk.beacon.core.model.createdevice;

import androidx.annotation.Keep;

@Keep
public class DeviceResponse {

    /**
     * The three Long ids start at 0L rather than null, so an id that was never set reads as zero.
     */
    private Long entityId = 0L;
    private Long deviceId = 0L;
    private String key;
    private Long mptId = 0L;
    private String trackingCode;
    /**
     * These Integer polling values are null until set; unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer pollingStopped;
    private Integer pollingMoving;
    private Integer pollingHeartBeats;

    public Long getDeviceId() {
        return deviceId;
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

    public Integer getPollingHeartBeats() {
        return pollingHeartBeats;
    }

    public Integer getPollingMoving() {
        return pollingMoving;
    }

    public Integer getPollingStopped() {
        return pollingStopped;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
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

    public void setPollingHeartBeats(Integer pollingHeartBeats) {
        this.pollingHeartBeats = pollingHeartBeats;
    }

    public void setPollingMoving(Integer pollingMoving) {
        this.pollingMoving = pollingMoving;
    }

    public void setPollingStopped(Integer pollingStopped) {
        this.pollingStopped = pollingStopped;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }
}
