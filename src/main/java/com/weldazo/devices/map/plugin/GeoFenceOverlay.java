/*
 * Puts geo-fence shapes on an Evtetro map. One empty GeoJSON source, "geo-fence-source", feeds a
 * fill layer for features typed "polygon" and a labelled symbol layer for features typed "points".
 * The constructor needs a fully loaded style, stores map, style and view, builds the source and
 * layers through ensureLayers, then registers a listener on the map view. After each finished
 * style load, that listener asks the map for its current style, stores it, reapplies the visible
 * flag and calls ensureLayers again, which builds everything only when the style lacks the source.
 * layerIds limits visibility changes to layers this class added.
 */
package com.weldazo.devices.map.plugin;

import static com.evtetro.sdk.maps.style.expressions.Expression.stop;
import static com.evtetro.sdk.maps.style.expressions.Expression.all;
import static com.evtetro.sdk.maps.style.expressions.Expression.eq;
import static com.evtetro.sdk.maps.style.expressions.Expression.get;
import static com.evtetro.sdk.maps.style.expressions.Expression.literal;
import static com.evtetro.sdk.maps.style.expressions.Expression.match;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.appcompat.content.res.AppCompatResources;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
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

public final class GeoFenceOverlay
{
    private EvtetroMap map;
    private Style style;
    private MapView mapView;
    private Handler handler = new Handler();
    private Runnable restoreTask;
    /**
     * IDs of the layers this class added; null until initLayers runs, and setLayersVisible returns
     * without effect while it is null.
     */
    private List < String > layerIds;
    /**
     * Passed to setLayersVisible on style load and whenever ensureLayers finds the source already
     * present; it starts false, and showLayers passes true without changing it.
     */
    private boolean visible = false;
    private Feature fence = null;
    boolean loaded = false;

    public GeoFenceOverlay(MapView mapView, EvtetroMap map, Style style)
    {
        this(mapView, map, style, null);
    }

    public GeoFenceOverlay(MapView mapView, EvtetroMap map, Style style, String options)
    {
        // Wraps resumeLayers, which makes the tracked layers visible through showLayers.
        restoreTask = () ->
        {
            resumeLayers();
        };

        // Any style for which isFullyLoaded() is false is rejected. A null style fails with
        // NullPointerException before the message is reached.
        if (!style.isFullyLoaded())
        {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }

        this.style = style;
        this.map = map;
        this.mapView = mapView;

        // Must follow the three assignments above, because ensureLayers reads this.style and the
        // layer builders go through this.map and mapView.
        ensureLayers();

        // add a style listener to cater to changing map styles
        GeoFenceStyleListener styleListener = new GeoFenceStyleListener(this);
        // The listener holds this overlay through a WeakReference, so registering it on mapView
        // does not keep the overlay reachable.
        this.mapView.addOnDidFinishLoadingStyleListener(styleListener);
    }

    private void addSource()
    {
        GeoJsonSource source = new GeoJsonSource("geo-fence-source");
        // Added to the map's current style rather than to the stored style field; it starts with
        // no features.
        this.map.getStyle().addSource(source);
    }

    private void addLayers()
    {
        // Any exception is logged and swallowed, so the constructor still returns, and a failure
        // in addSymbolLayer leaves the already added fill layer in place.
        try {
            addFillLayer();
            addSymbolLayer();
        } catch (Exception exception) {
            Timber.e(exception, "Unable to attach Geo-Fence Layers to current style.");
        }
    }

    private void addFillLayer()
    {
        FillLayer geoFencePolygonLayer = new FillLayer("geo-fence-polygon-layer", "geo-fence-source");
        // Only features whose "type" property equals "polygon" are filled.
        geoFencePolygonLayer.withFilter(all(eq(get("type"), literal("polygon"))));
        geoFencePolygonLayer.withSourceLayer("geo-fence-source");

        geoFencePolygonLayer.setProperties(
                PropertyFactory.fillColor(Color.parseColor("#5c4e5262")),
                PropertyFactory.fillOutlineColor(Color.BLUE),
                PropertyFactory.fillAntialias(true),
                PropertyFactory.fillOpacity(0.30f),
                PropertyFactory.fillAntialias(true)
        );

        // A null before makes addLayer append the layer at the top of the style and record its ID.
        addLayer(geoFencePolygonLayer, null /* just overlay at the very top */);
        layerIds.add(geoFencePolygonLayer.getId());
    }

