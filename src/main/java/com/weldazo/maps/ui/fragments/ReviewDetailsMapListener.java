package com.weldazo.maps.ui.fragments;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Forwards map readiness to ReviewDetailsFragment's static handler, and delegates errors to m1.a.
 */
public final class ReviewDetailsMapListener implements n1 {

    public final ReviewDetailsFragment reviewDetailsFragment;

    public ReviewDetailsMapListener(ReviewDetailsFragment reviewDetailsFragment) {
        this.reviewDetailsFragment = reviewDetailsFragment;
    }

    @Override
    public void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        ReviewDetailsFragment.onMapReadyStatic(reviewDetailsFragment, mapHandle);
    }
}
