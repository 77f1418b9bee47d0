package com.weldazo.maps.ui.poiresults;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * On map ready this removes the fragment as the map's move listener; the focus listener adds it.
 */
public final class PoiResultsMapReadyListener implements OnMapReadyCallback {
    public final PoiResultsFragment fragment;

    public PoiResultsMapReadyListener(PoiResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        map.removeOnMoveListener(fragment);
    }
}
