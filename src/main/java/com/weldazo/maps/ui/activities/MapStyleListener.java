/*
 * Reapplies the activity's style images each time the map finishes loading a style. When loading
 * finishes, it asks for the map asynchronously through a MapStyleAttachCallback wrapping this
 * listener. The static attach entry point hands a map to getStyle, which calls applyStyle.
 */
package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;

/**
 * Style load observer for HomeScreenActivity.
 */
class MapStyleListener implements MapView.OnDidFinishLoadingStyleListener {

    final HomeScreenActivity activity;

    MapStyleListener(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    private void applyStyle(Style mapStyle) {
        // Relies on the activity's styleImageManager being set before any style is delivered.
        activity.styleImageManager.applyToStyle(mapStyle);
    }

    private void attachStyleListener(EvtetroMap map) {
        // applyStyle is given to getStyle as the callback, not called directly.
        map.getStyle(this::applyStyle);
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // A new MapStyleAttachCallback is created each time a style finishes loading.
        activity.mapView.getMapAsync(new MapStyleAttachCallback(this));
    }

    /**
     * A static entry point for code that has the map, since attachStyleListener is private.
     */
    public static void attach(MapStyleListener listener, EvtetroMap map) {
        listener.attachStyleListener(map);
    }
}
