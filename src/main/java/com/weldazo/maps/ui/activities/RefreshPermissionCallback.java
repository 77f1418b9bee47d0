/*
 * Asks HomeScreenActivity for location permission again when its explanation dialog is accepted.
 * Declining does nothing.
 */
package com.weldazo.maps.ui.activities;

import com.weldazo.maps.utils.PermissionExplanationDialog;

class RefreshPermissionCallback implements PermissionExplanationDialog.PermissionDialogCallback {

    final HomeScreenActivity activity;

    RefreshPermissionCallback(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    @Override
    public void onPositive() {
        // The activity performs the request; this callback only triggers it.
        activity.requestLocationPermission();
    }

    @Override
    public void onNegative() {
    }
}
