package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;

import timber.log.a_2;

/**
 * Completion callback for HomeScreenActivity.
 */
class UserLocationCallback implements EvtetroMap.CancelableCallback {

    final HomeScreenActivity activity;

    UserLocationCallback(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    /**
     * Both outcomes are only logged; the activity is stored but never read here.
     */
    @Override
    public void a() {
        a_2.a("onFinish users location");
    }

    @Override
    public void onCancel() {
        a_2.a("onCancel users location");
    }
}
