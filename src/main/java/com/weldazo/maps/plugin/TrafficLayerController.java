/*
 * Keeps a traffic GeoJSON source and its route line layer and congestion symbol layer on a map
 * style, and builds them again after the style reloads. The constructor needs a fully loaded
 * style, registers a style-load listener and calls syncLayers. That method runs setUp when the
 * source "navigation_traffic" is missing and otherwise only reapplies layer visibility. setUp adds
 * the source before the layers, records their ids and restores the last GeoJSON string or route
 * points. Data come in through setGeoJson, which stores the raw string, parses it into
 * featureCollection and pushes it into the source, while clearTraffic empties the source and drops
 * the stored data.
 */
package com.weldazo.maps.plugin;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.galvivio.app.module.http.model.GeoPoint;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.ColorUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import timber.log.Timber;

import static com.evtetro.sdk.maps.style.expressions.Expression.stop;
import static com.evtetro.sdk.maps.style.expressions.Expression.toColor;
import static com.evtetro.sdk.maps.style.expressions.Expression.zoom;
import static com.evtetro.sdk.maps.style.expressions.Expression.exponential;
import static com.evtetro.sdk.maps.style.expressions.Expression.interpolate;
import static com.evtetro.sdk.maps.style.expressions.Expression.literal;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineCap;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineColor;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineJoin;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineOffset;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineOpacity;
import static com.evtetro.sdk.maps.style.layers.PropertyFactory.lineWidth;

@SuppressWarnings("WeakerAccess")
public final class TrafficLayerController {

  /**
   * Stored for setUp, which reuses it only when no GeoJSON string is stored.
   */
  private ArrayList<GeoPoint> routePoints;
  private HashMap<String, Bitmap> bitmaps;
  private Style style;
  private EvtetroMap map;
  /**
   * Ids of the layers this controller added; setUp replaces the list each time, and
   * setLayersVisible changes only layers whose ids are in it.
   */
  private List<String> layerIds;
  private FeatureCollection featureCollection;
  private Call<JsonObject> trafficCall;
  private MapView mapView;
  /**
   * Last string given to setGeoJson; setUp and registerStyleListener push it again into a rebuilt
   * source, and it takes precedence over routePoints.
   */
  private String geoJson = null;
  /**
   * Starts true; syncLayers applies it to the recorded layers when the source already exists.
   */
  private boolean visible = true;

  public TrafficLayerController(MapView mapView, EvtetroMap map, Style style) {
    // Only a fully loaded style is accepted, because syncLayers at the end of the constructor adds
    // sources and layers to it straight away.
    if (!style.isFullyLoaded()) {
      throw new RuntimeException("The style has to be non-null and fully loaded.");
    }
    // The listener holds this controller weakly, so registering it does not keep the controller
    // reachable from the MapView.
    mapView.addOnDidFinishLoadingStyleListener(new StyleLoadListener(this));
    this.style = style;
    this.map = map;
    this.mapView = mapView;
    syncLayers();
  }


  /**
   * Adding Traffic Congestion Layers
   */

  private void addCongestionLayer() {
    // Placed below "country_lbl" when that layer exists, else on top; the 8 becomes the layer's
    // minimum zoom, so the icons show only from zoom 8 upward.
    addLayer(
        SymbolLayerFactory.createSymbolLayer("congestion_layers_id",
            8f),
        "country_lbl");
  }

  private static class SymbolLayerFactory {
    private static SymbolLayer createSymbolLayer(String layerId, float iconSize) {
      // Reads the "navigation_traffic" source; "{time}" takes each feature's "time" property as
      // the image name, so images added through setBitmaps must be keyed by those values.
      SymbolLayer symbolLayer = new SymbolLayer(layerId, "navigation_traffic");
      symbolLayer.setProperties(PropertyFactory.iconImage("{time}"),
          PropertyFactory.iconAllowOverlap(true),
          PropertyFactory.iconAnchor("bottom-left"),
          PropertyFactory.iconOffset(new Float[]{-20f, -10f}));
      symbolLayer.setMinZoom(iconSize);
      return symbolLayer;
    }

  }

