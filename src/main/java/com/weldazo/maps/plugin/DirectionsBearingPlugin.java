/*
 * Draws one rotated icon at a given position through the GeoJSON source "directions_bearing" and a
 * symbol layer that reads it. The constructor registers a style-reload listener and builds both at
 * once. updateBearing stores the angle and position, then a debounced Runnable rewrites the source
 * with one feature. After a style reload, onStyleFinishedLoading rebuilds what is missing and
 * schedules the redraw again when bearing is enabled and the icon is visible. The location,
 * bearing and visible fields are shared by callers, the Runnable and the style callbacks.
 */
package com.weldazo.maps.plugin;

import android.os.Handler;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DirectionsBearingPlugin {

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the plugin.
     */
    Handler handler = new Handler();
    LatLng location;
    boolean visible = false;
    float bearing = 0;
    /**
     * Reads location and bearing when it runs, so it draws the latest values set before the delay
     * ran out.
     */
    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateBearingSource();
        }
    };
    private MapView mapView;
    private EvtetroMap map;
    private Style style;
    /**
     * Null until initLayers runs; setLayersVisibility checks that first.
     */
    private List<String> layerIds;
    private boolean bearingEnabled = false;
    /**
     * Id of an existing layer to insert the bearing layer beneath; null puts it on top of the
     * style.
     */
    private String below;

    public DirectionsBearingPlugin(MapView mapView, EvtetroMap map, Style style) {
        this(mapView, map, style, null);
    }

    /**
     * Throws unless style.isFullyLoaded() is true, because the source and layer are added to this style
     * straight away.
     */
    public DirectionsBearingPlugin(MapView mapView, EvtetroMap map, Style style, String below) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }

        // The listener holds this plugin only weakly, so registering it does not keep the plugin
        // reachable.
        mapView.addOnDidFinishLoadingStyleListener(new StyleLoadedListener(this));
        this.style = style;
        this.map = map;
        this.mapView = mapView;
        this.below = below;


        // Builds the source and layer on a style that lacks them; otherwise only reapplies
        // visibility.
        refreshLayers();
    }

    private void addBearingLayer() {
        Layer layer = createBearingLayer("directions-marker-bearing-layer", "directions-marker-bearing-image");
        addLayerToStyle(layer, below);
    }

    private void addBearingSource() {
        GeoJsonSource geoJsonSource = new GeoJsonSource("directions_bearing");
        style.addSource(geoJsonSource);
    }

    private void addLayersSafely() {
        try {
            // On an exception the message is logged, the source stays and no layer id is recorded.
            addBearingLayer();
        } catch (Exception e) {
            timber.log.Timber.e("Unable to attach Traffic Layers to current style.");
        }
    }

    private void addLayerToStyle(Layer layer, String belowMarkerId) {
        if (belowMarkerId == null) {
            style.addLayer(layer);
        } else {
            style.addLayerBelow(layer, belowMarkerId);
        }
        // Added only after the style accepted the layer, so layerIds lists only layers that exist.
        layerIds.add(layer.getId());
    }

    /**
     * The filter keeps only features whose direction_type is "bearing", since any other value
     * falls back to false; map rotation alignment turns the icon with the map.
     */
    private Layer createBearingLayer(String layerId, String iconId) {
        return new SymbolLayer(layerId, "directions_bearing")
                .withProperties(
                        PropertyFactory.iconImage(iconId),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true),
                        PropertyFactory.iconRotate(Expression.step(Expression.get("bearing"))),
                        PropertyFactory.iconRotationAlignment("map")
                )
                .withFilter(Expression.match(Expression.get("direction_type"), Expression.literal(false),
                        Expression.stop("bearing", true)));
    }

    private void initLayers() {
        layerIds = new ArrayList<>();
        addBearingSource();
        addLayersSafely();
    }

    private void onStyleFinishedLoading() {
        timber.log.Timber.d("onDidFinishLoadingStyle");
        // Waits for the new style, re-creates the source and layer if it lacks them, then redraws
        // when bearing is enabled and the icon was not hidden.
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                DirectionsBearingPlugin.this.style = style;
                refreshLayers();
                if (isBearingEnabled() && isVisible()) {
                    scheduleUpdate();
                }
            }
        });

    }

    /**
     * Sets the visibility property on each style layer whose id is in layerIds, then calls
     * setVisible, which stores the flag that refreshLayers and onStyleFinishedLoading read.
     */
    private void setLayersVisibility(boolean isVisible) {
        if (layerIds == null) {
            return;
        }
        List<Layer> layers = style.getLayers();
        if (layers != null && layers.size() > 0) {
            for (Layer layer : layers) {
                if (layerIds.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(isVisible ? "visible" : "none"));
                }
            }
        }
        setVisible(isVisible);
    }

    // Debounces bearing updates before redrawing the source.
    private void scheduleUpdate() {
        // Dropping pending callbacks first means calls at 0, 50 and 80 ms give one redraw at 180
        // ms with the last values.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(updateRunnable, 100);
    }

    /**
     * Does nothing until style.isFullyLoaded() is true. A null location writes an empty collection, which
     * clears the icon.
     */
    private synchronized void updateBearingSource() {
        if (style != null && style.isFullyLoaded()) {
            // Each redraw forces the layers visible, so an update after setVisible(false) shows
            // the icon again.
            setLayersVisibility(true);

            List<Feature> list = new ArrayList<>();
            if (location != null) {
                // GeoJSON points take longitude before latitude.
                Feature bearingFeature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
                bearingFeature.addStringProperty("icon", "directions-marker-bearing-image");
                bearingFeature.addStringProperty("direction_type", "bearing");
                bearingFeature.addNumberProperty("bearing", bearing);
                list.add(bearingFeature);
            }

            FeatureCollection bearingCollection = FeatureCollection.fromFeatures(list);
            // Skipped when the current style lacks the source.
            com.evtetro.sdk.maps.style.sources.GeoJsonSource bearingSource = (GeoJsonSource) style.getSource("directions_bearing");
            if (bearingSource != null) {
                bearingSource.setGeoJson(bearingCollection);
            }
        }
    }

    private void refreshLayers() {
        // A missing source marks a freshly loaded style; otherwise layers show only when
        // bearingEnabled and visible are both true.
        if (style.getSource("directions_bearing") == null) {
            initLayers();
        } else {
            setLayersVisibility(bearingEnabled && visible);
        }
    }

    public void updateBearing(float degree, LatLng location) {
        this.bearing = degree;
        this.location = location;
        // Nothing in this class sets bearingEnabled back to false.
        this.bearingEnabled = true;
        scheduleUpdate();
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isBearingEnabled() {
        return bearingEnabled;
    }

    public void setVisible(boolean isVisible) {
        // While the style is not fully loaded the call is dropped and visible keeps its old value.
        if(style == null || !style.isFullyLoaded())
            return;

        Layer bearingLayer = style.getLayer("directions-marker-bearing-layer");
        if (bearingLayer != null) {
            bearingLayer.setProperties(PropertyFactory.visibility(isVisible ? "visible" : "none"));
        }
        this.visible = isVisible;
    }

    /**
     * Static so it carries no implicit reference to the plugin; only the weak reference points at
     * it.
     */
    private static class StyleLoadedListener implements MapView.OnDidFinishLoadingStyleListener {

        private WeakReference<DirectionsBearingPlugin> ownerRef;

        StyleLoadedListener(DirectionsBearingPlugin owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onDidFinishLoadingStyle() {
            DirectionsBearingPlugin owner = ownerRef.get();
            // Null once the plugin is garbage-collected, which makes the callback a no-op.
            if (owner != null) {
                owner.onStyleFinishedLoading();
            }
        }
    }
}
