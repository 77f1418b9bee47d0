/*
 * Gson model of a length, a duration and a status, all longs, with status bound to the JSON key
 * eventStatus.
 */
package com.galvivio.app.module.http.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceResult {
    @SerializedName("length")
    @Expose
    private long length;
    @SerializedName("duration")
    @Expose
    private long duration;
    @SerializedName("eventStatus")
    @Expose
    private long status;

    /**
     * Duration comes before length: DistanceResult(120, 5000) gives getDuration() 120 and
     * getLength() 5000, and status stays 0.
     */
    public DistanceResult(long duration, long length) {
        this.duration = duration;
        this.length = length;
    }

    public long getDuration() {
        return duration;
    }

    public long getLength() {
        return length;
    }

    public long getStatus() {
        return status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
