/*
 * Controls the tracking SDK's BeaconManager from app preferences through one eagerly built
 * instance. Starting needs tracking consent (personal timeline or live location sharing) and
 * granted location permission, and configureBeacon and startBeaconIfNeeded also require
 * canStartBeacon. Start paths build a CustomConfig with permission prompts turned off before
 * calling startTracking. Stopping also wipes the SDK's PreferenceStore unless it is a logout.
 */
package com.weldazo.maps.helper;

import android.content.Context;
import android.location.Location;

import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.sdk.beacon.BeaconManager;
import com.galvivio.sdk.beacon.CustomConfig;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.utils.FileLogger;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

import timber.log.Timber;

public class BeaconHelper {
    private static final BeaconHelper instance = new BeaconHelper();
    int state = -1;

    public static BeaconHelper getInstance() {
        return instance;
    }

    private BeaconHelper() {
    }

    private boolean hasLoggedInUser() {
        return AppPreferences.getInstance().getUserProfile() != null && AppPreferences.getInstance().getUserProfile().getUserId() != null;
    }

    /**
     * Driving mode picks the live location sharing message and action string; otherwise the
     * timeline ones are used.
     */
    private void showBeaconNotification(boolean isDrivingMode, Context context) {
        BeaconManager.addNotificationIconsAndTitle(R.drawable.ic_common_notification, R.drawable.ic_common_notification, "Wayfinder", context.getString(isDrivingMode ? R.string.notification_message_share_location : R.string.notification_message_timeline), isDrivingMode ? "com.weldazo.maps.action.beacon.notification.share.location" : "com.weldazo.maps.action.beacon.notification.timeline");
    }

    /**
     * With consent but no location permission nothing happens, so a running tracker is neither
     * started nor stopped. Without consent the tracker is stopped and its stored data cleared.
     */
    private void startBeaconIfPermitted(Context context) {
        if (context == null) {
            return;
        }
        if (hasTrackingConsent()) {
            if (PermissionUtils.isLocationGranted(context)) {
                new CustomConfig
                        .Builder(context)
                        .setEnableRequestPermissionIfMissing(false)
                        .build();
                BeaconManager.startTracking();
            }
        } else {
            stopBeacon(context);
        }
    }

    public void sendLocation(Location location) {
        if (BeaconManager.isInitialized()) {
            // The location's own timestamp is passed along, and the call is dropped while the SDK
            // is not initialized.
            BeaconManager.setManualLocation(location.getTime(), location, true);
        }
    }

    public void stopTracking(Context context) {
        stopBeacon(context);
    }

    public void startBeacon(Context context) {
        startBeaconIfPermitted(context);
    }

    public String getDeviceCode(Context context) {
        return CoreUtils.getDeviceCode(context);
    }

    public String getDeviceFingerprint(Context context) {
        return CoreUtils.getDeviceFingerPrint(context);
    }

    public void registerDevice(DeviceResponse deviceResponse) {
        BeaconManager.initTracking(deviceResponse);
    }

    public boolean isShareDisabled() {
        return AppPreferences.getInstance().isAccountB2b();
    }

    /**
     * Stricter than hasTrackingConsent: live location sharing alone is not enough, because
     * isTrackingEnabled reads only the personal timeline flag.
     */
    public boolean canStartBeacon(Context context) {
        return hasLoggedInUser() && isTrackingEnabled(context) && !isShareDisabled() && !MapUtils2.isEmulator();
    }

    public boolean isBeaconRunning() {
        return BeaconManager.isRunning();
    }

    public boolean isTrackingEnabled(Context context) {
        return AppPreferences.getInstance().isPersonalTimeLine();
    }

    public void clearBeaconData(Context context) {
        PreferenceStore.getInstance().clearAll(context);
    }

    public void setState(int newState) {
        this.state = newState;
    }

    boolean hasTrackingConsent() {
        return AppPreferences.getInstance().isPersonalTimeLine() || AppPreferences.getInstance().isMyLiveLocationSharingEnabled();
    }

    public void showNotificationAndStart(Context context) {
        if (context == null) {
            return;
        }
        showBeaconNotification(false, context);
        startBeaconIfPermitted(context);
    }

    public void startBeaconIfNeeded(Context context) {
        try {
            Timber.d("startBeaconIfNeeded");
            // Without an SDK config, a leftover tracker service is stopped, which also clears its
            // stored data, and nothing is started.
            if (BeaconManager.getBeaconConfig() == null) {
                if (CoreUtils.isServiceRunning(context, BeaconTrackerService.class)) {
                    FileLogger.log("BeaconHelper->startBeaconIfNeeded");
                    stopBeacon(context);
                }
                return;
            }
            new CustomConfig
                    .Builder(context)
                    .setEnableRequestPermissionIfMissing(false)
                    .build();
            // Notification icons and timeline text are handed to the SDK before
            // startBeaconIfPermitted, which may still skip starting when location permission is
            // missing.
            if (canStartBeacon(context)) {
                showBeaconNotification(false, context);
                startBeaconIfPermitted(context);
            } else {
                stopBeacon(context);
            }
        } catch (Exception e) {
            // Any failure is only printed, so callers never see an exception from this method.
            e.printStackTrace();
        }
    }

    public void configureBeacon(Context context, boolean isDrivingMode) {
        // Driving mode uses a 1 minute standby with drive detection; otherwise the standby is 5
        // minutes. Both use 15 s while moving and 3 * 60 * 1000 = 180000 ms before switching from
        // moving to stopped.
        new CustomConfig
                .Builder(context)
                .setEnableRequestPermissionIfMissing(false)
                .setBeaconStandByTimeInMins(isDrivingMode ? 1 : 5)
                .setDetectDrive(isDrivingMode)
                .setTimeWhileMovingInSec(15)
                .setTimeDelayFromMovingToStopInMillis(3 * 60 * 1000L)
                .build();
        if (isDrivingMode && canStartBeacon(context)) {
            showBeaconNotification(true, context);
            startBeaconIfPermitted(context);
            PreferenceStore.getInstance().setSharingWithUsers(context, true);
        } else {
            // Example: driving mode with live sharing on but the personal timeline off fails
            // canStartBeacon, so startBeaconIfNeeded stops the tracker. The sharing flag is
            // written after that call, so a clearAll inside it cannot erase the flag.
            startBeaconIfNeeded(context);
            PreferenceStore.getInstance().setSharingWithUsers(context, false);
        }
    }

    public void stopBeacon(Context context) {
        stopBeaconInternal(context, false);
    }

    public void stopBeaconInternal(Context context, boolean isLogout) {
        if (context == null) {
            return;
        }
        FileLogger.log("BeaconHelper->stopBeacon");
        BeaconManager.stopTracking();
        // On logout the stored SDK data is kept; a null context skips even stopTracking.
        if (!isLogout) {
            PreferenceStore.getInstance().clearAll(context);
        }
    }
}