  /**
   * Adding Traffic Navigation Layers
   */
  private void addNavigationRouteLayer() {
    // Built with no filter and no dash stops, so every feature of the source is drawn; it goes
    // below "navigation_route_selected" when that layer exists.
    addLayer(LineLayerFactory.createLayer("navigation-traffic-local", 0f, null, CongestionStyle.congestionColors,
        RouteLineStyle.widthStops,
        RouteLineStyle.opacityStops), "navigation_route_selected");
  }

  /**
   * Adding Traffic Layers on map
   */
  private void addTrafficLayers() {
    // Only the route layer is guarded here: a failure is logged and setUp still goes on to add the
    // congestion layer.
    try {
      addNavigationRouteLayer();
    } catch (Exception e) {
      Timber.e("Unable to attach Traffic Layers to current style.");
    }


  }

  private void addLayer(Layer layer, String belowLayerId) {
    // When the named layer is absent from the current style, the new layer goes on top instead.
    if (style.getLayer(belowLayerId) != null) {
      style.addLayerBelow(layer, belowLayerId);
    } else {
      style.addLayer(layer);
    }
    // Recorded so later visibility changes reach this layer; layerIds must already exist, which
    // setUp ensures before any addLayer call.
    layerIds.add(layer.getId());
  }

  /**
   * Adding a Traffic Source needed for all the other Layers
   */
  private void addTrafficSource() {
    // This id also serves as the marker for set-up: syncLayers treats a style without this source
    // as needing setUp.
    GeoJsonSource trafficSource = new GeoJsonSource("navigation_traffic");
    style.addSource(trafficSource);
  }


  /**
   * Adds the traffic source and layers to the current style and restores any data already set
   */
  private void setUp() {
    // A fresh list on each setUp, because a newly loaded style holds none of the earlier layers.
    layerIds = new ArrayList<>();
    // The source is added first, since both layers added next read from "navigation_traffic".
    addTrafficSource();
    addTrafficLayers();
    addCongestionLayer();

    if (bitmaps != null) {
      setBitmaps(bitmaps);
    }
    // Stored GeoJSON is written straight into the source; route points are restored only when no
    // string is stored.
    if (geoJson != null) {
      GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSource("navigation_traffic");
      if (geoJsonSource != null) {
        geoJsonSource.setGeoJson(geoJson);
      }
    } else if (routePoints != null) {
      setRoutePoints(routePoints);
    }
  }

