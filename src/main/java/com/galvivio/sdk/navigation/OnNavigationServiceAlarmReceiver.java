package com.galvivio.sdk.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.PowerManager;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationService;

/**
 * This class is used to receive the alarm to prompt to collect the location data which
 * is performed whenever an alarm is received.
 */
public class OnNavigationServiceAlarmReceiver extends BroadcastReceiver {

  /**
   * Runs on each alarm and keeps the device awake while fresh location fixes are collected.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    final PowerManager.WakeLock wakeLock = NavigationService.getWakeLock(context);
    final NavigationService navigationService = ((NavigationApplication) context.getApplicationContext()).navigationService;
    // Does nothing if the lock is already held, from an earlier alarm whose window is still open,
    // or if no service is attached.
    if (!wakeLock.isHeld()) {
      if (navigationService != null) {
        wakeLock.acquire();

        // Perform location request
        final LocationManager locationManager = (LocationManager) navigationService.getSystemService(Context.LOCATION_SERVICE);
        //noinspection MissingPermission
        try {
          // Zero minimum time and distance ask for every fix, and the service itself is the
          // listener.
          locationManager.requestLocationUpdates(navigationService.provider, 0, 0, navigationService);

          // Release the wake lock later, after a runnable executes with the window delay.
          // Only do this if the total duration is longer than the window duration.
          if (navigationService.totalDuration > navigationService.windowDuration) {
            // After a successful request, only here are the lock and listener released; when the total duration is not longer
            // than the window, this method leaves both in place.
            navigationService.handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                // Checking first avoids releasing a lock that was already released elsewhere.
                if (wakeLock.isHeld()) {
                  // release wake lock
                  wakeLock.release();

                  // remove location listener registered above
                  locationManager.removeUpdates(navigationService);
                }
              }
            }, navigationService.windowDuration); // Release after this time has elapsed
          }

        } catch (RuntimeException e) {
          // A SecurityException from missing location permission, or an unknown provider, ends up
          // here.
          e.printStackTrace();
          if (wakeLock.isHeld()) {
            wakeLock.release();
          }
        }
      }
    }
  }
}
