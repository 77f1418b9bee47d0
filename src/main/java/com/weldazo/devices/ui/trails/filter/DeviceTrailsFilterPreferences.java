/*
 * Persists the trail alarm filter as one boolean per alarm in a private SharedPreferences file and
 * rebuilds a DeviceTrailsFilterModel from it. loadFilter reads all 21 keys through readFlag, which
 * falls back to true for a key that was never stored, so a fresh store starts with every alarm on.
 * saveFilter and resetAlarms stage values on the single Editor created in the constructor and then
 * commit it synchronously. The fragment calls saveFilter on apply and resetAlarms on clear. The
 * key strings are the storage format, so renaming one leaves earlier saved values unreachable.
 */
package com.weldazo.devices.ui.trails.filter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and stores the device trails alarm filter in shared preferences.
 */

public class DeviceTrailsFilterPreferences {
  /**
   * Name of the preferences file; changing it starts from an empty store in which every flag reads
   * as true.
   */
  private static final String PREF_NAME = "DeviceTrailsConstants";

  /**
   * Each key string must stay unique, since two constants sharing a string would make their alarms
   * read and write the same flag.
   */
  public static final String PREF_BEHAVIOUR_ALARM = "device_behaviour_alarm";
  public static final String PREF_HARSH_ACCELERATION_ALARM = "harsh_acceleration_alarm";
  public static final String PREF_HARSH_BREAKING_ALARM = "device_breaking_alarm";
  public static final String PREF_HARSH_CORNERING_ALARM = "device_cornering_alarm";
  public static final String PREF_UNPLUGGED_ALARM = "device_unplugged_alarm";
  public static final String PREF_IDLING_ALARM = "device_idling_alarm";
  public static final String PREF_IGNITION_ALARM = "device_ignition_alarm";
  public static final String PREF_OVER_SPEEDING_ALARM = "device_over_speeding_alarm";
  public static final String PREF_PANIC_ALARM = "panic_alarm";
  public static final String PREF_STOPPAGE_ALARM = "stoppage_alarm";
  public static final String PREF_TOWING_ALARM = "towing_alarm";
  public static final String PREF_GEO_FENCE_ALARM = "geo_fence_alarm";
  public static final String PREF_LOW_BATTERY = "low_alarm";
  public static final String PREF_DASHCAM_ALARM = "dash_cam_alarm";
  public static final String PREF_CRASH_ALARM = "crash_alarm";
  public static final String PREF_IMMOBILIZATION_ALARM = "immoblization_alarm";

  public static final String PREF_GREEN_DRIVING_ALARM = "green_driving_alarm";
  public static final String PREF_EXT_POWER_RESTORED_ALARM = "external_power_restored_alarm";
  public static final String PREF_VIBRATION_ALARM = "vibration_alarm";

  public static final String PREF_SDCARD_MOUNT_ALARM = "sd_card_mount_alarm";
  public static final String PREF_SDCARD_REMOVAL_ALARM = "sd_card_removal_alarm";

  private Context context;
  private SharedPreferences preferences;
  /**
   * This one editor is reused for the life of the object, so staged puts from any method stay
   * pending until the next commit.
   */
  private SharedPreferences.Editor editor;

  /**
   * Holds the model from the latest loadFilter call; each call replaces it with a new instance.
   */
  private com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel filterModel;

  public DeviceTrailsFilterPreferences(final Context context) {
    this.context = context;
    preferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    editor = preferences.edit();
  }

  /**
   * Only stages the value on the shared editor; nothing is written until commit.
   */
  private void putAlarm(String key, boolean value) {
    editor.putBoolean(key, value);
  }

  private boolean readBehaviourAlarm() {
    return readFlag(PREF_BEHAVIOUR_ALARM);
  }

  private boolean readIdlingAlarm() {
    return readFlag(PREF_IDLING_ALARM);
  }

  private boolean readIgnitionAlarm() {
    return readFlag(PREF_IGNITION_ALARM);
  }

  private boolean readOverSpeedingAlarm() {
    return readFlag(PREF_OVER_SPEEDING_ALARM);
  }

  private boolean readTowingAlarm() {
    return readFlag(PREF_TOWING_ALARM);
  }

