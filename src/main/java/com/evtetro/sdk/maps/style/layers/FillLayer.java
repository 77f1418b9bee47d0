package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Filled polygons of its source. */
public class FillLayer extends Layer {
    public FillLayer(String id, String sourceId) { super(id, sourceId); }

    public FillLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public FillLayer withFilter(Expression filter) { filter(filter); return this; }
    public FillLayer withSourceLayer(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
