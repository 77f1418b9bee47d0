/*
 * Wraps a login reply: a numeric status, a message, the IntouchData payload, a list of MapDevices
 * and a single Device, each read by Gson from its @SerializedName key. As a Parcelable it nests
 * the payload and device through writeParcelable and the device list through writeTypedList, and
 * the Parcel constructor reads them back in the same order.
 */
package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IntouchResponse  implements  Parcelable{

    @SerializedName("status")
    @Expose
    private long status;
    @SerializedName("data")
    @Expose
    private IntouchData data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("mapDevice")
    @Expose
    private ArrayList<MapDevices> mapDevice;
    @SerializedName("device")
    @Expose
    private Device device;

    public IntouchResponse() {
    }

    protected IntouchResponse(android.os.Parcel in) {
        // readParcelable returns null where writeParcelable was given null, so an absent data or
        // device stays null across the round trip.
        data = in.readParcelable(IntouchData.class.getClassLoader());
        message = in.readString();
        status = in.readLong();
        // Rebuilds the list with MapDevices.CREATOR; a list written as null by writeTypedList
        // comes back as null, not empty.
        mapDevice = in.createTypedArrayList(MapDevices.CREATOR);
        device = in.readParcelable(Device.class.getClassLoader());
    }

    public static final Creator<IntouchResponse> CREATOR = new Creator<IntouchResponse>() {
        @Override
        public IntouchResponse createFromParcel(android.os.Parcel in) {
            return new IntouchResponse(in);
        }

        @Override
        public IntouchResponse[] newArray(int size) {
            return new IntouchResponse[size];
        }
    };

    public IntouchData getData() {
        return data;
    }

    public Device getDevice() {
        return device;
    }

    public ArrayList<MapDevices> getMapDevice() {
        return mapDevice;
    }

    public String getMessage() {
        return message;
    }

    public long getStatus() {
        return status;
    }

    public void setData(IntouchData data) {
        this.data = data;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setMapDevice(ArrayList<MapDevices> mapDevice) {
        this.mapDevice = mapDevice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is data, message, status, mapDevice, device, matching the Parcel constructor; flags
     * are passed on to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(message);
        dest.writeLong(status);
        dest.writeTypedList(mapDevice);
        dest.writeParcelable(device, flags);
    }
}