  private boolean readUnpluggedAlarm() {
    return readFlag(PREF_UNPLUGGED_ALARM);
  }

  private boolean readHarshAccelerationAlarm() {
    return readFlag(PREF_HARSH_ACCELERATION_ALARM);
  }

  private boolean readBreakingAlarm() {
    return readFlag(PREF_HARSH_BREAKING_ALARM);
  }

  private boolean readCorneringAlarm() {
    return readFlag(PREF_HARSH_CORNERING_ALARM);
  }

  private boolean readPanicAlarm() {
    return readFlag(PREF_PANIC_ALARM);
  }

  /**
   * Returns true when the key is absent, so an alarm that was never saved counts as enabled.
   */
  private boolean readFlag(String pref) {
    return preferences.getBoolean(pref, true);
  }

  /**
   * Removes every key in this file and commits synchronously; after that, readFlag returns true
   * for each alarm.
   */
  public void clearAll() {
    editor.clear().commit();
  }

  /**
   * Stages false for all 21 keys and then clears. SharedPreferences applies a clear before the
   * puts of the same commit whatever the call order, so afterwards these keys are stored as false
   * and every other key in the file is removed.
   */
  public void resetAlarms() {
    putAlarm(PREF_BEHAVIOUR_ALARM, false);
    putAlarm(PREF_HARSH_ACCELERATION_ALARM, false);
    putAlarm(PREF_HARSH_BREAKING_ALARM, false);
    putAlarm(PREF_HARSH_CORNERING_ALARM, false);
    putAlarm(PREF_UNPLUGGED_ALARM, false);
    putAlarm(PREF_IDLING_ALARM, false);
    putAlarm(PREF_IGNITION_ALARM, false);
    putAlarm(PREF_OVER_SPEEDING_ALARM, false);
    putAlarm(PREF_PANIC_ALARM, false);
    putAlarm(PREF_STOPPAGE_ALARM, false);
    putAlarm(PREF_TOWING_ALARM, false);
    putAlarm(PREF_GEO_FENCE_ALARM, false);
    putAlarm(PREF_LOW_BATTERY, false);
    putAlarm(PREF_DASHCAM_ALARM, false);
    putAlarm(PREF_VIBRATION_ALARM, false);
    putAlarm(PREF_GREEN_DRIVING_ALARM, false);
    putAlarm(PREF_CRASH_ALARM, false);
    putAlarm(PREF_IMMOBILIZATION_ALARM, false);
    putAlarm(PREF_EXT_POWER_RESTORED_ALARM, false);
    putAlarm(PREF_SDCARD_MOUNT_ALARM, false);
    putAlarm(PREF_SDCARD_REMOVAL_ALARM, false);
    editor.clear().commit();
  }

  /**
   * This and the other public single-flag readers share readFlag's default of true.
   */
  public boolean isCrashAlarm() {
    return readFlag(PREF_CRASH_ALARM);
  }

  public boolean isDashCamAlarm() {
    return readFlag(PREF_DASHCAM_ALARM);
  }

  /**
   * Builds a new model on each call and fills all 21 flags through readFlag. For example, after
   * resetAlarms every flag reads false, but after clearAll every flag reads true.
   */
  public DeviceTrailsFilterModel loadFilter() {

    filterModel = new DeviceTrailsFilterModel();

    filterModel.deviceBehaviourAlarm = readBehaviourAlarm();
    filterModel.deviceAccelerationAlarm = readHarshAccelerationAlarm();
    filterModel.deviceBreakingAlarm = readBreakingAlarm();
    filterModel.deviceCorneringAlarm = readCorneringAlarm();
    filterModel.deviceUnpluggedAlarm = readUnpluggedAlarm();
    filterModel.deviceIdlingAlarm = readIdlingAlarm();
    filterModel.deviceIgnitionAlarm = readIgnitionAlarm();
    filterModel.deviceOverSpeedingAlarm = readOverSpeedingAlarm();
    filterModel.panicAlarm = readPanicAlarm();
    filterModel.stoppageAlarm = isStoppageAlarm();
    filterModel.towingAlarm = readTowingAlarm();
    filterModel.geoFenceAlarm = isGeoFenceAlarm();
    filterModel.lowBattery = isLowBattery();
    filterModel.dashCamAlarm = isDashCamAlarm();
    filterModel.crashAlarm = isCrashAlarm();
    filterModel.immobilizationAlarm = isImmobilization();

    filterModel.greenDrivingAlarm = isGreenDriving();
    filterModel.vibrationAlarm = isVibrationAlarm();
    filterModel.externalPowerRestoredAlarm = isExternalPowerRestored();

    filterModel.sdCardMountAlarm = isSdCardMount();
    filterModel.sdCardRemovalAlarm = isSdCardRemoval();

    return filterModel;
  }

