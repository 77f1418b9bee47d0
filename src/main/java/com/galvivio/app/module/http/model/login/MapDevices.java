/*
 * Describes one map device by entity id, device id and name, filled by Gson from JSON and parceled
 * as a Parcelable; IntouchResponse rebuilds its list of these through CREATOR. writeToParcel and
 * the Parcel constructor share the order name, entityId, deviceId.
 */
package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapDevices implements Parcelable {

    @SerializedName("entityId")
    @Expose
    private int entityId;
    @SerializedName("deviceId")
    @Expose
    private int deviceId;
    @SerializedName("name")
    @Expose
    private String name;

    public MapDevices() {
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name first and the two ints after it, with entityId before deviceId although the
     * fields are declared the other way round, so both sides must follow this write order rather
     * than the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.entityId);
        dest.writeInt(this.deviceId);
    }

    protected MapDevices(Parcel in) {
        this.name = in.readString();
        this.entityId = in.readInt();
        this.deviceId = in.readInt();
    }

    public static final Parcelable.Creator<MapDevices> CREATOR = new Parcelable.Creator<MapDevices>() {
        @Override
        public MapDevices createFromParcel(Parcel source) {
            return new MapDevices(source);
        }

        @Override
        public MapDevices[] newArray(int size) {
            return new MapDevices[size];
        }
    };
}
