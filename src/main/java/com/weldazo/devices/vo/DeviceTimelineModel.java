/*
 * Carries a timeline list and a status code that Gson reads from JSON and that Android components
 * pass between them as a Parcelable. Each nullable field is written as a one-byte presence flag,
 * followed by its value only when the flag is 1. The Parcel constructor reads the flags and values
 * in exactly the order writeToParcel writes them, so adding or reordering a field means changing
 * both together.
 */
package com.weldazo.devices.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceTimelineModel implements Parcelable {
    @SerializedName("timeline")
    @Expose
    private List<Timeline> timeline = null;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Rebuilds the object from a Parcel that writeToParcel produced; a 0 flag leaves the field
     * null. For example, flag 0 followed by flag 1 and the int 3 yields a null timeline and status
     * 3.
     */
    protected DeviceTimelineModel(Parcel in) {
        if (in.readByte() == 0x01) {
            timeline = new ArrayList<Timeline>();
            in.readList(timeline, Timeline.class.getClassLoader());
        } else {
            timeline = null;
        }
        if (in.readByte() == 0x00) {
            status = null;
        } else {
            status = in.readInt();
        }
    }

    public List<Timeline> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<Timeline> timeline) {
        this.timeline = timeline;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public static final Creator<DeviceTimelineModel> CREATOR = new Creator<DeviceTimelineModel>() {
        @Override
        public DeviceTimelineModel createFromParcel(Parcel in) {
            return new DeviceTimelineModel(in);
        }

        @Override
        public DeviceTimelineModel[] newArray(int size) {
            return new DeviceTimelineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timeline == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // List elements go through Parcel.writeList and are read back with Timeline's class
            // loader.
            dest.writeList(timeline);
        }
        if (status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(status);
        }
    }
}
