/*
 * Models one device as two int identifiers plus a tracking code, filled by Gson from the JSON keys
 * named in each @SerializedName and passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device implements Parcelable {


    @SerializedName("deviceId")
    @Expose
    private int deviceId;
    @SerializedName("entityId")
    @Expose
    private int entityId;
    @SerializedName("trackingCode")
    @Expose
    private String trackingCode;

    public Device() {
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is trackingCode, entityId, deviceId; the Parcel constructor reads in this order, and
     * changing only one side would load each value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackingCode);
        dest.writeInt(this.entityId);
        dest.writeInt(this.deviceId);
    }

    protected Device(Parcel in) {
        this.trackingCode = in.readString();
        this.entityId = in.readInt();
        this.deviceId = in.readInt();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
