/*
 * Maps the three outcomes of a location permission request to HomeScreenActivity actions. A grant
 * enables the location component. A needed rationale opens an explanation dialog, and a denial
 * opens the denied dialog. Both dialogs get callbacks that hold this listener, so they can reach
 * the activity and the original request code.
 */
package com.weldazo.maps.ui.activities;

import com.weldazo.maps.helper.PermissionUtils;
import com.weldazo.maps.utils.PermissionExplanationDialog;

/**
 * Location permission result listener for HomeScreenActivity.
 */
class LocationPermissionListener implements PermissionUtils.PermissionResultListener {

    final HomeScreenActivity activity;
    final int requestCode;

    LocationPermissionListener(HomeScreenActivity homeScreenActivity,
                               int reqCode) {
        this.activity = homeScreenActivity;
        this.requestCode = reqCode;
    }

    @Override
    public void onGranted(int code) {
        // The code argument is ignored here. The stored requestCode is what the dialog callbacks
        // check.
        activity.updateLocationComponent(true);
    }

    @Override
    public void onRationaleNeeded(int code) {
        PermissionExplanationDialog.showPermissionExplanation(activity,
                PermissionUtils.PermissionType.LOCATION,
                new LocationPermissionCallback(this));
    }

    @Override
    public void onDenied(int code) {
        // The false flag is passed to showPermissionDeniedDialog as given. Cancelling is handled
        // by LocationDialogCancelListener.
        PermissionUtils.showPermissionDeniedDialog(activity,
                PermissionUtils.PermissionType.LOCATION,
                false,
                new LocationDialogCancelListener(this));
    }
}
