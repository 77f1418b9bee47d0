/*
 * Carries one on/off flag per alarm widget of the trail filter screen and flattens the flags into
 * a Parcel so they can travel in fragment arguments. The fragment stores the object under a bundle
 * key, copies it into its view model and binds it to the layout. When the driving-behaviour switch
 * flips, the fragment checks the acceleration, breaking and cornering flags to decide which check
 * boxes to tick.
 */
package com.weldazo.devices.ui.trails.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class to save the enabled/disabled state of widgets in UI
 */

public class DeviceFilterEnableDisableModel implements Parcelable {
    /**
     * Each flag is false after the no-arg constructor until a caller sets it.
     */
    public boolean breakingEnabled;
    public boolean accelerationEnabled;
    public boolean corneringEnabled;
    public boolean behaviourEnabled;
    public boolean overSpeedingEnabled;
    public boolean idlingEnabled;
    public boolean ignitionEnabled;
    public boolean unpluggedEnabled;
    public boolean panicEnabled;
    public boolean geoFenceEnabled;
    public boolean stoppageEnabled;
    public boolean towingEnabled;
    public boolean lowBatteryEnabled;


    /**
     * Lets Android rebuild instances from the arguments bundle through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DeviceFilterEnableDisableModel> CREATOR = new Parcelable.Creator<DeviceFilterEnableDisableModel>() {
        @Override
        public DeviceFilterEnableDisableModel createFromParcel(Parcel source) {
            return new DeviceFilterEnableDisableModel(source);
        }

        @Override
        public DeviceFilterEnableDisableModel[] newArray(int size) {
            return new DeviceFilterEnableDisableModel[size];
        }
    };

    public DeviceFilterEnableDisableModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 13 bytes, 1 for true and 0 for false, in an order that differs from the field
     * declarations; the Parcel constructor must read in exactly this order, since swapping two
     * lines shifts every later flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.behaviourEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.accelerationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.breakingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.corneringEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unpluggedEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.idlingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignitionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.overSpeedingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.panicEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stoppageEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.towingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.geoFenceEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowBatteryEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the same 13 bytes in writeToParcel's order and maps any nonzero byte to true.
     */
    protected DeviceFilterEnableDisableModel(Parcel in) {
        this.behaviourEnabled = in.readByte() != 0;
        this.accelerationEnabled = in.readByte() != 0;
        this.breakingEnabled = in.readByte() != 0;
        this.corneringEnabled = in.readByte() != 0;
        this.unpluggedEnabled = in.readByte() != 0;
        this.idlingEnabled = in.readByte() != 0;
        this.ignitionEnabled = in.readByte() != 0;
        this.overSpeedingEnabled = in.readByte() != 0;
        this.panicEnabled = in.readByte() != 0;
        this.stoppageEnabled = in.readByte() != 0;
        this.towingEnabled = in.readByte() != 0;
        this.geoFenceEnabled = in.readByte() != 0;
        this.lowBatteryEnabled = in.readByte() != 0;
    }
}
