package com.weldazo.maps.ui.place;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Like the Bundle variant but with no saved state; only the map is forwarded to the fragment.
 */
public final class PlaceDetailsMapReadyListener implements n1 {
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsMapReadyListener(PlaceDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 map) {
        PlaceDetailsFragment.onMapReady(fragment, map);
    }
}
