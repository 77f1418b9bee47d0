/*
 * Draws a navigation route on an EvtetroMap. One GeoJSON source feeds line layers for the selected
 * route and for per-segment congestion, plus a symbol layer for end and via markers. Callers pass
 * route data through the setters, which store it and call scheduleUpdate. After a 100 ms debounce,
 * updateSelectedPolylineStates takes a snapshot of that state, builds the features on a background
 * coroutine and hands the collection back to the source on the main thread. resetLayers creates
 * the source and layers whenever the current style lacks the source, and a style-load listener
 * repeats that check after each reload.
 */
package com.weldazo.maps.plugin

import android.graphics.Color
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor needs a style that is already fully loaded and builds the source and layers on
 * it at once; lifecycle supplies the coroutine scope for feature building, so a build still
 * running is cancelled when that lifecycle is destroyed.
 */
class NavigationPolylinePlugin(
    private val lifecycle: Lifecycle,
    private val mapView: MapView,
    private val galviVioMap: EvtetroMap,
    style: Style
) {

    companion object {
        /**
         * The selected line, advice points and markers store their type under this property name,
         * and the layer filters and selected/alternate colour matches read the same name, so both
         * sides change together.
         */
        private const val DIRECTION_TYPE_KEY = "direction_type"
        val key: String
            get() = DIRECTION_TYPE_KEY

        /**
         * Runs after each finished style load: it asks the map for its style and passes it to
         * onStyleReady, so the plugin's style field is replaced before any layer work happens.
         */
        private fun registerStyleCallback(
            plugin: NavigationPolylinePlugin,
            galviVioMap: EvtetroMap
        ) {
            galviVioMap.getStyle(Style.OnStyleLoaded { style ->
                onStyleReady(plugin, style)
            })
        }

        private fun onStyleReady(
            plugin: NavigationPolylinePlugin, style: Style
        ) {
            // If the new style lacks the navigation source, refreshLayers rebuilds the source and
            // layers; a route refresh is queued only when traffic is enabled, so with traffic off
            // the source stays without features until the next setter call.
            plugin.style = style
            plugin.refreshLayers()
            if (plugin.isTrafficEnabled) {
                plugin.scheduleUpdate()
            }
        }

        /**
         * Replaces the source data with a collection holding no features; the layers stay in the
         * style and draw nothing until the next update sends features again.
         */
        private fun clearRouteSource(galviVioMap: EvtetroMap) {
            galviVioMap.getStyle(Style.OnStyleLoaded { style ->
                clearRouteSourceData(
                    style
                )
            })
        }

        /**
         * The nullable cast gives null when the style has no such source, and then nothing is
         * changed.
         */
        private fun clearRouteSourceData(style: Style) {
            val geoJsonSource = style.getSource(NavigationSourceIds.sourceId) as GeoJsonSource?
            if (geoJsonSource != null) {
                geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(ArrayList<Feature>()))
            }
        }

        //
// Route Features
//
        private fun getCongestionFeatures(
            plugin: NavigationPolylinePlugin, route: DirectionsRoute?, lineString: LineString
        ): List<Feature> {
            return plugin.buildCongestionFeatures(route, lineString)
        }

        private fun applyFeatureCollection(
            collection: FeatureCollection,
            galviVioMap: EvtetroMap
        ) {
            // Going through getStyle means updateRouteSource gets the map's current style rather
            // than the plugin's cached style field.
            galviVioMap.getStyle { style -> updateRouteSource(collection, style) }
        }

        fun updateRouteSource(
            collection: FeatureCollection,
            style: Style
        ) {
            // When the source is missing the collection is dropped without any error.
            val geoJsonSource = style.getSource(NavigationSourceIds.sourceId) as GeoJsonSource?
            geoJsonSource?.setGeoJson(collection)
        }
    }

    // Nullable fields
    private var style: Style? = null
    /**
     * Ids of every layer this plugin added, in the order they were added. It stays null until
     * resetLayers first runs, which updateTrafficVisibility checks before touching layers, and
     * each reset replaces it with a new list.
     */
    private var trafficLayerIds: MutableList<String>? = null

    // Primitive fields
    private var trafficEnabled = false

    // Data fields
    private var selectedPolyline: String? = null
    /**
     * These data fields and satellite are written by the setters and read only as a snapshot
     * inside updateSelectedPolylineStates.
     */
    private var stops: List<Stop>? = null
    private var advices: ArrayList<Point>? = null

    // UI fields
    private var satellite: Boolean = false
    /**
     * Handler() takes the looper of the thread that constructs the plugin, so the debounce and
     * refreshRunnable run on that thread.
     */
    private val handler = Handler()
    private val refreshRunnable = Runnable {
        refresh()
    }

    /**
     * The listener is registered before anything else so later style reloads go through
     * onStyleLoaded, and style is assigned before refreshLayers, which reads it.
     */
    init {
        // Make sure the style is fully loaded
        if (!style.isFullyLoaded()) {
            throw RuntimeException("The style has to be non-null and fully loaded.")
        }

        // Setup the map view listener
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))

        // Setup the map style to use
        this.style = style

        // Setup the layers to separate traffic lines
        refreshLayers()
    }

    /**
     * Called through StyleLoadListener on every finished style load; it takes the map instance
     * from getMapAsync instead of the galviVioMap constructor field.
     */
    private fun onStyleLoaded() {
        timber.log.Timber.d("onDidFinishLoadingStyle")
        mapView.getMapAsync { galviVioMap -> registerStyleCallback(this, galviVioMap) }
    }

    private fun refresh() {
        // Update the route features
        updateSelectedPolylineStates()
    }

    /**
     * Does nothing while style is null or not fully loaded. With the source present, only the
     * visibility of tracked layers is set from trafficEnabled; without it, the source and all
     * layers are created and visibility is left to later calls.
     */
    private fun refreshLayers() {
        style?.let {
            if (it.isFullyLoaded()) {
                if (it.getSource(NavigationSourceIds.sourceId) != null) {
                    // Handle traffic layers
                    updateTrafficVisibility(trafficEnabled)
                } else {
                    // Reset layers
                    resetLayers()
                }
            }
        }
    }

    /**
     * Clears only what is drawn: stops, advices and selectedPolyline stay stored, so the next
     * scheduled update draws the same route again.
     */
    fun clearRoute() {
        mapView.getMapAsync { galviVioMap -> clearRouteSource(galviVioMap) }
    }

    /**
     * Calls that repeat the current value do nothing. Each later route refresh calls
     * updateTrafficVisibility(true), which shows the tracked layers again whatever this flag
     * holds.
     */
    fun setTrafficEnabled(enabled: Boolean) {
        if (enabled != trafficEnabled) {
            trafficEnabled = enabled

            // Trigger traffic refresh
            refreshLayers()
        }
    }

    /**
     * The value is only stored; markers pick up the new is-satellite value at the next refresh,
     * which this setter does not schedule.
     */
    fun setSatellite(satellite: Boolean) {
        this.satellite = satellite
    }

    // Setters for data
    fun setRouteData(
        selectedPolyline: String?,
        advices: ArrayList<Point>?,
        lastDraggedPoint: LatLng?,
        iceStop: Stop?,
        stopList: List<Stop>?
    ) {
        // All three fields are replaced together, so null advices or stopList drops the earlier
        // ones, and a null or empty stopList makes the next refresh stop before anything reaches
        // the map.
        this.stops = stopList
        this.selectedPolyline = selectedPolyline
        this.advices = advices

        // Trigger style refresh
        scheduleUpdate()
    }

    /**
     * Only the polyline changes, and the stops and advices from the last setRouteData stay. Null
     * makes later refreshes return at once, leaving the current drawing on the map.
     */
    fun setSelectedPolyline(selectedPolyline: String?) {
        this.selectedPolyline = selectedPolyline
        // Trigger style refresh
        scheduleUpdate()
    }

    private fun scheduleUpdate() {
        // Passing null drops every pending message on this handler, so calls within 100 ms of each
        // other collapse into one refresh: calls at 0, 40 and 90 ms give a single refresh at 190
        // ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(refreshRunnable, 100)
    }

    val isTrafficEnabled: Boolean
        get() = trafficEnabled

    /**
     * Sets visibility on each style layer whose id is tracked. The work runs in the getMapAsync
     * and getStyle callbacks, so the change may land after this method returns.
     */
    private fun updateTrafficVisibility(visible: Boolean) {
        if (trafficLayerIds == null) {
            return
        }

        mapView.getMapAsync { galviVioMap ->
            galviVioMap.getStyle { style ->
                val layers = style.getLayers()

                if (layers != null && layers.size > 0) {
                    for (layer in layers) {
                        if (trafficLayerIds!!.contains(layer.getId())) {
                            layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                        }
                    }
                }
            }
        }
    }

    private fun addGeoJsonSource() {
        // The source starts without data; features arrive later through updateRouteSource.
        val source = GeoJsonSource(NavigationSourceIds.sourceId)
        style!!.addSource(source)
    }

    private fun addTrafficLayers() {
        // The order matters: addTrafficLayer places itself relative to the last tracked id, which
        // must be the selected-route layer. If any step throws, the remaining layers are skipped,
        // only a log line records it, and the ids added so far stay tracked.
        try {
            addTrafficCaseLayer()
            addTrafficLayer()
            addSymbolLayer()
        } catch (e: Exception) {
            e.printStackTrace()
            timber.log.Timber.e("Unable to attach Traffic Layers to current style.")
        }
    }

    private fun addTrafficCaseLayer() {
        // Draws only features typed "selected", in the selected colour; the baseOffset value is
        // passed to LayerFactory as the minimum zoom.
        val selectedLayer = LayerFactory.createLineLayer(
            RouteSelectedStyle.layerId,
            RouteSelectedStyle.baseOffset,
            RouteSelectedStyle.selectedMatchExpression,
            RouteSelectedStyle.selectedColorExpression,
            RouteSelectedStyle.widthExpression,
            RouteSelectedStyle.offsetExpression
        )

        // Uses the same filter, but alternateColorExpression gives "selected" features the case
        // colour, and this layer uses the wider case width and the opacity expression.
        val selectedCaseLayer = LayerFactory.createLineLayerWithOpacity(
            RouteSelectedStyle.caseLayerId,
            RouteSelectedStyle.baseOffset,
            RouteSelectedStyle.selectedMatchExpression,
            RouteSelectedStyle.alternateColorExpression,
            RouteSelectedStyle.caseWidthExpression,
            RouteSelectedStyle.offsetExpression,
            RouteSelectedStyle.caseOpacityExpression
        )

        // Add the case layer below the selected route line
        addLayerPair(selectedCaseLayer, selectedLayer, "traffic-local")
    }


    /**
     * Draws end and via marker icons with labels: each icon comes from the feature's icon
     * property, the label from its title, and the halo from is-satellite. Added with addLayer, so
     * it sits above every layer already in the style.
     */
    private fun addSymbolLayer() {
        val markerLayer = SymbolLayer(
            MarkerStyle.layerId, NavigationSourceIds.sourceId

        ).withProperties(
            PropertyFactory.iconImage(Expression.toString(Expression.get(Expression.literal("icon")))),
            PropertyFactory.textField("{title}"),
            PropertyFactory.textColor(ExpressionFactory.endColor),
            PropertyFactory.textSize(15f),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.textHaloColor(
                ExpressionFactory.satelliteColorMatch
            ),
            PropertyFactory.textHaloWidth(0.7f),
            PropertyFactory.textAnchor("top"),
            PropertyFactory.textOffset(arrayOf(0.0f, 0.5f)),
            PropertyFactory.textFont(arrayOf("Open Sans Medium"))
        )

        // Only features typed "marker" pass, so advice points typed "advices" are not drawn by
        // this layer.
        markerLayer.withFilter(MarkerStyle.markerFilter)
        markerLayer.withSourceLayer(
            NavigationSourceIds.layerId
        )

        style!!.addLayer(markerLayer)
        trafficLayerIds!!.add(markerLayer.getId())
    }

    /**
     * Puts layer1 below aboveLayerId when the style has that layer, otherwise on top, then puts
     * layer2 directly below layer1.
     */
    private fun addLayerPair(layer1: Layer, layer2: Layer, aboveLayerId: String) {
        if (style!!.getLayer(aboveLayerId) != null) {
            style!!.addLayerBelow(layer1, aboveLayerId)
        } else {
            style!!.addLayer(layer1)
        }
        style!!.addLayerBelow(layer2, layer1.getId())

        // Keep track of the layer ids
        trafficLayerIds!!.add(layer1.getId())
        // layer2 is tracked last, and lastTrafficLayerId relies on that to find the selected-route
        // layer.
        trafficLayerIds!!.add(layer2.getId())
    }

    private fun addTrafficLayer() {
        // This layer has no filter, so it draws every line feature in the source: segments get
        // their congestion colour, and the selected line feature, which has no congestion
        // property, gets the fallback colour.
        val trafficLayer = LayerFactory.createLineLayer(
            TrafficStyle.layerId,
            TrafficStyle.baseOffset,
            null,
            ExpressionFactory.congestionColorMatch,
            TrafficStyle.widthExpression,
            TrafficStyle.offsetExpression
        )

        // Add the layer above the case layers
        val lastTrafficLayerId = lastTrafficLayerId
        // Here the last tracked id is the selected-route layer, so traffic goes beneath it. Bottom
        // to top, the stack becomes traffic, selected, case, and then the marker layer added next
        // on top.
        style!!.addLayerBelow(trafficLayer, lastTrafficLayerId)

        // Keep track of the layer id
        trafficLayerIds!!.add(trafficLayer.getId())
    }

    /**
     * Splits the route geometry into two-point segments, one per congestion value, each tagged
     * with that value for congestionColorMatch; a null route gives no features.
     */
    private fun buildCongestionFeatures(
        route: DirectionsRoute?, lineString: LineString
    ): List<Feature> {
        val features: MutableList<Feature> = ArrayList()
        if (route != null) {
            // With two legs of 3 and 2 values and 6 coordinates, the first leg checks 0+3+1=4<=6
            // and makes segments 0-1, 1-2 and 2-3. The offset then becomes 3, and the second leg
            // checks 3+2+1=6<=6 and makes 3-4 and 4-5.
            var legOffset = 0
            for (leg in route.legs()!!) {
                if (leg != null && leg.annotation() != null && leg.annotation()!!.congestion() != null) {
                    for (j in leg.annotation()!!.congestion()!!.indices) {
                        // Each congestion value is one segment between coordinate j and j+1, so n
                        // values need at least n+1 coordinates. For example, 3 values need 4
                        // points and give segments 0-1, 1-2 and 2-3. A leg that fails this check
                        // adds no segments. Each leg indexes from where the previous leg's
                        // segments end in lineString.
                        if (legOffset + leg.annotation()!!.congestion()!!.size + 1 <= lineString.coordinates().size) {
                            val coordinates: MutableList<Point> = ArrayList()
                            coordinates.add(lineString.coordinates()[legOffset + j])
                            coordinates.add(lineString.coordinates()[legOffset + j + 1])
                            val segment = LineString.fromLngLats(coordinates)
                            val feature = Feature.fromGeometry(segment)
                            feature.addStringProperty(
                                "congestion", leg.annotation()!!.congestion()!![j]
                            )
                            features.add(feature)
                        }
                    }
                    // legOffset moves forward only for legs that have congestion data; legs
                    // without it are skipped entirely.
                    legOffset += leg.annotation()!!.congestion()!!.size
                }
            }
        }
        // With zero or one segment the whole list is logged for debugging; the count is always
        // logged.
        if (features.size <= 1) {
            timber.log.Timber.d("Features = %s", features.toString())
        }
        timber.log.Timber.d("Features in current Route %d", features.size)
        return features
    }

    /**
     * Throws if the list is null or empty; it is read only in addTrafficLayer, after addLayerPair
     * has tracked two ids.
     */
    private val lastTrafficLayerId: String
        get() = trafficLayerIds!![trafficLayerIds!!.size - 1]

    /**
     * A new id list is started before anything is added, so ids from an earlier style do not mix
     * with the new ones.
     */
    private fun resetLayers() {
        // Create a new list to house traffic ids
        trafficLayerIds = ArrayList()

        // Add the new sources and layers
        addGeoJsonSource()
        addTrafficLayers()
    }

    private object ExpressionFactory {
        /**
         * Gives selectedColor to type "selected", alternateColor to "alternate", and the colour
         * built from 0 to any other type or a missing one.
         */
        fun createSelectedAlternateMatch(selectedColor: Int, alternateColor: Int): Expression{
            return Expression.match(
                Expression.get(DIRECTION_TYPE_KEY),
                Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(0))),
                Expression.stop("selected", Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString( selectedColor)))),
                Expression.stop("alternate", Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(alternateColor))))
            )
        }

        // Create the color match for congestion
        val congestionColorMatch: Expression
            get() {
                // Only "moderate", "heavy" and "severe" segments get a colour of their own; any
                // other congestion value, or none, uses the colour built from 0.
                return Expression.match(
                    Expression.get("congestion"), Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(0))),  // Moderate congestion
                    Expression.stop("moderate", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#ff8c1a")))),  // Heavy congestion
                    Expression.stop("heavy", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#981b25")))),  // Severe congestion
                    Expression.stop("severe", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#8b0000"))))
                )
            }
        val satelliteColorMatch: Expression
            get() {
                // Halo colour for marker labels from each feature's is-satellite flag: true gives
                // black, false gives white, and a missing flag also gives black.
                return Expression.match(
                    Expression.get("is-satellite"), Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.BLACK))),
                    Expression.stop(true, Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.BLACK)))),
                    Expression.stop(false, Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.WHITE))))
                )
            }
        val endColor: Expression
            get() {
                // A fixed label colour that does not depend on any feature property.
                return Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#015793"))))
            }
    }

    /**
     * Ids here are built from the source id, so layerId becomes
     * "navigation_directions-marker-layer". As a StyleExpressionsBase it also builds the two
     * colour matches when first used.
     */
    private object MarkerStyle : StyleExpressionsBase() {
        val layerId = "${NavigationSourceIds.sourceId}-marker-layer"
        val advicesLayerId = "${NavigationSourceIds.sourceId}-marker-advices-layer"
        val bearingLayerId = "${NavigationSourceIds.sourceId}-marker-bearing-layer"
        val imageId = "${NavigationSourceIds.sourceId}-marker-image"
        val bearingImageId = "${NavigationSourceIds.sourceId}-marker-bearing-image"

        /**
         * True only for type "marker"; every other type, or none, falls to the false default.
         */
        val markerFilter: Expression = Expression.match(
            Expression.get(DIRECTION_TYPE_KEY),
            Expression.literal(false),
            Expression.stop("marker", true)
        )

        /**
         * The same pattern as markerFilter, true only for type "advices".
         */
        val advicesFilter: Expression = Expression.match(
            Expression.get(DIRECTION_TYPE_KEY),
            Expression.literal(false),
            Expression.stop("advices", true)
        )
    }

    /**
     * Each object extending this builds its own pair of matches on first use.
     * selectedColorExpression maps "selected" and "alternate" to the selected and alternate
     * colours, and alternateColorExpression maps them to the case colour and black.
     */
    open class StyleExpressionsBase {
        val selectedColorExpression: Expression
        val alternateColorExpression: Expression

        init {
            selectedColorExpression = ExpressionFactory.createSelectedAlternateMatch(
                RouteColors.selectedColor, RouteColors.alternateColor
            )
            alternateColorExpression = ExpressionFactory.createSelectedAlternateMatch(
                RouteColors.caseColor, RouteColors.blackColor
            )
        }
    }

    /**
     * Expressions for the selected route line and its case, both filtered by
     * selectedMatchExpression.
     */
    object RouteSelectedStyle : StyleExpressionsBase() {
        val layerId = "navigation_route_selected"
        val caseLayerId = "navigation_route_selected_case"
        val baseOffset = 0.0f
        val selectedMatchExpression: Expression
        val offsetExpression: Expression
        val widthExpression: Expression
        val caseWidthExpression: Expression
        val caseOpacityExpression: Expression

        init {
            val scale = 1.0f
            val base = 1.5f

            selectedMatchExpression = Expression.match(
                Expression.get(DIRECTION_TYPE_KEY),
                Expression.literal(false),
                Expression.stop("selected", true))

            // Both stops give 1, and interpolation holds the end values outside zoom 15 to 16, so
            // the case opacity is 1 at every zoom.
            caseOpacityExpression = Expression.interpolate(
            Expression.exponential(1f),
            Expression.zoom(),
            Expression.stop(15, scale),
            Expression.stop(16, scale))

            // Both stops are 0, so the line offset is 0 at every zoom.
            offsetExpression = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(7, 0.0f),
            Expression.stop(20, 0.0f))

            // Width by zoom, with exponential base 1.5 between stops: 4 at zoom 4 and below, 6.5
            // at 10 and 18 at 22 and above.
            widthExpression = Expression.interpolate(
            Expression.exponential(base),
            Expression.zoom(),
            Expression.stop(4f, 4f * scale),
            Expression.stop(10f, 6.5f * scale),
            Expression.stop(13f, 7f * scale),
            Expression.stop(16f, 9f * scale),
            Expression.stop(19f, 14f * scale),
            Expression.stop(22f, 18f * scale))

            // The case is wider than the line at every stop, for example 10.5 against 9 at zoom
            // 16, leaving 0.75 on each side of a line drawn in the same place; the last stop is 27
            // against 18.
            caseWidthExpression = Expression.interpolate(
            Expression.exponential(base),
            Expression.zoom(),
            Expression.stop(4f, 5f * scale),
            Expression.stop(10f, 7.5f * scale),
            Expression.stop(13f, 8.5f * scale),
            Expression.stop(16f, 10.5f * scale),
            Expression.stop(19f, 16f * scale),
            Expression.stop(22f, 1f * 27f))
        }
    }

    /**
     * The width stops equal RouteSelectedStyle's, so traffic segments are as wide as the selected
     * line; scale is 1 when the expressions are built.
     */
    object TrafficStyle : StyleExpressionsBase() {
        val layerId = "navigation-traffic-layer"
        val baseOffset = 0.0f
        var scale = 1.0f
        val widthExpression: Expression
        val offsetExpression: Expression

        init {
            scale = 1.0f
            val base = 1.5f

            widthExpression = Expression.interpolate(
                Expression.exponential(base),
                Expression.zoom(),
                Expression.stop(4f, 4f * scale),
                Expression.stop(10f, 6.5f * scale),
                Expression.stop(13f, 7f * scale),
                Expression.stop(16f, 9f * scale),
                Expression.stop(19f, 14f * scale),
                Expression.stop(22f, 18f * scale))

            // Both stops are 0, and values are held outside zoom 14 to 20, so traffic segments are
            // never offset.
            offsetExpression = Expression.interpolate(
                Expression.exponential(base),
                Expression.zoom(),
                Expression.stop(14, 0.0f),
                Expression.stop(20, 0.0f))
        }
    }

    /**
     * Both ids are the same string: every layer here reads sourceId as its source and layerId as
     * its source layer.
     */
    object NavigationSourceIds {
        val sourceId = "navigation_directions"
        val layerId = "navigation_directions"
    }

    /**
     * Colours fed to the selected/alternate matches in StyleExpressionsBase.
     */
    private object RouteColors {
        val selectedColor = Color.parseColor("#07b9fc")
        val caseColor = Color.parseColor("#016f99")
        val alternateColor = Color.parseColor("#a1bbd2")
        val blackColor = Color.parseColor("#000000")
    }

    private class StyleLoadListener(navigationPoiHelperPlugin: NavigationPolylinePlugin) :
        MapView.OnDidFinishLoadingStyleListener {

        /**
         * The listener holds the plugin weakly, so the map view's listener does not keep it alive;
         * once the plugin is collected, the callback does nothing.
         */
        private val reference = WeakReference(navigationPoiHelperPlugin)

        override fun onDidFinishLoadingStyle() {
            val plugin = reference.get()
            plugin?.onStyleLoaded()
        }
    }

    private object LayerFactory {

        fun createLineLayer(
            lineLayerId: String,
            minZoom: Float,
            statement: Expression?,
            lineColor: Expression,
            lineWidth: Expression?,
            lineOffset: Expression?
        ): LineLayer {
            // The same as createLineLayerWithOpacity with no opacity.
            return createLineLayerWithOpacity(
                lineLayerId, minZoom, statement, lineColor, lineWidth, lineOffset, null
            )
        }

        fun createLineLayerWithOpacity(
            lineLayerId: String,
            minZoom: Float,
            statement: Expression?,
            lineColorExpression: Expression?,
            lineWidthExpression: Expression?,
            lineOffsetExpression: Expression?,
            lineOpacityExpression: Expression?
        ): LineLayer {
            // Every line layer reads the navigation source, with round caps and joins.
            val layer = LineLayer(lineLayerId, NavigationSourceIds.sourceId
      )

            layer.withSourceLayer(NavigationSourceIds.layerId)
            layer.setProperties(
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round"),
                PropertyFactory.lineColor(lineColorExpression),
                PropertyFactory.lineWidth(lineWidthExpression),
                PropertyFactory.lineOffset(lineOffsetExpression)
            )

            // Opacity is set only when given, so layers built through createLineLayer keep the
            // style's default opacity.
            if (lineOpacityExpression != null) {
                layer.setProperties(PropertyFactory.lineOpacity(lineOpacityExpression))
            }

            // The filter is applied only when given; minZoom is set last, and callers pass their
            // baseOffset of 0.0f as the minimum zoom.
            statement?.let { layer.withFilter(it) }
            layer.setMinZoom(minZoom)
            return layer
        }
    }

    /**
     * Icon image ids written into each feature's icon property: advices1 on advice points, and
     * via1 to via3 on via stops through getViaIconId.
     */
    private val advices1 = "direction-polyline-plugin-image-id-tracking-points"
    private val via1 = "direction-polyline-plugin-image-id-via-1"
    private val via2 = "direction-polyline-plugin-image-id-via-2"
    private val via3 = "direction-polyline-plugin-image-id-via-3"

    @Synchronized
    private fun updateSelectedPolylineStates() {
        // Runs on the handler thread after the debounce. Without a polyline it returns at once;
        // otherwise it shows the tracked layers and builds the features off the main thread.
        if(selectedPolyline == null) {
            return
        }
        updateTrafficVisibility(true)

        // @Synchronized covers only the launch itself, not the coroutine body. The body works on
        // copies of selectedPolyline, advices, stops and satellite taken here, so a setter running
        // in between does not change them.
        val polyline = selectedPolyline ?: return
        val currentAdvices = advices
        val currentStops = stops
        val satelliteEnabled = satellite
        // The features are built on Dispatchers.Default; only the final map update switches to the
        // main thread.
        lifecycle.coroutineScope.launch(Dispatchers.Default) {
            val features: MutableList<Feature> = ArrayList()

            // Constant Route Dependent props
            val selectedGeometry = LineString.fromPolyline(polyline, 6)

            // Constant Route-Dependent properties
            val selectedFeature = Feature.fromGeometry(selectedGeometry)
            // The polyline is decoded with precision 6 and becomes the first feature, typed
            // "selected" so the selected and case layers draw it.
            selectedFeature.addStringProperty(key, "selected")
            features.add(selectedFeature)

            // Each advice point becomes one point feature with the advices icon, typed "advices".
            currentAdvices?.forEach {
                val advices = Feature.fromGeometry(it)
                advices.addStringProperty("icon", advices1)
                advices.addStringProperty(key, "advices")
                features.add(advices)
            }


            // Finding the start and end of the route

            val filteredStops = currentStops?.takeIf { it.isNotEmpty() } ?: return@launch


            // Without stops the coroutine has already returned before anything reaches the map.
            // The first stop gets no feature of its own, and the last one gets the end icon.
            val startStop: Stop = filteredStops[0]
            val endStop = filteredStops[filteredStops.size - 1]
            var feature = Feature.fromGeometry(
                Point.fromLngLat(
                    endStop.latLng.longitude, endStop.latLng.latitude
                )
            )
            feature.addStringProperty("icon", "direction-polyline-plugin-image-id-end")
            feature.addStringProperty(key, "marker")
            // The title is the end stop's name, except that a null name or "Home" or "Work",
            // compared ignoring case, does not become the title.
            feature.addStringProperty("title",
                if (endStop.name != null && !endStop.name.equals("Home", true) && !endStop.name.equals(
                        "Work", true
                    )
                ) endStop.name else "")
            feature.addBooleanProperty("is-satellite", satelliteEnabled)
            features.add(feature)

            // Via stops lie strictly between the first and last stop, so this needs at least three
            // stops; with exactly three there is one via at index 0.
            if (filteredStops.size > 2) {
                for ((index, stop) in filteredStops.subList(1, filteredStops.size - 1).withIndex()) {

                    // eLatLng is used only when both its latitude and longitude are non-zero;
                    // otherwise the stop's latLng is used.
                    val position = if (stop.eLatLng.latitude != 0.0 && stop.eLatLng.longitude != 0.0) stop.eLatLng else stop.latLng

                    feature = Feature.fromGeometry(Point.fromLngLat(position.longitude, position.latitude))
                    // The index counts within the via sublist, so the second stop overall has
                    // index 0 and gets via1.
                    feature.addStringProperty("icon", getViaIconId(index))
                    feature.addStringProperty(key, "marker")
                    feature.addBooleanProperty("is-satellite", satelliteEnabled)
                    features.add(feature)
                }
            }


            // Features: polyline, advice, via/end, navigatioCong
            if (selectedGeometry != null && com.evtetro.sdk.navigation.NavigationEngine.getInstance().getRoute() != null) {
                // Congestion comes from the NavigationEngine singleton's route, laid onto the
                // coordinates of selectedGeometry. When the engine has no route, nothing is sent
                // to the map, including the markers built above.
                val route = com.evtetro.sdk.navigation.NavigationEngine.getInstance().getRoute()
                features.addAll(
                    getCongestionFeatures(this@NavigationPolylinePlugin,
                        route,
                        selectedGeometry
                    )
                )
                val newLineCollection = FeatureCollection.fromFeatures(features)

                // The collection reaches updateRouteSource through getMapAsync and getStyle on the
                // main thread and replaces all data in the source.
                withContext(Dispatchers.Main) {
                    mapView.getMapAsync { galviVioMap -> applyFeatureCollection(newLineCollection, galviVioMap) }
                }
            }

        }
    }

    /**
     * Maps a via's position among the vias to its icon: 0 gives via1, 1 gives via2, 2 gives via3,
     * and 3 or more falls back to via1.
     */
    private fun getViaIconId(routeIndex: Int): String {
        return when (routeIndex) {
            1 -> via2
            2 -> via3
            else -> via1
        }
    }

    /**
     * Returns the stored flag, which markers reflect only after the next refresh.
     */
    fun isSatellite(): Boolean {
        return satellite
    }
}
