/*
 * Holds a status string with from and to times, all as plain strings, parsed by Gson and passed as
 * a Parcelable. PoiTimingsResponse nests one under the key "eventStatus".
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoiTimingStatus implements Parcelable {

    /**
     * The field is named status, but its JSON key is "eventStatus"; getStatus and setStatus follow
     * the field name.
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

    public PoiTimingStatus() {
    }

    /**
     * Reads status, toTime and fromTime in that order, matching writeToParcel. toTime comes before
     * fromTime on both sides, and both sides must keep that order.
     */
    protected PoiTimingStatus(Parcel in) {
        status = in.readString();
        toTime = in.readString();
        fromTime = in.readString();
    }

    public static final Creator<PoiTimingStatus> CREATOR = new Creator<PoiTimingStatus>() {
        @Override
        public PoiTimingStatus createFromParcel(Parcel in) {
            return new PoiTimingStatus(in);
        }

        @Override
        public PoiTimingStatus[] newArray(int size) {
            return new PoiTimingStatus[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(toTime);
        parcel.writeString(fromTime);
    }
}
