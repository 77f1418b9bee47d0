/*
 * Runs the location permission flow for the beacon SDK in one of two modes, tracking or one-time
 * update, both chosen by intent extras. onCreate builds the permission list for the device's API
 * level and shows a rationale dialog. Tapping Continue checks the current grants. If they are
 * already held, the activity acts at once. Otherwise LocationPermissions calls back one of the
 * three PermissionCallback methods: request with the basic code, request with the extended code,
 * or open settings. The result handler then starts tracking or fetches a one-time location,
 * reports denials through TrackingStateDispatcher, and may send the user to app settings.
 */
package com.galvivio.sdk.beacon.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.galvivio.sdk.beacon.TrackingStateDispatcher;
import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.galvivio.sdk.beacon.core.utils.Utils;
import com.galvivio.sdk.beacon.utils.CodeLabel;
import com.galvivio.sdk.intouch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Location permission activity.
 */
public class LocationPermissionActivity extends AppCompatActivity implements LocationPermissions.PermissionCallback {

    /**
     * The className of the class.
     */
    private final String className = LocationPermissionActivity.class.getName();
    /**
     * The Start beacon key.
     */
    public static String startBeaconKey = "key_is_start_beacon";
    /**
     * The One time mode key.
     */
    public static int oneTimeMode = 1;
    /**
     * The Tracking mode.
     */
    public static int trackingMode = 0;
    /**
     * The Location mode key.
     */
    public static String locationModeKey = "key_location_mode";

    /**
     * True on API 28 and below. There only fine and coarse location are requested, and results
     * come back under the basic request code; buildPermissionList and both request methods branch
     * on it.
     */
    private final boolean legacyPermissionApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    /**
     * Holds the permissions passed to every system request from this activity. onCreate refills it
     * from buildPermissionList, so both callback request methods send the same array.
     */
    private final List<String> permissionsToRequest = new ArrayList<>();
    private boolean startBeaconRequested = false;
    /**
     * Defaults to tracking. onCreate overwrites it from the intent extra, where a missing extra
     * also yields 0, which is tracking.
     */
    private int locationMode = trackingMode;
    /**
     * Chooses which activity recognition permission string is requested and matched in results.
     * buildPermissionList reads it, so it must be set first, which onCreate does.
     */
    private boolean useHuaweiActivityRecognition;

