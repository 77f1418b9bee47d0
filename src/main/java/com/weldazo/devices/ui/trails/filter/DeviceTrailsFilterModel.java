/*
 * Holds the on/off state of each alarm type used to filter device trails and moves it across a
 * Parcel. DeviceTrailsFilterPreferences fills one from shared preferences in loadFilter and writes
 * one back in saveFilter. The fragment receives the model as an argument, binds it to the layout
 * and flips its fields as switches and check boxes change. The 21 flags are public and changed in
 * place, so the fragment, its view model and the binding all work on a single instance.
 */
package com.weldazo.devices.ui.trails.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class to save the status of alarm filters for Device Trails
 */

public class DeviceTrailsFilterModel implements Parcelable {

  /**
   * The fragment sets this together with the three harsh-driving flags below when the
   * driving-behaviour switch flips. Ticking any one of those check boxes sets it true, and
   * unticking the last of the three sets it false.
   */
  public boolean deviceBehaviourAlarm;
  public boolean deviceAccelerationAlarm;
  public boolean deviceBreakingAlarm;
  public boolean deviceCorneringAlarm;
  public boolean deviceUnpluggedAlarm;
  public boolean deviceIdlingAlarm;
  public boolean deviceIgnitionAlarm;
  public boolean deviceOverSpeedingAlarm;
  public boolean panicAlarm;
  public boolean stoppageAlarm;
  public boolean towingAlarm;
  public boolean geoFenceAlarm;
  /**
   * The fragment never sets this flag or the ones below, so they keep whatever value loadFilter or
   * unparcelling gave them.
   */
  public boolean lowBattery;
  public boolean dashCamAlarm;
  public boolean crashAlarm;
  public boolean immobilizationAlarm;

  public boolean greenDrivingAlarm;
  public boolean vibrationAlarm;
  public boolean externalPowerRestoredAlarm;

  public boolean sdCardMountAlarm;
  public boolean sdCardRemovalAlarm;

  /**
   * Lets Android recreate the model from the fragment's argument bundle through the protected
   * Parcel constructor.
   */
  public static final Parcelable.Creator<DeviceTrailsFilterModel> CREATOR =
      new Parcelable.Creator<DeviceTrailsFilterModel>() {
        @Override
        public DeviceTrailsFilterModel createFromParcel(Parcel source) {
          return new DeviceTrailsFilterModel(source);
        }

        @Override
        public DeviceTrailsFilterModel[] newArray(int size) {
          return new DeviceTrailsFilterModel[size];
        }
      };

  /**
   * Leaves every flag false; loadFilter then replaces each one with the stored value.
   */
  public DeviceTrailsFilterModel() {
  }

  @Override
  public String toString() {
    return "DeviceTrailsFilterModel{" + "deviceBehaviourAlarm=" + deviceBehaviourAlarm
        + ", deviceAccelerationAlarm=" + deviceAccelerationAlarm + ", deviceBreakingAlarm="
        + deviceBreakingAlarm + ", deviceCorneringAlarm=" + deviceCorneringAlarm
        + ", deviceUnpluggedAlarm=" + deviceUnpluggedAlarm + ", deviceIdlingAlarm="
        + deviceIdlingAlarm + ", deviceIgnitionAlarm=" + deviceIgnitionAlarm
        + ", deviceOverSpeedingAlarm=" + deviceOverSpeedingAlarm + ", panicAlarm=" + panicAlarm
        + ", stoppageAlarm=" + stoppageAlarm + ", towingAlarm=" + towingAlarm + ", geoFenceAlarm="
        + geoFenceAlarm + ", lowBattery=" + lowBattery + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes 21 bytes, 1 or 0 per flag. externalPowerRestoredAlarm is written before vibrationAlarm
   * even though it is declared after it, and the Parcel constructor must follow this same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.deviceBehaviourAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceAccelerationAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceBreakingAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceCorneringAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceUnpluggedAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceIdlingAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceIgnitionAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.deviceOverSpeedingAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.panicAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.stoppageAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.towingAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.geoFenceAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.lowBattery ? (byte) 1 : (byte) 0);
    dest.writeByte(this.dashCamAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.crashAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.immobilizationAlarm ? (byte) 1 : (byte) 0);

    dest.writeByte(this.greenDrivingAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.externalPowerRestoredAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.vibrationAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.sdCardMountAlarm ? (byte) 1 : (byte) 0);
    dest.writeByte(this.sdCardRemovalAlarm ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads the 21 bytes back in writeToParcel's order and maps any nonzero byte to true.
   */
  protected DeviceTrailsFilterModel(Parcel in) {
    this.deviceBehaviourAlarm = in.readByte() != 0;
    this.deviceAccelerationAlarm = in.readByte() != 0;
    this.deviceBreakingAlarm = in.readByte() != 0;
    this.deviceCorneringAlarm = in.readByte() != 0;
    this.deviceUnpluggedAlarm = in.readByte() != 0;
    this.deviceIdlingAlarm = in.readByte() != 0;
    this.deviceIgnitionAlarm = in.readByte() != 0;
    this.deviceOverSpeedingAlarm = in.readByte() != 0;
    this.panicAlarm = in.readByte() != 0;
    this.stoppageAlarm = in.readByte() != 0;
    this.towingAlarm = in.readByte() != 0;
    this.geoFenceAlarm = in.readByte() != 0;
    this.lowBattery = in.readByte() != 0;
    this.dashCamAlarm = in.readByte() != 0;
    this.crashAlarm = in.readByte() != 0;
    this.immobilizationAlarm = in.readByte() != 0;

    this.greenDrivingAlarm = in.readByte() != 0;
    this.externalPowerRestoredAlarm = in.readByte() != 0;
    this.vibrationAlarm = in.readByte() != 0;
    this.sdCardMountAlarm = in.readByte() != 0;
    this.sdCardRemovalAlarm = in.readByte() != 0;
  }
}
