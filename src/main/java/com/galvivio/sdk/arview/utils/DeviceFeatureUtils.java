/*
 * Checks the hardware needed for AR. Support requires both a camera system feature and a default
 * rotation-vector sensor.
 */
package com.galvivio.sdk.arview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class DeviceFeatureUtils {

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean hasRotationSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A null SensorManager counts the same as a missing sensor, so this returns false instead
        // of throwing.
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    /**
     * The camera is checked first, so the sensor lookup is skipped on devices without one.
     */
    public static boolean isArSupported(Activity activity) {
        if (!hasCamera(activity)) return false;
        if (!hasRotationSensor(activity)) return false;
        return true;
    }
}
