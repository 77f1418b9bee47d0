/*
 * Reacts to the buttons of the location permission explanation dialog, using the activity and
 * request code held by its LocationPermissionListener.
 */
package com.weldazo.maps.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.weldazo.maps.utils.PermissionExplanationDialog;

/**
 * Dialog callback for HomeScreenActivity.
 */
class LocationPermissionCallback implements PermissionExplanationDialog.PermissionDialogCallback {

    final LocationPermissionListener listener;

    LocationPermissionCallback(LocationPermissionListener permissionListener) {
        this.listener = permissionListener;
    }

    @Override
    public void onPositive() {
        // With isLoggingOut set the location permission is asked again; the back press and the
        // permission check run only otherwise.
        if (listener.activity.isLoggingOut) {
            listener.activity.requestLocationPermission();
        } else {
            // Clicking the back button makes the same effect as the user pressing it.
            listener.activity.backButton.performClick();
            if (ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(listener.activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onNegative() {
        // Declining continues to the app update check only for request code 2007, passing false.
        // The same rule applies when the denied dialog is cancelled.
        if (listener.requestCode == 2007) {
            listener.activity.checkForAppUpdate(false);
        }
    }
}
