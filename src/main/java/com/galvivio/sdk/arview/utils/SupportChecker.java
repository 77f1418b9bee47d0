/*
 * Static checks for whether a device has a camera and a rotation-vector sensor; isARDropSupported
 * requires both.
 */
package com.galvivio.sdk.arview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Used for checking valid device
 */
public class SupportChecker {
  /**
   * The sensor lookup runs only after the camera check passes; a device without a camera returns
   * false at once.
   */
  public static boolean isARDropSupported(Activity activity) {
    if (!SupportChecker.hasCamera(activity)) {
      return false;
    } else {
      return SupportChecker.hasSensor(activity);
    }
  }

  public static boolean hasCamera(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }

  public static boolean hasSensor(Context context) {
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // A missing sensor service or no default rotation-vector sensor both give false.
    if (sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
      return true;
    } else {
      return false;
    }
  }
}
