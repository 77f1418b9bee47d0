package com.evtetro.sdk.maps.style.layers;

/** Raster tiles of its source. */
public class RasterLayer extends Layer {
    public RasterLayer(String id, String sourceId) { super(id, sourceId); }

    public RasterLayer withProperties(PropertyValue<?>... values) { setProperties(values); return this; }
}
