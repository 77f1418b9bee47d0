/*
 * Draws live geo-fence features on an Evtetro map from one GeoJSON source,
 * "live-data-geo-fence-source", through three layers: circles for type "circle" sized by the
 * "radius" property, fills for "polygon", and labelled icons for "points". The constructor needs a
 * fully loaded style, registers a map-view listener, stores map, style and view, then builds the
 * source and layers through ensureLayers. After each finished style load, the listener fetches the
 * current style and runs ensureLayers. While visible is true, it also runs updateSource, which
 * writes the features list into the source and reapplies visibility to the layers named in
 * layerIds.
 */
package com.weldazo.devices.map.plugin;

import static com.evtetro.sdk.maps.style.expressions.Expression.stop;
import static com.evtetro.sdk.maps.style.expressions.Expression.all;
import static com.evtetro.sdk.maps.style.expressions.Expression.eq;
import static com.evtetro.sdk.maps.style.expressions.Expression.get;
import static com.evtetro.sdk.maps.style.expressions.Expression.literal;
import static com.evtetro.sdk.maps.style.expressions.Expression.match;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.CircleLayer;
import com.evtetro.sdk.maps.style.layers.FillLayer;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.weldazo.devices.DrawableResources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class LiveDataGeoFenceOverlay
{
    private EvtetroMap map;
    private Style style;
    private MapView mapView;
    private List < String > layerIds;
    /**
     * Starts true and is not reassigned in this class, so the style-load callback always goes on
     * to updateSource.
     */
    private boolean visible = true;
    /**
     * Package-visible list that updateSource copies into the source; while it is null or empty,
     * the source keeps whatever data it already holds.
     */
    List < Feature > features;

    public LiveDataGeoFenceOverlay(MapView mapView, EvtetroMap map, Style style)
    {
        this(mapView, map, style, null);
    }

    public LiveDataGeoFenceOverlay(MapView mapView, EvtetroMap map, Style style, String options)
    {

        // Any style for which isFullyLoaded() is false is rejected. A null style fails with
        // NullPointerException before the message is reached.
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }

        // add a style listener to cater to changing map styles
        LiveDataStyleListener styleListener = new LiveDataStyleListener(this);
        // The listener keeps only a WeakReference, so it does not hold this overlay alive through
        // mapView.
        mapView.addOnDidFinishLoadingStyleListener(styleListener);

        this.style = style;
        this.map = map;
        this.mapView = mapView;

        // Runs after the fields are set because it reads this.style. The source is created empty
        // here, and features reach it only through updateSource.
        ensureLayers();
    }

    private void addCircleLayer()
    {
        CircleLayer circleLayer = new CircleLayer(
                "live-data-geo-fence-circle-layer",
                "live-data-geo-fence-source"
        );
        circleLayer.withSourceLayer("live-data-geo-fence-source");
        circleLayer.withFilter(all(
                eq(get("type"), literal("circle"))
        ));

        // circleRadius reads each feature's "radius" property in pixels, so a radius of 40 draws a
        // 40-pixel circle. Pitch alignment "map" lays circles flat when the map is tilted.
        circleLayer.withProperties(
                PropertyFactory.circleOpacity(0.36f),
                PropertyFactory.circlePitchAlignment("map"),
                PropertyFactory.circleColor(Color.parseColor("#4e5262")),
                PropertyFactory.circleStrokeColor(Color.BLUE),
                PropertyFactory.circleStrokeWidth(literal(0.25)),
                PropertyFactory.circleRadius(
                        get("radius")
                )
        );

        addLayer(circleLayer, null /* just overlay at the very top */);
        layerIds.add(circleLayer.getId());
    }

    private void addLayers()
    {
        // Layers are appended in this order, so symbols end up above fills and fills above
        // circles. Any exception is logged and swallowed, and the layers already added stay in
        // place.
        try {
            addCircleLayer();
            addFillLayer();
            addSymbolLayer();
        } catch (Exception exception) {
            Timber.e(exception, "Unable to attach Geo-Fence Layers to current style.");
        }
    }

    private void addFillLayer()
    {
        FillLayer geoFencePolygonLayer = new FillLayer(
                "live-data-geo-fence-polygon-layer",
                "live-data-geo-fence-source"
        );
        // Only features whose "type" equals "polygon" are filled.
        geoFencePolygonLayer.withFilter(all(eq(get("type"), literal("polygon"))));
        geoFencePolygonLayer.withSourceLayer("live-data-geo-fence-source");

        geoFencePolygonLayer.setProperties(
                PropertyFactory.fillColor(Color.parseColor("#4e5262")),
                PropertyFactory.fillOutlineColor(Color.BLUE),
                PropertyFactory.fillAntialias(true),
                PropertyFactory.fillOpacity(0.30f),
                PropertyFactory.fillAntialias(true)
        );

        addLayer(geoFencePolygonLayer, null /* just overlay at the very top */);
        layerIds.add(geoFencePolygonLayer.getId());
    }

    private void addSource()
    {
        GeoJsonSource source = new GeoJsonSource("live-data-geo-fence-source");
        // Uses the stored style, which the style-load callback updates before calling
        // ensureLayers.
        style.addSource(source);
    }

    private void addSymbolLayer()
    {
        Drawable markerIdleDrawable = AppCompatResources
                .getDrawable(mapView.getContext(), DrawableResources.ic_marker_polygon_points);
        Bitmap markerIdleBitmap = drawableToBitmap(markerIdleDrawable);
        // Registered under the ID the icon expression returns by default.
        style.addImage("live-data-geo-fence-symbol-image", markerIdleBitmap);

        Drawable markerLastDrawable = AppCompatResources
                .getDrawable(mapView.getContext(), DrawableResources.ic_marker_polygon_points_last);
        Bitmap markerLastBitmap = drawableToBitmap(markerLastDrawable);
        // Uses a separate drawable, selected by features whose icon names this image.
        style.addImage("live-data-geo-fence-symbol-last-image", markerLastBitmap);

        SymbolLayer symbolLayer = new SymbolLayer(
                "live-data-geo-fence-symbol-layer",
                "live-data-geo-fence-source"
        ).withProperties(
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconImage(LiveDataIconExpressions.iconExpression()),
                PropertyFactory.textField("{title}"),
                PropertyFactory.textColor(Color.BLACK),
                PropertyFactory.textSize(16f),
                PropertyFactory.textAnchor("center"),
                PropertyFactory.textFont(new String[] { "Open Sans Regular" })
        );

        // Only features whose "type" equals "points" get an icon and a "{title}" label.
        symbolLayer.withFilter(
                all(eq(get("type"), literal("points")))
        );
        symbolLayer.withSourceLayer("live-data-geo-fence-source");
        style.addLayer(symbolLayer);
        layerIds.add(symbolLayer.getId());
    }

    private void addLayer(Layer layer, String before)
    {
        // With a null before, the layer goes on top; otherwise it is inserted directly below the
        // named layer.
        if (before == null) {
            style.addLayer(layer);
        }
        else {
            style.addLayerBelow(layer, before);
        }
        // The recorded ID is how setLayersVisible later finds this layer.
        layerIds.add(layer.getId());
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is; any other drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Handle Drawable types (e.g., VectorDrawable, AdaptiveIconDrawable)
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // Bounds start empty, so without this call draw would paint nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void initLayers()
    {
        // A fresh list drops the IDs recorded for an earlier style.
        layerIds = new ArrayList<String>();
        // The source is added before the layers that name it.
        addSource();

        addLayers();
    }

    private void registerStyleListener()
    {
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                LiveDataGeoFenceOverlay.this.style = style;
                // ensureLayers must come first, because updateSource finds no source on a fresh
                // style until it is built, and then writes nothing.
                LiveDataGeoFenceOverlay.this.ensureLayers();
                if (LiveDataGeoFenceOverlay.this.isVisible()) {
                    LiveDataGeoFenceOverlay.this.updateSource();
                }
            }
        });
    }

    /**
     * Sets visibility only on style layers whose IDs are in layerIds, leaving all others
     * untouched; it returns early if initLayers has not run.
     */
    private void setLayersVisible(boolean visible)
    {
        if (this.layerIds == null) {
            return;
        }
        List<Layer> layers = this.style.getLayers();
        if (layers.size() > 0) {
            for (Layer layer : layers) {
                if (this.layerIds.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
                }
            }
        }
    }

    private void updateSource()
    {
        // Each guard returns silently: an unloaded style, a missing map, or no features leaves the
        // source unchanged.
        if ((this.style == null) || !this.style.isFullyLoaded()) {
            return;
        }

        if (this.map == null) {
            return;
        }

        if ((this.features == null) || (this.features.size() <= 0)) {
            return;
        }

        // addSource creates this ID as a GeoJsonSource, which the cast depends on.
        GeoJsonSource source = (GeoJsonSource) this.style.getSource("live-data-geo-fence-source");
        if (source != null) {
            // For example, three polygon features become one FeatureCollection of three, replacing
            // the source's previous data.
            source.setGeoJson(FeatureCollection.fromFeatures(this.features));
        }
        // Reapplied after every data update, so the tracked layers follow the visible flag.
        setLayersVisible(isVisible());
    }

    private void ensureLayers()
    {
        // Nothing happens until the style passes isFullyLoaded().
        if ((this.style == null) || !this.style.isFullyLoaded()) {
            return;
        }
        // An existing source means this style already holds the overlay, so only visibility is
        // reapplied.
        if (this.style.getSource("live-data-geo-fence-source") == null) {
            initLayers();
        }
        else {
            setLayersVisible(this.visible);
        }
    }

    public boolean isVisible()
    {
        return this.visible;
    }

    private static class LiveDataStyleListener implements MapView.OnDidFinishLoadingStyleListener {
        private WeakReference<LiveDataGeoFenceOverlay> owner;

        LiveDataStyleListener(LiveDataGeoFenceOverlay controller)
        {
            owner = new WeakReference<>(controller);
        }

        @Override
        public void onDidFinishLoadingStyle()
        {
            LiveDataGeoFenceOverlay controller = owner.get();
            // Once the overlay has been collected, style loads are ignored.
            if (controller == null) {
                return;
            }
            controller.registerStyleListener();
        }
    }

    private static class LiveDataIconExpressions {
        // selects the symbol image from the feature's "icon" property
        private static Expression iconExpression() {
            // Icon "live-data-geo-fence-symbol-last-image" selects that image; a missing or
            // unmatched value falls back to "live-data-geo-fence-symbol-image".
            return match(get("icon"),
                    literal("live-data-geo-fence-symbol-image"),
                    stop("live-data-geo-fence-symbol-image", literal("live-data-geo-fence-symbol-image")),
                    stop("live-data-geo-fence-symbol-last-image", literal("live-data-geo-fence-symbol-last-image")));
        }
    }
}
