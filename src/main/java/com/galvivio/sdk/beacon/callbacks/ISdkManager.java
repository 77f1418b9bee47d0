package com.galvivio.sdk.beacon.callbacks;

import android.location.Location;

import androidx.annotation.Keep;

import com.galvivio.sdk.beacon.TrackingStateDispatcher;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;

@Keep
public interface ISdkManager {
    /**
     * Initializes tracking.
     */
    void initTracking();

    /**
     * Initializes tracking with the given DeviceResponse.
     *
     * @param deviceResponse The device response.
     */
    void initTracking(DeviceResponse deviceResponse);

    /**
     * Checks if tracking is initialized.
     *
     * @return true if initialized, false otherwise.
     */
    boolean isInitialized();
    /**
     * Checks if tracking is actively running.
     *
     * @return true if running, false otherwise.
     */
    boolean isRunning();
    /**
     * Starts tracking.
     */
    void startTracking();

    /**
     * Stops tracking.
     */
    void stopTracking();

    /**
     * Adds a tracking state listener.
     *
     * @param listener The listener to add.
     */
    void addTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener);

    /**
     * Removes a tracking state listener.
     *
     * @param listener The listener to remove.
     */
    void removeTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener);

    /**
     * Adds notification icons and title to tracking notifications.
     */
    void addNotificationIconsAndTitle(
            int notificationSmallIcon,
            int notificationLargeIcon,
            String notificationTitle,
            String notificationText,
            String notificationChannelName,
            int notificationImportance
    );

    /**
     * This is not documented like its neighbours. Only the shown signature defines the contract:
     * it returns a String.
     */
    String getDeviceId();

    /**
     * This returns void, so any location it obtains has to arrive through a callback, not a return
     * value.
     */
    void getOneTimeLocationUpdate();

    /**
     * Sets the location for manual tracking.
     *
     * @param time The time of the location update.
     * @param location The location object.
     */
    void setManualLocation(long time, android.location.Location location, boolean usePlayServices);
}
