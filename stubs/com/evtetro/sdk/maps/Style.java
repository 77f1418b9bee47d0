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
        for (Source s : builder.sources) l(s);
        for (Layer l : builder.layers) h(l);
    }



    /** The style's URI (or its JSON when made from JSON). */
    public String u() { return uri != null ? uri : json; }

    public String getUri() { return uri; }

    public boolean v() { return fullyLoaded; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    // Sources
    public void l(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public void addSource(Source source) { l(source); }

    public Source s(String id) { return sources.get(id); }

    public Source getSource(String id) { return s(id); }

    public Source t(String id) { return s(id); }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) { return (T) s(id); }

    public boolean removeSource(String id) { return sources.remove(id) != null; }

    public boolean removeSource(Source source) { return removeSource(source.getId()); }

    public boolean A(Source source) { return removeSource(source); }

    public boolean B(String id) { return removeSource(id); }

    public List<Source> getSources() { return new ArrayList<>(sources.values()); }

    // Layers
    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).c().equals(id)) return i;
        return -1;
    }

    private void checkNew(Layer layer) {
        if (indexOf(layer.c()) >= 0) throw new IllegalStateException("Layer " + layer.c() + " already exists");
    }

    public void h(Layer layer) {
        checkNew(layer);
        layers.add(layer);
    }

    public void addLayer(Layer layer) { h(layer); }

    /** Adds a layer below another (on top when the other is missing). */
    public void i(Layer layer, String below) {
        checkNew(layer);
        int at = indexOf(below);
        layers.add(at >= 0 ? at : layers.size(), layer);
    }

    public void addLayerBelow(Layer layer, String below) { i(layer, below); }

    /** Adds a layer above another (on top when the other is missing). */
    public void k(Layer layer, String above) {
        checkNew(layer);
        int at = indexOf(above);
        layers.add(at >= 0 ? at + 1 : layers.size(), layer);
    }

    public void addLayerAbove(Layer layer, String above) { k(layer, above); }

    public void j(Layer layer, int index) {
        checkNew(layer);
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
    }

    public Layer o(String id) {
        int i = indexOf(id);
        return i >= 0 ? layers.get(i) : null;
    }

    public Layer getLayer(String id) { return o(id); }

    public List<Layer> q() { return new ArrayList<>(layers); }

    public List<Layer> getLayers() { return q(); }

    public boolean z(String id) {
        int i = indexOf(id);
        if (i < 0) return false;
        layers.remove(i);
        return true;
    }

    public boolean removeLayer(String id) { return z(id); }

    public boolean y(Layer layer) { return z(layer.c()); }

    public boolean removeLayer(Layer layer) { return y(layer); }

    // Images
    public void a(String name, Bitmap bitmap) { images.put(name, bitmap); }

    public void c(String name, Bitmap bitmap) { a(name, bitmap); }

    public void c(String name, Drawable drawable) { addImage(name, drawable); }

    public void a(String name, Drawable drawable) { addImage(name, drawable); }

    public void addImage(String name, Bitmap bitmap) { a(name, bitmap); }

    public void addImage(String name, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            a(name, ((BitmapDrawable) drawable).getBitmap());
            return;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(b));
        a(name, b);
    }

    public void d(Map<String, Bitmap> bitmaps) { images.putAll(bitmaps); }

    public void f(Map<String, Bitmap> bitmaps) { d(bitmaps); }

    public void addImages(HashMap<String, Bitmap> bitmaps) { d(bitmaps); }

    public Bitmap n(String name) { return images.get(name); }

    public Bitmap getImage(String name) { return n(name); }

    public void x(String name) { images.remove(name); }

    public void removeImage(String name) { x(name); }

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
        public Builder f(String uri) { return fromUri(uri); }
        public Builder fromJson(String json) { this.json = json; return this; }
        public Builder g(String json) { return fromJson(json); }
        public Builder withSource(Source s) { sources.add(s); return this; }
        public Builder withLayer(Layer l) { layers.add(l); return this; }
        public String getUri() { return uri; }

        Style build() { return new Style(this); }
    }
}
