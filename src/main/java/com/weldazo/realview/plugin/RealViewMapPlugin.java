/*
 * Adds a vector tile line layer of RealView coverage to the map, shows or hides it through an
 * enabled flag, and reports clicks on it. Instances come from builder, whose build calls the
 * private constructor. The constructor registers for style loads and map clicks and then runs
 * updateState. updateState adds the tile source and line layer to the current style when they are
 * missing, then sets visibility from enabled, which starts false, so a new layer starts hidden. A
 * click on a rendered line passes the click point and the line's trip and road properties to the
 * RealViewMapPluginInterface, if one is set.
 */
package com.weldazo.realview.plugin;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.gestures.MoveGestureDetector;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.VectorSource;

import java.util.List;

@Keep
public class RealViewMapPlugin implements MapView.OnDidFinishLoadingStyleListener, EvtetroMap.OnMoveListener, EvtetroMap.OnMapClickListener {


    RealViewMapPlugin.RealViewMapPluginInterface mRealViewMapPluginInterface;

    //callback to open the pano view for a clicked RealView line
    public interface RealViewMapPluginInterface {

        void setPanoView(LatLng latLng, String tripId, String roadName);
    }

    static RealViewMapPlugin realViewMapPlugin;

    public static class Builder {

        private Float maxZoom;
        private EvtetroMap evtetroMap;
        private MapView mapView;

        public RealViewMapPlugin build() {
            return new RealViewMapPlugin(evtetroMap, mapView, this);
        }

        public RealViewMapPlugin.Builder maxZoom(Float maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        private Builder(EvtetroMap evtetroMap, MapView mapView) {
            this.evtetroMap = evtetroMap;
            this.mapView = mapView;
        }

    }

    public void setRealViewMapPluginInterface(RealViewMapPluginInterface realViewMapPluginInterface) {
        this.mRealViewMapPluginInterface = realViewMapPluginInterface;
    }

    public static final String REAL_VIEW_LINE_LAYER_ID = "realViewLineLayerId";
    private static final String REAL_VIEW_LINE_SOURCE_ID = "realViewLineSourceId";
    String realViewVectorTiles = "tiles.example/advancedmaps/v1/v_tiles/base/vector_tile/{z}/{x}/{y}.pbf?v=realview";

    // Class variables
    private EvtetroMap evtetroMap;
    private Builder builder;

    private Boolean enabled = false;

    private MapView mapView;

    public static RealViewMapPlugin.Builder builder(EvtetroMap evtetroMap, MapView mapView) {
        // maxZoom starts at 9 here; callers can override it on the returned builder before calling
        // build.
        return new Builder(evtetroMap, mapView)
                .maxZoom(9.0f);
    }

    private RealViewMapPlugin(EvtetroMap evtetroMap, MapView mapView, Builder builder) {
        this.evtetroMap = evtetroMap;
        this.builder = builder;

        // A new style drops the sources and layers added earlier, so this listener runs
        // updateState again to restore them.
        mapView.addOnDidFinishLoadingStyleListener(this);
        evtetroMap.addOnMapClickListener(this);

        updateState();
    }



    private void initialise(@NonNull Style style) {
        addRealViewMapSource(style);
        addRealViewMapLayer(style);
    }

    private void addRealViewMapSource(@NonNull Style style) {

        // The check by id means a repeated call never adds a second source with the same id.
        if (style.getSource(REAL_VIEW_LINE_SOURCE_ID) == null) {

            com.evtetro.sdk.maps.style.sources.TileSet vectorSource = new com.evtetro.sdk.maps.style.sources.TileSet(REAL_VIEW_LINE_SOURCE_ID, realViewVectorTiles);
            // The tile set is limited to zoom levels 3 to 16 and to the bounds set below.
            vectorSource.setMinZoom(3.0f);
            vectorSource.setMaxZoom(16.0f);
            vectorSource.setBounds(67.7856f, 5.6597f, 101.5796f, 37.1957f);
            VectorSource vectorSource1 = new VectorSource(REAL_VIEW_LINE_SOURCE_ID, vectorSource);
            style.addSource(vectorSource1);

        }


    }

