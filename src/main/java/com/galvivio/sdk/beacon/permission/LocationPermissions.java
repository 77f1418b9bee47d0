/*
 * Static helpers that check location and activity recognition grants, name what is missing for the
 * rationale text, test whether location services are on, and decide how the activity should ask.
 * The decision reads the system rationale flag and a stored first-time flag from
 * PermissionPreferences, then calls at most one method on the given PermissionCallback. The two
 * request codes are shared with the activity so its result handler can tell the request shapes
 * apart. On API 29 and above, the HMS activity recognition permission is used when Huawei Mobile
 * Services is on the classpath and reports available; otherwise the platform one is used.
 */
package com.galvivio.sdk.beacon.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.Utils;

public class LocationPermissions {

    /**
     * The interface Permission callback.
     */
    public interface PermissionCallback {
        /**
         * Request foreground permissions.
         */
        void requestForegroundPermissions();

        /**
         * Request background permissions.
         */
        void requestBackgroundPermissions();

        /**
         * On permanently denied.
         */
        void onPermanentlyDenied();
    }

    /**
     * Prefix for this class's log messages.
     */
    public static String tag = "a";

    /**
     * The Basic request code.
     */
    public static int basicRequestCode = 1010;
    /**
     * The Extended request code.
     */
    public static int extendedRequestCode = 1111;

