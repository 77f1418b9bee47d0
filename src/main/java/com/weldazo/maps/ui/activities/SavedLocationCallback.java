/*
 * Logs at debug level whether the map operation given this callback finished or was cancelled. It
 * has no other effect.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;

import timber.log.Timber;

class SavedLocationCallback implements EvtetroMap.CancelableCallback {

    final HomeScreenActivity activity;

    SavedLocationCallback(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    @Override
    public void onFinish() {
        // The activity reference is stored, but the log call is the only action taken.
        Timber.d("onFinish saved location");
    }

    @Override
    public void onCancel() {
        Timber.d("onCancel saved location");
    }
}