    /**
     * Build permission list list.
     *
     * @return the list
     */
    public List<String> buildPermissionList() {
        // The order is fixed, fine location first and coarse second; the basic result handler
        // relies on it when it reads grantResults[0] and [1].
        List<String> permissionList = new ArrayList<>();
        // Both location permissions are always requested.
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Re-reads the intent extras so the list always matches the requested mode.
        if (getIntent() != null) {
            startBeaconRequested = getIntent().getBooleanExtra(startBeaconKey, false);
            locationMode = getIntent().getIntExtra(locationModeKey, 0);
        }

        // Only tracking mode on API 29 and above gets more than the two location permissions.
        // Example: API 29 tracking gives fine, coarse, background location and activity
        // recognition. API 30 drops background location. API 31 with the BLE plugin class present
        // adds Bluetooth scan. One-time mode gives just fine and coarse on any level.
        if (!legacyPermissionApi && locationMode == trackingMode) {
            /*
             * On Android 10 the background location permission is requested together with the others.
             * Android 10+ also requires permission for activity recognition.
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Background location goes into the same request only on API 29; from API 30 it is
                // not part of this list.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                permissionList.add(this.useHuaweiActivityRecognition ? "com.huawei.hms.permission.ACTIVITY_RECOGNITION" :
                        Manifest.permission.ACTIVITY_RECOGNITION);
            }

            // Bluetooth scan is added only when the BLE plugin class can be loaded and the device
            // runs API 31 or later.
            if (Utils.isOnClasspath("com.galvivio.sdk.bleplugin.BluetoothLEScanHelper") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            }
        }

        return permissionList;
    }

    @Override
    public void onPermanentlyDenied() {
        DebugLog.logMessage("LocationPermissionActivity Permission was denied permanently");
        final Intent permissionRequestIntent =
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        permissionRequestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(permissionRequestIntent);
        finish();
    }

    @Override
    public void requestForegroundPermissions() {
        final String[] permissionsToRequestArray = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
        // The request code chooses the result branch: basic on API 28 and below, extended
        // otherwise, whatever the mode.
        if (legacyPermissionApi) {
            ActivityCompat.requestPermissions(this, permissionsToRequestArray, LocationPermissions.basicRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissionsToRequestArray, LocationPermissions.extendedRequestCode);
        }
    }

    @Override
    public void requestBackgroundPermissions() {
        final String[] permissionsToRequestArray = new String[permissionsToRequest.size()];
        permissionsToRequest.toArray(permissionsToRequestArray);

        // Unlike requestForegroundPermissions, one-time mode also uses the basic code here. Its
        // result is then read by the two-grant check even on newer API levels.
        if (legacyPermissionApi || locationMode != trackingMode) {
            ActivityCompat.requestPermissions(this, permissionsToRequestArray, LocationPermissions.basicRequestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissionsToRequestArray, LocationPermissions.extendedRequestCode);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 26 orientation is left to the system; below it the screen is locked to
        // portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Decided before buildPermissionList, which needs it. A return of 0 from the availability
        // check is treated as services available.
        useHuaweiActivityRecognition = false;
        if (Utils.isOnClasspath("com.huawei.hms.location.LocationServices")) {
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                useHuaweiActivityRecognition = true;
            }
        }

        if (getIntent() != null) {
            startBeaconRequested = getIntent().getBooleanExtra(startBeaconKey, false);
            locationMode = getIntent().getIntExtra(locationModeKey, 0);
        }

        if (permissionsToRequest != null) {
            // Replaces any earlier contents with a list built for the current intent and API
            // level.
            permissionsToRequest.clear();
            permissionsToRequest.addAll(buildPermissionList());
        }
        // Nothing is requested yet; the request starts only when the user taps Continue in this
        // non-cancelable dialog.
        showRationaleDialog();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Basic branch: grantResults[0] and [1] are fine and coarse location because of the list
        // order. Both must be granted; fewer than two results counts as a denial. The activity
        // finishes either way.
        if (requestCode == LocationPermissions.basicRequestCode) {
            if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                DebugLog.logMessage("LocationPermissionActivity Location permission was granted");
                if (locationMode == trackingMode) {
                    startTrackingIfRequested();
                } else {
                    SdkManagerFactory.create(this).getOneTimeLocationUpdate();
                }
            } else {
                DebugLog.logMessage("LocationPermissionActivity Location permission was denied");
                // This class uses error code 3 for every permission denial and 4 for disabled
                // location services.
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(3, "Location permission was denied"));
            }
            finish();
        } else if (requestCode == LocationPermissions.extendedRequestCode) {
            // Recomputed so the name matched below agrees with the one that was requested.
            this.useHuaweiActivityRecognition = false;
            if (Utils.isOnClasspath("com.huawei.hms.location.LocationServices")) {
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                    this.useHuaweiActivityRecognition = true;
                }
            }

            final String requiredBackgroundPermission = this.useHuaweiActivityRecognition ?
                    "com.huawei.hms.permission.ACTIVITY_RECOGNITION" : Manifest.permission.ACTIVITY_RECOGNITION;
            boolean isForegroundPermissionGranted = false;
            // Only fine location and the activity recognition permission decide the outcome; other
            // entries are skipped. The first denial of either stops the loop with the flag false
            // and sends an error. Example: fine granted, coarse granted, recognition denied gives
            // true, then skipped, then false and break. A result holding neither entry leaves the
            // flag false.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        isForegroundPermissionGranted = true;
                    } else {
                        isForegroundPermissionGranted = false;
                        DebugLog.logWarning("LocationPermissionActivity Location permission was denied");
                        TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(3, "Location permission was denied"));
                        break;
                    }
                } else if (permission.equals(requiredBackgroundPermission)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        isForegroundPermissionGranted = true;
                    } else {
                        isForegroundPermissionGranted = false;
                        DebugLog.logWarning("LocationPermissionActivity Activity recognition permission was denied");
                        TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(3, "Activity recognition permission was denied"));
                        break;
                    }
                } else {
                    continue;
                }
            }

            if (isForegroundPermissionGranted) {
                if (locationMode == trackingMode) {
                    BeaconConfig beaconConfig = PreferenceStore.getInstance().getBeaconConfig(LocationPermissionActivity.this);
                    // Same start rule as startTrackingIfRequested: the intent asked for a start,
                    // or the stored config has debug logging on, and location services are
                    // enabled.
                    if (startBeaconRequested || (beaconConfig != null && beaconConfig.debugLogging)) {
                        /* Check if location is enabled */
                        if (LocationPermissions.isLocationEnabled(LocationPermissionActivity.this)) {
                            SdkManagerFactory.create(this).startTracking();
                        } else {
                            DebugLog.logWarning("LocationPermissionActivity Location provider error");
                            TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(4, "Location provider error"));
                        }
                    }
                } else {
                    SdkManagerFactory.create(this).getOneTimeLocationUpdate();
                }
            }

            // Checked whatever the outcome above. Below API 29 this is always true, so the
            // activity just finishes. Otherwise a missing background grant reports error 3 and
            // keeps the activity open under the settings dialog.
            if (!LocationPermissions.isBackgroundPermissionGranted(this)) {
                DebugLog.logWarning("LocationPermissionActivity Background permission was denied");
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(3, "Background permission was denied"));
                showBackgroundLocationDialog();
            } else {
                finish();
            }
        }
        // Forwarded after this handling so the superclass still receives the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a non-cancelable dialog whose only button leads to app settings, so the background
     * grant can only be given there.
     */
    private void showBackgroundLocationDialog() {
        String appName = getAppName(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_location_description, null, false);
        if (rootView == null) {
            return;
        }
        TextView descriptionText = rootView.findViewById(R.id.desc_msg_intouch);
        // The app name is the format argument of the background location message.
        descriptionText.setText(getResources().getString(R.string.txt_background_location, appName));

        new MaterialAlertDialogBuilder(this)
                .setView(rootView)
                .setCancelable(false)
                .setPositiveButton(R.string.txt_setting, this::openAppSettings).show();
    }

    /**
     * Does nothing unless the intent set the start flag or the stored config enables debug
     * logging. With location services off it reports error 4 instead of starting.
     */
    private void startTrackingIfRequested() {
        BeaconConfig beaconConfig = PreferenceStore.getInstance().getBeaconConfig(LocationPermissionActivity.this);
        if (startBeaconRequested || (beaconConfig != null && beaconConfig.debugLogging)) {
            /* Check if location is enabled */
            if (LocationPermissions.isLocationEnabled(LocationPermissionActivity.this)) {
                SdkManagerFactory.create(this).startTracking();
            } else {
                DebugLog.logMessage("LocationPermissionActivity Location provider error");
                TrackingStateDispatcher.getInstance().notifyError(new CodeLabel(4, "Location provider error"));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermission() {
        DebugLog.logMessage("LocationPermissionActivity requesting Location data access permission");
        // Each mode first checks current grants. If they are already held it acts at once and
        // finishes; otherwise LocationPermissions picks which callback method runs. A mode other
        // than 0 or 1 just finishes.
        if (locationMode == trackingMode) {
            final boolean isAllPermissionsGranted = LocationPermissions.isAllPermissionsGranted(this);
            if (!isAllPermissionsGranted) {
                LocationPermissions.requestTrackingPermissions(this, this);
            } else {
                startTrackingIfRequested();
                finish();
            }
        } else if (locationMode == oneTimeMode) {
            final boolean isLocationGranted = LocationPermissions.isLocationGranted(this);
            if (!isLocationGranted) {
                LocationPermissions.requestOneTimePermissions(this, this);
            } else {
                SdkManagerFactory.create(this).getOneTimeLocationUpdate();
                finish();
            }
        } else {
            finish();
        }
    }

    private String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // Uses the string resource when labelRes is set. A labelRes of 0 means the label is stored
        // as literal text, read from nonLocalizedLabel.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        // Settings button handler for the background dialog; after launching the app details page
        // it closes this activity.
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        finish();
    }

    private void retryPermissionRequest(DialogInterface dialog, int which) {
        // Continue button handler; starts the permission flow that onCreate put off until the user
        // had read the rationale.
        dialog.dismiss();
        requestLocationPermission();
    }

    private void showRationaleDialog() {
        String appName = getAppName(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_location_description, null, false);
        if (rootView == null) {
            return;
        }
        TextView descriptionText = rootView.findViewById(R.id.desc_msg_intouch);
        if (descriptionText != null) {
            // The missing-permission phrase is the second format argument after the app name; it
            // is empty when everything is already granted.
            String missingPermission = LocationPermissions.getMissingPermissionMessage(this);
            descriptionText.setText(getResources().getString(R.string.txt_location_permission_desc_tracking, appName, missingPermission));
        }

        new MaterialAlertDialogBuilder(this)
                .setView(rootView)
                .setCancelable(false)
                .setPositiveButton(R.string.txt_continue, this::retryPermissionRequest).show();
    }

}
