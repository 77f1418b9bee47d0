/*
 * Holds one alarm log entry. It can be filled from JSON by Gson through its exposed serialized
 * names, built directly through the full constructor, or passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the fields in one fixed
 * order, and CREATOR hands that constructor to the framework.
 */
package com.weldazo.devices.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlarmLog implements Parcelable {

    @Expose
    @SerializedName("limit")
    public long limit;
    @Expose
    @SerializedName("geofenceName")
    public String geofenceName;
    @Expose
    @SerializedName("actualLimit")
    public long actualLimit;
    @Expose
    @SerializedName("duration")
    public long duration;
    @Expose
    @SerializedName("timestamp")
    public long timestamp;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("alarmId")
    public long alarmId;
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("startTimestamp")
    public long startTimestamp;

    @Expose
    @SerializedName("actualDuration")
    public long actualDuration;
    @Expose
    @SerializedName("endTimestamp")
    public long endTimestamp;
    @Expose
    @SerializedName("endLatitude")
    public double endLatitude;
    @Expose
    @SerializedName("endLongitude")
    public double endLongitude;
    @Expose
    @SerializedName("data")
    public int data;
    @Expose
    @SerializedName("eventFileName")
    public String eventFileName;

    /**
     * Leaves every number at zero and every string null until the fields are assigned, which is
     * how Gson or a caller fills them.
     */
    public AlarmLog() {
    }

    /**
     * Boxes the primitive field, so the result is never null; an entry whose timestamp was never
     * set reads as 0.
     */
    public Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of these writes is the parcel format. The Parcel constructor must read the
        // same types in the same order, and adding, removing or reordering a field on one side
        // alone shifts every later value.
        dest.writeLong(this.timestamp);
        dest.writeString(this.address);
        dest.writeInt(this.type);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.limit);
        dest.writeInt(this.data);
        dest.writeLong(this.startTimestamp);
        dest.writeLong(this.duration);
        dest.writeLong(this.actualLimit);
        dest.writeLong(this.actualDuration);
        dest.writeLong(this.endTimestamp);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeString(this.geofenceName);
        dest.writeLong(this.alarmId);
    }

    /**
     * Reads values in exactly the order and types writeToParcel used. Reading a long where an int
     * was written, for example at type or data, would misalign every field after it.
     */
    protected AlarmLog(Parcel in) {
        this.timestamp = in.readLong();
        this.address = in.readString();
        this.type = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.limit = in.readLong();
        this.data = in.readInt();
        this.startTimestamp = in.readLong();
        this.duration = in.readLong();
        this.actualLimit = in.readLong();
        this.actualDuration = in.readLong();
        this.endTimestamp = in.readLong();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.geofenceName = in.readString();
        this.alarmId = in.readLong();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<AlarmLog> CREATOR = new Creator<AlarmLog>() {
        @Override
        public AlarmLog createFromParcel(Parcel source) {
            return new AlarmLog(source);
        }

        @Override
        public AlarmLog[] newArray(int size) {
            return new AlarmLog[size];
        }
    };

    /**
     * The parameter order differs from both the field declarations and the parcel order, with
     * alarmId third and data last. Callers passing many longs in a row must match them by position
     * with care, since the compiler cannot catch a swap.
     */
    public AlarmLog(long timestamp,
                    String address,
                    long alarmId,
                    double latitude,
                    double longitude,
                    long limit,
                    int type,
                    long startTimestamp,
                    long duration,
                    long actualLimit,
                    long actualDuration,
                    long endTimestamp,
                    double endLatitude,
                    double endLongitude,
                    String geofenceName,
                    int data) {
        this.timestamp = timestamp;
        this.address = address;
        this.alarmId = alarmId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.limit = limit;
        this.type = type;
        this.startTimestamp = startTimestamp;
        this.duration = duration;
        this.actualLimit = actualLimit;
        this.actualDuration = actualDuration;
        this.endTimestamp = endTimestamp;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.geofenceName = geofenceName;
        this.data = data;
    }
}
