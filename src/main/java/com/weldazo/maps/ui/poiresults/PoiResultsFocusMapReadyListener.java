package com.weldazo.maps.ui.poiresults;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * When the map is ready it goes to the fragment's bindMap; the other listener in this package
 * calls unbindMap.
 */
public final class PoiResultsFocusMapReadyListener implements OnMapReadyCallback {
    public final PoiResultsFragment fragment;

    public PoiResultsFocusMapReadyListener(PoiResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        MapErrorHelper.a(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        PoiResultsFragment.bindMap(fragment, map);
    }
}
