/*
 * Holds one ReviewDetailsFragment, fixed at construction, and serves as the map SDK's ready
 * callback. On readiness it passes that fragment and the map handle to the fragment's static
 * handler; errors go, with this listener, to MapErrorHelper.onMapError.
 */
package com.weldazo.maps.ui.fragments;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;

/**
 * Forwards map readiness to ReviewDetailsFragment's static handler, and delegates errors to MapErrorHelper.a.
 */
public final class ReviewDetailsMapListener implements OnMapReadyCallback {

    public final ReviewDetailsFragment reviewDetailsFragment;

    public ReviewDetailsMapListener(ReviewDetailsFragment reviewDetailsFragment) {
        this.reviewDetailsFragment = reviewDetailsFragment;
    }

    @Override
    public void onMapError(int i, String s) {
        MapErrorHelper.onMapError(this, i, s);
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        ReviewDetailsFragment.onMapReadyStatic(reviewDetailsFragment, mapHandle);
    }
}
