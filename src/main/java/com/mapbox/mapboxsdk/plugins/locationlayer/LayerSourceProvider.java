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
        return new CircleLayer("galvivio-location-accuracy-layer", "galvivio-location-source").withProperties(PropertyFactory.i(Expression.i("galvivio-property-accuracy-radius")), PropertyFactory.d(Expression.i("galvivio-property-accuracy-color")), PropertyFactory.e(Expression.i("galvivio-property-accuracy-alpha")), PropertyFactory.l(Expression.i("galvivio-property-accuracy-color")), PropertyFactory.g("map"));
    }

    GeoJsonSource generateSource(Feature feature) {
        // Every layer built here names this same source id, so renaming it affects all three
        // methods.
        return new GeoJsonSource("galvivio-location-source", feature, new com.evtetro.sdk.maps.style.sources.GeoJsonOptions().withMaxZoom(16));
    }

    Layer generateLayer(String layerId) {
        // One builder serves several layer ids, and each property below is keyed by the id.
        Layer layer = new SymbolLayer(layerId, "galvivio-location-source");
        // The array size must equal the number of slots filled below.
        PropertyValue[] properties = new PropertyValue[6];
        Boolean enabled = Boolean.TRUE;
        properties[0] = PropertyFactory.E(enabled);
        properties[1] = PropertyFactory.L(enabled);
        properties[2] = PropertyFactory.W("map");
        Expression layerIdExpression = Expression.s(layerId);
        Float zero = 0.0f;
        // The location, stroke and shadow ids pair with the gps-bearing property, the bearing
        // layer pairs with compass-bearing, and 0 is the fallback.
        properties[3] = PropertyFactory.V(Expression.v(layerIdExpression, Expression.q(zero), Expression.A("galvivio-location-layer", Expression.i("galvivio-property-gps-bearing")), Expression.A("galvivio-location-stroke-layer", Expression.i("galvivio-property-gps-bearing")), Expression.A("galvivio-location-shadow", Expression.i("galvivio-property-gps-bearing")), Expression.A("galvivio-location-bearing-layer", Expression.i("galvivio-property-compass-bearing"))));
        // The location and stroke ids choose a stale or normal icon by the location-stale
        // property. The shadow id uses a fixed image name, and other ids get an empty string.
        properties[4] = PropertyFactory.M(Expression.v(Expression.s(layerId), Expression.s(EMPTY_STRING), Expression.A("galvivio-location-layer", Expression.C(Expression.i("galvivio-property-location-stale"), Expression.i("galvivio-property-foreground-stale-icon"), Expression.i("galvivio-property-foreground-icon"))), Expression.A("galvivio-location-stroke-layer", Expression.C(Expression.i("galvivio-property-location-stale"), Expression.i("galvivio-property-background-stale-icon"), Expression.i("galvivio-property-background-icon"))), Expression.A("galvivio-location-shadow", Expression.s("galvivio-location-shadow-icon")), Expression.A("galvivio-location-bearing-layer", Expression.i("galvivio-property-shadow-icon"))));
        // Only the location and shadow ids have offset properties. Any other id gets [0, 0].
        properties[5] = PropertyFactory.P(Expression.v(Expression.s(layerId), Expression.u(new Float[]{zero, zero}), Expression.A(Expression.s("galvivio-location-layer"), Expression.i("galvivio-property-foreground-icon-offset")), Expression.A(Expression.s("galvivio-location-shadow"), Expression.i("galvivio-property-shadow-icon-offset"))));
        layer.setProperties(properties);
        return layer;
    }
}
