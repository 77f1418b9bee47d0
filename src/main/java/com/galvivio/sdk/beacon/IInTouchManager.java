package com.galvivio.sdk.beacon;

import android.location.Location;

import androidx.annotation.Keep;

import com.galvivio.sdk.beacon.callbacks.ILocationUpdate;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;

/**
 *
 * Tracking operations of this SDK.
 * Initialize tracking first, then call the suitable functions.
 *
 */

@Keep
public interface IInTouchManager {

    /**
     * Tracking API used by BeaconManager through TrackingManagerProvider. Call initTracking before
     * the start, stop and location methods.
     */
    String getDeviceId();

    /**
     * Initializes tracking with the given device response.
     *
     * @param response device response
     * */
    void initTracking(DeviceResponse response);

    /**
     * This method is used to set or change settings for notifications manually.
     *
     * @param smallIconId int resourceId of smallIcon
     * @param largeIconId int resourceId of largeIcon
     * @param title       String title
     * @param text        String text
     */
    void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String text);

    /**
     * This method is used to set or change settings for notifications manually.
     *
     * @param smallIconId  int resourceId of smallIcon
     * @param largeIconId  int resourceId of largeIcon
     * @param title        String title
     * @param notify_title String notify_title
     * @param text         String text
     */

    void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title, String text);

    /**
     * This method is used to set or change settings for notifications manually.
     *
     * @param smallIconId      int resourceId of smallIcon
     * @param largeIconId      int resourceId of largeIcon
     * @param title            String title
     * @param notify_title     String notify_title
     * @param text             String text
     * @param notify_setwhen   int value boolean flag
     */
    void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title, String text, int notify_setwhen);


    /**
     * Starts tracking after initialization.
     */
    void startTracking();

    /**
     * Pair this with addTrackingStateListener using the same listener instance.
     */
    void removeTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener);

    /**
     * Checks if the SDK has been initialized.
     *
     * @return true if initialized
     */
    boolean isInitialized();

    /**
     * In the shown implementation this returns the stored beacon-enabled flag, not whether the
     * service is alive.
     */
    boolean isRunning();

    /**
     * This function is used to set a location manually.
     *
     * @param timestamp to set manual location from.
     * @param location  Set manual location in this argument via Location Object.
     */
    void setManualLocation(long timestamp, Location location, boolean runSaveFunction);

    void addTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener);

    /**
     * Requests a one time location.
     *
     * @param callback receives the location or an error message
     *
     */
    void getCurrentLocation(ILocationUpdate callback);

    /**
     * Stops tracking.
     */
    void stopTracking();


}
