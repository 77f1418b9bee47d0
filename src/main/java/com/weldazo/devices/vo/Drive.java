/*
 * Describes one drive of a device: its start and end positions, addresses and timestamps, plus
 * average speed, duration, distance and three counters. Gson fills it from JSON, and Android
 * components pass it between them as a Parcelable. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in that same order. entityId alone is preceded
 * by a presence byte, because it is the only nullable list.
 */
package com.weldazo.devices.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Drive implements Parcelable {


    @SerializedName("accountId")
    @Expose
    public long accountId;

    @SerializedName("deviceId")
    @Expose
    public long deviceId;

    @SerializedName("entityId")
    @Expose
    public List<Long> entityId = null;

    @SerializedName("startLat")
    @Expose
    public double startLat;

    @SerializedName("startLon")
    @Expose
    public double startLon;

    @SerializedName("startAddress")
    @Expose
    public String startAddress;

    @SerializedName("startTimestamp")
    @Expose
    public long startTimestamp;


    /**
     * The JSON key is "endlat" with a lower-case l, unlike "startLat" and "endLon".
     */
    @SerializedName("endlat")
    @Expose
    public double endlat;

    @SerializedName("endLon")
    @Expose
    public double endLon;

    @SerializedName("endAddress")
    @Expose
    public String endAddress;

    @SerializedName("endTimestamp")
    @Expose
    public long endTimestamp;

    @SerializedName("avgSpeed")
    @Expose
    public double avgSpeed;

    @SerializedName("duration")
    @Expose
    public long duration;

    @SerializedName("distance")
    @Expose
    public double distance;

    @SerializedName("haCount")
    @Expose
    public long haCount;

    @SerializedName("hbCount")
    @Expose
    public long hbCount;

    @SerializedName("hcCount")
    @Expose
    public long hcCount;

    @SerializedName("currentEntityId")
    @Expose
    public long currentEntityId;

    /**
     * Leaves every field at its default, with entityId null.
     */
    public Drive() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. A mismatch silently shifts
     * every later value; swapping the startLat and startLon reads, for example, would flip the
     * coordinates.
     */
    protected Drive(Parcel in) {
        accountId = in.readLong();
        deviceId = in.readLong();
        if (in.readByte() == 0x01) {
            entityId = new ArrayList<Long>();
            in.readList(entityId, Long.class.getClassLoader());
        } else {
            entityId = null;
        }
        startLat = in.readDouble();
        startLon = in.readDouble();
        startAddress = in.readString();
        startTimestamp = in.readLong();
        endlat = in.readDouble();
        endLon = in.readDouble();
        endAddress = in.readString();
        endTimestamp = in.readLong();
        avgSpeed = in.readDouble();
        duration = in.readLong();
        distance = in.readDouble();
        haCount = in.readLong();
        hbCount = in.readLong();
        hcCount = in.readLong();
        currentEntityId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which carries null across the Parcel, so startAddress and
     * endAddress need no flag; the entityId list does.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(accountId);
        dest.writeLong(deviceId);
        if (entityId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(entityId);
        }
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeString(startAddress);
        dest.writeLong(startTimestamp);
        dest.writeDouble(endlat);
        dest.writeDouble(endLon);
        dest.writeString(endAddress);
        dest.writeLong(endTimestamp);
        dest.writeDouble(avgSpeed);
        dest.writeLong(duration);
        dest.writeDouble(distance);
        dest.writeLong(haCount);
        dest.writeLong(hbCount);
        dest.writeLong(hcCount);
        dest.writeLong(currentEntityId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Drive> CREATOR = new Parcelable.Creator<Drive>() {
        @Override
        public Drive createFromParcel(Parcel in) {
            return new Drive(in);
        }

        @Override
        public Drive[] newArray(int size) {
            return new Drive[size];
        }
    };
}
