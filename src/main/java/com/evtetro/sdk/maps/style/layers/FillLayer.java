package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Filled polygons of its source. */
public class FillLayer extends Layer {
    public FillLayer(String id, String sourceId) { super(id, sourceId); }

    public FillLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public FillLayer n(Expression f) { filter(f); return this; }
    public FillLayer o(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
