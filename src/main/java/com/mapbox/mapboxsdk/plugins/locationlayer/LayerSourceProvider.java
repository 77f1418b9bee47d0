package com.mapbox.mapboxsdk.plugins.locationlayer;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.style.expressions.a_2;
import com.evtetro.sdk.maps.style.layers.CircleLayer;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.c;
import com.evtetro.sdk.maps.style.layers.d;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

class LayerSourceProvider {
    private static final String EMPTY_STRING = "";

    /**
     * Circle values are read from properties of the feature in galvivio-location-source, so
     * changing them means updating that feature, not the layer.
     */
    Layer generateAccuracyLayer() {
        return new CircleLayer("galvivio-location-accuracy-layer", "galvivio-location-source").q(c.i(a_2.i("galvivio-property-accuracy-radius")), c.d(a_2.i("galvivio-property-accuracy-color")), c.e(a_2.i("galvivio-property-accuracy-alpha")), c.l(a_2.i("galvivio-property-accuracy-color")), c.g("map"));
    }

    GeoJsonSource generateSource(Feature feature) {
        // Every layer built here names this same source id, so renaming it affects all three
        // methods.
        return new GeoJsonSource("galvivio-location-source", feature, new com.evtetro.sdk.maps.style.sources.a_2().f(16));
    }

    Layer generateLayer(String layerId) {
        // One builder serves several layer ids, and each property below is keyed by the id.
        Layer layer = new SymbolLayer(layerId, "galvivio-location-source");
        // The array size must equal the number of slots filled below.
        d[] properties = new d[6];
        Boolean enabled = Boolean.TRUE;
        properties[0] = c.E(enabled);
        properties[1] = c.L(enabled);
        properties[2] = c.W("map");
        a_2 layerIdExpression = a_2.s(layerId);
        Float zero = 0.0f;
        // The location, stroke and shadow ids pair with the gps-bearing property, the bearing
        // layer pairs with compass-bearing, and 0 is the fallback.
        properties[3] = c.V(a_2.v(layerIdExpression, a_2.q(zero), a_2.A("galvivio-location-layer", a_2.i("galvivio-property-gps-bearing")), a_2.A("galvivio-location-stroke-layer", a_2.i("galvivio-property-gps-bearing")), a_2.A("galvivio-location-shadow", a_2.i("galvivio-property-gps-bearing")), a_2.A("galvivio-location-bearing-layer", a_2.i("galvivio-property-compass-bearing"))));
        // The location and stroke ids choose a stale or normal icon by the location-stale
        // property. The shadow id uses a fixed image name, and other ids get an empty string.
        properties[4] = c.M(a_2.v(a_2.s(layerId), a_2.s(EMPTY_STRING), a_2.A("galvivio-location-layer", a_2.C(a_2.i("galvivio-property-location-stale"), a_2.i("galvivio-property-foreground-stale-icon"), a_2.i("galvivio-property-foreground-icon"))), a_2.A("galvivio-location-stroke-layer", a_2.C(a_2.i("galvivio-property-location-stale"), a_2.i("galvivio-property-background-stale-icon"), a_2.i("galvivio-property-background-icon"))), a_2.A("galvivio-location-shadow", a_2.s("galvivio-location-shadow-icon")), a_2.A("galvivio-location-bearing-layer", a_2.i("galvivio-property-shadow-icon"))));
        // Only the location and shadow ids have offset properties. Any other id gets [0, 0].
        properties[5] = c.P(a_2.v(a_2.s(layerId), a_2.u(new Float[]{zero, zero}), a_2.A(a_2.s("galvivio-location-layer"), a_2.i("galvivio-property-foreground-icon-offset")), a_2.A(a_2.s("galvivio-location-shadow"), a_2.i("galvivio-property-shadow-icon-offset"))));
        layer.i(properties);
        return layer;
    }
}
