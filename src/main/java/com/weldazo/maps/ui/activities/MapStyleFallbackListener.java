package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.MapView;

/**
 * Style load observer for HomeScreenActivity; shows the default home fragment
 * unless navigation is open.
 */
class MapStyleFallbackListener implements MapView.OnDidFinishLoadingStyleListener {

    final HomeScreenActivity activity;

    MapStyleFallbackListener(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // If the "NavigationFragment" lookup returns anything, the current screen stays; otherwise
        // the default home fragment is shown.
        if (activity.getSupportFragmentManager().l0("NavigationFragment") == null)
            activity.showDefaultHomeFragment();
    }
}
