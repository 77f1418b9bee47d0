package com.weldazo.devices.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop or movement of the personal timeline. Times are in seconds, distance in kilometres;
 * isHome and isWork are 1 when the stop is at home or work.
 */
public class Timeline implements Parcelable {
    @SerializedName("startTimestamp")
    @Expose
    private Long startTimestamp;
    @SerializedName("endTimestamp")
    @Expose
    private Long endTimestamp;
    @SerializedName("duration")
    @Expose
    private Long duration;
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("startAddress")
    @Expose
    private String startAddress;
    @SerializedName("isHome")
    @Expose
    private int isHome;
    @SerializedName("isWork")
    @Expose
    private int isWork;
    @SerializedName("startLat")
    @Expose
    private double startLat;
    @SerializedName("startLon")
    @Expose
    private double startLon;
    @SerializedName("movementType")
    @Expose
    private String movementType;

    protected Timeline(Parcel in) {
        startTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        endTimestamp = (Long) in.readValue(Long.class.getClassLoader());
        duration = (Long) in.readValue(Long.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        startAddress = in.readString();
        isHome = in.readInt();
        isWork = in.readInt();
        startLat = in.readDouble();
        startLon = in.readDouble();
        movementType = in.readString();
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public Long getDuration() {
        return duration;
    }

    public Double getDistance() {
        return distance;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public int getIsHome() {
        return isHome;
    }

    public int getIsWork() {
        return isWork;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public String getMovementType() {
        return movementType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startTimestamp);
        dest.writeValue(endTimestamp);
        dest.writeValue(duration);
        dest.writeValue(distance);
        dest.writeString(startAddress);
        dest.writeInt(isHome);
        dest.writeInt(isWork);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeString(movementType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Timeline> CREATOR = new Creator<Timeline>() {
        @Override
        public Timeline createFromParcel(Parcel in) {
            return new Timeline(in);
        }

        @Override
        public Timeline[] newArray(int size) {
            return new Timeline[size];
        }
    };
}
