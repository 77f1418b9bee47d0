/*
 * Process-wide IInTouchManager behind BeaconManager's provider. Most calls are forwarded to
 * SdkManagerFactory.create with the context captured when the instance was created. isInitialized
 * and isRunning instead read PreferenceStore directly. getCurrentLocation is the one stateful
 * path: it keeps the latest callback, registers a local broadcast receiver and an error listener,
 * then asks for a one-time update. The receiver delivers a location or an error message and then
 * unregisters itself.
 */
package com.galvivio.sdk.beacon;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.callbacks.ILocationUpdate;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.utils.CodeLabel;

final class InTouchManagerImpl implements IInTouchManager {

    /**
     * Only the latest getCurrentLocation callback is kept; the receiver and the error listener
     * both report to whatever is stored here when they fire.
     */
    private ILocationUpdate locationCallback = null;
    /**
     * volatile plus the double check in getInstance gives one instance across threads, and other
     * threads see it fully built.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile InTouchManagerImpl instance;
    private LocationReceiver locationReceiver;
    private TrackingStateDispatcher.TrackingStateListener trackingErrorListener;
    /**
     * The first context passed to getInstance; later calls with other contexts reuse this one.
     */
    private Context context;

    private InTouchManagerImpl(Context context) {
        this.context = context;
    }

    /**
     * The outer test skips the lock once the instance exists; the inner test stops two threads
     * that both saw null from creating two instances.
     */
    static IInTouchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InTouchManagerImpl.class) {
                if (instance == null) {
                    instance = new InTouchManagerImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void initTracking(DeviceResponse response) {
        SdkManagerFactory.create(context).initTracking(response);
    }

    @Override
    public void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title, String notify_content) {
        // The five-argument form passes 0 as notify_setwhen.
        SdkManagerFactory.create(context).addNotificationIconsAndTitle(smallIconId, largeIconId, title, notify_title, notify_content, 0);
    }

    @Override
    public void startTracking() {
        SdkManagerFactory.create(context).startTracking();
    }

    @Override
    public void removeTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        SdkManagerFactory.create(context).removeTrackingStateListener(listener);
    }


    /**
     * Reads stored state instead of asking SdkManagerFactory, unlike the initialization check in
     * getCurrentLocation.
     */
    @Override
    public boolean isInitialized() {
        /*Initialized once the stored configuration exists*/
        return PreferenceStore.getInstance().getBeaconConfig(context) != null;
    }

    @Override
    public boolean isRunning() {
        // Running here means the stored beacon-enabled flag is set; the service itself is not
        // checked.
        return PreferenceStore.getInstance().isBeaconEnabled(context);
    }

    @Override
    public void setManualLocation(long timestamp, Location location, boolean runSaveFunction) {
        SdkManagerFactory.create(context).setManualLocation(timestamp, location, runSaveFunction);
    }

    @Override
    public void addTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        SdkManagerFactory.create(context).addTrackingStateListener(listener);
    }

    @Override
    public void getCurrentLocation(ILocationUpdate callback) {

        // Stored before the initialization check, so a receiver from an earlier call now reports
        // to this callback.
        this.locationCallback = callback;
        // If not initialized, this reports SDK_INITIALIZATION_ERROR's message and registers
        // nothing; with a null callback it just returns.
        if (!SdkManagerFactory.create(context).isInitialized()) {
            if (locationCallback != null) {
                locationCallback.onError(ErrorCode.SDK_INITIALIZATION_ERROR.getMessage());
            }
            return;
        }

        registerLocationReceiver();

        // forward tracking errors to the location callback
        if (trackingErrorListener != null) {
            // Removes the previous call's listener so repeated requests do not stack error
            // listeners.
            SdkManagerFactory.create(context).removeTrackingStateListener(trackingErrorListener);
        }
        // Only errors are forwarded; start and stop events are ignored.
        trackingErrorListener = new TrackingStateDispatcher.TrackingStateListener() {
            @Override
            public void onError(CodeLabel codeLabel) {
                if (locationCallback != null) {
                    locationCallback.onError(codeLabel.getLabel());
                }
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onStopped() {

            }
        };
        // The receiver and listener are registered before the one-time request is made.
        SdkManagerFactory.create(context).addTrackingStateListener(trackingErrorListener);
        SdkManagerFactory.create(context).getOneTimeLocationUpdate();


    }

    private void registerLocationReceiver() {
        if (locationReceiver == null) {
            locationReceiver = new LocationReceiver();
        }
        // The receiver gets only local broadcasts in this process whose action equals this string.
        LocalBroadcastManager.getInstance(context).registerReceiver(locationReceiver, new IntentFilter("com.weldazo.beacon.BROADCAST_ACTION_LOCATION"));
    }

    @Override
    public void stopTracking() {
        SdkManagerFactory.create(context).stopTracking();
    }

    @Override
    public void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title, String notify_content, int notify_setwhen) {
        SdkManagerFactory.create(context).addNotificationIconsAndTitle(smallIconId, largeIconId, title, notify_title, notify_content, notify_setwhen);
    }

    @Override
    public void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title) {
        // The fourth argument is passed on as notify_title, with null content and 0 for setwhen.
        SdkManagerFactory.create(context).addNotificationIconsAndTitle(smallIconId, largeIconId, title, notify_title, null, 0);
    }

    @Override
    public String getDeviceId() {
        return SdkManagerFactory.create(context).getDeviceId();
    }

    class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A location extra takes precedence; the error extra is read only when it is
                // absent.
                Location location = (Location) intent.getParcelableExtra("com.weldazo.beacon.ACTIVITY_EXTRA_LOCATION");
                if (location != null) {
                    if (locationCallback != null) {
                        locationCallback.onLocationUpdate(location);
                    }
                } else {
                    String errorMessage = intent.getStringExtra("com.weldazo.beacon.ACTIVITY_ERROR_MSG");
                    // With a null or empty message, neither callback method runs, yet the receiver
                    // still unregisters below.
                    if (!TextUtils.isEmpty(errorMessage) && locationCallback != null) {
                        locationCallback.onError(errorMessage);
                    }
                }

                // One broadcast per registration: the receiver removes itself after the first one,
                // so each getCurrentLocation call registers it again.
                if (locationReceiver != null) {
                    LocalBroadcastManager.getInstance(InTouchManagerImpl.this.context).unregisterReceiver(locationReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
