package com.weldazo.maps.ui.home;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Holds the fragment strongly until this callback is dropped.
 */
public final class HomeScreenMapReadyCallback1 implements n1 {
    public final HomeScreenFragment fragment;

    public HomeScreenMapReadyCallback1(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapError(int i, String s) {
        // Falls back to the callback's default error handling.
        m1.a(this, i, s);
    }

    /**
     * Forwards the ready map to forwardMapUpdate; the other home callbacks differ only in target.
     */
    @Override
    public final void onMapReady(f1 map) {
        HomeScreenFragment.forwardMapUpdate(fragment, map);
    }
}
