/*
 * Map-ready callback that holds a place-details fragment and its saved-state bundle, and passes
 * both with the ready map to the fragment's static onMapReadyWithBundle handler; map errors go to
 * the shared MapErrorHelper.
 */
package com.weldazo.maps.ui.place;

import android.os.Bundle;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class PlaceDetailsBundleMapReadyListener implements OnMapReadyCallback {
    public final PlaceDetailsFragment fragment;
    public final Bundle savedState;

    public PlaceDetailsBundleMapReadyListener(PlaceDetailsFragment fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public final void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap map) {
        // Uses the bundle captured when the listener was built, not one read at the moment the map
        // becomes ready.
        PlaceDetailsFragment.onMapReadyWithBundle(fragment, savedState, map);
    }
}