    /**
     * Returns current permission state which is given to the app
     * API <= 28 - BACKGROUND permission always allowed
     * API > 28 - find exact permission state
     *
     * @param context
     */
    public static boolean isBackgroundPermissionGranted(Context context) {
        // Below API 29 background access needs no separate grant, so it counts as granted. From
        // API 29 the ACCESS_BACKGROUND_LOCATION grant itself is checked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Is all permissions granted boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean isAllPermissionsGranted(Context context) {
        // API 28 and below requires only fine and coarse location. From API 29 the matching
        // activity recognition permission must be granted too. Example: on API 30 with both
        // location grants but recognition denied, the result is false.
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        // Starts as denied and is overwritten only in the API 29 and above branch.
        int permissionActivityRecognition = PackageManager.PERMISSION_DENIED;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return permissionFineLocation == PackageManager.PERMISSION_GRANTED
                    && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED;
        } else {
            // Same HMS detection the activity performs, repeated on each call.
            boolean useHuaweiActivityRecognition = false;
            if (Utils.isOnClasspath("com.huawei.hms.location.LocationServices")) {
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
                    useHuaweiActivityRecognition = true;
                }
            }
            if (useHuaweiActivityRecognition) {
                permissionActivityRecognition =
                        ContextCompat.checkSelfPermission(context, "com.huawei.hms.permission.ACTIVITY_RECOGNITION");
            } else {
                permissionActivityRecognition =
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION);
            }

            return (permissionFineLocation == PackageManager.PERMISSION_GRANTED
                    && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED
                    && permissionActivityRecognition == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Checks only fine and coarse location at any API level; the activity uses it for one-time
     * mode.
     */
    public static boolean isLocationGranted (Context context) {
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        return (permissionFineLocation == PackageManager.PERMISSION_GRANTED
                && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Gets missing permission message.
     *
     * @param context the context
     * @return the missing permission message
     */
    public static String getMissingPermissionMessage(Context context) {
        // The result fills the activity's rationale text. Example on API 29 and above: location
        // and recognition both missing gives "all permissions", and only recognition missing gives
        // "Activity Recognition permission". Nothing missing gives an empty string. On API 28 and
        // below recognition is never checked.
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionActivityRecognition = PackageManager.PERMISSION_DENIED;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if ((permissionFineLocation != PackageManager.PERMISSION_GRANTED)
                    || (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED)) {
                return "Location permission";
            } else {
                return "";
            }
        } else {
            boolean useHuaweiActivityRecognition = false;
            if (Utils.isOnClasspath("com.huawei.hms.location.LocationServices")) {
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
                    useHuaweiActivityRecognition = true;
                }
            }
            if (useHuaweiActivityRecognition) {
                permissionActivityRecognition =
                        ContextCompat.checkSelfPermission(context, "com.huawei.hms.permission.ACTIVITY_RECOGNITION");
            } else {
                permissionActivityRecognition =
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION);
            }

            // The combined case must be tested before the location-only case, which would
            // otherwise match it first.
            if ((permissionFineLocation != PackageManager.PERMISSION_GRANTED
                    || permissionCoarseLocation != PackageManager.PERMISSION_GRANTED)
                    && (permissionActivityRecognition != PackageManager.PERMISSION_GRANTED)) {
                return "all permissions";
            } else if ((permissionFineLocation != PackageManager.PERMISSION_GRANTED) || (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED)) {
                return "Location permission";
            } else if ((permissionActivityRecognition != PackageManager.PERMISSION_GRANTED)) {
                return "Activity Recognition permission";
            } else {
                return "";
            }
        }
    }

    /*
     * user location detect
     */
    static boolean isLocationEnabled(Context context) {
        // A location mode of 0 is the off setting. If the setting cannot be read, the value stays
        // 0 and the method reports disabled.
        int locationMode = 0;
        boolean isLocationEnabled = false;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            DebugLog.logWarning(tag + " Exception occurred while detecting isLocationEnabled: " + e.getMessage());
        }

        if (locationMode != 0) {
            isLocationEnabled = true;
        }

        return isLocationEnabled;
    }

    /**
     * If the system would show a rationale for any required permission, meaning it was denied
     * before but can still be asked, the foreground request runs. Otherwise the first call takes
     * the background request and clears the stored flag. Later calls without a rationale are
     * treated as permanent denial. Example: the first run requests. The user then denies and
     * blocks further prompts. On the next run there is no rationale and the flag is false, so
     * settings open.
     */
    static void requestTrackingPermissions(final Activity activity, PermissionCallback permissionCallback) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (permissionCallback != null) {
                    permissionCallback.requestForegroundPermissions();
                }
            } else {
                if (PermissionPreferences.getInstance().isFirstTimeTracking(activity)) {
                    // The flag is cleared before the callback runs, so only the first call ever
                    // reaches this request.
                    PermissionPreferences.getInstance().setFirstTimeTracking(activity ,false);
                    if (permissionCallback != null) {
                        permissionCallback.requestBackgroundPermissions();
                    }
                } else {
                    if (permissionCallback != null) {
                        permissionCallback.onPermanentlyDenied();
                    }
                }
            }
        } else {
            boolean useHuaweiActivityRecognition = false;
            if (Utils.isOnClasspath("com.huawei.hms.location.LocationServices")) {
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity) == 0) {
                    useHuaweiActivityRecognition = true;
                }
            }
            // Same decision as the branch above, but the rationale test also covers the activity
            // recognition permission that matches HMS availability.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, useHuaweiActivityRecognition ? "com.huawei.hms.permission.ACTIVITY_RECOGNITION" : Manifest.permission.ACTIVITY_RECOGNITION)) {
                if (permissionCallback != null) {
                    permissionCallback.requestForegroundPermissions();
                }
            } else {
                if (PermissionPreferences.getInstance().isFirstTimeTracking(activity)) {
                    PermissionPreferences.getInstance().setFirstTimeTracking(activity, false);
                    if (permissionCallback != null) {
                        permissionCallback.requestBackgroundPermissions();
                    }
                } else {
                    if (permissionCallback != null) {
                        permissionCallback.onPermanentlyDenied();
                    }
                }
            }
        }
    }

    /**
     * Same decision as requestTrackingPermissions but over fine and coarse location only. It uses
     * its own first-time flag, so the two modes are tracked apart.
     */
    static void requestOneTimePermissions(final Activity activity, PermissionCallback permissionCallback) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (permissionCallback != null) {
                permissionCallback.requestForegroundPermissions();
            }
        } else {
            if (PermissionPreferences.getInstance().isFirstTime(activity)) {
                PermissionPreferences.getInstance().setFirstTime(activity ,false);
                if (permissionCallback != null) {
                    permissionCallback.requestBackgroundPermissions();
                }
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onPermanentlyDenied();
                }
            }
        }
    }
}
