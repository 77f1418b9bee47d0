/*
 * Singleton entry point of the tracking SDK. Initialization, listener registration, tracking
 * queries and notification setup are delegated to BeaconManager, while start and stop are handled
 * here. startTracking needs a stored initialization config and location permission. It then marks
 * tracking enabled, records trip status 1 on a fresh start, enqueues LocationServiceStartWorker
 * and subscribes to a messaging topic. stopTracking clears the flags, cancels the worker chain,
 * stops BeaconTrackerService, records status 0 and unsubscribes. Every method reads mContext, so
 * setAppContext must run before any of them.
 */
package com.weldazo.beacon;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weldazo.beacon.callbacks.IAuthListener;
import com.weldazo.beacon.manager.BeaconManager;
import com.weldazo.beacon.permission.LocationPermissionActivity;
import com.weldazo.beacon.permission.PermissionUtils;
import com.weldazo.core.CoreConfig;
import com.weldazo.core.db.LocationStorageProvider;
import com.weldazo.core.model.createdevice.DeviceResponse;
import com.weldazo.core.service.BeaconTrackerService;
import com.weldazo.core.utils.BeaconUtils;
import com.weldazo.core.utils.CorePreference;
import com.weldazo.core.utils.PhoneStateUtils;

import logging.util.BeaconLogger;

public class GalviVioBeacon {
    private Context mContext;
    public static final String BROADCAST_ACTION_LOCATION = "com.weldazo.beacon.BROADCAST_ACTION_LOCATION";
    public static final String ACTIVITY_EXTRA_LOCATION = "com.weldazo.beacon.ACTIVITY_EXTRA_LOCATION";
    public static final String BEACON_TAG = "beacon";
    private static String TAG = "GalviVioBeacon";
    public static int BEACON_PRIORITY_SLOW = 1;

    public static int BEACON_PRIORITY_OPTIMAL = 2;
    public static int BEACON_PRIORITY_FAST;
    private static final String TOPIC_BEACON_ANDROID = "topic_beacon";


    /**
     * Created lazily on the first getInstance call; mContext stays null until setAppContext is
     * called.
     */
    static GalviVioBeacon ourInstance;
    public static GalviVioBeacon getInstance() {
        if (ourInstance == null) {
            ourInstance = new GalviVioBeacon();
        }
        return ourInstance;
    }

    private GalviVioBeacon() {

    }

    /**
     * The two-argument and listener overloads pass clientSecret again in the third slot, which
     * init forwards as its username argument. Only the five-argument overload supplies a separate
     * access token there.
     */
    public void initialize(String clientId, String clientSecret) {
        init(clientId, clientSecret, clientSecret, null,  null);
    }

    public void initialize(String clientId, String clientSecret, IAuthListener listener) {
        init(clientId, clientSecret, clientSecret, null,  listener);
    }

    public void initialize(String clientId, String clientSecret, String deviceId, IAuthListener listener) {
        init(clientId, clientSecret, clientSecret, deviceId, listener);
    }

    public void initialize(String clientId, String clientSecret, String accessToken, String deviceId, IAuthListener listener) {
        init(clientId, clientSecret, accessToken, deviceId, listener);
    }

    private void init(String clientId, String clientSecret, String username, String deviceId, IAuthListener listener) {
        BeaconManager.getInstance(mContext)
                .initialize(clientId, clientSecret, username, deviceId, listener);
    }

    /**
     * Protected, so only this package or subclasses can set the context that every other method
     * depends on.
     */
    protected void setAppContext(Context context) {
        mContext = context;
    }


