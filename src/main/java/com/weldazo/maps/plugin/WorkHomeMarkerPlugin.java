/*
 * Shows up to two labelled markers, for home and work, from the GeoJSON source
 * "work-home-poi-marker-source" and one symbol layer whose label colours depend on a satellite
 * flag stored in each feature. The constructor registers a style-reload listener and builds the
 * source and layer if the style lacks them, leaving the layer hidden. setLocations stores both
 * locations and rewrites the source; setVisible toggles the layer through refreshLayers. After a
 * reload, onStyleFinishedLoading rebuilds what is missing and, if visible, redraws the stored
 * locations.
 */
package com.weldazo.maps.plugin;

import android.graphics.Color;

import com.google.gson.JsonParser;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;
import com.evtetro.sdk.maps.utils.ColorUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WorkHomeMarkerPlugin {

    /**
     * Last values passed to setLocations, kept for redrawing after a style reload; a null one is
     * left off the map.
     */
    DefinedLocation home = null, work = null;

    private Style style;
    private EvtetroMap map;
    /**
     * Starts false, so the layer stays hidden until setVisible(true).
     */
    private boolean visible;
    private List<String> layerIds;
    private MapView mapView;
    /**
     * Copied into each feature's is-satellite property, which the label colour expressions match
     * on.
     */
    private boolean satellite = false;
    /**
     * Id of a layer to place the markers above; null falls back to label_galvivio.
     */
    private String below;

    public WorkHomeMarkerPlugin(MapView mapView, EvtetroMap map, Style style) {
        this(mapView, map, style, null);
    }

    /**
     * Throws unless style.isFullyLoaded() is true, because the source and layer are added to this style
     * straight away.
     */
    public WorkHomeMarkerPlugin(com.evtetro.sdk.maps.MapView mapView, EvtetroMap map, Style style, String below) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }

        // The listener holds this plugin only weakly, so registering it does not keep the plugin
        // reachable.
        mapView.addOnDidFinishLoadingStyleListener(new WorkHomeStyleListener(this));
        this.style = style;
        this.map = map;
        this.mapView = mapView;
        this.below = below;

        // For a new style, the source is missing, so initLayers builds the source and layer, and
        // then setLayersVisibility(false) sets the layer to "none".
        refreshLayers();
    }

    private void addMarkerLayersSafely() {
        try {
            addMarkerLayer();
        } catch (Exception e) {
            timber.log.Timber.e("Unable to attach marker Layers to current style.");
        }
    }

    private void addMarkerSource() {
        // The source starts empty; only setLocations fills it.
        GeoJsonSource geoJsonSource = new GeoJsonSource("work-home-poi-marker-source");
        style.addSource(geoJsonSource);
    }

    private void addMarkerLayer() {
        // The icon name is read from each feature's icon property and the {title} token from its
        // title property; icon anchor right with text anchor left puts the icon left of the point
        // and the label to its right, and with both optional either one can be placed alone when
        // the other would collide.
        SymbolLayer layer = new SymbolLayer("work-home-poi-marker", "work-home-poi-marker-source").withProperties(
                PropertyFactory.iconImage(Expression.toString((Expression.get((Expression.literal("icon")))))),
                PropertyFactory.iconAllowOverlap((false)),
                PropertyFactory.textField("{title}"),
                PropertyFactory.textColor(LabelStyles.buildTextColor()),
                PropertyFactory.textHaloColor(LabelStyles.buildHaloColor()),
                PropertyFactory.textHaloWidth(1.0F),
                PropertyFactory.textFont(new String[]{"Open Sans Regular"}),
                PropertyFactory.textOptional(true),
                PropertyFactory.iconOptional(true),
                PropertyFactory.iconAnchor("right"),
                PropertyFactory.symbolPlacement("point"),
                PropertyFactory.textJustify("right"),
                PropertyFactory.textAnchor("left"),
                PropertyFactory.a("#aaffffff"),
                PropertyFactory.symbolAvoidEdges(true)
        );

        layer.withSourceLayer("work-home-poi-marker-layer");
        // Placed relative to the given layer, or label_galvivio by default, when that layer
        // exists; otherwise added with no reference layer.
        String belowId = below != null ? below : "label_galvivio";
        if (style.getLayer(belowId) != null) {
            style.addLayerAbove(layer, belowId);
        } else {
            style.addLayer(layer);
        }

        // Recorded only after the style accepted the layer; an exception above skips this and is
        // logged by addMarkerLayersSafely.
        layerIds.add(layer.getId());
    }

    private void initLayers() {
        // A new list per build, because a newly loaded style no longer holds the earlier layers.
        layerIds = new ArrayList<>();
        addMarkerSource();
        addMarkerLayersSafely();
    }

    private void onStyleFinishedLoading() {
        timber.log.Timber.d("onDidFinishLoadingStyle");
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                WorkHomeMarkerPlugin.this.style = style;
                refreshLayers();
                // When hidden, the rebuilt source stays empty until the next setLocations call.
                if(isVisible()){
                    setLocations(home, work);
                }
            }
        });

    }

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
    }
    /**
     * Does nothing until style.isFullyLoaded() is true. A missing source means a fresh style, so everything is
     * built.
     */
    private void refreshLayers() {
        if (style == null || !style.isFullyLoaded()) {
            return;
        }
        if (style.getSource("work-home-poi-marker-source") == null) {
            initLayers();
        }
        // Runs after every build check, so freshly built layers get the current visibility at
        // once.
        setLayersVisibility(visible);
    }


    public void setLocations(DefinedLocation home, DefinedLocation work) {
        this.home = home;
        this.work = work;
        // The fields are set before this check, so a call made during a reload is replayed by
        // onStyleFinishedLoading when visible.
        if (style == null || !style.isFullyLoaded()){
            return;
        }
        // Both arguments null leave the collection empty, which clears both markers.
        FeatureCollection locationCollection = FeatureCollection.fromFeatures(new ArrayList<>());
        if (home != null) {
            JsonParser parser = new JsonParser();
            Feature feature = Feature.fromGeometry(Point.fromLngLat(home.getLng(), home.getLat()));
            feature.addStringProperty("icon", "home");
            feature.addStringProperty("title", "Home");
            // The satellite value is read here, so setSatellite affects markers only when they are
            // rebuilt.
            feature.addBooleanProperty("is-satellite", satellite);
            locationCollection.features().add(feature);
        }
        if (work != null) {
            JsonParser parser = new JsonParser();
            Feature feature = Feature.fromGeometry(Point.fromLngLat(work.getLng(), work.getLat()));
            feature.addStringProperty("icon", "work");
            feature.addStringProperty("title", "Work");
            feature.addBooleanProperty("is-satellite", satellite);
            locationCollection.features().add(feature);
        }
        Source locationSource = style.getSource("work-home-poi-marker-source");
        // Skipped when the current style lacks the source.
        if (locationSource != null) {
            ((GeoJsonSource) locationSource).setGeoJson(locationCollection);
        }
    }
    public boolean isVisible() {
        return visible;
    }
    public void setVisible(boolean isVisible) {
        // Only a change triggers refreshLayers, so calling setVisible(true) twice refreshes once.
        if(isVisible != visible) {
            this.visible = isVisible;
            refreshLayers();
        }
    }
    public void setSatellite(boolean satellite) {
        // Causes no redraw; labels take the new colours only at the next setLocations.
        this.satellite = satellite;
    }

    private static class WorkHomeStyleListener implements MapView.OnDidFinishLoadingStyleListener {
        private WeakReference<WorkHomeMarkerPlugin> ownerRef;

        WorkHomeStyleListener(WorkHomeMarkerPlugin owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onDidFinishLoadingStyle() {
            WorkHomeMarkerPlugin owner = ownerRef.get();
            // Null once the plugin is garbage-collected, which makes the callback a no-op.
            if (owner != null) {
                owner.onStyleFinishedLoading();
            }
        }
    }
    /**
     * Builds colour expressions that match each feature's is-satellite property: true and false
     * pick separate colours, and any other or missing value gets the fallback colour given first.
     */
    private static class LabelStyles {

        private static com.evtetro.sdk.maps.style.expressions.Expression buildTextColor() {
            return Expression.match(
                    Expression.get("is-satellite"),
                    Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(-16777216))),
                    Expression.stop(Boolean.TRUE,
                            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(-1)))),
                    Expression.stop(Boolean.FALSE,
                            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#5f4d3b"))))));
        }

        /**
         * The halo fallback and the true-case halo use the same colour value, so features without
         * the flag get the satellite halo.
         */
        private static com.evtetro.sdk.maps.style.expressions.Expression buildHaloColor() {
            return Expression.match(
                    Expression.get("is-satellite"),
                    Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(-16777216))),
                    Expression.stop(Boolean.TRUE,
                            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(-16777216)))),
                    Expression.stop(Boolean.FALSE,
                            Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(-1)))));
        }


    }
}
