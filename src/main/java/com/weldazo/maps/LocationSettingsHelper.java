/*
 * Builds a high-accuracy location request from the two static intervals and asks the Play services
 * settings client whether the device settings satisfy it. The outcome arrives later through the
 * optional MapVisibilityListener. checkSettings starts the check, and handleSettingsResult runs
 * when the task completes. Success leads to onShow. A resolvable failure leads to onRefresh plus a
 * system dialog whose result comes back to the activity under actionRequestCode. Every other
 * failure leads to onHide.
 */
package com.weldazo.maps;

import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.weldazo.maps.listener.MapVisibilityListener;

import timber.log.Timber;

/**
 * Checks the device location settings and asks the user to resolve them
 * when that is possible.
 */
public class LocationSettingsHelper {

    /**
     * Desired update interval in milliseconds; public and mutable, and read on each checkSettings
     * call, so a change affects only checks started afterwards.
     */
    public static long intervalMillis = 3000;
    /**
     * Lower bound in milliseconds on how often updates may arrive; the defaults keep it below
     * intervalMillis (1000 against 3000).
     */
    public static long fastestIntervalMillis = 1000;

    /**
     * Returns at once; the result is delivered asynchronously. listener may be null. To learn
     * whether the user accepted the dialog, the activity has to handle the result for
     * actionRequestCode itself.
     */
    public static void checkSettings(AppCompatActivity activity, int actionRequestCode, MapVisibilityListener listener) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(intervalMillis);
        locationRequest.setFastestInterval(fastestIntervalMillis);

        // The settings request carries only this one high-accuracy request, so the check is about
        // high-accuracy location alone.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        // The completion listener fires for both success and failure; handleSettingsResult tells
        // them apart.
        locationSettingsResponseTask.addOnCompleteListener(task -> handleSettingsResult(listener, activity, actionRequestCode, task));
    }

    private static void handleSettingsResult(MapVisibilityListener listener, AppCompatActivity activity, int actionRequestCode, Task<LocationSettingsResponse> task) {
        try {
            // getResult(ApiException.class) rethrows a failed task's ApiException, which sends
            // failures to the catch below; the response value itself is not used.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            // All location settings are satisfied.
            if (listener != null) {
                listener.onShow();
            }
        } catch (ApiException exception) {
            // The status code picks the reaction: a resolvable problem shows a dialog, while an
            // unavailable change or any other code hides the map.
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        if (listener != null) {
                            // onRefresh runs before the dialog is launched, so it is reported even
                            // if launching then fails.
                            listener.onRefresh();
                        }
                        Timber.i("Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        resolvable.startResolutionForResult(activity, actionRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        // Ignore the error.
                        e.printStackTrace();
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                    String errorMessage = "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.";
                    Timber.i(errorMessage);
                    if (listener != null) {
                        listener.onHide();
                    }
                    break;
                // Any status other than the two handled above is treated like
                // SETTINGS_CHANGE_UNAVAILABLE, minus the log line.
                default:
                    if (listener != null) {
                        listener.onHide();
                    }
                    break;
            }
        }
    }

}
