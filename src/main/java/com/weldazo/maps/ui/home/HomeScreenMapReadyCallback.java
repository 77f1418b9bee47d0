/*
 * Passes a ready map from the map SDK, with the fragment given at construction, to
 * HomeScreenFragment.forwardMapUpdate.
 */
package com.weldazo.maps.ui.home;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class HomeScreenMapReadyCallback implements OnMapReadyCallback {
    public final HomeScreenFragment fragment;

    public HomeScreenMapReadyCallback(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapError(int i, String s) {
        // Falls back to the callback's default error handling.
        MapErrorHelper.onMapError(this, i, s);
    }

    /**
     * Nothing is stored here; each ready notification reaches the fragment immediately and
     * unchanged.
     */
    @Override
    public final void onMapReady(EvtetroMap map) {
        HomeScreenFragment.forwardMapUpdate(fragment, map);
    }
}