  /**
   * Re-applies the traffic layers and data once the new style has loaded
   */
  private void registerStyleListener() {
    Timber.d("onDidFinishLoadingStyle");
    // Waits for the current style to load, then swaps it in before syncLayers checks it for the
    // traffic source.
    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(Style style) {
        TrafficLayerController.this.style = style;
        syncLayers();
        if (isVisible()) {
          // Parses and pushes the stored string again so the rebuilt source shows the same data as
          // before the reload.
          setGeoJson(geoJson);
        }
      }
    });
  }


  private void setLayersVisible(boolean isVisible) {
    // Null until setUp has run, so there are no layers of ours to change yet.
    if (layerIds == null) {
      return;
    }
    List<Layer> layers = style.getLayers();
    // Walks every layer of the style and sets only ours to "visible" or "none".
    if (layers != null && layers.size() > 0) {
      for (Layer layer : layers) {
        if (layerIds.contains(layer.getId())) {
          layer.setProperties(PropertyFactory.visibility(isVisible ? "visible" : "none"));
        }
      }
    }
  }

  private void syncLayers() {
    // Does nothing for a null or still-loading style.
    if (style != null && style.isFullyLoaded()) {
      // A missing source means a new or reloaded style, so everything is added again; otherwise
      // only visibility is reapplied.
      if (style.getSource("navigation_traffic") == null) {
        setUp();
      } else {
        setLayersVisible(visible);
      }
    }
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Updating when new data is added
   */
  public void refreshFeatures(HashMap<String, Bitmap> bitmaps) {
    // Images go in first so symbols that name them can be drawn when the features arrive.
    setBitmaps(bitmaps);
    GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSource("navigation_traffic");
    if (geoJsonSource != null) {
      // Pushes the last parsed collection; if nothing has been parsed or it has no features, the
      // source keeps what it had.
      if (featureCollection != null && featureCollection.features() != null) {
        geoJsonSource.setGeoJson(featureCollection);
      }
    }
  }

  /**
   * Clearing Traffic Data from the map.
   */
  public void clearTraffic() {
    // Runs in the style callback, so the stored data are dropped only once a loaded style is
    // available.
    map.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(Style style) {
        GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSource("navigation_traffic");
        routePoints = null;
        geoJson = null;
        featureCollection = null;
        // A request is cancelled only if it was already executed or enqueued; the reference is
        // dropped in either case.
        if (trafficCall != null) {
          if (trafficCall.isExecuted()) {
            trafficCall.cancel();
          }
        }
        trafficCall = null;
        if (geoJsonSource != null) {
          // An empty collection removes the drawn traffic while the source and layers stay in the
          // style.
          geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
      }
    });
  }

  public void setBitmaps(HashMap<String, Bitmap> bitmapHashMap) {
    // Returns early without a map or images; the images are not kept here, only added to the
    // current style under their keys.
    if (map == null || bitmapHashMap == null) {
      return;
    }
    this.style.addImages(bitmapHashMap);
    // Asks the map view to redraw so the new images can show.
    mapView.invalidate();
  }

  public void setRoutePoints(ArrayList<GeoPoint> points) {
    // Stored so setUp can hand it back when no GeoJSON string exists.
    this.routePoints = points;
    if (points != null) {
      points.size();
    }
  }

  public void setGeoJson(String geoJson) {
    try {
      // The raw string is stored before parsing, so it survives a parse failure and setUp can
      // still restore it, while featureCollection keeps its previous value.
      this.geoJson = geoJson;
      featureCollection = FeatureCollection.fromJson(geoJson);
      // Passing null makes setBitmaps return at once, so this call only pushes the parsed
      // features.
      refreshFeatures(null);
    } catch (Exception e) {
      Timber.e(e);
    }

  }

  /**
   * Holds the congestion color expression for the traffic line layer
   */
  @SuppressWarnings("WeakerAccess")
  private static class CongestionStyle {
    /**
     * Built once when the class loads; each feature's "tType" value chooses one of the palette
     * colors.
     */
    static final Expression congestionColors = CongestionExpressionFactory.createTrafficExpression(
        CongestionColorPalette.fastColor,
        CongestionColorPalette.slowColor,
        CongestionColorPalette.mediumColor,
        CongestionColorPalette.closedColor,
        CongestionColorPalette.severeColor);
  }

  /**
   * An Class which defines the Congestion Colors Palette used in the main Congestion Layer
   */
  @SuppressWarnings("WeakerAccess")
  private static class CongestionColorPalette {
    private static final int fastColor = Color.parseColor("#39c66d");
    private static final int fastDarkColor = Color.parseColor("#059441");
    private static final int slowColor = Color.parseColor("#ff8c1a");
    private static final int slowDarkColor = Color.parseColor("#d66b00");
    private static final int mediumColor = Color.parseColor("#ff0015");
    private static final int mediumDarkColor = Color.parseColor("#bd0010");
    private static final int closedColor = Color.parseColor("#981b25");
    private static final int closedDarkColor = Color.parseColor("#5f1117");
    private static final int severeColor = Color.parseColor("#670A0A");
  }

  /**
   * A factory which uses congestion expression to populate Congestion based Expressions
   */
  @SuppressWarnings("WeakerAccess")
  private static class CongestionExpressionFactory {
    static Expression createTrafficExpression(
        int lowTraffic,
        int moderateTraffic,
        int heavyTraffic,
        int severeTraffic,
        int unknownTraffic
    ) {
      // Compares the feature's "tType" string with "fast", "medium", "slow", "closed" and
      // "severe"; any other or missing value gets color int 0, which is fully transparent, so such
      // segments do not show.
      return Expression.match(Expression.get("tType"),
          toColor(literal(ColorUtils.colorToRgbaString(0))),
          Expression.stop("fast", toColor(literal(ColorUtils.colorToRgbaString(lowTraffic)))),
          Expression.stop("medium", toColor(literal(ColorUtils.colorToRgbaString(moderateTraffic)))),
          Expression.stop("slow", toColor(literal(ColorUtils.colorToRgbaString(heavyTraffic)))),
          Expression.stop("closed", toColor(literal(ColorUtils.colorToRgbaString(unknownTraffic)))),
          Expression.stop("severe", toColor(literal(ColorUtils.colorToRgbaString(severeTraffic)))));
    }
  }

  /**
   * Line width and opacity stops for the route traffic layer
   */
  private static class RouteLineStyle extends CongestionStyle {
    /**
     * Multiplies every width stop, but widthStops is computed once when the class loads, so
     * changing scale afterwards leaves the widths unchanged.
     */
    static float scale = 1.0f;
    /**
     * Widths follow base-1.5 exponential curves between stops; with scale 1 a line is 4 wide at
     * zoom 4, 6.5 at zoom 10 and 18 at zoom 22.
     */
    static final Expression widthStops = interpolate(
        exponential(1.5f),
        zoom(),
        stop(4f, 4 * scale),
        stop(10f, 6.5f * scale),
        stop(13f, 7 * scale),
        stop(16f, 9 * scale),
        stop(19f, 14 * scale),
        stop(22f, 18 * scale)
    );
    /**
     * Both stops give 1, so this expression yields 1 at every zoom.
     */
    static final Expression opacityStops = interpolate(
        exponential(1.5f),
        zoom(),
        stop(14, 1f),
        stop(20, 1f)
    );
  }


  /**
   * BuilderMethods with Different Properties for LineLayers
   */

  @SuppressWarnings("WeakerAccess")
  private static class LineLayerFactory {
    static LineLayer createLayer(String id,
                                 float zIndex,
                                 Expression visibilityFilter,
                                 Expression colors,
                                 Expression widthStops,
                                 Expression opacityStops) {
      // Delegates with no dash stops.
      return createLayerWithExtras(id, zIndex, visibilityFilter, colors, widthStops, opacityStops, null);
    }

    static LineLayer createLayerWithExtras(String id,
                                           float zIndex,
                                           Expression visibilityFilter,
                                           Expression colors,
                                           Expression widthStops,
                                           Expression opacityStops, Expression dashStops) {


      // Uses the same "navigation_traffic" source as the congestion symbol layer.
      LineLayer lineLayer = new LineLayer(id, "navigation_traffic");
      lineLayer.withSourceLayer("navigation_traffic");
      // Apply the properties to line
      lineLayer.setProperties(lineCap("butt"),
          lineJoin("bevel"),
          lineColor(colors),
          lineWidth(widthStops),
          lineOffset(opacityStops));

      // Optional extras are applied only when given; createLayer always passes null for dashStops.
      if (dashStops != null) {
        lineLayer.setProperties(lineOpacity(dashStops));
      }

      // Without a filter the layer draws every feature of its source.
      if (visibilityFilter != null) {
        lineLayer.withFilter(visibilityFilter);
      }

      return lineLayer;

    }
  }

  /**
   * Forwards the MapView's style-finished events to the controller while it is still reachable.
   */
  private static class StyleLoadListener implements MapView.OnDidFinishLoadingStyleListener {
    private WeakReference<TrafficLayerController> ownerRef;

    StyleLoadListener(TrafficLayerController owner) {
      ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void onDidFinishLoadingStyle() {
      // After the controller has been collected, get returns null and the event is ignored.
      TrafficLayerController owner = ownerRef.get();
      if (owner != null) {
        owner.registerStyleListener();
      }
    }


  }

}
