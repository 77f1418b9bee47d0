// Stand-in for the navigation SDK's Application base (com.evtetro.sdk.navigation.NavigationApplication), not served
// anywhere. It holds what the SDK shares through the application: the navigation engine (route manager), the
// navigation settings and options, the last known location and the main-thread handler.
package com.evtetro.sdk.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evtetro.sdk.services.utils.EvtetroUtils;

import okhttp3.OkHttpClient;

public abstract class NavigationApplication extends Application {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NavigationSettings settings = new NavigationSettings();
    private final NavigationOptions navigationOptions = new NavigationOptions();
    private NavigationNotifier navigationNotifier;

    /** The running navigation service, or null. */
    public NavigationService navigationService;

    /** The last location the app knows of (the device's last fix, or navigation's), or null. */
    public Location d_3;
    private LocationListener deviceFixes;

    @Override
    public void onCreate() {
        super.onCreate();
        EvtetroUtils.setSDKContext(this);
        NavigationEngine.getInstance().setApplication(this);
        followDeviceFixes();
        // location may be permitted later: each screen shown asks again until the fixes come
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { followDeviceFixes(); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Keeps d_3 as the device's last GPS fix, as the SDK follows the device's fixes. */
    private void followDeviceFixes() {
        if (deviceFixes != null) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            LocationListener listener = this::O;
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener, Looper.getMainLooper());
            deviceFixes = listener;
            O(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException | IllegalArgumentException e) {
            // location not permitted yet
        }
    }

    /** Whether location services are on. */
    public static boolean J(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isLocationEnabled();
    }

    /** Formats a distance in metres for display, in the units the user chose. */
    public abstract String formatDistance(float meters);

    /** The HTTP client the SDK's requests use. */
    public abstract OkHttpClient getHttpClient();

    private ViaPointProvider viaPointProvider;

    /** The app's own list of via points (its directions screen), or null while it registered none. */
    public ViaPointProvider getViaPointProvider() {
        return viaPointProvider;
    }

    public void setViaPointProvider(ViaPointProvider viaPointProvider) {
        this.viaPointProvider = viaPointProvider;
    }

    /** A list of via points the car screens edit too. */
    public interface ViaPointProvider {
        /** Removes the via point at index; with reroute the route is asked for again. */
        void removeViaPoint(boolean reroute, int index);
    }

    public NavigationEngine getRouteManager() {
        return NavigationEngine.getInstance();
    }

    public NavigationSettings getSettings() {
        return settings;
    }

    public NavigationSettings C() {
        return settings;
    }

    public NavigationOptions getNavigationOptions() {
        return navigationOptions;
    }

    public NavigationNotifier x() {
        if (navigationNotifier == null) {
            navigationNotifier = new NavigationNotifier(this);
        }
        return navigationNotifier;
    }

    public NavigationNotifier getNavigationNotifier() {
        return x();
    }

    /** The location source navigation follows; o() gives its last fix (the one O() keeps here). */
    public LocationSource u() {
        return () -> d_3;
    }

    public interface LocationSource {
        Location o();
    }

    /** The current location (the home card's ETAs start from it): as getLocation, the device's last GPS fix until navigation keeps one. */
    public Location d() {
        return getLocation();
    }

    public Location getLastKnownLocation() {
        return d_3;
    }

    public Location getLocation() {
        // before navigation keeps a fix here, the device's last GPS fix (the SDK follows the device's fixes)
        try {
            return d_3 != null ? d_3 : ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    public void O(Location location) {
        if (location != null) {
            d_3 = location;
        }
    }

    /** Runs the task on the main thread. */
    public void post(Runnable task) {
        handler.post(task);
    }

    /** Stops navigating (from the car screen). */
    public void stopNavigation() {
        NavigationEngine.getInstance().stopNavigation();
    }

    /** Drives the route with simulated locations (RouteSimulator) instead of GPS. */
    public void enableAutoDrive() {
        NavigationEngine.getInstance().setSimulating(true);
    }
}
