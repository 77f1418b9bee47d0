/*
 * Holds one alarm record that Gson fills from the JSON keys named in each @SerializedName, and
 * turns its numeric type and data codes into display values. getAlarmIconResource maps type, and
 * for ignition and geofence alarms also data, to a drawable id, and falls back to a generic alarm
 * icon. getAlarmTypeName finds the MappingConstants.AlarmType whose id equals type and builds a
 * label from that entry's name, from the data code, or from string resources read through the
 * given Context.
 */
package com.weldazo.devices.vo;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.DrawableResources;

public class LastAlarm {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("accountId")
    public long accountId;
    @Expose
    @SerializedName("deviceId")
    public long deviceId;
    @Expose
    @SerializedName("alarmConfigId")
    public long alarmConfigId;
    @Expose
    @SerializedName("entityId")
    public long entityId;
    @Expose
    @SerializedName("geofenceId")
    public long geofenceId;
    @Expose
    @SerializedName("severity")
    public long severity;
    @Expose
    @SerializedName("timestamp")
    public long timestamp;
    @Expose
    @SerializedName("eventId")
    public long eventId;
    @Expose
    @SerializedName("limit")
    public long limit;
    @Expose
    @SerializedName("emailStatus")
    public long emailStatus;
    @Expose
    @SerializedName("mobileStatus")
    public long mobileStatus;
    @Expose
    @SerializedName("ivrStatus")
    public long ivrStatus;
    @Expose
    @SerializedName("mobileStatusStr")
    public String mobileStatusStr;
    @Expose
    @SerializedName("geofenceName")
    public String geofenceName;
    @Expose
    @SerializedName("timestampStr")
    public String timestampStr;
    /**
     * Both methods below compare this against MappingConstants.AlarmType ids. A value that matches
     * none of them gets the generic icon and a null name.
     */
    @Expose
    @SerializedName("type")
    public long type;
    /**
     * Sub-code read alongside type. Ignition alarms treat 1 as on, geofence alarms treat 2 and 3
     * as enter and exit, and dashcam violations use it to pick a specific label.
     */
    @Expose
    @SerializedName("data")
    public long data;
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("speed")
    public double speed;
    public String address;

    /**
     * Tests type against each AlarmType id in turn and returns the drawable of the first branch
     * that matches. For example, type equal to IGNITION's id with data 0 returns the ignition-off
     * icon.
     */
    public int getAlarmIconResource() {
        if (type == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
            if (data == 1) {
                return DrawableResources.ic_alarm_ignition_on;
            }
            return DrawableResources.ic_alarm_ignition_off;
        } else if (type == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
            return DrawableResources.ic_alarm_over_speeding;
        } else if (type == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
            return DrawableResources.ic_alarm_device_disconnect;
        } else if (type == MappingConstants.AlarmType.PANIC.getAlarmID()) {
            return DrawableResources.ic_alarm_panic;
        } else if (type == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
            // A geofence alarm whose data is neither 2 nor 3 returns nothing inside this branch,
            // so it leaves the chain and gets the generic icon at the end.
            if (data == 2) {
                return DrawableResources.ic_alarm_geofence_enter;
            } else if (data == 3) {
                return DrawableResources.ic_alarm_goefence_exit;
            }
        } else if (type == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_alarm_stopage;
        } else if (type == MappingConstants.AlarmType.IDLE.getAlarmID()) {
            return DrawableResources.ic_alarm_idling;
        } else if (type == MappingConstants.AlarmType.TOWING.getAlarmID()) {
            return DrawableResources.ic_alarm_towing;
        } else if (type == MappingConstants.AlarmType.DRIVING.getAlarmID()) {
            return DrawableResources.ic_alarm_geofence_enter;
        } else if (type == MappingConstants.AlarmType.OVER_STOPPAGE.getAlarmID()) {
            return DrawableResources.ic_alarm_stopage;
        } else if (type == MappingConstants.AlarmType.EXTERNAL_POWER_RESTORED.getAlarmID()) {
            return DrawableResources.ic_alarm_power_restore_36;
        } else if (type == MappingConstants.AlarmType.DASHCAM_VIOLATION.getAlarmID()) {
            return DrawableResources.ic_alarm_dash_cam_s;
        } else if (type == MappingConstants.AlarmType.CRASH.getAlarmID()) {
            return DrawableResources.ic_alarm_crash_36;
        } else if (type == MappingConstants.AlarmType.IMMOBILIZATION.getAlarmID()) {
            return DrawableResources.ic_alarm_immobilization_36;
        } else if (type == MappingConstants.AlarmType.GREEN_DRIVING.getAlarmID()) {
            return DrawableResources.ic_alarm_green_driving_36;
        } else if (type == MappingConstants.AlarmType.EXTERNAL_POWER_RESTORED.getAlarmID()) {
            return DrawableResources.ic_alarm_power_restore_36;
        } else if (type == MappingConstants.AlarmType.VIBRATION.getAlarmID()) {
            return DrawableResources.ic_alarm_vibration_36;
        } else if (type == MappingConstants.AlarmType.SD_CARD_MOUNT.getAlarmID()) {
            return DrawableResources.ic_alarm_sd_card_mount_36;
        } else if (type == MappingConstants.AlarmType.SD_CARD_REMOVAL.getAlarmID()) {
            return DrawableResources.ic_alarm_sd_card_removal_36;
        }
        // Fallback for any type that matched no branch, and for geofence alarms with other data
        // codes.
        return DrawableResources.ic_alarm_config_alarm;
    }

    /**
     * Loops over every AlarmType and acts only on the one whose id equals type. If none matches,
     * the method returns null, so callers must handle that case. The context is used only for
     * dashcam violations.
     */
    public String getAlarmTypeName(Context context){
        for (MappingConstants.AlarmType alarmType : MappingConstants.AlarmType.values()) {
            if (alarmType.getAlarmID()==type){
                if (type==MappingConstants.AlarmType.IGNITION.getAlarmID()){
                    // Any data other than 1 reads as OFF. For example, data 0 gives the alarm name
                    // followed by " OFF".
                    return alarmType.getAlarmName()+" "+(data==1?"ON":"OFF");
                }else if (type==MappingConstants.AlarmType.GEOFENCE.getAlarmID()){
                    // With data other than 2 or 3, the label is the alarm name followed by a
                    // trailing space.
                    return alarmType.getAlarmName()+" "+(data==2?"Enter":data==3?"Exit":"");
                }else if (type==MappingConstants.AlarmType.DASHCAM_VIOLATION.getAlarmID()) {
                    // Codes 24 to 29 and 31 each select a localized label. Code 30 and every other
                    // code fall through to the generic dashcam violation string.
                    if (data == 24) {
                        return context.getResources().getString(DeviceResourceIds.eyes_close);
                    } else if (data == 25) {
                        return context.getResources().getString(DeviceResourceIds.driver_distraction);
                    } else if (data == 26) {
                        return context.getResources().getString(DeviceResourceIds.yawning);
                    } else if (data == 27) {
                        return context.getResources().getString(DeviceResourceIds.smoking);
                    } else if (data == 28) {
                        return context.getResources().getString(DeviceResourceIds.phone_use);
                    } else if (data == 29) {
                        return context.getResources().getString(DeviceResourceIds.face_not_found);
                    }else if (data == 31) {
                        return context.getResources().getString(DeviceResourceIds.calibration_fail);
                    } else {
                        return context.getResources().getString(DeviceResourceIds.dashCam_violation);
                    }
                } else {
                    return alarmType.getAlarmName();
                }
            }
        }
        return null;
    }
}
