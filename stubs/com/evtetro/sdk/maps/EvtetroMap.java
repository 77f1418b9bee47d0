// Stand-in for the map SDK's map object (no native renderer here). It keeps what a renderer would
// draw and answer from: camera, padding, zoom range, style with its sources/layers/images, markers,
// listeners. Camera changes apply at once (animations end immediately) and fire the move/idle
// listeners (a drag as the move gesture tells them); queries answer from the features of the GeoJSON
// sources behind the queried layers.
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.gestures.MoveGestureDetector;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdate;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EvtetroMap {
    /** Pixels around a queried point within which a feature counts as hit. */
    static final float QUERY_SLOP_PX = 24;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(), 0, 0, 0, new double[4]);
    private final int[] padding = new int[4];
    private boolean terrain;
    private final java.util.Set<String> shownMapStyles = new java.util.HashSet<>();
    private double minZoom = 0;
    private double maxZoom = 22;
    private Style style;
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private LocationComponent locationComponent = new LocationComponent(this);
    private NativeMapView nativeMapView;

    EvtetroMap(MapView view) {
        this.view = view;
    }

    /** The car surface's map: sized by its native peer, not by a view. */
    public EvtetroMap(NativeMapView nativeMapView, Transform transform, Projection projection, OnGesturesManagerInteractionListener gestures, CameraChangeDispatcher cameraDispatcher,
                      java.util.List<k> onMapChangedListeners) {
        this.view = null;
        this.nativeMapView = nativeMapView;
        nativeMapView.map = this;
        this.projection = projection;
        projection.map = this;
    }

    float width() { return view != null ? view.getWidth() : nativeMapView != null ? nativeMapView.width : 0; }

    float height() { return view != null ? view.getHeight() : nativeMapView != null ? nativeMapView.height : 0; }

    public void injectLocationComponent(LocationComponent component) { locationComponent = component; }

    /** Annotation manager of the car surface (annotations are not drawn here). */
    public void injectAnnotationManager(AnnotationManager annotations) {}

    // Map-change hooks the car surface relays; this stand-in keeps its state itself, so they do nothing.
    public void onUpdateRegionChange() {}

    public void onUpdateFullyRendered() {}

    public void onPreMapReady() {}

    public void onPostMapReady() {}

    public void onFailLoadingStyle() {}

    public void onFinishLoadingStyle() {}

    public void onDestroy() {}

    // Camera

    public CameraPosition getCameraPosition() { return camera; }

    public void setCameraPosition(CameraPosition p) { moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(p)); }

    private void apply(CameraUpdate update, CancelableCallback callback) {
        CameraPosition next = update.getCameraPosition(this);
        if (next == null) return;
        for (Object l : listeners) if (l instanceof OnCameraMoveStartedListener) ((OnCameraMoveStartedListener) l).onCameraMoveStarted(3); // the SDK's REASON_API_ANIMATION
        double zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target != null ? next.target : camera.target, zoom, next.tilt,
                next.bearing, next.padding != null ? next.padding : camera.padding);
        if (view != null) view.cameraChanged(camera);
        for (Object l : listeners) if (l instanceof OnCameraMoveListener) ((OnCameraMoveListener) l).onCameraMove();
        if (callback != null) callback.onFinish();
        for (Object l : listeners) if (l instanceof OnCameraIdleListener) ((OnCameraIdleListener) l).onCameraIdle();
    }

    /** Moves the camera at once. */
    public void moveCamera(CameraUpdate update) { apply(update, null); }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) { apply(update, callback); }

    /** Animations end at once in this stand-in. */
    public void animateCamera(CameraUpdate update) { apply(update, null); }

    public void animateCamera(CameraUpdate update, int durationMs) { apply(update, null); }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { apply(update, callback); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { apply(update, callback); }

    public void easeCamera(CameraUpdate update) { apply(update, null); }

    public void easeCamera(CameraUpdate update, int durationMs) { apply(update, null); }

    /** Camera that shows the bounds within the view less the padding, at the given bearing and tilt. */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] pad, double bearing, double tilt) {
        double w = Math.max(1, width() - pad[0] - pad[2]), h = Math.max(1, height() - pad[1] - pad[3]);
        double dx = Math.abs(Projection.x(bounds.getLonEast(), 0) - Projection.x(bounds.getLonWest(), 0));
        double dy = Math.abs(Projection.y(bounds.getLatSouth(), 0) - Projection.y(bounds.getLatNorth(), 0));
        double zoom = Math.min(maxZoom, Math.min(log2(w / Math.max(dx, 1e-9)), log2(h / Math.max(dy, 1e-9))));
        double cx = (Projection.x(bounds.getLonEast(), 0) + Projection.x(bounds.getLonWest(), 0)) / 2;
        double cy = (Projection.y(bounds.getLatSouth(), 0) + Projection.y(bounds.getLatNorth(), 0)) / 2;
        LatLng target = new LatLng(Projection.lat(cy, 0), Projection.lng(cx, 0));
        return new CameraPosition(target, Math.max(minZoom, zoom), tilt, bearing, camera.padding);
    }

    private static double log2(double v) { return Math.log(v) / Math.log(2); }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() { return padding.clone(); }

    public void setMaxZoomPreference(double zoom) { maxZoom = zoom; }

    public void setMinZoomPreference(double zoom) { minZoom = zoom; }

    public double getMaxZoomLevel() { return maxZoom; }

    public double getMinZoomLevel() { return minZoom; }

    public Projection getProjection() { return projection; }

    public UiSettings getUiSettings() { return uiSettings; }

    public LocationComponent getLocationComponent() { return locationComponent; }

    // Style

    public Style getStyle() { return style != null && style.fullyLoaded ? style : null; }

    /** Calls back with the style once loaded (at once when it already is). */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null && style.fullyLoaded) {
            callback.onStyleLoaded(style);
        } else {
            styleWaiters.add(callback);
        }
    }

    public void setStyle(Style.Builder builder) { setStyle(builder, null); }

    public void setStyle(String uri) { setStyle(new Style.Builder().fromUri(uri), null); }

    public void setStyle(String uri, Style.OnStyleLoaded callback) { setStyle(new Style.Builder().fromUri(uri), callback); }

    /**
     * Replaces the style; it loads on the main looper, then the style callbacks and the view's listeners
     * run (those a callback adds wait for the next style, as in the SDK's dispatch).
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style next = builder.build();
        style = next;
        if (callback != null) styleWaiters.add(callback);
        handler.post(() -> {
            if (style != next) return;
            next.fullyLoaded = true;
            // the SDK's styles draw traffic over its traffic tiles ("traffic-local", which plugins place their
            // layers below), shown until its group is hidden
            next.addSource(new com.evtetro.sdk.maps.style.sources.VectorSource(TRAFFIC.getId(), "evtetro://" + TRAFFIC.getId()));
            next.addLayer(new com.evtetro.sdk.maps.style.layers.LineLayer(TRAFFIC.getId() + "-local", TRAFFIC.getId()));
            shownMapStyles.add(TRAFFIC.getId());
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            Runnable callbacks = () -> waiting.forEach(w -> w.onStyleLoaded(next));
            if (view != null) view.styleLoaded(callbacks); else callbacks.run();
        });
    }

    // Queries

    /** Features of the given layers' GeoJSON sources whose geometry is drawn at or near the point. */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        return query(new RectF(point.x - QUERY_SLOP_PX, point.y - QUERY_SLOP_PX, point.x + QUERY_SLOP_PX,
                point.y + QUERY_SLOP_PX), layerIds);
    }

    /** Features of the given layers' GeoJSON sources with a point inside the screen rectangle. */
    public List<Feature> queryRenderedFeatures(RectF rect, String... layerIds) { return query(rect, layerIds); }

    private List<Feature> query(RectF rect, String... layerIds) {
        List<Feature> out = new ArrayList<>();
        Style s = getStyle();
        if (s == null) return out;
        List<String> wanted = layerIds == null || layerIds.length == 0 ? null : Arrays.asList(layerIds);
        List<Layer> layers = s.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (wanted != null && !wanted.contains(layer.getId())) continue;
            if ("none".equals(layer.getVisibility().value)) continue;
            Source src = s.getSource(layer.getSourceId());
            if (!(src instanceof GeoJsonSource)) continue;
            for (Feature f : ((GeoJsonSource) src).getFeatures()) {
                if (hits(f.geometry(), rect) && !out.contains(f)) out.add(f);
            }
        }
        return out;
    }

    /** Whether the geometry as drawn on screen touches the rectangle (a fill also counts inside it). */
    private boolean hits(Geometry g, RectF rect) {
        if (g instanceof Point) return rect.contains(screen((Point) g).x, screen((Point) g).y);
        List<List<Point>> parts = new ArrayList<>();
        if (g instanceof LineString) parts.add(((LineString) g).coordinates());
        else if (g instanceof Polygon) parts.addAll(((Polygon) g).coordinates());
        float cx = rect.centerX(), cy = rect.centerY(), slop = Math.max(rect.width(), rect.height()) / 2;
        boolean inside = false;
        for (List<Point> part : parts) {
            for (int i = 0; i < part.size(); i++) {
                PointF a = screen(part.get(i)), b = screen(part.get(i == 0 ? part.size() - 1 : i - 1));
                if (i > 0 && segmentDistance(cx, cy, a, b) <= slop) return true;
                if ((a.y > cy) != (b.y > cy) && cx < (b.x - a.x) * (cy - a.y) / (b.y - a.y) + a.x) inside = !inside;
            }
            if (part.size() == 1 && rect.contains(screen(part.get(0)).x, screen(part.get(0)).y)) return true;
        }
        return g instanceof Polygon && inside;
    }

    private PointF screen(Point p) { return projection.toScreenLocation(new LatLng(p.latitude(), p.longitude())); }

    private static double segmentDistance(float x, float y, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
        return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
    }

    // Markers

    public Marker addMarker(com.evtetro.sdk.maps.annotations.MarkerOptions options) {
        Marker m = options.build(markers.size());
        markers.add(m);
        return m;
    }

    public void removeMarker(Marker marker) { markers.remove(marker); }

    /** Removes a polygon annotation; none are kept here (annotations are not drawn). */
    public void removePolygon(com.evtetro.sdk.maps.annotations.Polygon polygon) { }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    /** The marker with the given id, or null. */
    public Object getAnnotation(long id) {
        for (Marker m : markers) if (m.getId() == id) return m;
        return null;
    }

    /** Removes every marker. */
    public void clear() { markers.clear(); }

    /** Stops camera transitions; camera changes here end at once, so none is running. */
    public void cancelTransitions() { }

    public void p() { cancelTransitions(); }

    /** Terrain (3D elevation) off and on. */
    public void disableTerrain() { terrain = false; }

    public void enableTerrain() { terrain = true; }

    public boolean isTerrainEnabled() { return terrain; }

    /** The optional layer group of the SDK's styles: traffic, its layers named "traffic-...". */
    private static final MapStyle TRAFFIC = new MapStyle("traffic", "Traffic");

    /** Shows or hides an optional map style layer group: its layers of the style. */
    public void showMapStyle(MapStyle style) { shownMapStyles.add(style.getId()); showGroup(style, true); }

    public void hideMapStyle(MapStyle style) { shownMapStyles.remove(style.getId()); showGroup(style, false); }

    private void showGroup(MapStyle group, boolean shown) {
        for (Layer layer : getStyle() == null ? new ArrayList<Layer>() : getStyle().getLayers()) {
            if (layer.getId().startsWith(group.getId() + "-")) layer.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory
                    .visibility(shown ? com.evtetro.sdk.maps.style.layers.Property.VISIBLE : com.evtetro.sdk.maps.style.layers.Property.NONE));
        }
    }

    public boolean isShown(MapStyle style) { return shownMapStyles.contains(style.getId()); }

    /** Hands the loaded style's optional layer groups to the callback. */
    public void loadFeatures(MapStylesCallback callback) {
        callback.onMapStyles(getStyle() == null ? new ArrayList<>() : new ArrayList<>(java.util.Collections.singletonList(TRAFFIC)));
    }

    public interface MapStylesCallback {
        void onMapStyles(java.util.List<MapStyle> mapStyles);
    }

    // Listeners: each registers or removes the listener object; events go to those of the matching kind.

    void addListener(Object l) { if (l != null && !listeners.contains(l)) listeners.add(l); }

    void removeListener(Object l) { listeners.remove(l); }

    public void addOnMapClickListener(OnMapClickListener l) { addListener(l); }
    public void removeOnMapClickListener(OnMapClickListener l) { removeListener(l); }
    public void addOnMapLongClickListener(OnMapLongClickListener l) { addListener(l); }
    public void removeOnMapLongClickListener(OnMapLongClickListener l) { removeListener(l); }
    public void addOnCameraIdleListener(OnCameraIdleListener l) { addListener(l); }
    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { addListener(l); }
    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { removeListener(l); }
    public void addOnCameraMoveListener(OnCameraMoveListener l) { addListener(l); }
    public void removeOnCameraMoveListener(OnCameraMoveListener l) { removeListener(l); }
    public void removeOnCameraIdleListener(OnCameraIdleListener l) { removeListener(l); }
    public void addOnMoveListener(OnMoveListener l) { addListener(l); }
    public void removeOnMoveListener(OnMoveListener l) { removeListener(l); }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { addListener(l); }

    /** A tap on the map at a screen point: marker listeners first, then map-click listeners. */
    public boolean onTap(PointF point) {
        LatLng at = projection.fromScreenLocation(point);
        for (Object l : listeners) if (l instanceof OnMapClickListener && ((OnMapClickListener) l).onMapClick(at)) return true;
        return false;
    }

    /**
     * A one-finger drag on the map from one screen point to another, told as the SDK's move gesture tells it: the
     * move-begin listeners, camera-move-started (reason API gesture), the camera moved by the drag's distance (the
     * camera-move and move listeners), then camera idle and the move-end listeners as the finger lifts.
     */
    public void onDrag(PointF from, PointF to) {
        MoveGestureDetector detector = new MoveGestureDetector();
        detector.setLastDistance(from.x - to.x, from.y - to.y);
        for (Object l : listeners) if (l instanceof OnMoveListener) ((OnMoveListener) l).onMoveBegin(detector);
        for (Object l : listeners) if (l instanceof OnCameraMoveStartedListener) ((OnCameraMoveStartedListener) l).onCameraMoveStarted(1); // the SDK's REASON_API_GESTURE
        camera = new CameraPosition(projection.fromScreenLocation(new PointF(width() / 2 + from.x - to.x, height() / 2 + from.y - to.y)),
                camera.zoom, camera.tilt, camera.bearing, camera.padding);
        if (view != null) view.cameraChanged(camera);
        for (Object l : listeners) if (l instanceof OnCameraMoveListener) ((OnCameraMoveListener) l).onCameraMove();
        for (Object l : listeners) if (l instanceof OnMoveListener) ((OnMoveListener) l).onMove(detector);
        for (Object l : listeners) if (l instanceof OnCameraIdleListener) ((OnCameraIdleListener) l).onCameraIdle();
        for (Object l : listeners) if (l instanceof OnMoveListener) ((OnMoveListener) l).onMoveEnd(detector);
    }

    public boolean onLongTap(PointF point) {
        LatLng at = projection.fromScreenLocation(point);
        for (Object l : listeners) {
            if (l instanceof OnMapLongClickListener && ((OnMapLongClickListener) l).onMapLongClick(at)) return true;
        }
        return false;
    }

    // Listener types

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Camera starts to move; the reason is a gesture, an API call or an animation. */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public interface OnMarkerClickListener {
        default boolean onMarkerClick(Marker marker) { return false; }
    }

    /** Registers gesture listeners with the car surface's gesture detector. */
    public interface OnGesturesManagerInteractionListener {
        void onRemoveMapClickListener(OnMapClickListener l);

        void onRemoveMapLongClickListener(OnMapLongClickListener l);

        void onAddMapLongClickListener(OnMapLongClickListener l);

        void setGesturesManager(com.evtetro.sdk.gestures.AndroidGesturesManager manager, boolean attachDefaultListeners, boolean setDefaultMutuallyExclusives);

        com.evtetro.sdk.gestures.AndroidGesturesManager getGesturesManager();

        void onAddFlingListener(OnFlingListener l);

        void onAddMapClickListener(OnMapClickListener l);

        void onAddRotateListener(OnRotateListener l);

        void onAddMoveListener(OnMoveListener l);

        void onRemoveMoveListener(OnMoveListener l);

        void cancelAllVelocityAnimations();
    }

    /** Fling listener. */
    public interface OnFlingListener {}

    /** Rotate listener. */
    public interface OnRotateListener {}

    /** Map-changed listener. */
    public interface k {}

    /** Told when a camera animation ends or is cancelled. */
    public interface CancelableCallback {
        void onCancel();

        default void onFinish() {
        }
    }
}