  public boolean isExternalPowerRestored(){return readFlag(PREF_EXT_POWER_RESTORED_ALARM);}

  public boolean isGeoFenceAlarm() {
    return readFlag(PREF_GEO_FENCE_ALARM);
  }

  public boolean isGreenDriving() {
    return readFlag(PREF_GREEN_DRIVING_ALARM);
  }

  public boolean isImmobilization() {
    return readFlag(PREF_IMMOBILIZATION_ALARM);
  }

  public boolean isLowBattery() {
    return readFlag(PREF_LOW_BATTERY);
  }

  public boolean isSdCardMount() {
    return readFlag(PREF_SDCARD_MOUNT_ALARM);
  }

  public boolean isSdCardRemoval() {
    return readFlag(PREF_SDCARD_REMOVAL_ALARM);
  }

  public boolean isStoppageAlarm() {
    return readFlag(PREF_STOPPAGE_ALARM);
  }

  public boolean isVibrationAlarm() {
    return readFlag(PREF_VIBRATION_ALARM);
  }

  /**
   * Stages every flag of the model, including ones the fragment never changes, then commits on the
   * calling thread and returns only once the write finishes. Passing null throws a
   * NullPointerException at the first field read.
   */
  public void saveFilter(DeviceTrailsFilterModel filter) {
    putAlarm(PREF_BEHAVIOUR_ALARM, filter.deviceBehaviourAlarm);
    putAlarm(PREF_HARSH_ACCELERATION_ALARM, filter.deviceAccelerationAlarm);
    putAlarm(PREF_HARSH_BREAKING_ALARM, filter.deviceBreakingAlarm);
    putAlarm(PREF_HARSH_CORNERING_ALARM, filter.deviceCorneringAlarm);
    putAlarm(PREF_UNPLUGGED_ALARM, filter.deviceUnpluggedAlarm);
    putAlarm(PREF_IDLING_ALARM, filter.deviceIdlingAlarm);
    putAlarm(PREF_IGNITION_ALARM, filter.deviceIgnitionAlarm);
    putAlarm(PREF_OVER_SPEEDING_ALARM, filter.deviceOverSpeedingAlarm);
    putAlarm(PREF_PANIC_ALARM, filter.panicAlarm);
    putAlarm(PREF_STOPPAGE_ALARM, filter.stoppageAlarm);
    putAlarm(PREF_TOWING_ALARM, filter.towingAlarm);
    putAlarm(PREF_GEO_FENCE_ALARM, filter.geoFenceAlarm);
    putAlarm(PREF_LOW_BATTERY, filter.lowBattery);
    putAlarm(PREF_DASHCAM_ALARM, filter.dashCamAlarm);
    putAlarm(PREF_CRASH_ALARM, filter.crashAlarm);
    putAlarm(PREF_IMMOBILIZATION_ALARM, filter.immobilizationAlarm);
    putAlarm(PREF_GREEN_DRIVING_ALARM, filter.greenDrivingAlarm);
    putAlarm(PREF_VIBRATION_ALARM, filter.vibrationAlarm);
    putAlarm(PREF_EXT_POWER_RESTORED_ALARM, filter.externalPowerRestoredAlarm);
    putAlarm(PREF_SDCARD_MOUNT_ALARM, filter.sdCardMountAlarm);
    putAlarm(PREF_SDCARD_REMOVAL_ALARM, filter.sdCardRemovalAlarm);

    editor.commit();
  }
}
