/*
 * Logs at debug level whether the map operation for the user's location finished or was cancelled.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;

import timber.log.Timber;

/**
 * Completion callback for HomeScreenActivity.
 */
class UserLocationCallback implements EvtetroMap.CancelableCallback {

    final HomeScreenActivity activity;

    UserLocationCallback(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    @Override
    public void onFinish() {
        // Finishing and cancelling only write distinct debug messages; neither one touches the
        // activity.
        Timber.d("onFinish users location");
    }

    @Override
    public void onCancel() {
        Timber.d("onCancel users location");
    }
}
