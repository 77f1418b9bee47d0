/*
 * Holds an event status label and its from and to times as raw strings, read by Gson from
 * "eventStatus", "fromTime" and "toTime". The values are passed around as a Parcelable without
 * being parsed.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiTimingStatus implements Parcelable {

    /**
     * The JSON key is "eventStatus", not "status".
     */
    @Expose
    @SerializedName("eventStatus")
    private String status;

    @Expose
    @SerializedName("toTime")
    private String toTime;

    @Expose
    @SerializedName("fromTime")
    private String fromTime;

    public String getFromTime() {
        return fromTime;
    }

    public String getStatus() {
        return status;
    }

    public String getToTime() {
        return toTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public PoiTimingStatus() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is status, to time, from time, which differs from the declaration
        // order; the Parcel constructor reads in this same order.
        dest.writeString(this.status);
        dest.writeString(this.toTime);
        dest.writeString(this.fromTime);
    }

    protected PoiTimingStatus(Parcel in) {
        this.status = in.readString();
        this.toTime = in.readString();
        this.fromTime = in.readString();
    }

    public static final Parcelable.Creator<PoiTimingStatus> CREATOR = new Parcelable.Creator<PoiTimingStatus>() {
        @Override
        public PoiTimingStatus createFromParcel(Parcel source) {
            return new PoiTimingStatus(source);
        }

        @Override
        public PoiTimingStatus[] newArray(int size) {
            return new PoiTimingStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
