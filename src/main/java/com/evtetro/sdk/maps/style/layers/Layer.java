package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;
import java.util.LinkedHashMap;
import java.util.Map;

/** A style layer: id, source, source layer, filter, zoom range and properties by name. */
public abstract class Layer {
    private final String id;
    private final String sourceId;
    private String sourceLayer;
    private Expression filter;
    private float minZoom = 0;
    private float maxZoom = 24;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() { return id; }
    public String getSourceId() { return sourceId; }
    public String getSourceLayer() { return sourceLayer; }
    public Expression getFilter() { return filter; }
    public float getMinZoom() { return minZoom; }
    public float getMaxZoom() { return maxZoom; }
    public void setMinZoom(float z) { minZoom = z; }
    public void setMaxZoom(float z) { maxZoom = z; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> v : values) properties.put(v.name, v);
    }

    public PropertyValue<?> getProperty(String name) { return properties.get(name); }

    public Map<String, PropertyValue<?>> getProperties() { return properties; }

    /** The visibility property ("visible" unless set to "none"). */
    public PropertyValue<?> getVisibility() {
        PropertyValue<?> v = properties.get("visibility");
        return v != null ? v : new PropertyValue<>("visibility", Property.VISIBLE);
    }

    protected void filter(Expression filter) { this.filter = filter; }

    protected void sourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }
    public void setSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }
}
