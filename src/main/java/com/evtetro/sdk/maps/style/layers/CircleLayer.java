package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Circles at the points of its source. */
public class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) { super(id, sourceId); }

    public CircleLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public CircleLayer q(PropertyValue<?>... values) { return withProperties(values); }
    public CircleLayer o(Expression f) { filter(f); return this; }
    public CircleLayer p(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
