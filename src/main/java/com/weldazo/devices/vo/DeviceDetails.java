/*
 * Holds one tracked device's latest state as Gson deserializes it from JSON, with each field bound
 * to its JSON key by @SerializedName and primitive fields keeping Java defaults when a key is
 * absent. The helper methods turn raw codes into display values. internalBatteryLevel picks a
 * battery icon, cautionStatus and movementStatus are matched against the MappingConstants enums
 * for labels and colours, the boxed engine readings decide whether CAN data exists, and gprsTime
 * drives the online and inactive checks. No method caches or mutates state, so every getter
 * recomputes from the current field values.
 */
package com.weldazo.devices.vo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.ColorResources;
import com.weldazo.devices.DrawableResources;

import java.util.ArrayList;

public class DeviceDetails {

    @SerializedName("batteryFlag")
    @Expose
    public boolean batteryFlag;
    /**
     * Bound to the JSON key "id", not "entityId".
     */
    @SerializedName("id")
    @Expose
    public long entityId;
    @SerializedName("latitude")
    @Expose
    public double latitude;
    @SerializedName("longitude")
    @Expose
    public double longitude;
    @SerializedName("movementStatus")
    @Expose
    public int movementStatus;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("cautionStatus")
    @Expose
    public int cautionStatus;
    @SerializedName("panic")
    @Expose
    public long panic;
    /**
     * Boxed so that an absent or null gsmSignal stays null instead of becoming 0; the same holds
     * for stateOfCharge and the engine readings below.
     */
    @SerializedName("gsmSignal")
    @Expose
    public Long gsmSignal;
    /**
     * Compared as Unix seconds in isOnline; zero or a negative value makes isInactive true.
     */
    @SerializedName("gprsTime")
    @Expose
    public long gprsTime;
    /**
     * Any nonzero value makes getDeviceMovementTextColor return white, whatever movementStatus
     * holds.
     */
    @SerializedName("immoblized")
    @Expose
    public int immoblized;
    @SerializedName("gpsTime")
    @Expose
    public long gpsTime;
    @SerializedName("gpsSignal")
    @Expose
    public long gpsSignal;
    @SerializedName("stateOfCharge")
    @Expose
    public Integer stateOfCharge;
    @SerializedName("movementStatusTime")
    @Expose
    public int movementStatusTime;
    /**
     * The caution string methods look up cautionStatus only when this is true; otherwise they
     * return an empty string.
     */
    @SerializedName("cautionFlag")
    @Expose
    public boolean cautionFlag;
    @SerializedName("dtcCount")
    @Expose
    public int dtcCount;
    @SerializedName("bmsData")
    @Expose
    public BmsData bmsData;
    @SerializedName("lastAlarm")
    @Expose
    public LastAlarm lastAlarm;
    @SerializedName("deviceFaults")
    @Expose
    public ArrayList<Fault> deviceFaults;
    @SerializedName("calcEngineVal")
    @Expose
    public Integer calcEngineVal;
    @SerializedName("coolantTemp")
    @Expose
    public Integer coolantTemp;
    @SerializedName("engineRPM")
    @Expose
    public Integer engineRPM;
    @SerializedName("fuelLiters")
    @Expose
    public Double fuelLiters;
    /**
     * Not among the fields that isCanAvailable checks.
     */
    @SerializedName("distanceToEmpty")
    @Expose
    public Integer distanceToEmpty;
    @SerializedName("headLights")
    @Expose
    public Double headLights;
    @SerializedName("blinker")
    @Expose
    public Double blinker;
    @SerializedName("driverDoor")
    @Expose
    public Double driverDoor;
    @SerializedName("accelPedal")
    @Expose
    public Double accelPedal;
    @SerializedName("breakPedal")
    @Expose
    public Double breakPedal;
    @SerializedName("parkBrake")
    @Expose
    public Double parkBrake;
    @SerializedName("intakeAirTemp")
    @Expose
    public Double intakeAirTemp;
    @SerializedName("intakeabsolutePress")
    @Expose
    public Integer intakeabsolutePress;
    @SerializedName("airFlowRate")
    @Expose
    public Double airFlowRate;
    @SerializedName("todayDrives")
    @Expose
    public int todayDrives;
    @SerializedName("todayMovingSec")
    @Expose
    public int todayMovingSeconds;
    @SerializedName("todayIdleSec")
    @Expose
    public int todayIdleSeconds;
    /**
     * Read from the todayKms key.
     */
    @SerializedName("todayKms")
    @Expose
    public double todayTotalDistance;
    @SerializedName("odometer")
    @Expose
    public float odometer;
    @SerializedName("internalBatteryVolt")
    @Expose
    public float internalBatteryVolt;
    /**
     * Drives both battery icon methods; only values from 1 to 100 map to a charge or full icon.
     */
    @SerializedName("internalBatteryLevel")
    @Expose
    public int internalBatteryLevel;
    @SerializedName("mainPower")
    @Expose
    public double mainPower;
    /**
     * Treated as on by isIgnitionOn for any positive value.
     */
    @SerializedName("ignition")
    @Expose
    public int ignition;
    @SerializedName("speed")
    @Expose
    public double speed;
    @SerializedName("heading")
    @Expose
    public float heading;

