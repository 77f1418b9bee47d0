// Stand-in for the location layer plugin that the map SDK ships under the Mapbox package (built over
// EvtetroMap, served by no registry). The layer itself is drawn by the renderer, which is not here,
// so the plugin keeps whether the layer is shown.
package com.mapbox.mapboxsdk.plugins.locationlayer;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

public class LocationLayerPlugin {
    private boolean enabled = true;

    public LocationLayerPlugin(MapView mapView, EvtetroMap map, int styleRes, Style style) {
    }

    public void setLocationLayerEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
