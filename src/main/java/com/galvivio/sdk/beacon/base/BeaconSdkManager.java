/*
 * Implements the SDK operations on top of stored preferences, WorkManager and a tracker service.
 * One lazily created instance holds the context. State such as the saved device response and the
 * beacon-enabled flag lives in PreferenceStore, so isInitialized and isRunning read it there
 * rather than from fields. initTracking(DeviceResponse) stores that response, and most operations
 * return early without it. startTracking checks permissions, sets the flag, enqueues the start
 * worker and notifies listeners; stopTracking undoes those steps. Location results and errors go
 * out as local broadcasts on one action, carrying either a location extra or an error-message
 * extra.
 */
package com.galvivio.sdk.beacon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.galvivio.sdk.beacon.BeaconManager;
import com.galvivio.sdk.beacon.ErrorCode;
import com.galvivio.sdk.beacon.LocationServiceStartWorker;
import com.galvivio.sdk.beacon.TrackingStateDispatcher;
import com.galvivio.sdk.beacon.callbacks.ISdkManager;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.db.CallbacksProvider;
import com.galvivio.sdk.beacon.core.location.LocationCallback;
import com.galvivio.sdk.beacon.core.location.LocationClient;
import com.galvivio.sdk.beacon.core.location.LocationClientProvider;
import com.galvivio.sdk.beacon.core.location.LocationEngineRequest;
import com.galvivio.sdk.beacon.core.location.LocationEngineResult;
import com.galvivio.sdk.beacon.core.model.NotificationConfigData;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PhoneStateMonitor;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.core.utils.Utils;
import com.galvivio.sdk.beacon.permission.LocationPermissionActivity;
import com.galvivio.sdk.beacon.permission.LocationPermissions;
import com.galvivio.sdk.beacon.utils.CodeLabel;
import com.galvivio.sdk.beacon.utils.FileLogger;

import timber.log.Timber;

final class BeaconSdkManager implements ISdkManager {
    @SuppressLint("StaticFieldLeak")
    private static BeaconSdkManager instance;
    /**
     * Holds the context from the first getInstance call; contexts passed to later calls are
     * ignored.
     */
    private Context context;

    private BeaconSdkManager(Context context) {
        this.context = context;
        // The scheduler behind the callbacks needs the context before it stores or schedules anything.
        CallbacksProvider.getCallbacks().init(context);
    }