    /**
     * Maps internalBatteryLevel to a drawable resource id by testing ranges top to bottom, so the
     * first match wins where bounds touch. 50 falls in the 21 to 50 branch and gets charging_30,
     * 60 gets charging_50, 80 gets charging_60 and 90 gets charging_80. 100 gets the full icon,
     * and 0, negatives or anything above 100 fall through to the alert icon.
     */
    public int getBatteryDrawableByPercentage() {
        int drawableId;
        if (internalBatteryLevel >= 1 && internalBatteryLevel <= 20) {
            drawableId = DrawableResources.icon_material_battery_charging_20;
        } else if (internalBatteryLevel >= 21 && internalBatteryLevel <= 50) {
            drawableId = DrawableResources.icon_material_battery_charging_30;
        } else if (internalBatteryLevel >= 50 && internalBatteryLevel <= 60) {
            drawableId = DrawableResources.icon_material_battery_charging_50;
        } else if (internalBatteryLevel >= 60 && internalBatteryLevel <= 80) {
            drawableId = DrawableResources.icon_material_battery_charging_60;
        } else if (internalBatteryLevel >= 80 && internalBatteryLevel <= 90) {
            drawableId = DrawableResources.icon_material_battery_charging_80;
        } else if (internalBatteryLevel >= 90 && internalBatteryLevel < 100) {
            drawableId = DrawableResources.icon_material_battery_charging_90;
        } else if (internalBatteryLevel == 100) {
            drawableId = DrawableResources.icon_material_battery_full;
        } else {
            drawableId = DrawableResources.icon_material_battery_alert;
        }

        return drawableId;
    }

