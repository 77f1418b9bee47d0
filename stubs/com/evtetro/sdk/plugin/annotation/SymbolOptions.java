// Stand-in for the map SDK's annotation plugin symbol options (com.evtetro.sdk.plugin.annotation, served
// by no registry): a symbol's icon image name and position, built into a point feature.
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;

public class SymbolOptions {
    static final String PROPERTY_ICON = "icon-image";
    private String icon;
    private LatLng position;

    public SymbolOptions icon(String icon) { this.icon = icon; return this; }

    public SymbolOptions position(LatLng position) { this.position = position; return this; }

    Feature build() {
        Feature feature = Feature.fromGeometry(Point.fromLngLat(position.getLongitude(), position.getLatitude()));
        feature.addStringProperty(PROPERTY_ICON, icon);
        return feature;
    }
}
