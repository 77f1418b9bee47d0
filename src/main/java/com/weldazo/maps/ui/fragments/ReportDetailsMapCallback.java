package com.weldazo.maps.ui.fragments;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Keeps the fragment strongly referenced for as long as this callback lives.
 */
public final class ReportDetailsMapCallback implements n1 {
    public final ReportDetailsFragment fragment;

    public ReportDetailsMapCallback(ReportDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapError(int i, String s) {
        // Falls back to the callback's default error handling.
        m1.a(this, i, s);
    }

    /**
     * Passes the ready map straight to the fragment's static hook; nothing else runs here.
     */
    @Override
    public final void onMapReady(f1 map) {
        ReportDetailsFragment.attachMapCallback(fragment, map);
    }
}
