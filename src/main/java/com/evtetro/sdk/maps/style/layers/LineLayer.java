package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Lines along the features of its source. */
public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) { super(id, sourceId); }

    public LineLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public LineLayer withFilter(Expression filter) { filter(filter); return this; }
    public LineLayer withSourceLayer(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