    /**
     * Uses the same ranges and tie-breaking as getBatteryDrawableByPercentage, but loads the
     * vertical icon set through the given Context and returns the Drawable itself. A fresh load
     * happens on each call, and context must be non-null.
     */
    public Drawable getBatteryDrawableByPercentageVertical(Context context) {

        if (internalBatteryLevel >= 1 && internalBatteryLevel <= 20) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_20);
        } else if (internalBatteryLevel >= 21 && internalBatteryLevel <= 50) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_30);
        } else if (internalBatteryLevel >= 50 && internalBatteryLevel <= 60) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_50);
        } else if (internalBatteryLevel >= 60 && internalBatteryLevel <= 80) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_60);
        } else if (internalBatteryLevel >= 80 && internalBatteryLevel <= 90) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_80);
        } else if (internalBatteryLevel >= 90 && internalBatteryLevel < 100) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_90);
        } else if (internalBatteryLevel == 100) {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_battery_full);
        } else {
            return context.getDrawable(DrawableResources.icon_material_battery_charging_vertical_battery_alert);
        }
    }

    /**
     * Appends a space and a percent sign, so 45 gives "45 %"; the value is not range-checked.
     */
    public String getBatteryPrecentage() {
        return internalBatteryLevel + " %";
    }

    /**
     * Returns the display name of the first CautionStatus whose code equals cautionStatus. It
     * returns "" when cautionFlag is false or when no code matches.
     */
    public String getDeviceCautionString() {
        String str = "";
        if (cautionFlag) {
            for (MappingConstants.CautionStatus cautionStatusEnum : MappingConstants.CautionStatus.values()) {
                if (cautionStatusEnum.getCode() == cautionStatus) {
                    str = cautionStatusEnum.getDisplayName();
                    break;
                }
            }
        }
        return str;
    }

    /**
     * Returns the raw code even when cautionFlag is false.
     */
    public int getDeviceCautionCode() {

        return cautionStatus;
    }


    /**
     * Scans MovementStatus in order for the entry whose code equals movementStatus; an unknown
     * code yields an empty string.
     */
    public String getDeviceMovementStatusString() {
        String str = "";
        for (MappingConstants.MovementStatus movementStatusEnum : MappingConstants.MovementStatus.values()) {
            if (movementStatusEnum.getCode() == movementStatus) {
                str = movementStatusEnum.getDisplayName();
                break;
            }
        }
        return str;
    }

    /**
     * Uses the same scan but returns the entry's colour resource. It returns 0 when no code
     * matches, and Android never uses 0 as a resource id.
     */
    public int getDeviceMovementColorResource() {
        int resource = 0;
        for (MappingConstants.MovementStatus movementStatusEnum : MappingConstants.MovementStatus.values()) {
            if (movementStatusEnum.getCode() == movementStatus) {
                resource = movementStatusEnum.getColorResource();
                break;
            }
        }
        return resource;
    }

    /**
     * Returns the matching MovementStatus text colour only when immoblized is 0; a nonzero
     * immoblized or an unmatched code falls through to white.
     */
    public int getDeviceMovementTextColor() {
        if (immoblized == 0) {
            for (MappingConstants.MovementStatus movementStatusEnum : MappingConstants.MovementStatus.values()) {
                if (movementStatusEnum.getCode() == movementStatus) {
                    return movementStatusEnum.getTextColorResource();
                }
            }
        }

        return ColorResources.colorWhite;
    }


    /**
     * Builds the same label as getDeviceCautionString: empty unless cautionFlag is set and a
     * CautionStatus code matches.
     */
    public String getDeviceSecondStatusString() {

        String secondString = "";
        if (cautionFlag) {
            for (MappingConstants.CautionStatus cautionStatusEnum : MappingConstants.CautionStatus.values()) {
                if (cautionStatusEnum.getCode() == cautionStatus) {
                    secondString = cautionStatusEnum.getDisplayName();
                    break;
                }
            }
        }

        return secondString;
    }

    /**
     * Always returns the caution box drawable, whatever the fields hold.
     */
    public int getDeviceSecondColorResource() {
        return DrawableResources.dr_device_list_state_caution_reason_box;
    }

    /**
     * True when at least one of the thirteen boxed engine readings is non-null; a response
     * carrying only engineRPM counts as available.
     */
    public boolean isCanAvailable() {

        return !(calcEngineVal == null && coolantTemp == null && engineRPM == null && fuelLiters == null && headLights == null && blinker == null && driverDoor == null && accelPedal == null && breakPedal == null && parkBrake == null && intakeAirTemp == null && intakeabsolutePress == null && airFlowRate == null);
    }

    public boolean isInactive() {
        return gprsTime <= 0;
    }

    /**
     * Online means gprsTime, in seconds, is less than 1200 seconds (20 minutes) behind the current
     * Unix seconds. A gprsTime exactly 1200 seconds old gives 1200 < 1200, which is false, so the
     * device is offline. A zero gprsTime is always offline, while a future timestamp gives a
     * negative gap and counts as online.
     */
    public boolean isOnline() {
        long twentyMinutes = 20 * 60;
        long currentTime = System.currentTimeMillis() / 1000;
        return (currentTime - gprsTime) < twentyMinutes;
    }

    public boolean isIgnitionOn() {
        return ignition > 0;
    }

}
