/*
 * Builds the GeoJSON source and the style layers that draw the device location from one feature.
 * generateSource wraps the feature under the id galvivio-location-source, and each layer here
 * reads that id. generateLayer makes one symbol layer whose rotation, image and offset are picked
 * by match expressions on its own id.
 */
package com.mapbox.mapboxsdk.plugins.locationlayer;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.CircleLayer;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.PropertyValue;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

class LayerSourceProvider {
    private static final String EMPTY_STRING = "";

    /**
     * Circle values are read from properties of the feature in galvivio-location-source, so
     * changing them means updating that feature, not the layer.
     */
    Layer generateAccuracyLayer() {
        return new CircleLayer("galvivio-location-accuracy-layer", "galvivio-location-source").withProperties(PropertyFactory.circleRadius(Expression.get("galvivio-property-accuracy-radius")), PropertyFactory.circleColor(Expression.get("galvivio-property-accuracy-color")), PropertyFactory.circleOpacity(Expression.get("galvivio-property-accuracy-alpha")), PropertyFactory.circleStrokeColor(Expression.get("galvivio-property-accuracy-color")), PropertyFactory.circlePitchAlignment("map"));
    }

    /**
     * The feature passed in becomes the only data for every layer built here. The source's maximum
     * zoom is set to 16 through its options.
     */
    GeoJsonSource generateSource(Feature feature) {
        return new GeoJsonSource("galvivio-location-source", feature, new com.evtetro.sdk.maps.style.sources.GeoJsonOptions().withMaxZoom(16));
    }

    /**
     * layerId is embedded as a literal, so each match expression always resolves to the single
     * branch for that id when the map evaluates it.
     */
    Layer generateLayer(String layerId) {
        Layer layer = new SymbolLayer(layerId, "galvivio-location-source");
        // The array holds exactly the six properties set below; adding one means growing it.
        PropertyValue[] properties = new PropertyValue[6];
        Boolean enabled = Boolean.TRUE;
        // Allowing overlap and ignoring placement keeps the icon drawn even when it collides with
        // other symbols.
        properties[0] = PropertyFactory.iconAllowOverlap(enabled);
        properties[1] = PropertyFactory.iconIgnorePlacement(enabled);
        // Rotation is measured against the map, so the icon turns when the map rotates.
        properties[2] = PropertyFactory.iconRotationAlignment("map");
        // This literal is used only by the rotation match; the later matches build their own.
        Expression layerIdExpression = Expression.literal(layerId);
        // The zero is reused as the default rotation and for both components of the default
        // offset.
        Float zero = 0.0f;
        // The location, stroke and shadow ids rotate by the GPS bearing, the bearing id by the
        // compass bearing, and any other id by 0. For example, galvivio-location-bearing-layer
        // turns by the value of galvivio-property-compass-bearing.
        properties[3] = PropertyFactory.iconRotate(Expression.match(layerIdExpression, Expression.literal(zero), Expression.stop("galvivio-location-layer", Expression.get("galvivio-property-gps-bearing")), Expression.stop("galvivio-location-stroke-layer", Expression.get("galvivio-property-gps-bearing")), Expression.stop("galvivio-location-shadow", Expression.get("galvivio-property-gps-bearing")), Expression.stop("galvivio-location-bearing-layer", Expression.get("galvivio-property-compass-bearing"))));
        // The location and stroke ids choose a stale or normal icon by the location-stale
        // property. The shadow id uses a fixed image name, the bearing id its bearing-icon property,
        // and other ids get an empty string.
        properties[4] = PropertyFactory.iconImage(Expression.match(Expression.literal(layerId), Expression.literal(EMPTY_STRING), Expression.stop("galvivio-location-layer", Expression.switchCase(Expression.get("galvivio-property-location-stale"), Expression.get("galvivio-property-foreground-stale-icon"), Expression.get("galvivio-property-foreground-icon"))), Expression.stop("galvivio-location-stroke-layer", Expression.switchCase(Expression.get("galvivio-property-location-stale"), Expression.get("galvivio-property-background-stale-icon"), Expression.get("galvivio-property-background-icon"))), Expression.stop("galvivio-location-shadow", Expression.literal("galvivio-location-shadow-icon")), Expression.stop("galvivio-location-bearing-layer", Expression.get("galvivio-property-bearing-icon"))));
        // Only the location and shadow ids read an offset from feature properties. Every other id,
        // stroke and bearing included, gets the fixed offset [0, 0].
        properties[5] = PropertyFactory.iconOffset(Expression.match(Expression.literal(layerId), Expression.literal(new Float[]{zero, zero}), Expression.stop(Expression.literal("galvivio-location-layer"), Expression.get("galvivio-property-foreground-icon-offset")), Expression.stop(Expression.literal("galvivio-location-shadow"), Expression.get("galvivio-property-shadow-icon-offset"))));
        // All six properties are applied in a single call before the layer is returned.
        layer.setProperties(properties);
        return layer;
    }
}
