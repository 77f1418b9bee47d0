/*
 * Shows one selected point of interest as a bottom-anchored icon drawn from an inflated callout
 * layout, and reacts to taps on it. The constructor builds a GeoJSON source, registers the
 * rendered callout bitmap as a style image and adds a symbol layer that uses it; showPoi then
 * pushes the chosen feature into that source. A new style has none of these, so a style-load
 * listener fetches the new style, rebuilds them and replays the last selected feature if the
 * marker is visible. The visible flag gates showPoi and sets the layer's visibility property on
 * each refresh.
 */
package com.weldazo.maps.plugin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PoiMarkerPlugin {

    private static final String POI_MARKER_SOURCE_ID = "share-location-poi-marker-source";
    private static final String POI_MARKER_LAYER_ID = "share-location-poi-marker";
    private static final String POI_MARKER_ICON = "share_location";

    private MapView mapView;
    private EvtetroMap map;
    private Style style;
    /**
     * IDs of layers this plugin added; null until the source is first created, which makes
     * visibility changes a no-op before then.
     */
    private List<String> poiLayerIds;
    private boolean visible;
    /**
     * Last feature passed to showPoi, kept even while hidden so a style reload can show it again.
     */
    private Feature selectedFeature;
    private boolean loaded = false;

    public PoiMarkerPlugin(MapView mapView, EvtetroMap map, Style style) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        // The listener holds the plugin weakly, so the map view's listener list does not keep the
        // plugin alive; once it is collected, style reloads are ignored.
        mapView.addOnDidFinishLoadingStyleListener(new PoiStyleLoadListener(this));
        this.style = style;
        this.map = map;
        this.mapView = mapView;
        refreshPoi();

        // Taps on the marker are consumed (the listener returns true) and open the host's
        // own-location view; other taps fall through to other listeners.
        map.addOnMapClickListener(latLng -> hasPoiAt(map, mapView, latLng));
    }

    private static class PoiStyleLoadListener implements MapView.OnDidFinishLoadingStyleListener {
        private WeakReference<PoiMarkerPlugin> pluginRef;

        PoiStyleLoadListener(PoiMarkerPlugin plugin) {
            pluginRef = new WeakReference<>(plugin);
        }

        @Override
        public void onDidFinishLoadingStyle() {
            PoiMarkerPlugin plugin = pluginRef.get();
            if (plugin != null) {
                plugin.onPoiStyleLoaded();
            }
        }
    }

    private void addPoiLayers() {
        // The image is added before the layer so the icon the layer names exists; any exception is
        // logged instead of thrown, so it cannot abort the constructor, and if the image fails the
        // layer is not added.
        try {
            addInfoWindowImage();
            addPoiLayer();
        } catch (Exception exception) {
            timber.log.Timber.e(exception, "Unable to attach marker Layers to current style.");
        }
    }

    private void addPoiSource() {
        GeoJsonSource source = new GeoJsonSource(POI_MARKER_SOURCE_ID);
        style.addSource(source);
    }

    private void addPoiLayer() {
        // The iconImage expression reads the feature property named share_location; showPoi sets
        // it to share_location, which is POI_MARKER_ICON, the image added by addInfoWindowImage.
        SymbolLayer poiLayer = new SymbolLayer(POI_MARKER_LAYER_ID, POI_MARKER_SOURCE_ID)
                .withProperties(PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconImage(Expression.toString(Expression.get(Expression.literal("share_location")))),
                        PropertyFactory.iconAnchor("bottom"));
        poiLayer.withSourceLayer("share-location-poi-marker-layer");
        style.addLayer(poiLayer);
        poiLayerIds.add(poiLayer.getId());
    }

    private void initPoiLayers() {
        poiLayerIds = new ArrayList<>();
        addPoiSource();
        addPoiLayers();
    }

    private static boolean hasPoiAt(EvtetroMap mapHandle, MapView mapView, LatLng latLng) {
        // Converts the tapped coordinate to a screen point and asks for rendered features of the
        // marker layer there; the map view's context must be a HomeScreenActivity for the cast to
        // succeed.
        if (mapHandle.queryRenderedFeatures(mapHandle.getProjection().toScreenLocation(latLng), POI_MARKER_LAYER_ID).size() > 0) {
            ((HomeScreenActivity) mapView.getContext()).showMyLocation();
            return true;
        }
        return false;
    }

    private void onPoiStyleLoaded() {
        timber.log.Timber.d("onDidFinishLoadingStyle");
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style styleLoaded) {
                // Storing the new style before refreshPoi makes the refresh check and rebuild
                // against it, since the new style has none of this plugin's source, image or
                // layer.
                style = styleLoaded;
                refreshPoi();
                if (selectedFeature != null && isPoiVisible()) {
                    showPoi(selectedFeature);
                }
            }
        });
    }

    private void setPoiLayersVisible(boolean isEnabled) {
        if (poiLayerIds == null) {
            return;
        }
        List<Layer> layers = style.getLayers();
        if (layers.size() > 0) {
            for (Layer layer : layers) {
                if (poiLayerIds.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(isEnabled ? "visible" : "none"));
                }
            }
        }
    }


    private void refreshPoi() {
        if (style != null && style.isFullyLoaded()) {
            Source source = style.getSource(POI_MARKER_SOURCE_ID);
            // A missing source means first use or a fresh style, so everything is created; this
            // branch does not apply the visible flag, only the else branch does.
            if (source == null) {
                initPoiLayers();
            } else {
                setPoiLayersVisible(visible);
            }
        }
    }


    static Bitmap renderBitmap(View view) {
        // An UNSPECIFIED spec of size 0 lets the view take its natural size, and the bitmap is
        // exactly that size; erasing to transparent keeps unpainted pixels clear. A view measuring
        // 0 in either dimension makes createBitmap throw.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void showPoi(Feature feature) {
        this.selectedFeature = feature;
        if (!isPoiVisible()) {
            return;
        }
        if (style != null && style.isFullyLoaded()) {
            Source source = style.getSource(POI_MARKER_SOURCE_ID);
            if (source != null) {
                // Mutates the passed feature: its share_location property is what the layer's
                // iconImage expression resolves to the callout image.
                feature.addStringProperty("share_location", "share_location");
                ((GeoJsonSource) source).setGeoJson(feature);
            }
        }
    }

    void addInfoWindowImage() {
        if (style != null && style.isFullyLoaded()) {
            View view = LayoutInflater.from(mapView.getContext()).inflate(R.layout.symbol_layer_info_window_layout_callout, null);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(measureSpec, measureSpec);

            Bitmap poiBitmap = renderBitmap(view);
            style.addImage(POI_MARKER_ICON, poiBitmap);

        }
    }

      public boolean isPoiVisible() {
        return this.visible;
    }

    /**
     * Changing the flag only toggles the layer; a feature passed to showPoi while hidden was never
     * pushed, so it needs another showPoi call.
     */
    public void setPoiVisible(boolean isVisible) {
        this.visible = isVisible;
        refreshPoi();
    }
}
