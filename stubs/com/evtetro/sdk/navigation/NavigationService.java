// Stand-in for the navigation SDK's foreground service (com.evtetro.sdk.navigation.NavigationService), not served
// anywhere. The engine runs in the application process; this service keeps the process in the foreground role and,
// on each alarm (OnNavigationServiceAlarmReceiver), listens for fixes of its provider for windowDuration ms, which it
// hands to the application as its last location.
package com.evtetro.sdk.navigation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

public class NavigationService extends Service implements LocationListener {

    private static PowerManager.WakeLock wakeLock;

    /** The location provider asked on each alarm. */
    public String provider = LocationManager.GPS_PROVIDER;
    /** Time between two alarms, ms. */
    public long totalDuration = 60000;
    /** How long fixes are collected after an alarm, ms. */
    public long windowDuration = 10000;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The one partial wake lock held while fixes are collected. */
    public static synchronized PowerManager.WakeLock getWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "navigation:location");
        }
        return wakeLock;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((NavigationApplication) getApplication()).navigationService = this;
    }

    @Override
    public void onDestroy() {
        NavigationApplication app = (NavigationApplication) getApplication();
        if (app.navigationService == this) {
            app.navigationService = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        ((NavigationApplication) getApplication()).O(location);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
