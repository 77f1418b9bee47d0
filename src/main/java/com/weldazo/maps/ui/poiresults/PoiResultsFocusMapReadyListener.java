package com.weldazo.maps.ui.poiresults;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * When the map is ready it adds the fragment as the map's move listener; the other listener in
 * this package removes it.
 */
public final class PoiResultsFocusMapReadyListener implements OnMapReadyCallback {
    public final PoiResultsFragment fragment;

    public PoiResultsFocusMapReadyListener(PoiResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        map.addOnMoveListener(fragment);
    }
}
