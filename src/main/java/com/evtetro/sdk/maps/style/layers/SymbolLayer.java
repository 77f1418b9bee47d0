package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Icons and labels at the features of its source. */
public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) { super(id, sourceId); }

    public SymbolLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public SymbolLayer withFilter(Expression filter) { filter(filter); return this; }
    public SymbolLayer withSourceLayer(String sourceLayer) { sourceLayer(sourceLayer); return this; }
}
