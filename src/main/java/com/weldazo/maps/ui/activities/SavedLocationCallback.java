package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;

import timber.log.a_2;

class SavedLocationCallback implements EvtetroMap.CancelableCallback {

    final HomeScreenActivity activity;

    SavedLocationCallback(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    /**
     * Same as UserLocationCallback but for the saved location; both outcomes are only logged.
     */
    @Override
    public void a() {
        a_2.a("onFinish saved location");
    }

    @Override
    public void onCancel() {
        a_2.a("onCancel saved location");
    }
}
