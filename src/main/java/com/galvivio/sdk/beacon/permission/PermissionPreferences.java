package com.galvivio.sdk.beacon.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This stores whether each mode has already shown its first permission prompt. LocationPermissions
 * uses it to tell a first ask from a permanent denial.
 */
class PermissionPreferences {

    private static PermissionPreferences instance;

    private final String preferencesName = "my_preferences";
    private SharedPreferences sharedPreferences;

    PermissionPreferences(){}

    /**
     * The single instance is created on first call and kept for the life of the process.
     */
    public static PermissionPreferences getInstance() {
        if (instance == null) {
            instance = new PermissionPreferences();
        }
        return instance;
    }

    /**
     * Gets the instance of {@link SharedPreferences} for the given context
     *
     * @param context the context of the SharedPreferences
     * @return the shared preferences
     */
    private SharedPreferences getPreferences(Context context) {
        // The first context's preferences are cached and reused for every later call. Mode 0 is
        // MODE_PRIVATE.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("com.weldazo.beacon.CHECK_PERMISSION", 0);
        }
        return sharedPreferences;
    }

    /**
     * Sets is first time.
     *
     * @param context     the context
     * @param firstTime the first Time
     */
    protected void setFirstTime(Context context, boolean firstTime) {
        // apply() writes to disk in the background. Reads in this process see the new value at
        // once.
        getPreferences(context)
                .edit().putBoolean("is_beacon_first_time", firstTime)
                .apply();
    }

    /**
     * Sets is first time tracking.
     *
     * @param context     the context
     * @param firstTime the first Time
     */
    protected void setFirstTimeTracking(Context context, boolean firstTime) {
        getPreferences(context)
                .edit().putBoolean("is_beacon_first_time_tracking", firstTime)
                .apply();
    }


    /**
     * Gets is first time.
     *
     * @param context the context
     * @return the is first time
     */
    protected boolean isFirstTime(Context context) {
        // A missing key reads as true, so a fresh install counts as a first ask.
        return getPreferences(context).getBoolean("is_beacon_first_time", true);
    }

    /**
     * Gets is first time tracking.
     *
     * @param context the context
     * @return the is tracking first time
     */
    protected boolean isFirstTimeTracking(Context context) {
        return getPreferences(context).getBoolean("is_beacon_first_time_tracking", true);
    }
}
