/*
 * Parcelable snapshot of a shared vehicle: its id, name, position, model, group, type, address and
 * bearing. It is passed between screens in a Bundle under "vehicle_key".
 */
package com.weldazo.devices.ui.alarms.details;

import android.os.Parcel;
import android.os.Parcelable;

public class DeepLinkModel implements Parcelable {

    public long vehicleId;
    public String vehicleName;
    public double latitude;
    public double longitude;
    public String model;
    public String deviceGroup;
    public String address;
    public String vehicleType;
    public float bearing;

    public DeepLinkModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here, with vehicleType and bearing before address, is the exact order the
     * Parcel constructor reads back. Any field added or moved must change both places the same
     * way, or every later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.vehicleId);
        dest.writeString(this.vehicleName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.model);
        dest.writeString(this.deviceGroup);
        dest.writeString(this.vehicleType);
        dest.writeFloat(this.bearing);
        dest.writeString(this.address);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; strings may come back null.
     */
    protected DeepLinkModel(Parcel in) {
        this.vehicleId = in.readLong();
        this.vehicleName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.model = in.readString();
        this.deviceGroup = in.readString();
        this.vehicleType = in.readString();
        this.bearing = in.readFloat();
        this.address = in.readString();
    }

    /**
     * Required by Parcelable; Bundle.getParcelable uses it to rebuild the model.
     */
    public static final Creator<DeepLinkModel> CREATOR = new Creator<DeepLinkModel>() {
        @Override
        public DeepLinkModel createFromParcel(Parcel source) {
            return new DeepLinkModel(source);
        }

        @Override
        public DeepLinkModel[] newArray(int size) {
            return new DeepLinkModel[size];
        }
    };
}
