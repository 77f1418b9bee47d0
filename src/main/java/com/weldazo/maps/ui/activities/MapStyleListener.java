package com.weldazo.maps.ui.activities;

import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.i2;

/**
 * Style load observer for HomeScreenActivity.
 */
class MapStyleListener implements MapView.x {

    final HomeScreenActivity activity;

    MapStyleListener(HomeScreenActivity homeScreenActivity) {
        this.activity = homeScreenActivity;
    }

    private void applyStyle(i2 mapStyle) {
        activity.mapConfig.e(mapStyle);
    }

    private void attachStyleListener(f1 map) {
        // Every style object the map reports goes to applyStyle, which hands it to the activity's
        // map config.
        map.Q(this::applyStyle);
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // A new HomeMapReadyCListener is created each time a style finishes loading.
        activity.mapView.w(new HomeMapReadyCListener(this));
    }

    /**
     * Static hook that lets callers attach a listener to a map without reaching the private
     * method.
     */
    public static void attach(MapStyleListener listener, f1 map) {
        listener.attachStyleListener(map);
    }
}