    private void addRealViewMapLayer(@NonNull Style style) {
        if (style.getLayer(REAL_VIEW_LINE_LAYER_ID) == null) {
            LineLayer lineLayer = new LineLayer(REAL_VIEW_LINE_LAYER_ID, REAL_VIEW_LINE_SOURCE_ID);
            // Lines are read from the RealViewLayer layer inside the vector tiles.
            lineLayer.withSourceLayer("RealViewLayer");
            // Width is interpolated linearly between zoom stops: at zoom 10.5 it is 2.5 + (3 -
            // 2.5) × (10.5 - 8) / (13 - 8) = 2.75. It stays at 2.5 below zoom 8 and at 10 above
            // zoom 22.
            lineLayer.setProperties(
                    PropertyFactory.lineColor(Color.parseColor("#2ed3b7")),
                    PropertyFactory.lineCap("round"),
                    PropertyFactory.lineWidth(Expression.interpolate(Expression.linear(),
                            Expression.zoom(),
                            Expression.stop(8, 2.5),
                            Expression.stop(13, 3),
                            Expression.stop(16, 5),
                            Expression.stop(18, 6),
                            Expression.stop(22, 10)
                    ))
            );
            // When the style has an Admin2_Boundary layer, the lines go below it so those
            // boundaries are drawn over them; otherwise the lines go on top.
            if (style.getLayer("Admin2_Boundary") != null) {
                style.addLayerBelow(lineLayer, "Admin2_Boundary");
            } else {
                style.addLayer(lineLayer);
            }
        }
    }

    /**
     * show/hide RealView Layer from view
     */
    private void setVisibility(boolean isVisible) {
        // The visibility change waits for the style through getStyle and is skipped when the layer
        // does not exist.
        evtetroMap.getStyle(mapStyle -> {
            Layer linelayer = mapStyle.getLayer(REAL_VIEW_LINE_LAYER_ID);
            if (linelayer != null) {
                //noinspection PropertyValuesHaveNotChanged
                linelayer.setProperties(PropertyFactory.visibility(isVisible ? "visible" : "none"));
            }
        });
    }

    private void updateState() {
        evtetroMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {

                VectorSource source = (VectorSource) style.getSource(REAL_VIEW_LINE_SOURCE_ID);
                if (source == null) {
                    initialise(style);
                }
            }
        });

        // Runs on every call, so toggle and setEnabled both push the current enabled value to the
        // layer.
        setVisibility(enabled);
    }

    public void toggle() {
        enabled = !enabled;
        updateState();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Only a real change triggers updateState, while toggle always triggers it.
        if (enabled != this.enabled) {
            this.enabled = enabled;
            updateState();
        }
    }

    @Override
    public void onDidFinishLoadingStyle() {
        updateState();
    }

    double bearing;

    @Override
    public void onMoveBegin(@NonNull MoveGestureDetector detector) {
    }

    @Override
    public void onMove(@NonNull MoveGestureDetector detector) {
        // Keeps the camera bearing in the bearing field while the map is being moved.
        bearing = evtetroMap.getCameraPosition().bearing;
    }

    @Override
    public void onMoveEnd(@NonNull MoveGestureDetector detector) {
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // The geographic click point is projected to screen pixels because rendered features are
        // queried by screen location, limited here to the RealView line layer.
        List<Feature> list = evtetroMap.queryRenderedFeatures(evtetroMap.getProjection().toScreenLocation(point), REAL_VIEW_LINE_LAYER_ID);

        if (!list.isEmpty()) {

            // When lines overlap, only the first returned feature is used.
            Feature lineNetworkInfo = list.get(0);
            Log.e("OnMapClick", lineNetworkInfo.toJson());

            String trip_id = lineNetworkInfo.properties().get("trip_id").getAsString();
            String road_nme = lineNetworkInfo.properties().get("road_nme").getAsString();

            if (mRealViewMapPluginInterface != null)
                mRealViewMapPluginInterface.setPanoView(point, trip_id, road_nme);
        }
        // Returning false leaves the click unconsumed.
        return false;
    }
}