    public void addTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        BeaconManager.getInstance(mContext).addTrackingStateListener(listener);
    }

    public void removeTrackingStateListener(TrackingStateObserver.OnTrackingStateChangeListener listener) {
        BeaconManager.getInstance(mContext).removeTrackingStateListener(listener);
    }


    public void startTracking() {

        // A null stored initialization config means initialize has not completed. Tracking is
        // refused with only a log entry and no state change.
        if (CorePreference.getInstance().getInitializationConfig(mContext) == null) {
            BeaconLogger.error(TAG + "Cannot start tracking. SDK is not initialized");
            return;
        }
        // Without location permission, no tracking state changes. The permission screen opens only
        // when a stored CoreConfig exists and enables the request. A null CoreConfig, or one with
        // the flag off, just logs.
        if (!PermissionUtils.hasLocationPermission(mContext)) {
            CoreConfig configuration = CorePreference.getInstance().getBeaconConfiguration(mContext);
            if (configuration != null && configuration.enableRequestPermissionIfMissing) {
                startLocationPermissionActivity();
            } else {
                Log.e(TAG, "Location Permission not allowed");
            }
        } else {
            // Trip status 1 is written only on the transition from disabled to enabled, so
            // repeated startTracking calls add no duplicate start records.
            if (!CorePreference.getInstance().isBeaconEnabled(mContext)) {
                getInstance().setTripStatus(1);
            }
            // The enabled flag is stored before the worker is enqueued. LocationServiceStartWorker
            // checks isBeaconEnabled before starting the service inside a time window.
            CorePreference.getInstance().setBeaconEnabled(mContext, true);
            initBeacon();
            TrackingStateObserver.getInstance().notifyTrackingStarted();
            subscribeBeaconTopic();
        }
    }

    private void startLocationPermissionActivity() {
        Intent intent = new Intent(mContext, LocationPermissionActivity.class);
        // NEW_TASK is required because mContext need not be an Activity, and starting an activity
        // from a non-activity context needs this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LocationPermissionActivity.EXTRA_REQUEST_PERMISSION, true);
        mContext.startActivity(intent);
    }

    private void subscribeBeaconTopic() {
        // Any exception from the messaging library is caught and printed, so subscription trouble
        // cannot abort startTracking after tracking has already started.
        try {

            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC_BEACON_ANDROID)
                    .addOnCompleteListener(task -> {
                        logSubscriptionResult(task);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logSubscriptionResult(Task<Void> task) {

        // The task result is only logged; nothing here retries a failed subscription.
        String msg = !task.isSuccessful() ? "Subscribe Failed" : "Topic Subscribed";
        BeaconLogger.debug(TAG + " " + msg);
    }

    private void setTripStatus(int status) {
        LocationStorageProvider.getStorageEngine().addLocationTripStatus(status);
    }

    public void stopTracking() {
        if (CorePreference.getInstance().getInitializationConfig(mContext) == null) {
            BeaconLogger.error(TAG + "SDK is not initialized");
            return;
        }
        CorePreference.getInstance().setSharingEnabled(mContext, false);
        CorePreference.getInstance().setBeaconEnabled(mContext, false);
        // Cancels by LocationServiceStartWorker's simple name, the name under which the worker
        // enqueues its own next run. The first request in initBeacon is enqueued under
        // GalviVioBeacon's name instead.
        WorkManager.getInstance(mContext).cancelUniqueWork(LocationServiceStartWorker.class.getSimpleName());
        // The service is stopped only if it is running, and an exception from stopService is
        // printed and ignored so the rest of the shutdown still runs.
        if (BeaconUtils.isServiceRunning(mContext, BeaconTrackerService.class)) {
            try {
                mContext.stopService(new Intent(mContext, BeaconTrackerService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TrackingStateObserver.getInstance().notifyTrackingStopped();
        // Status 0 is written on every stop call, unlike status 1, which start writes only on a
        // fresh enable.
        getInstance().setTripStatus(0);
        PhoneStateUtils.stopListen(mContext);

        // Errors from unsubscribing are dropped without logging.
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(TOPIC_BEACON_ANDROID);
        } catch (Exception e) {
        }
    }

    public boolean isInitialized() {
        return BeaconManager.getInstance(mContext).isInitialized();
    }

    /**
     * Running state comes from BeaconManager, not from the enabled flag that startTracking stores.
     */
    public boolean isTracking() {
        return BeaconManager.getInstance(mContext).isRunning();
    }

    public void setManualLocation(long time, Location location, boolean isMoving) {
        BeaconManager.getInstance(mContext).setManualLocation(time, location, isMoving);
    }

    /**
     * To Set NotificationCustomization.
     * @param iconRes ->Small icon
     * @param largeIconRes ->Large Icon
     * @param title -> Title of notification
     * @param message ->Message of notification body
     * @param navigationMessage -> Message for navigation mode.
     */

    public void addNotificationIconsAndTitle(int iconRes, int largeIconRes, String title, String message,String navigationMessage) {
        BeaconManager.getInstance(mContext).addNotificationIconsAndTitle(iconRes,largeIconRes,title,message,navigationMessage);
    }


    /**
     * To Set NotificationCustomization.
     * @param iconRes ->Small icon
     * @param largeIconRes ->Large Icon
     * @param title -> Title of notification
     * @param message ->Message of notification body
     */
    public void addNotificationIconsAndTitle(int iconRes, int largeIconRes, String title, String message) {
        // Passes null as the navigation message.
        addNotificationIconsAndTitle(iconRes,largeIconRes,title,message,null);
    }


    /**
     * true stops tracking entirely and false starts it again, with the same preconditions as
     * startTracking.
     */
    public void isNavigation(boolean isNavigation) {
        if (isNavigation) {
           this.stopTracking();
        } else {
            this.startTracking();
        }
    }

    public CoreConfig getBeaconConfiguration() {
        return CorePreference.getInstance().getBeaconConfiguration(mContext);
    }

    public void initTracking(DeviceResponse response) {

        BeaconManager.getInstance(mContext).initTracking(response);
    }
    public String getDeviceId(){
       return BeaconManager.getInstance(mContext).getDeviceId();
    }
    private void initBeacon() {
        // Work tagged BEACON_TAG is cancelled before the new request is enqueued.
        WorkManager.getInstance(mContext).cancelAllWorkByTag(BEACON_TAG);
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class)
                        .build();

        // KEEP leaves a pending request under this name in place and drops the new one, so
        // repeated startTracking calls do not stack first runs. Once running, the worker
        // reschedules itself every five minutes.
        WorkManager
                .getInstance(mContext)
                .enqueueUniqueWork(GalviVioBeacon.class.getSimpleName(),
                        ExistingWorkPolicy.KEEP, workRequest);


    }
}
