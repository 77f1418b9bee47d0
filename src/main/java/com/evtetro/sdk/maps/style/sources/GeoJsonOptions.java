package com.evtetro.sdk.maps.style.sources;

import java.util.HashMap;
import java.util.Map;

/** Options of a GeoJSON source (clustering, zoom range ...), by name. */
public class GeoJsonOptions extends HashMap<String, Object> {
    public GeoJsonOptions withCluster(boolean cluster) { put("cluster", cluster); return this; }
    public GeoJsonOptions withClusterRadius(int radius) { put("clusterRadius", radius); return this; }
    public GeoJsonOptions withClusterMaxZoom(int zoom) { put("clusterMaxZoom", zoom); return this; }
    public GeoJsonOptions withMaxZoom(int zoom) { put("maxzoom", zoom); return this; }
    public GeoJsonOptions withBuffer(int buffer) { put("buffer", buffer); return this; }
    public GeoJsonOptions withLineMetrics(boolean lineMetrics) { put("lineMetrics", lineMetrics); return this; }
}
