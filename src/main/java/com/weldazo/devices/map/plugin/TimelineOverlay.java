/*
 * Draws a trip on an Evtetro map from a single GeoJSON source named "timeline", with solid lines
 * for runs of nearby events, dashed two-point lines across large gaps, and numbered symbols for
 * timelines that are not moving. Callers supply data through setEvents, setTimelines or
 * setMarkerPoints, and each of these schedules a debounced refresh on a Handler. That refresh
 * rebuilds the whole feature collection, shows the layers and moves the camera to fit every point.
 * Each feature carries a polyline_type of "simple", "dotted" or "marker", which the layer filters
 * and the color match read. The source, layers and marker image are created on a fully loaded
 * Style and built again after each style reload through a weakly held listener.
 */
package com.weldazo.devices.map.plugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.ColorUtils;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.vo.Event;
import com.weldazo.devices.vo.Timeline;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static com.evtetro.sdk.maps.style.expressions.Expression.stop;
import static com.evtetro.sdk.maps.style.expressions.Expression.toColor;
import static com.evtetro.sdk.maps.style.expressions.Expression.zoom;
import static com.evtetro.sdk.maps.style.expressions.Expression.exponential;
import static com.evtetro.sdk.maps.style.expressions.Expression.get;
import static com.evtetro.sdk.maps.style.expressions.Expression.interpolate;
import static com.evtetro.sdk.maps.style.expressions.Expression.literal;
import static com.evtetro.sdk.maps.style.expressions.Expression.match;

/**
 * Holds mutable state shared by the public setters and the delayed refresh; only updateTimeline is
 * synchronized.
 */
public final class TimelineOverlay {

    // list of layer names, used to remember which layers we modify
    private List<String> layerIds;
    // map references needed to modify the style
    private Style style;
    /**
     * Used for camera moves and to fetch the new Style after a reload.
     */
    private EvtetroMap map;
    /**
     * Supplies the context for decoding the marker bitmap and the style-finished events.
     */
    private MapView mapView;
    /**
     * Read only when the simple route layer is built, so a change applies at the next
     * initTimeline, e.g. after a style reload.
     */
    private boolean nightMode;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the overlay, and refreshTask runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Visibility that updateVisibility applies when the layers already exist; updateTimeline shows
     * the layers regardless of it.
     */
    private boolean timelineVisible = false;
    /**
     * Stop positions drawn as numbered symbols; after setMarkerPoints this is the caller's own
     * list.
     */
    private ArrayList<LatLng> markerPoints = new ArrayList<>();
    /**
     * Solid runs built by buildPolylines, where runs after a gap come first.
     */
    private ArrayList<PointContainer> polylines = new ArrayList<>();
    /**
     * One entry per pair of consecutive events that are farther apart than the split distance.
     */
    private ArrayList<PointPair> dottedSegments = new ArrayList<>();
    private int counter = 0;
    /**
     * The first marker shows this number, and the marker at index i shows markerStartIndex + i,
     * e.g. 1, 2, 3 by default.
     */
    private int markerStartIndex = 1;

    /**
     * @param style for the plugin to use.
     */
    public TimelineOverlay(MapView mapView, EvtetroMap map, Style style) {
        this(mapView, map, style, null);
    }

    /**
     * @param style            for the plugin to use, has to be fully loaded.
     * @param beforeOrAfterId  currently not used.
     */
    public TimelineOverlay(MapView mapView, EvtetroMap map, Style style,
        String beforeOrAfterId) {
        // The source and layers that updateVisibility adds below need a fully loaded style.
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        this.style = style;
        this.map = map;
        this.mapView = mapView;
        // A fresh style has no "timeline" source, so this builds the source, the layers and the
        // marker icon.
        updateVisibility();
        // The listener holds the overlay weakly, so registering it does not keep the overlay
        // reachable.
        mapView.addOnDidFinishLoadingStyleListener(new TimelineOverlay.StyleLoadListener(TimelineOverlay.this));

    }

    /**
     * Generates a short interval to schedule an update.
     * <p>
     * When performing multiple call the route calculation is debounced.
     * </p>
     */
    private void scheduleUpdate() {
        // Passing null drops every pending callback and message on this handler, so calls within
        // 100 ms collapse into one refresh; setEvents followed by setTimelines, for example, runs
        // updateTimeline once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(refreshTask, 100);
    }

