package com.weldazo.maps.ui.place;

import android.os.Bundle;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Carries the saved-state Bundle along, so the fragment's handler receives it together with the
 * map once the map is ready.
 */
public final class PlaceDetailsBundleMapReadyListener implements n1 {
    public final PlaceDetailsFragment fragment;
    public final Bundle savedState;

    public PlaceDetailsBundleMapReadyListener(PlaceDetailsFragment fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public final void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 map) {
        PlaceDetailsFragment.onMapReadyWithBundle(fragment, savedState, map);
    }
}
