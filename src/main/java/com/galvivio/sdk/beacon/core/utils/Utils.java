/*
 * Small checks for argument validation and for probing whether named classes can be loaded; the
 * constants are fully qualified class names in the form isOnClasspath takes.
 */
package com.galvivio.sdk.beacon.core.utils;

import androidx.annotation.Keep;

/**
 * Contains utility methods.
 */
@Keep
public class Utils {
    public static final String GOOGLE_API_AVAILABILITY = "com.google.android.gms.common.GoogleApiAvailability";
    public static final String GOOGLE_LOCATION_SERVICES = "com.google.android.gms.location.LocationServices";
    public static final String HUAWEI_LOCATION_SERVICES = "com.huawei.hms.location.LocationServices";

    /**
     * Returns the argument unchanged so it can be checked and assigned in one expression; a null
     * argument throws with the given message.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Returns whether the given class name is available on this device.
     */
    public static boolean isOnClasspath(String className) {
        try {
            // Class.forName loads and initialises the class; only ClassNotFoundException maps to
            // false, so other loading errors reach the caller.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
