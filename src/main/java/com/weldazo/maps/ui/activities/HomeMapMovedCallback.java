/*
 * A map-ready callback bound to one HomeScreenActivity: when the map is ready it calls the static
 * onMapMoved with that activity and the map. Errors go to MapErrorHelper with this callback as the
 * source.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HomeMapMovedCallback implements OnMapReadyCallback {
    public final HomeScreenActivity activity;

    public HomeMapMovedCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapError(int errorCode, String errorMessage) {
        com.evtetro.sdk.maps.MapErrorHelper.onMapError(this, errorCode, errorMessage);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        HomeScreenActivity.onMapMoved(activity, map);
    }
}