    private void addSymbolLayer()
    {
        Context context = mapView.getContext();
        int resources = DrawableResources.ic_marker_polygon_points;
        Drawable drawable = AppCompatResources.getDrawable(context, resources);
        Bitmap bitmap = drawableToBitmap(drawable);
        // Registers the bitmap under the ID that the icon expression returns by default.
        this.map.getStyle().addImage("geo-fence-symbol-image", bitmap);
        Bitmap markerLastBitmap = drawableToBitmap(AppCompatResources.getDrawable(mapView.getContext(), DrawableResources.ic_marker_polygon_points));
        this.map.getStyle().addImage("geo-fence-symbol-last-image", markerLastBitmap);
        // add call outs + labels
        SymbolLayer symbolLayer = new SymbolLayer(
                "geo-fence-symbol-layer",
                "geo-fence-source"
        ).withProperties(
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconImage(GeoFenceIconExpressions.iconExpression()),
                PropertyFactory.textField("{title}"),
                PropertyFactory.textColor(Color.BLACK),
                PropertyFactory.textSize(16f),
                PropertyFactory.textAnchor("center"),
                PropertyFactory.textFont(new String[] { "Open Sans Regular" })
        );
        // Only features whose "type" equals "points" get an icon and label.
        symbolLayer.withFilter(all(
                eq(get("type"), literal("points"))
        ));
        symbolLayer.withSourceLayer("geo-fence-source");
        map.getStyle().addLayer(symbolLayer);
        layerIds.add(symbolLayer.getId());
    }

    private void addLayer(Layer layer, String before)
    {
        // With no anchor layer, the layer goes on top; otherwise it is inserted directly below the
        // layer whose ID is before.
        if (before == null)
        {
            this.map.getStyle().addLayer(layer);
        }
        else
        {
            this.map.getStyle().addLayerBelow(layer, before);
        }
        // Recording the ID is what lets setLayersVisible find this layer later.
        layerIds.add(layer.getId());
    }

    /**
     * Returns a BitmapDrawable's own bitmap as is; any other drawable is drawn into a new
     * ARGB_8888 bitmap at its intrinsic size, so a 24 by 24 vector yields a 24 by 24 bitmap.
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
        // A drawable's bounds start empty, so without this setBounds call draw would paint nothing
        // into the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void initLayers()
    {
        // A fresh list replaces any IDs recorded for an earlier style.
        layerIds = new ArrayList < String > ();
        // The source is added before the layers that name it as their source.
        addSource();

        addLayers();
    }

    private void resumeLayers()
    {
        showLayers();
    }

    private void setupStyleListener() {
        // Requests the style through a callback rather than reading it directly, then stores it,
        // reapplies visibility and reruns ensureLayers.
        this.map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                GeoFenceOverlay.this.style = style;
                // Runs before ensureLayers, so it acts on the layerIds recorded for the earlier
                // style; layers in the new style are touched only if their IDs match.
                GeoFenceOverlay.this.setLayersVisible(GeoFenceOverlay.this.visible);
                GeoFenceOverlay.this.ensureLayers();
            }
        });
    }

    /**
     * Walks every layer in the map's current style and sets visibility only on those whose ID is
     * in layerIds. For example, visible false turns both geo-fence layers to "none" and leaves the
     * rest of the map alone.
     */
    private void setLayersVisible(boolean visible) {
        if (this.layerIds == null) {
            return;
        }
        List<Layer> layers = this.map.getStyle().getLayers();
        if (layers != null && layers.size() > 0) {
            for (Layer layer : layers) {
                if (this.layerIds.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
                }
            }
        }
    }

    private synchronized void showLayers()
    {
        setLayersVisible(true);
    }

    private void ensureLayers()
    {
        // Nothing happens until the style passes isFullyLoaded().
        if ((this.style == null) || !this.style.isFullyLoaded())
            return;

        // The source's presence marks whether this style already holds the overlay; if it does,
        // only visibility is reapplied.
        if (this.style.getSource("geo-fence-source") == null)
        {
            initLayers();
        }
        else
        {
            setLayersVisible(visible);
        }
    }

    private static class GeoFenceStyleListener implements MapView.OnDidFinishLoadingStyleListener
    {
        private WeakReference<GeoFenceOverlay> owner;

        GeoFenceStyleListener(GeoFenceOverlay controller)
        {
            owner = new WeakReference<>(controller);
        }

        @Override
        public void onDidFinishLoadingStyle()
        {
            GeoFenceOverlay controller = owner.get();
            // A collected overlay makes the callback do nothing.
            if (controller != null) {
                controller.setupStyleListener();
            }
        }
    }

    private static class GeoFenceIconExpressions {
        /**
         * A feature whose icon is "geo-fence-symbol-last-image" gets that image; a missing or
         * unmatched value falls back to "geo-fence-symbol-image".
         */
        private static Expression iconExpression() {

            // selects the symbol image from the feature's "icon" property
            return match(get("icon"),
                    literal("geo-fence-symbol-image"),
                    stop("geo-fence-symbol-image", literal("geo-fence-symbol-image")),
                    stop("geo-fence-symbol-last-image", literal("geo-fence-symbol-last-image")));
        }
    }
}
