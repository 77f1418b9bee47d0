/*
 * Carries a pin's type, coordinates, device id, eloc, address and a validity time as a Parcelable,
 * so a pin can be handed between Android components. writeToParcel and the Parcel constructor must
 * keep one shared field order.
 */
package com.galvivio.app.module.http.model.sharepin;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePinTemp implements Parcelable {

    String pinType;
    double lat;
    double lng;
    String deviceId;
    String eloc;
    String address;
    /**
     * Defaults to 0 when the no-arg constructor is used. This class gives the value no unit or
     * meaning beyond storing and parcelling it.
     */
    long validTime = 0;

    /**
     * Takes address before eloc, the reverse of the parcel order. Callers must pass arguments by
     * this signature, not by the write order.
     */
    public SharePinTemp(String pinType, double lat, double lng, String deviceId, String address, String eloc, long validTime) {
        this.pinType = pinType;
        this.lat = lat;
        this.lng = lng;
        this.deviceId = deviceId;
        this.address = address;
        this.eloc = eloc;
        this.validTime = validTime;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEloc() {
        return eloc;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPinType() {
        return pinType;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEloc(String eloc) {
        this.eloc = eloc;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: pinType, lat, lng, deviceId, eloc,
     * address, validTime. Any change has to be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pinType);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.deviceId);
        dest.writeString(this.eloc);
        dest.writeString(this.address);
        dest.writeLong(this.validTime);
    }

    /**
     * Leaves all strings null and the numbers 0; values are then supplied through the setters.
     */
    public SharePinTemp() {
    }

    /**
     * Relies on readString returning null where a null string was written, so fields that were
     * never set stay null after the round trip.
     */
    protected SharePinTemp(Parcel in) {
        this.pinType = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.deviceId = in.readString();
        this.eloc = in.readString();
        this.address = in.readString();
        this.validTime = in.readLong();
    }

    /**
     * Used by the framework to rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<SharePinTemp> CREATOR = new Creator<SharePinTemp>() {
        @Override
        public SharePinTemp createFromParcel(Parcel source) {
            return new SharePinTemp(source);
        }

        @Override
        public SharePinTemp[] newArray(int size) {
            return new SharePinTemp[size];
        }
    };
}
