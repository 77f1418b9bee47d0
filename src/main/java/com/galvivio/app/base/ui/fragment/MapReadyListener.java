package com.galvivio.app.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;

/**
 * Holds the fragment, its view and saved state until the map is ready, then forwards them to the
 * fragment's onMapLoaded.
 */
public final class MapReadyListener implements n1 {

    public final BaseFragment fragment;
    public final View view;
    public final Bundle savedState;

    public MapReadyListener(BaseFragment fragment, View view, Bundle saveInstanceState) {
        this.fragment = fragment;
        this.view = view;
        this.savedState = saveInstanceState;
    }

    @Override
    public void onMapError(int i, String s) {
        m1.a(this, i, s);
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        // Runs once per ready callback with the state captured at construction.
        BaseFragment.dispatchMapLoaded(fragment, view, savedState, mapHandle);
    }
}