    /**
     * Runs a route refresh.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateTimeline();
        }
    };

    /**
     * Rebuilds the whole feature collection from the three lists on every run instead of patching
     * it.
     */
    private synchronized void updateTimeline() {

        // The style may be mid-reload; the reload listener schedules its own refresh when the
        // overlay is visible.
        if (style == null || !style.isFullyLoaded()) {
            return;
        }

        // When all three lists are empty nothing is written, so the source keeps what it last
        // showed; clearTimeline empties it directly.
        if ((polylines == null || polylines.size() == 0) && (dottedSegments == null || dottedSegments.size() == 0)
            && (markerPoints == null || markerPoints.size() == 0)) {
            return;
        }

        // Shows the layers whenever there is data, without checking timelineVisible.
        setLayersVisible(true);

        // Collects every drawn coordinate for the camera framing at the end.
        List<LatLng> boundingBoxPoints = new ArrayList<>();
        List<Feature> timelineFeatures = new ArrayList<>();
        FeatureCollection timelineFeatureCollection;
        if (polylines != null) {

            for (int index = 0; index < polylines.size(); index++) {

                // Each container becomes one LineString, and all of its points also feed the
                // bounds.
                LineString lineString = LineString.fromLngLats(polylines.get(index).getPoints());
                Feature timeline = Feature.fromGeometry(lineString);
                List<Point> coordinates = lineString.coordinates();

                for (Point point : coordinates) {
                    LatLng latLng = new LatLng(point.latitude(), point.longitude());
                    boundingBoxPoints.add(latLng);
                }
                // Matched by SimpleStyle.simpleFilter and by the "simple" color stop.
                timeline.addStringProperty("polyline_type", "simple");

                timelineFeatures.add(timeline);
            }
        }

        if (dottedSegments != null) {

            for (int index = 0; index < dottedSegments.size(); index++) {

                List<Point> lineCoordinate = new ArrayList<>();

                // The two-point line lists the end coordinate first, then the start.
                Point point1 = dottedSegments.get(index).getEnd();
                Point point2 = dottedSegments.get(index).getStart();

                lineCoordinate.add(point1);
                lineCoordinate.add(point2);

                LatLng latLng1 = new LatLng(point1.latitude(), point1.longitude());
                LatLng latLng2 = new LatLng(point2.latitude(), point2.longitude());
                boundingBoxPoints.add(latLng1);
                boundingBoxPoints.add(latLng2);

                Feature timeline = Feature.fromGeometry(LineString.fromLngLats(lineCoordinate));
                // Matched by DottedStyle.dottedFilter and drawn in the accent color.
                timeline.addStringProperty("polyline_type", "dotted");

                timelineFeatures.add(timeline);
            }
        }

        if (markerPoints != null) {
            for (int index = 0; index < markerPoints.size(); index++) {

                // Point.fromLngLat takes longitude first, the reverse of LatLng's order.
                Feature timeline = Feature.fromGeometry(Point.fromLngLat(markerPoints.get(index).getLongitude(), markerPoints.get(index).getLatitude()));
                // With markerStartIndex 5 and index 2 the title is "7", which the marker layer
                // shows through its {title} text field.
                timeline.addStringProperty("title", "" + (markerStartIndex + index));
                // Names the image registered by addMarkerIcon; the marker layer reads it through
                // its icon expression.
                timeline.addStringProperty("icon", "timeline_marker");
                timeline.addStringProperty("polyline_type", "marker");
                timelineFeatures.add(timeline);

                LatLng latLng = new LatLng(markerPoints.get(index).getLatitude(), markerPoints.get(index).getLongitude());
                boundingBoxPoints.add(latLng);

            }
        }

        timelineFeatureCollection = FeatureCollection.fromFeatures(timelineFeatures);
        // If the "timeline" source is missing, the write is skipped but the camera still moves
        // below.
        GeoJsonSource source = (GeoJsonSource) style.getSource("timeline");

        if (source != null) {
            source.setGeoJson(timelineFeatureCollection);
        }


        // Two or more points are framed as bounds using the padding set by setPadding, or the
        // four values from map.N() if none was set. A single point gets zoom 14. With no points
        // the camera stays put.
        if (boundingBoxPoints.size() > 1) {
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .includes(boundingBoxPoints)
                    .build();

            // The array needs at least four entries, and entries 0 to 3 go to newLatLngBounds in
            // that order.
            int[] framePadding = padding != null ? padding : map.getPadding();
            map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngBounds(latLngBounds, framePadding[0], framePadding[1],
                    framePadding[2], framePadding[3]));
        } else if (boundingBoxPoints.size() == 1) {
            map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newLatLngZoom(boundingBoxPoints.get(0), 14.0));
        }

    }

    /**
     * Creates the timeline source and layers if they are missing,
     * otherwise applies the current visibility to the layers.
     */
    private void updateVisibility() {
        // Does nothing until a style is fully loaded; the style listener calls this again after
        // each load.
        if (style == null || !style.isFullyLoaded()) {
            return;
        }

        // A missing source means a fresh style, e.g. after a reload, so everything is recreated
        // and layerIds is reset.
        if (style.getSource("timeline") == null) {
            initTimeline();
        } else {
            setLayersVisible(timelineVisible);
        }
    }

    /**
     * The dark color is used for simple lines by day and the light one at night; the accent colors
     * dotted lines in both modes.
     */
    private static class TimelineColors {
        private static final int colorDark = Color.parseColor("#2a445b");
        private static final int colorLight = Color.parseColor("#9fc5e8");
        private static final int colorAccent = Color.parseColor("#ef6c00");
    }

    private static class SimpleStyle extends StyleBase {
        /**
         * True only when polyline_type is "simple"; any other value, including a missing property,
         * falls to the false default.
         */
        private static final Expression simpleFilter = match(
                get("polyline_type"),
                literal(false),
                stop("simple", true)
        );
        /**
         * Both stops are 4.5, so the width stays constant at every zoom despite the exponential
         * curve.
         */
        static final Expression simpleWidth = interpolate(
                exponential(1.5f),
                zoom(),
                stop(14, 4.5f),
                stop(20, 4.5f)
        );
        static final Expression simpleWidthAlt = interpolate(
                exponential(1.5f),
                zoom(),
                stop(14, 5.0f),
                stop(20, 5.0f)
        );
        /**
         * Zero at every zoom; it is applied as lineOffset, so the lines sit on their geometry.
         */
        static final Expression simpleGapWidth = interpolate(
                exponential(1.5f),
                zoom(),
                stop(14, 0.0f),
                stop(20, 0.0f)
        );
        static final Expression markerWidth = interpolate(
                exponential(1.0f),
                zoom(),
                stop(15, 1.0f),
                stop(16, 1.0f)
        );
    }

    private static class DottedStyle extends StyleBase {
        /**
         * Same match pattern as the simple filter, true only for "dotted".
         */
        private static final Expression dottedFilter = match(
                get("polyline_type"),
                literal(false),
                stop("dotted", true)
        );
        /**
         * A constant width of 2.5, thinner than the solid line's 4.5.
         */
        static final Expression dottedWidth = interpolate(
                exponential(1.5f),
                zoom(),
                stop(14, 2.5f),
                stop(20, 2.5f)
        );
        static final Expression dottedGapWidth = interpolate(
                exponential(1.5f),
                zoom(),
                stop(14, 0.0f),
                stop(20, 0.0f)
        );
    }

    private static class MarkerStyle extends StyleBase {
        /**
         * True only for "marker" features, which are Points; this keeps them off the line layers.
         */
        private static final Expression markerFilter = match(
                get("polyline_type"),
                literal(false),
                stop("marker", true)
        );
    }

    private static class StyleBase {
        /**
         * Both sets share the accent color for dotted lines; only the simple line color depends on
         * nightMode.
         */
        static final Expression defaultColors = ColorExpressions.buildColorExpression(TimelineColors.colorDark,
                TimelineColors.colorAccent);
        static final Expression nightColors = ColorExpressions.buildColorExpression(TimelineColors.colorLight,
                TimelineColors.colorAccent);
    }

    private static class ColorExpressions {

        /**
         * Maps polyline_type to a color, with color int 0 (fully transparent) as the fallback for
         * unmatched types.
         */
        static Expression buildColorExpression(int simpleColor, int dottedColor) {
            return match(
                    get("polyline_type"),
                    toColor(literal(ColorUtils.colorToRgbaString(0))),
                    stop("simple", toColor(literal(ColorUtils.colorToRgbaString(simpleColor)))),
                    stop("dotted", toColor(literal(ColorUtils.colorToRgbaString(dottedColor))))
            );
        }
    }

    /**
     * Builds the dashed layer for gap segments; it always uses the day colors, whatever nightMode
     * is.
     */
    private void addAlternateRouteLayer() {
        // Create and style Line layers
        LineLayer alternateLineLayer = LayerFactory.createLineLayer("timeline_dotted_route_alternate", 0.0f,
                DottedStyle.dottedFilter, StyleBase.defaultColors, DottedStyle.dottedWidth, DottedStyle.dottedGapWidth);
        // Dashes and gaps of two line widths each give the dashed look.
        alternateLineLayer.withProperties(
                com.evtetro.sdk.maps.style.layers.PropertyFactory.lineDasharray(new Float[]{2f,2f}),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.fillColor("#dfa71c")
        );
        // Here getLastLayerId is the simple route layer; with above set to true, addLayer calls
        // addLayerBelow, so this layer goes under it.
        addLayer(alternateLineLayer, getLastLayerId(), true);
    }

    /**
     * Starts empty; updateTimeline fills it later.
     */
    private void addTimelineSource() {
        style.addSource(new GeoJsonSource("timeline"));
    }

    /**
     * Order matters because each later layer anchors on the id recorded before it; if one call
     * throws, the rest are skipped and only a log line remains.
     */
    private void addRouteLayers() {
        try {
            addSimpleRouteLayer();
            addAlternateRouteLayer();
            addMarkerLayer();
        } catch (Exception exception) {
            timber.log.Timber.e("Unable to attach Traffic Layers to current style.");
        }
    }

    private void addMarkerIcon() {
        // Registered under "timeline_marker", the icon value that every marker feature carries.
        Bitmap image = BitmapFactory.decodeResource(mapView.getContext().getResources(), DrawableResources.ic_trail_round_marker);
        style.addImage("timeline_marker", image);
    }

    private void addSimpleRouteLayer() {
        LineLayer simpleLineLayerSelected = LayerFactory.createLineLayer("timeline_simple_route_selected", 0.0f, SimpleStyle.simpleFilter, nightMode ? StyleBase.nightColors : StyleBase.defaultColors,
                SimpleStyle.simpleWidth, SimpleStyle.simpleGapWidth);
        // Anchors on "Admin2_Boundary" when the style has it, otherwise on "state_border_dash";
        // with above set to false the layer goes above that anchor.
        String aboveLayer = style == null || style.getLayer("Admin2_Boundary") == null ? "state_border_dash" : "Admin2_Boundary";
        addLayer(simpleLineLayerSelected, aboveLayer, false);
    }

    private void addMarkerLayer() {
        // Reads the same "timeline" source as the line layers.
        SymbolLayer markerLayer = new SymbolLayer("timeline-marker-layer", "timeline");
        markerLayer = markerLayer.withProperties(
                PropertyFactory.iconImage(Expression.toString(Expression.get(Expression.literal("icon")))),
                com.evtetro.sdk.maps.style.layers.PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.textAllowOverlap(true),
                PropertyFactory.textField("{title}"),
                PropertyFactory.textColor(Color.BLACK),
                PropertyFactory.textSize(16.0f),
                PropertyFactory.textAnchor("center"),
                PropertyFactory.textFont(new String[]{"Open Sans Regular"})
        );
        markerLayer.withFilter(MarkerStyle.markerFilter);
        markerLayer.withSourceLayer("timeline");
        // Placed below the last recorded id, which at this point is the dashed layer.
        style.addLayerBelow(markerLayer, getLastLayerId());
        // Recorded so that setLayersVisible toggles it along with the line layers.
        layerIds.add(markerLayer.getId());
    }

    /**
     * Adds the layer above or below the given layer, or on top when no id is given,
     * and remembers its id.
     */
    private void addLayer(Layer layer, String anchorLayerId, Boolean above) {
        // Without an anchor id the layer is added on top of the style.
        if (anchorLayerId != null) {
            if (above != null && above) {
                style.addLayerBelow(layer, anchorLayerId);
            } else {
                style.addLayerAbove(layer, anchorLayerId);
            }
        } else {
            style.addLayer(layer);
        }
        // Every added id is remembered, and getLastLayerId depends on this order.
        layerIds.add(layer.getId());
    }

    private static class LayerFactory {
        static LineLayer createLineLayer(String layerId, float opacity, Expression layerFilter,
            Expression color, Expression width, Expression gapWidth) {
            // Passes null for the opacity expression, so lineOpacity is never set through this
            // path.
            return createStyledLineLayer(layerId, opacity, layerFilter, color,
                width, gapWidth, null);
        }

        static LineLayer createStyledLineLayer(String layerId, float opacity, Expression layerFilter,
                                               Expression color, Expression width, Expression gapWidth,
                                               Expression gapDashingStyle) {

            // Every timeline line layer reads the "timeline" source.
            LineLayer lineLayer = new LineLayer(layerId, "timeline");
            lineLayer.withSourceLayer("timeline");
            // Round caps and joins; the gapWidth argument is applied as lineOffset.
            lineLayer.setProperties(
                            PropertyFactory.lineCap("round"),
                            PropertyFactory.lineJoin("round"),
                            PropertyFactory.lineColor(color),
                            PropertyFactory.lineWidth(width),
                            PropertyFactory.lineOffset(gapWidth)
                    );
                    // When given, gapDashingStyle becomes the line opacity.
                    if (gapDashingStyle !=  null)
                     lineLayer.setProperties(PropertyFactory.lineOpacity(gapDashingStyle));
            // A null filter lets the layer draw every feature type.
            if (layerFilter != null)
                    lineLayer.withFilter(layerFilter);
            // The value passed as opacity becomes the minimum zoom; both callers pass 0.0f, so the
            // layers show from zoom 0.
            lineLayer.setMinZoom(opacity);
            return lineLayer;
        }
    }

    private String getLastLayerId() {
        // Throws on an empty list; callers run only after addLayer has recorded at least one id.
        return layerIds.get(layerIds.size() - 1);
    }

    private void initTimeline() {
        // A new list drops the ids from any earlier style.
        layerIds = new ArrayList<>();
        addTimelineSource();
        addRouteLayers();
        addMarkerIcon();
    }

    private void registerStyleListener() {
        // Fetches the newly loaded Style through a callback, and that style replaces the overlay's
        // style field.
        map.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                // Must be set before updateVisibility, because initTimeline reads nightMode when
                // it builds the simple route layer; night colors are chosen when u() contains
                // "nightmode" or "hybrid".
                nightMode = style.u().contains("nightmode") || style.u().contains("hybrid");
                TimelineOverlay.this.style = style;
                // The reloaded style has no "timeline" source, so this rebuilds the source, the
                // layers and the icon.
                updateVisibility();
                // Refills the new, empty source only when the overlay is meant to be visible.
                if (isTimelineVisible()) {
                    scheduleUpdate();
                }
            }
        });
    }

    private static class StyleLoadListener implements MapView.OnDidFinishLoadingStyleListener {
        /**
         * Weak, so a discarded overlay can be collected while the MapView still holds this
         * listener.
         */
        private WeakReference<TimelineOverlay> overlayRef;

        StyleLoadListener(TimelineOverlay overlay) {
            this.overlayRef = new WeakReference<>(overlay);
        }

        @Override
        public void onDidFinishLoadingStyle() {

            TimelineOverlay overlay = overlayRef.get();
            // Once the overlay is collected, style loads are ignored.
            if (overlay != null) {
                overlay.registerStyleListener();
            }
        }

    }

    /**
     * Toggle all route layer visibility.
     *
     * @param visible true to show, false to hide
     */
    private void setLayersVisible(boolean visible) {
        // Stays null until initTimeline runs on a loaded style.
        if (layerIds == null) {
            return;
        }

        // Scans every layer in the style and changes only those whose ids this overlay recorded.
        List<Layer> layers = style.getLayers();
        if (layers != null && layers.size() > 0) {
            for (Layer layer : layers) {
                if (layerIds.contains(layer.getId())) {
                    layer.setProperties(com.evtetro.sdk.maps.style.layers.PropertyFactory.visibility(visible ? "visible" : "none"));
                }
            }
        }
    }

    public boolean isTimelineVisible() {
        return timelineVisible;
    }

    public void clearTimeline() {

        // The lists are replaced rather than cleared, so a list passed to setMarkerPoints is
        // released without being emptied.
        markerPoints = new ArrayList<>();
        polylines = new ArrayList<>();
        dottedSegments = new ArrayList<>();
        // Empties the source at once; a refresh still pending then finds no data and returns
        // early.
        if (style != null && style.isFullyLoaded()) {
            GeoJsonSource source = (GeoJsonSource) style.getSource("timeline");
            if (source != null) {
                source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
            }
        }
    }

    public void setTimelineVisible(boolean visible) {
        // Only a change does any work; passing the current value again does nothing.
        if (visible != timelineVisible) {
            timelineVisible = visible;
            updateVisibility();
        }
    }

    public void setMarkerPoints(ArrayList<LatLng> markerPoints) {
        // Kept by reference, not copied, so later setTimelines calls clear and refill this same
        // list.
        this.markerPoints = markerPoints;
        scheduleUpdate();
    }


    /**
     * Held by reference and read only at the next refresh; setting it schedules nothing.
     */
    int[] padding = null;
    public void setPadding(int[] padding) {
        this.padding = padding;
    }
    /**
     * Takes effect at the next refresh; no update is scheduled here.
     */
    public void setMarkerStartIndex(int startIndex) {
        this.markerStartIndex = startIndex;
    }

    public void setTimelines(List<Timeline> timelines) {
        // Empties the current marker list in place before refilling it.
        markerPoints.clear();
        if(timelines != null && timelines.size() > 0) {
            for (int index = 0; index < timelines.size(); ++index) {
                // Only entries whose movement type is not "moving", ignoring case, become markers,
                // placed at their start coordinates.
                if (!timelines.get(index).getMovementType().equalsIgnoreCase("moving"))
                    markerPoints.add(new LatLng(timelines.get(index).getStartLat(), timelines.get(index).getStartLon()));
            }
            // Reassigns the same list and schedules a refresh; the debounce merges this with the
            // scheduleUpdate that follows.
            setMarkerPoints(markerPoints);
        }
        // Runs even for null or empty input, so any remaining lines redraw without markers; if no
        // data remains, the refresh returns early and the old features stay on the map.
        scheduleUpdate();
    }

    /**
     * Splits the events into solid runs wherever two consecutive events are more than 3000 apart
     * by LatLng.distanceTo. Each gap becomes a PointPair, and the rest of the list is handled by
     * recursion, one level per gap, with inner calls appending their containers first. Example:
     * for A, B, C, D with a gap only between B and C, the pair B–C is stored, the recursion
     * appends [C, D], and this call then appends [A], because the break comes before B is added.
     */
    private void buildPolylines(List<Event> eventList) {
        PointContainer container = new PointContainer();
        for (int index = 0; index < eventList.size(); index++) {

            // Every event except the last is compared with the one after it.
            if (index != eventList.size() - 1) {
                LatLng latLng1 = new LatLng(eventList.get(index).latitude, eventList.get(index).longitude);
                LatLng latLng2 = new LatLng(eventList.get(index + 1).latitude, eventList.get(index + 1).longitude);
                if (latLng1.distanceTo(latLng2) > 3000) {
                    dottedSegments.add(new PointPair(Point.fromLngLat(latLng1.getLongitude(), latLng1.getLatitude()), Point.fromLngLat(latLng2.getLongitude(), latLng2.getLatitude())));
                    try {
                        // Always true here because index is below the last position; the sublist
                        // starts on the far side of the gap.
                        if (index + 1 < eventList.size())
                            buildPolylines(eventList.subList(index + 1, eventList.size()));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                container.getPoints().add(Point.fromLngLat(eventList.get(index).longitude, eventList.get(index).latitude));

            } else {
                // The last event has no successor and always joins the current run.
                container.getPoints().add(Point.fromLngLat(eventList.get(index).longitude, eventList.get(index).latitude));
            }
        }
        // Appended even when empty, e.g. for an empty event list.
        polylines.add(container);
    }

    public void setEvents(List<Event> eventList) {
        // Marker points are kept; only the line data is rebuilt.
        polylines.clear();
        dottedSegments.clear();
        buildPolylines(eventList);
        scheduleUpdate();
    }
}
