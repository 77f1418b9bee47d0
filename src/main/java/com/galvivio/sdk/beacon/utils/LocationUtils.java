/*
 * Static helpers that pick a default accuracy level from a location fix and count the satellites
 * used in the current GPS fix.
 */
package com.galvivio.sdk.beacon.utils;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.galvivio.sdk.beacon.core.utils.DebugLog;

import java.util.Iterator;

/**
 * Util methods for location crunching
 */
public class LocationUtils {

    /**
     * -1 means no level has been chosen yet: an accuracy under 100 gives 10 and anything else
     * gives 1, so 35.5 yields 10 and exactly 100 yields 1; any other level passes through
     * unchanged.
     */
    public static int resolveAccuracyLevel(Location location, int accuracyLevel) {
        if (accuracyLevel == -1) {
            accuracyLevel = location.getAccuracy() < 100.0F ? 10 : 1;
        }
        return accuracyLevel;
    }

    /**
     * Count number of satellites being used for location fix
     *
     * @return number of satellites being used or -1 if failed to get information
     */
    public static int countUsedSatellites(LocationManager locationManager) {
        // On SDK R and above it returns -1 without asking the manager for status.
        if (locationManager == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return -1;
        }
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        if (gpsStatus == null) {
            return -1;
        }
        Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
        Iterator<GpsSatellite> sat = satellites.iterator();

        // Zero is returned when the status lists no satellite used in the fix.
        int used = 0;
        while (sat.hasNext()) {
            GpsSatellite sa = sat.next();
            if (sa.usedInFix()) {
                ++used;
            }
        }
        DebugLog.logFormatted("Count %s", used);

        return used;
    }
}
