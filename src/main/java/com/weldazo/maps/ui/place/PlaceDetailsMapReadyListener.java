/*
 * Map-ready callback that hands the ready map, with the place-details fragment it holds, to the
 * fragment's static onMapReady handler; map errors go to the shared MapErrorHelper.
 */
package com.weldazo.maps.ui.place;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PlaceDetailsMapReadyListener implements OnMapReadyCallback {
    public final PlaceDetailsFragment fragment;

    public PlaceDetailsMapReadyListener(PlaceDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        // Unlike the bundle variant, no saved state is passed along.
        PlaceDetailsFragment.onMapReady(fragment, map);
    }
}
