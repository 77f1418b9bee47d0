package com.weldazo.maps.ui.poiresults;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * On map ready this forwards to unbindMap; the focus listener is the one that calls bindMap.
 */
public final class PoiResultsMapReadyListener implements n1 {
    public final PoiResultsFragment fragment;

    public PoiResultsMapReadyListener(PoiResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 map) {
        PoiResultsFragment.unbindMap(fragment, map);
    }
}
