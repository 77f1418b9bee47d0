package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

/** Raster tiles of its source. */
public class RasterLayer extends Layer {
    public RasterLayer(String id, String sourceId) { super(id, sourceId); }

    public RasterLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
    public RasterLayer withFilter(Expression filter) { filter(filter); return this; }
}
