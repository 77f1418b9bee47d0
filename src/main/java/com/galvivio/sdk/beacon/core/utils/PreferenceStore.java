/*
 * Persists SDK settings and server responses in one private SharedPreferences file, reached
 * through a lazily created singleton. Objects are stored as Gson JSON strings under fixed keys and
 * read back with the same class. Each getter returns null when nothing is stored or parsing fails,
 * except getBeaconConfig, which substitutes a builder default. Passing null to a save method
 * deletes data instead of writing it.
 */
package com.galvivio.sdk.beacon.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.model.NotificationConfigData;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;

public class PreferenceStore {
    private final String beaconConfigKey = "key_beacon_config_data";
    private final String notificationConfigKey = "key_notification_config_data";
    private final String clientKeyKey = "key_client_Key_data";
    private final String clientSecretKey = "key_client_SECRET_data";
    private final String initializationKey = "key_initialization_data";
    private static PreferenceStore instance;
    private SharedPreferences sharedPreferences;

    /**
     * Created on the first call; every caller shares this instance and its cached preferences.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * The preferences object is cached on the first call, so a context passed later is used only
     * while the cache is still empty.
     */
    public SharedPreferences getPreferences(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("com.weldazo.beacon.settings", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public void setBeaconEnabled(Context context, boolean value) {
        getPreferences(context).edit().putBoolean("beacon_enabled", value).apply();
    }

    public boolean isBeaconEnabled(Context context) {
        // Defaults to false when never set.
        return getPreferences(context).getBoolean("beacon_enabled", false);
    }

    public void setSharingWithUsers(Context context, boolean value) {
        getPreferences(context).edit().putBoolean("sharing_with_users", value).apply();
    }


    public Boolean saveNotificationConfig(Context context, NotificationConfigData data) {
        if (data != null) {
            try {
                // Stored with commit, so the write finishes before the method returns; null data
                // removes the key and returns false, and an exception while serializing also
                // returns false.
                getPreferences(context).edit().putString(notificationConfigKey, new Gson().toJson(data, NotificationConfigData.class)).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getPreferences(context).edit().remove(notificationConfigKey).apply();
        }
        return false;
    }

    public Boolean saveBeaconConfig(Context context, BeaconConfig data) {
        if (data != null) {
            try {
                // Unlike the other save methods, this one uses apply, so the disk write happens in
                // the background while the in-memory value is visible to getBeaconConfig at once.
                getPreferences(context).edit().putString(beaconConfigKey, new Gson().toJson(data, BeaconConfig.class)).apply();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getPreferences(context).edit().remove(beaconConfigKey).apply();
        }
        return false;
    }

    public Boolean saveDeviceResponse(Context context, DeviceResponse data) {
        if (data != null) {
            try {
                getPreferences(context).edit().putString(initializationKey, new Gson().toJson(data, DeviceResponse.class)).commit();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Null data clears the whole file, including the beacon flag and both stored configs,
            // not just the device response.
            clearAll(context);
        }
        return false;
    }


    public DeviceResponse getDeviceResponse(Context context) {
        DeviceResponse response = null;
        try {
            String data = getPreferences(context).getString(initializationKey, null);
            // A missing key leaves the result null; malformed JSON is caught and also yields null.
            if (data != null) response = new Gson().fromJson(data, DeviceResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    public NotificationConfigData getNotificationConfig(Context context) {
        NotificationConfigData configData = null;
        try {

            String data = getPreferences(context).getString(notificationConfigKey, null);
            if (data != null) {
                configData = new Gson().fromJson(data, NotificationConfigData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configData;
    }

    public BeaconConfig getBeaconConfig(Context context) {
        BeaconConfig configData = null;
        try {

            String data = getPreferences(context).getString(beaconConfigKey, null);
            if (data != null) {
                configData = new Gson().fromJson(data, BeaconConfig.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to a config built by BeaconConfig.Builder when nothing is stored or parsing
        // failed, so callers cannot tell a missing value from a corrupted one.
        if (configData == null) configData = new BeaconConfig.Builder(context).build();
        return configData;
    }

    public void clearAll(Context context) {
        // Removes every key in this file in the background via apply.
        getPreferences(context).edit().clear().apply();
    }
}
