/*
 * Relays a ready map from the map SDK back to the ReportDetailsFragment it was built with, by
 * passing both to the fragment's static attachMapCallback.
 */
package com.weldazo.maps.ui.fragments;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

public final class ReportDetailsMapCallback implements OnMapReadyCallback {
    public final ReportDetailsFragment fragment;

    public ReportDetailsMapCallback(ReportDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapError(int i, String s) {
        // Falls back to the callback's default error handling.
        MapErrorHelper.onMapError(this, i, s);
    }

    /**
     * The map is not stored here; it goes straight to the fragment.
     */
    @Override
    public final void onMapReady(EvtetroMap map) {
        ReportDetailsFragment.attachMapCallback(fragment, map);
    }
}
