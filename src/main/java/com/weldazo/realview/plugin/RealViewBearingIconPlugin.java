/*
 * Draws a rotatable marker on the map through a GeoJSON source and a symbol layer that the plugin
 * adds to the style itself. The constructor and each newly loaded style go through updateState,
 * which creates the source and layer when the source is missing. adjustMarker stores a bearing and
 * a position and schedules a rebuild of the source's feature through a Handler, with a 100 ms
 * delay. The enabled flag and bearingVisibility both control what is shown, and bearingVisibility
 * is applied last whenever layer visibility is refreshed.
 */
package com.weldazo.realview.plugin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This plugin places a bearing marker icon on the map at a given position.
 * <p>
 * Use this plugin to add a bearing/marker to a Evtetro Maps object by using the {@link #RealViewBearingIconPlugin(MapView, EvtetroMap, Style)} API.
 * </p>
 *
 */
public final class RealViewBearingIconPlugin  {
  public static final String REAL_VIEW_ICON_BEARING_IMAGE = "realview-marker-bearing-image";
  public static final String POSITION_TEXT = "position_text";
  public static final String FILTER_TEXT = "direction_type";

  private EvtetroMap galviVioMap;
  private MapView mMapView;

  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * the plugin; that thread needs a looper.
   */
  Handler handler = new Handler();

  /**
   * Last requested visibility of the bearing layer; setVisibility applies it again at its end, so
   * this flag decides whether the marker shows.
   */
  boolean bearingVisibility = false;
  float bearing = 0;
  LatLng position;

  Runnable updatePolylineStateRunnable = new Runnable() {
    @Override
    public void run() {
      updateSelectedPolylineStates();
    }
  };

  private boolean enabled = false;

  private Style style;

  private String belowLayerId;

  public RealViewBearingIconPlugin(MapView mapView, EvtetroMap evtetroMap, Style style) {
    this(mapView, evtetroMap, style, null);
  }

  public RealViewBearingIconPlugin(MapView mapView, EvtetroMap galviVioMap, Style style, String belowLayerId) {
    super();
    // Sources and layers can only be added to a loaded style, and updateState below adds them
    // straight away.
    if (!style.isFullyLoaded()) {
      throw new RuntimeException("The style has to be non-null and fully loaded.");
    }
    // The listener holds the plugin through a weak reference, so the registered style listener
    // does not keep a discarded plugin alive.
    mapView.addOnDidFinishLoadingStyleListener(new StyleLoadHandler(this));
    this.style = style;
    this.galviVioMap = galviVioMap;
    this.mMapView = mapView;
    this.belowLayerId = belowLayerId;
    updateState();
  }

  public void adjustMarker(float bearing, LatLng position) {
    this.bearing = bearing;
    this.position = position;
    // Several calls within 100 ms collapse into one redraw that uses the latest bearing and
    // position.
    updatePolylineStatus();
  }

  public boolean isBearingLayerVisibility() {
    return bearingVisibility;
  }

  public void setBearingLayerVisibility(boolean visibility) {
    // When the style is not loaded the call changes nothing, not even bearingVisibility.
    if (style != null && style.isFullyLoaded()) {
      Layer layer = this.style.getLayer(DirectionsSymbolLayer.BASE_BEARING_LAYER_ID);
      if (layer != null) {
        //noinspection PropertyValuesHaveNotChanged
        layer.setProperties(PropertyFactory.visibility(visibility ? "visible" : "none"));
      }
      bearingVisibility = visibility;
    }
  }

  /**
   * Sets the enabled value for the current Plugin.
   * <p>
   * If this is false, any layers added by the current plugin are hidden.
   *
   * @param enabled true to enable the plugin, false to disable it
   */
  public void setEnabled(boolean enabled) {
    if (enabled != this.enabled) {
      this.enabled = enabled;
      updateState();
    }
  }

  /**
   * Toggles the plugins enabled property value.
   */
  public void toggle() {
    enabled = !enabled;
    updateState();
  }

  /**
   * Gets the status of the plugin.
   *
   * @return true if plugin is enabled, false if not enabled
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Empties the marker source and resets the visibility flag and the bearing; the stored position
   * and the layer's current visibility property are left as they are.
   */
  public void removeAllData() {
    if (style == null || !style.isFullyLoaded()) {
      return;
    }
    if (galviVioMap != null) {
      GeoJsonSource evtetroSourceattr = (GeoJsonSource) this.style.getSource(DirectionPolylineData.SOURCE_LAYER);
      if (evtetroSourceattr != null) {
        evtetroSourceattr.setGeoJson(FeatureCollection.fromFeatures(new ArrayList()));
      }
    }

    bearingVisibility = false;
    bearing = 0;
  }

  private static class StyleLoadHandler implements MapView.OnDidFinishLoadingStyleListener {

    private WeakReference<RealViewBearingIconPlugin> bearingIconPlugin;

    StyleLoadHandler(RealViewBearingIconPlugin bearingIconPlugin) {
      this.bearingIconPlugin = new WeakReference<>(bearingIconPlugin);
    }

    @Override
    public void onDidFinishLoadingStyle() {
      RealViewBearingIconPlugin plugin = bearingIconPlugin.get();
      if (plugin != null) {
        plugin.onDidFinishLoadingStyle();
      }
    }
  }

  /**
   * Runs after the map loads a new style, which no longer holds this plugin's source and layer;
   * updateState adds them again and, when the plugin is enabled, the marker is redrawn from the
   * stored bearing and position.
   */
  private void onDidFinishLoadingStyle() {
    Timber.d("onDidFinishLoadingStyle");
    galviVioMap.getStyle(new Style.OnStyleLoaded() {
      @Override
      public void onStyleLoaded(@NonNull Style style) {
        RealViewBearingIconPlugin.this.style = style;

        updateState();

        if (isEnabled()) {
          updatePolylineStatus();
        }
      }
    });
  }

  private void updatePolylineStatus() {
    // Removing every pending message first keeps at most one redraw queued; the null token clears
    // all callbacks on this handler.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(updatePolylineStateRunnable, 100);
  }

  /**
   * Returns a BitmapDrawable's own bitmap; any other drawable is drawn into a new ARGB_8888 bitmap
   * of its intrinsic size, and createBitmap throws when that width or height is not positive.
   */
  static Bitmap getBitmapFromDrawable(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  private synchronized void updateSelectedPolylineStates() {
    if (style == null || !style.isFullyLoaded()) {
      return;
    }

    // setVisibility ends by applying bearingVisibility again, so the marker appears only when that
    // flag is true.
    setVisibility(true);
    List<Feature> featureCollection = new ArrayList<>();

    // With no position the collection stays empty, which clears the marker from the source.
    if (position != null) {
      Feature bearingFeature = Feature.fromGeometry(Point.fromLngLat(position.getLongitude(), position.getLatitude()));
      bearingFeature.addStringProperty("icon", REAL_VIEW_ICON_BEARING_IMAGE);
      bearingFeature.addStringProperty(FILTER_TEXT, "bearing");
      // The symbol layer reads this property for icon rotation and reads direction_type for its
      // filter.
      bearingFeature.addNumberProperty("bearing", bearing);
      featureCollection.add(bearingFeature);
    }

    FeatureCollection evtetroFeatures = FeatureCollection.fromFeatures(featureCollection);
    GeoJsonSource evtetroSourceattr = (GeoJsonSource) style.getSource(DirectionPolylineData.SOURCE_LAYER);
    if (evtetroSourceattr != null) {
      evtetroSourceattr.setGeoJson(evtetroFeatures);
    }
  }

  private void updateState() {
    // A missing source means a fresh style, so the source and layer are both built; when the
    // source is present only visibility is refreshed, following enabled.
    if (style.getSource(DirectionPolylineData.SOURCE_LAYER) == null) {
      initialise();
    } else {
      setVisibility(enabled);
    }
  }

  private void initialise() {
    // A new list for each initialisation, since the layers of a replaced style no longer exist.
    layerIds = new ArrayList<>();
    addDirectionPolylineSource();
    addDirectionsLayer();
  }

  private void addDirectionPolylineSource() {
    GeoJsonSource source = new GeoJsonSource(DirectionPolylineData.SOURCE_LAYER);
    style.addSource(source);
  }
  private static class DirectionPolylineData {
    private static final String SOURCE_LAYER = "real_view_directions_bearing";
    private static final String SOURCE_ID = "real_view_directions_bearing";
  }

  private static class DirectionsSymbolLayer {
    private static final String BASE_BEARING_LAYER_ID = "real_view_directions-marker-bearing-layer";
  }

  private List<String> layerIds;

  private void addBearingLayer() {
    addLocationLayerToMap(
            getLayer(DirectionsSymbolLayer.BASE_BEARING_LAYER_ID, REAL_VIEW_ICON_BEARING_IMAGE),
            belowLayerId
    );
  }

  private void addDirectionsLayer() {
    // Failures while adding the layer are logged and swallowed; the id is recorded only after the
    // layer is added, so a failed layer never appears in layerIds.
    try {
      addBearingLayer();
    } catch (Exception e) {
      Timber.e("Unable to attach Traffic Layers to current style.");
    }
  }

  private void addLocationLayerToMap(Layer locationLayer, String belowLayerId) {
    if (belowLayerId == null) {
      style.addLayer(locationLayer);
    } else {
      style.addLayerBelow(locationLayer, belowLayerId);
    }
    // layerIds lists the layers this plugin owns, and setVisibility uses it to pick them out of
    // the style.
    this.layerIds.add(locationLayer.getId());
  }

  private String getLastAddedLayerId() {
    return this.layerIds.get(layerIds.size() - 1);
  }

  private Layer getLayer(String layerId, String iconImage) {
    // The layer reads SOURCE_ID, which holds the same string as the SOURCE_LAYER id the GeoJSON
    // source is created with, so the layer draws from that source.
    SymbolLayer symbolLayer = new SymbolLayer(layerId, DirectionPolylineData.SOURCE_ID);
    // Icons ignore collisions and turn with the map by each feature's bearing property; the match
    // filter keeps features whose direction_type is bearing and drops any other value through the
    // false default.
    symbolLayer
            .withProperties(
                    PropertyFactory.iconImage(iconImage),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconRotate(Expression.step(Expression.get("bearing"))),
                    PropertyFactory.iconRotationAlignment("map")
            )
            .withFilter(
                    Expression.match(
                            Expression.get(RealViewBearingIconPlugin.FILTER_TEXT),
                            Expression.literal(false),
                            Expression.stop("bearing", true)
                    )
            );
    return symbolLayer;
  }

  private void setVisibility(boolean isVisible) {
    if (layerIds == null) {
      return;
    }
    List<Layer> allLayers = style.getLayers();
    if (allLayers != null && allLayers.size() > 0) {
      for (Layer layer : allLayers) {
        if (layerIds.contains(layer.getId())) {
          layer.setProperties(PropertyFactory.visibility(isVisible ? "visible" : "none"));
        }
      }
    }
    // The bearing layer is the only id this class adds to layerIds, so its final visibility
    // follows bearingVisibility, not isVisible.
    setBearingLayerVisibility(bearingVisibility);
  }
}