    /**
     * The first caller's context wins. SdkManagerFactory passes the application context, so the
     * static field keeps no activity alive.
     */
    static BeaconSdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new BeaconSdkManager(context);
        }
        return instance;
    }

    /**
     * Without location permission it broadcasts an error message and returns. Otherwise it starts
     * a live request and a last-known-location query side by side, so a receiver can get a
     * location broadcast from each of them.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        if (!LocationPermissions.isLocationGranted(context)) {
            Intent intent = new Intent("com.weldazo.beacon.BROADCAST_ACTION_LOCATION");
            intent.putExtra("com.weldazo.beacon.ACTIVITY_ERROR_MSG", "Location permission access denied");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }
        // Requests updates until the first fix and also delivers the last known location.
        LocationClient locationEngine = LocationClientProvider.getClient(context.getApplicationContext());
        // Interval 10000 ms, fastest interval 5000 ms; the priority value is passed through
        // unchanged.
        LocationEngineRequest request = new LocationEngineRequest.LocationEngineRequestBuilder(10000L)
                .setFastestInterval(5000L)
                .setPriority(100)
                .build();
        // Results are delivered on the calling thread's looper.
        locationEngine.requestLocationUpdates(request, new LocationCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult location) {

                Location lastLocation = location.getLastLocation();
                if (lastLocation != null) {
                    // Removing the callback after the first non-null fix makes the live request
                    // one-shot; results without a location leave it running.
                    locationEngine.removeLocationUpdates(this);
                    DebugLog.logMessage(new Gson().toJson(lastLocation) + "");

                    Intent intent = new Intent("com.weldazo.beacon.BROADCAST_ACTION_LOCATION");
                    intent.putExtra("com.weldazo.beacon.ACTIVITY_EXTRA_LOCATION", lastLocation);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    // Stores the fix with the current wall-clock time; the remaining arguments are
                    // fixed values shared with the last-location path.
                    CallbacksProvider.getCallbacks().saveSensorRecord(System.currentTimeMillis(), lastLocation, null, 0, null, null, null, null, null, null, 0, null, 1, null);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                Intent intent = new Intent("com.weldazo.beacon.BROADCAST_ACTION_LOCATION");
                intent.putExtra("com.weldazo.beacon.ACTIVITY_ERROR_MSG", exception.getMessage());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }, Looper.myLooper());
        // Runs at the same time as the live request, so a cached fix can be broadcast before or
        // alongside a fresh one.
        locationEngine.getLastLocation(new LocationCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult location) {

                Location lastLocation = location.getLastLocation();
                if (lastLocation != null) {
                    DebugLog.logMessage(new Gson().toJson(lastLocation) + "");

                    Intent intent = new Intent("com.weldazo.beacon.BROADCAST_ACTION_LOCATION");
                    intent.putExtra("com.weldazo.beacon.ACTIVITY_EXTRA_LOCATION", lastLocation);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    CallbacksProvider.getCallbacks().saveSensorRecord(System.currentTimeMillis(), lastLocation, null, 0, null, null, null, null, null, null, 0, null, 1, null);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                Intent intent = new Intent("com.weldazo.beacon.BROADCAST_ACTION_LOCATION");
                intent.putExtra("com.weldazo.beacon.ACTIVITY_ERROR_MSG", exception.getMessage());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            }
        });
    }

    /**
     * Only logs whether the topic subscription task succeeded; the result is not kept.
     */
    private static void logTopicSubscription(final Task<Void> task) {
        String msg = task.isSuccessful() ? "Topic Subscribed" : "Subscribe Failed";
        Timber.d(LocationPermissions.tag + " " + msg);
    }

   /**
    * FLAG_ACTIVITY_NEW_TASK is required because the stored context is not an activity. The mode
    * extra tells the permission screen whether to continue with a one-time update or with full
    * tracking.
    */
   private void openLocationPermissionActivity(int oneTimeMode) {
        Intent intent = new Intent(context, LocationPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LocationPermissionActivity.startBeaconKey, true);
        intent.putExtra(LocationPermissionActivity.locationModeKey, oneTimeMode);
        context.startActivity(intent);
    }

    /**
     * Exceptions thrown while getting the messaging instance or subscribing are caught and logged,
     * so startTracking still finishes normally.
     */
    private void subscribeToTopic2() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_beacon")
                    .addOnCompleteListener(task -> logTopicSubscription(task));
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.log(e.getMessage());
        }
    }

    @Override
    public void addNotificationIconsAndTitle(int smallIcon, int largeIcon, String title, String content, String app, int colorId) {
        PreferenceStore.getInstance().saveNotificationConfig(context, new NotificationConfigData(smallIcon, largeIcon, title, content, app, colorId));
    }

    @Override
    public void addTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        TrackingStateDispatcher.getInstance().addListener(listener);
    }

    /**
     * Returns null when there is no context or no stored device response. Otherwise the id is
     * derived by CoreUtils.getDeviceCode from the context.
     */
    @Override
    public String getDeviceId() {

        Timber.d(LocationPermissions.tag + " get device id called");
        if (context == null) {
            return null;
        }
        if (PreferenceStore.getInstance().getDeviceResponse(context) == null)
        {
            Timber.e("%sBeacon SDK is not initialized", LocationPermissions.tag);

            return null;
        }

        return CoreUtils.getDeviceCode(context);
    }

    /**
     * Needs a stored device response. Without location permission it either opens the permission
     * screen in one-time mode (when the config enables sensors) or reports error code 3 to
     * listeners; with permission it calls requestLocationUpdates.
     */
    @Override
    public void getOneTimeLocationUpdate() {
        DeviceResponse response = PreferenceStore.getInstance().getDeviceResponse(context);
        BeaconConfig beaconConfig = PreferenceStore.getInstance().getBeaconConfig(context);
        if (response == null) {
            Timber.e("%sCannot start tracking. SDK is not initialized", LocationPermissions.tag);
            return;
        }
        if (PreferenceStore.getInstance().getDeviceResponse(context) == null) {
            Timber.e("%sCannot start tracking. SDK is not initialized", LocationPermissions.tag);
            return;
        }
        if (!LocationPermissions.isLocationGranted(context)) {
            // A missing config counts the same as useSensors being false, so the error path is
            // taken.
            if (beaconConfig != null && beaconConfig.useSensors) {
                openLocationPermissionActivity(LocationPermissionActivity.oneTimeMode);
            } else {
                Timber.e("Location Permission not allowed");
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(
                        3, LocationPermissions.getMissingPermissionMessage(context)));
            }
            return;
        }
        requestLocationUpdates();
    }

    @Override
    public void initTracking() {
        if (this.isRunning()) {
            return;
        }
        FileLogger.log("initTracking");
        WorkManager.getInstance(context).cancelAllWorkByTag("beacon");
        OneTimeWorkRequest locationRequest = new OneTimeWorkRequest.Builder(LocationServiceStartWorker.class).addTag("beacon").build();
        WorkManager.getInstance(context).enqueueUniqueWork(BeaconManager.class.getSimpleName(), ExistingWorkPolicy.REPLACE, locationRequest);
    }

    @Override
    public boolean isInitialized() {
        DeviceResponse response = PreferenceStore.getInstance().getDeviceResponse(context);
        return response != null;
    }

    @Override
    public boolean isRunning() {
        // Both conditions must hold. For example, if the flag is true but the service has been
        // killed, this returns false, and initTracking will enqueue the start worker again.
        return PreferenceStore.getInstance().isBeaconEnabled(context) && CoreUtils.isServiceRunning(context, BeaconTrackerService.class);
    }

    @Override
    public void removeTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        TrackingStateDispatcher.getInstance().removeListener(listener);
    }

    @Override
    public void setManualLocation(long timestamp, Location location, boolean isForeground) {
        com.galvivio.sdk.beacon.core.service.TcpController.getInstance().start(context);
        com.galvivio.sdk.beacon.core.service.TcpController.getInstance().sendLocation(
                timestamp,
                location,
                null,
                4,
                0f,
                0f,
                0f,
                0f,
                isForeground ? 0 : 3,
                null,
                1,
                null,
                null
        );
    }

    @Override
    public void startTracking() {
        DeviceResponse response = PreferenceStore.getInstance().getDeviceResponse(context);
        if (response == null) {
            if (!SdkManagerFactory.create(context).isInitialized()) {
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(
                        ErrorCode.SDK_INITIALIZATION_ERROR.getCode(),
                        ErrorCode.SDK_INITIALIZATION_ERROR.getMessage()
                ));
                return;
            }
            Timber.e("%sCannot start tracking. SDK is not initialized", LocationPermissions.tag);
        }
        // Uses isAllPermissionsGranted, which is stricter than the isLocationGranted check in the
        // one-time path.
        if (!LocationPermissions.isAllPermissionsGranted(context)) {
            BeaconConfig beaconConfig = PreferenceStore.getInstance().getBeaconConfig(context);
            if (beaconConfig != null && beaconConfig.useSensors) {
                openLocationPermissionActivity(LocationPermissionActivity.trackingMode);
            } else {
                Timber.e("Location Permission not allowed");
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(
                        3, LocationPermissions.getMissingPermissionMessage(context)));
            }
            return;
        }
        // The enabled flag is set before the worker is enqueued. That flag is half of the
        // isRunning check.
        PreferenceStore.getInstance().setBeaconEnabled(context, true);
        initTracking();
        // Listeners are told tracking started once the worker is enqueued, which can be before the
        // service is actually running.
        TrackingStateDispatcher.getInstance().notifyStarted();
        CallbacksProvider.getCallbacks().setStatus(6);
        // The topic subscription happens only when Utils.isOnClasspath reports the Firebase
        // Messaging class as present.
        if (Utils.isOnClasspath("com.google.firebase.messaging.FirebaseMessaging")) {
            subscribeToTopic2();
        }
    }

    @Override
    public void stopTracking() {

        boolean initialized = isInitialized();
        if (!initialized) {
            Timber.e("SDK is not initialized");
            FileLogger.log("stopTracking -> SDK is not initialized");
            return;
        }
        FileLogger.log("Stop Tracking called");

        PreferenceStore.getInstance().setBeaconEnabled(context, false);
        WorkManager.getInstance(context).cancelAllWorkByTag("beacon");
        context.stopService(new Intent(context, BeaconTrackerService.class));
        TrackingStateDispatcher.getInstance().notifyStopped();
        // The phone-state monitor is stopped only on versions below Android 12 (S).
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            PhoneStateMonitor.stopListening(context);
        }
        try {
            // Any exception from unsubscribing is caught, so the stop is still treated as done.
            if (Utils.isOnClasspath("com.google.firebase.messaging.FirebaseMessaging")) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_beacon");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initTracking(DeviceResponse response) {
        PreferenceStore.getInstance().saveDeviceResponse(context, response);
    }
}
