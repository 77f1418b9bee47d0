package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Circles at the points of its source. */
public class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) { super(id, sourceId); }

    public CircleLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public CircleLayer withFilter(Expression filter) { filter(filter); return this; }
    public CircleLayer withSourceLayer(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
