/*
 * A map-ready callback bound to one HomeScreenActivity: when the map is ready it calls the static
 * onMapStyleLoaded with that activity and the map. Map errors are passed to MapErrorHelper with
 * this callback as the source.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HomeMapStyleLoadedCallback implements OnMapReadyCallback {
    public final HomeScreenActivity activity;

    public HomeMapStyleLoadedCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapError(int errorCode, String errorMessage) {
        com.evtetro.sdk.maps.MapErrorHelper.onMapError(this, errorCode, errorMessage);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        HomeScreenActivity.onMapStyleLoaded(activity, map);
    }
}
