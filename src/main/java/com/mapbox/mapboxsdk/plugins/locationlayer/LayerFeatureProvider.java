/*
 * Supplies the feature the location layer draws, reusing a given one or building a placeholder.
 */
package com.mapbox.mapboxsdk.plugins.locationlayer;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;

class LayerFeatureProvider {

    Feature generateLocationFeature(Feature feature, LocationLayerOptions locationLayerOptions) {
        // A given feature is returned unchanged, so options are not reapplied to it.
        if (feature != null) {
            return feature;
        }
        Feature locationFeature = Feature.fromGeometry(Point.fromLngLat(0.0d, 0.0d));
        locationFeature.addNumberProperty("galvivio-property-gps-bearing", Float.valueOf(0.0f));
        locationFeature.addNumberProperty("galvivio-property-compass-bearing", Float.valueOf(0.0f));
        // LayerSourceProvider's icon-image match reads this flag to choose between stale and
        // normal icons.
        locationFeature.addBooleanProperty("galvivio-property-location-stale", Boolean.valueOf(locationLayerOptions.enableStaleState()));
        return locationFeature;
    }
}
