/*
 * Holds one shared map pin: its type, latitude and longitude, device id, eloc, address and a
 * validity time. It moves between Android components as a Parcelable. Values go in through either
 * constructor or the setters and come out through the getters. writeToParcel and the Parcel
 * constructor are a matched pair tied together by CREATOR, so both must keep the same field order.
 */
package com.weldazo.maps.model.sharepin;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePinTemp implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates the array,
     * and every slot starts as null.
     */
    public static final Creator<SharePinTemp> CREATOR = new Creator<SharePinTemp>() {
        @Override
        public SharePinTemp createFromParcel(Parcel in) {
            return new SharePinTemp(in);
        }

        @Override
        public SharePinTemp[] newArray(int size) {
            return new SharePinTemp[size];
        }
    };
    String pinType;
    double lat;
    double lng;
    String deviceId;
    String eloc;
    /**
     * Stays 0 unless the seven-argument constructor, the Parcel constructor or setValidTime sets
     * it, so an instance from the no-arg constructor reports 0.
     */
    long validTime = 0L;
    String address;

    public SharePinTemp() {

    }

    /**
     * Reads pinType, lat, lng, deviceId, eloc, address and validTime in exactly the order writeToParcel
     * writes them. Changing one side without the other shifts every later value.
     */
    protected SharePinTemp(Parcel in) {
        pinType = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        deviceId = in.readString();
        eloc = in.readString();
        address = in.readString();
        validTime = in.readLong();
    }

    /**
     * Takes address before eloc, which is the reverse of the parcel order. Both are Strings, so
     * swapping those two arguments still compiles and silently stores each value in the other
     * field.
     */
    public SharePinTemp(String pinType, double lat, double lng, String deviceid, String address, String eloc, long validTime) {
        this.pinType = pinType;
        this.lat = lat;
        this.lng = lng;
        this.deviceId = deviceid;
        this.address = address;
        this.eloc = eloc;
        this.validTime = validTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPinType() {
        return pinType;
    }

    public void setPinType(String pinType) {
        this.pinType = pinType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEloc() {
        return eloc;
    }

    public void setEloc(String eloc) {
        this.eloc = eloc;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(pinType);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(deviceId);
        dest.writeString(eloc);
        dest.writeString(address);
        dest.writeLong(validTime);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

}
