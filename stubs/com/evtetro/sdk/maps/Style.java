// Stand-in for the map SDK's style (no renderer here): keeps the style's URI, sources, layers
// (in drawing order) and images; the map object marks it loaded.
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    private final String uri;
    private final String json;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(Builder builder) {
        this.uri = builder.uri;
        this.json = builder.json;
        for (Source s : builder.sources) addSource(s);
        for (Layer l : builder.layers) addLayer(l);
    }



    /** The style's URI (or its JSON when made from JSON). */
    public String u() { return uri != null ? uri : json; }

    public String getUri() { return uri; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    // Sources
    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) { return sources.get(id); }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) { return (T) getSource(id); }

    public boolean removeSource(String id) { return sources.remove(id) != null; }

    public boolean removeSource(Source source) { return removeSource(source.getId()); }

    public List<Source> getSources() { return new ArrayList<>(sources.values()); }

    // Layers
    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).getId().equals(id)) return i;
        return -1;
    }

    private void checkNew(Layer layer) {
        if (indexOf(layer.getId()) >= 0) throw new IllegalStateException("Layer " + layer.getId() + " already exists");
    }

    public void addLayer(Layer layer) {
        checkNew(layer);
        layers.add(layer);
    }

    /** Adds a layer below another (on top when the other is missing). */
    public void addLayerBelow(Layer layer, String below) {
        checkNew(layer);
        int at = indexOf(below);
        layers.add(at >= 0 ? at : layers.size(), layer);
    }

    /** Adds a layer above another (on top when the other is missing). */
    public void addLayerAbove(Layer layer, String above) {
        checkNew(layer);
        int at = indexOf(above);
        layers.add(at >= 0 ? at + 1 : layers.size(), layer);
    }

    public void addLayerAt(Layer layer, int index) {
        checkNew(layer);
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
    }

    public Layer getLayer(String id) {
        int i = indexOf(id);
        return i >= 0 ? layers.get(i) : null;
    }

    public List<Layer> getLayers() { return new ArrayList<>(layers); }

    public boolean removeLayer(String id) {
        int i = indexOf(id);
        if (i < 0) return false;
        layers.remove(i);
        return true;
    }

    public boolean removeLayer(Layer layer) { return removeLayer(layer.getId()); }

    // Images
    public void addImage(String name, Bitmap bitmap) { images.put(name, bitmap); }

    public void addImage(String name, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            addImage(name, ((BitmapDrawable) drawable).getBitmap());
            return;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(b));
        addImage(name, b);
    }

    public void addImages(Map<String, Bitmap> bitmaps) { images.putAll(bitmaps); }

    public Bitmap getImage(String name) { return images.get(name); }

    public void removeImage(String name) { images.remove(name); }

    /** Called with the style once it has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Describes a style: URI or JSON, plus sources and layers to add. */
    public static class Builder {
        String uri;
        String json;
        final List<Source> sources = new ArrayList<>();
        final List<Layer> layers = new ArrayList<>();

        public Builder fromUri(String uri) { this.uri = uri; return this; }
        public Builder fromJson(String json) { this.json = json; return this; }
        public Builder g(String json) { return fromJson(json); }
        public Builder withSource(Source s) { sources.add(s); return this; }
        public Builder withLayer(Layer l) { layers.add(l); return this; }
        public String getUri() { return uri; }

        Style build() { return new Style(this); }
    }
}
