package com.weldazo.maps.ui.poiresults;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * When the map is ready it goes to the fragment's bindMap; the other listener in this package
 * calls unbindMap.
 */
public final class PoiResultsFocusMapReadyListener implements n1 {
    public final PoiResultsFragment fragment;

    public PoiResultsFocusMapReadyListener(PoiResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 map) {
        PoiResultsFragment.bindMap(fragment, map);
    }
}
