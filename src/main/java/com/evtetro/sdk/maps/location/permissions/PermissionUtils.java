package com.evtetro.sdk.maps.location.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
  /**
   * Checks whether location permission is granted to the application.
   * <p>
   * Requires {@link Manifest.permission#ACCESS_COARSE_LOCATION} or
   * {@link Manifest.permission#ACCESS_FINE_LOCATION} to be added in your AndroidManifest.xml
   * </p>
   *
   * @param context the context used to evaluate permissions
   */
  public static boolean isLocationPermissionGranted(Context context) {
    // Either permission is enough. Coarse is checked first, so fine is only queried when coarse is
    // missing.
    return hasCoarseLocationPermission(context) || hasFineLocationPermission(context);
  }

  private static boolean hasCoarseLocationPermission(Context context) {
    return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  private static boolean hasFineLocationPermission(Context context) {
    return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  /**
   * True only when the result equals PackageManager.PERMISSION_GRANTED; any other result counts as
   * not granted.
   */
  private static boolean hasPermission(Context context, String permission) {
    return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) ==
      PackageManager.PERMISSION_GRANTED;
  }
}
