/*
 * Sets the log file path once per process, under the app's external files directory. The lock lets
 * only the first init call set the path; later calls, even with another context, change nothing.
 */
package com.weldazo.maps.utils;

import android.content.Context;

import java.io.File;

public class BeaconLogger {
    private static File logFile;
    private static boolean initialized = false;

    private static final Object lock = new Object();

    public static void init(Context context) {
        synchronized (lock) {
            if (!initialized) {
                logFile = new File(context.getExternalFilesDir(null), "beacon_log.txt");
                initialized = true;
            }
        }
    }

}
