/*
 * Static facade for the SDK. Callers set an application context once, then configure, start, stop
 * and query tracking. Some calls go to SdkManagerFactory directly and others to the provider's
 * IInTouchManager, both with the stored context. setManualLocation also raises a shared flag that
 * LocationServiceStartWorker checks, and may stop BeaconTrackerService. A handler clears that flag
 * five seconds after the latest call.
 */
package com.galvivio.sdk.beacon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;
import com.galvivio.sdk.beacon.core.service.BeaconTrackerService;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;

public class BeaconManager {
    /**
     * Every method below uses this context, so setAppContext must run first or the calls receive
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Resolves to DefaultManagerProvider's singleton, whose getManager returns InTouchManagerImpl
     * bound to the first context it was given.
     */
    private static TrackingManagerProvider provider = ManagerFactory.createProvider();


    /**
     * Priority codes compared by Config.Builder; any value other than these three makes it skip
     * building a BeaconConfig.
     */
    public static int PRIORITY_HIGH_ACCURACY = 0;
    public static int PRIORITY_BALANCED = 1;
    public static int PRIORITY_LOW_POWER = 2;

    /**
     * Read by LocationServiceStartWorker: while true, the worker only reschedules itself and stops
     * the tracker service.
     */
    public static boolean manualLocationPending = false;
    /**
     * Wall-clock millis of the last stop triggered by setManualLocation; the starting value 0 lets
     * the first call qualify.
     */
    public static long lastManualLocationTime = 0;


    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static BeaconConfig getBeaconConfig() {
        return PreferenceStore.getInstance().getBeaconConfig(appContext);
    }

    public static void initTracking(DeviceResponse response) {
        SdkManagerFactory.create(appContext).initTracking(response);
    }

    public static void addNotificationIconsAndTitle(int smallIconId, int largeIconId, String title, String notify_title, String notify_content) {
        provider.getManager(appContext).addNotificationIconsAndTitle(smallIconId, largeIconId, title, notify_title, notify_content);
    }


    public static boolean isInitialized() {
        return SdkManagerFactory.create(appContext).isInitialized();
    }

    public static boolean isRunning() {
        return provider.getManager(appContext).isRunning();
    }

    public static void setManualLocation(long timestamp, Location location, boolean runSaveFunction) {
        // The flag is raised before the location is forwarded.
        manualLocationPending = true;
        provider.getManager(appContext).setManualLocation(timestamp, location, runSaveFunction);

        // Stops the service at most once per 60000 ms (one minute). lastManualLocationTime moves
        // only when CoreUtils reports the service running, so a call 30 s after the last stop
        // skips this block.
        if (System.currentTimeMillis() - lastManualLocationTime > 60000) {
            if (CoreUtils.isServiceRunning(appContext.getApplicationContext(), BeaconTrackerService.class)) {
                if (BeaconTrackerService.isServiceRunning) {
                    appContext.stopService(new Intent(appContext, BeaconTrackerService.class));
                }
                lastManualLocationTime = System.currentTimeMillis();
            }
        }

        // Cancels any pending reset first, so each call restarts the 5000 ms timer: calls at 0 s
        // and 3 s clear the flag at 8 s.
        resetHandler.removeCallbacksAndMessages(null);
        resetHandler.postDelayed(resetRunnable, 5000);
    }

    /**
     * Created with the looper of the thread that initializes BeaconManager; resetRunnable runs on
     * that thread.
     */
    static Handler resetHandler = new Handler();

    private static void resetManualFlag() {
        manualLocationPending = false;
    }

    static Runnable resetRunnable = () -> resetManualFlag();

    public static void startTracking() {
        provider.getManager(appContext).startTracking();
    }

    public static void stopTracking() {
        provider.getManager(appContext).stopTracking();
    }

}
