/*
 * Draws a set of directions on a map view: route lines with outlines, dotted walking lines,
 * congestion colouring, stop icons, ETA and cost callouts and congestion delay labels. All layers
 * read one GeoJSON source, and each layer picks its features by a string tag stored under
 * FILTER_KEY. The constructor adds the source and layers, and adds them again after each style
 * load. updateData builds features and callout bitmaps under a mutex on a background coroutine. On
 * the main thread it stores them in the shared RenderState, and applyCachedData copies them into
 * the style. A generation counter bumped by updateData and clearRoute discards superseded builds.
 */
package com.weldazo.maps.plugin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.toll.TollResponse
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.PropertyValue
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.services.utils.EvtetroUtils
import com.weldazo.maps.R
import com.weldazo.maps.extentions.getMiddleStops
import com.weldazo.maps.extentions.toPoint
import com.weldazo.maps.extentions.toPointList
import com.weldazo.maps.utils.MapUtils2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Observes the given lifecycle and manages layers and a source in the map view's style. The cached
 * features, bitmaps and satellite flag live in the companion object, so every instance of this
 * class shares them.
 */
class PolylinePlugin constructor(
    private val lifecycle: Lifecycle,
    private val mapview: MapView
) : LifecycleObserver {

    /**
     * Registers for lifecycle events and adds the source and layers to the current style. It also
     * hooks style-load completion so the same set is added to each later style. The existence
     * checks in every add method keep a repeated run from stacking duplicates.
     */
    init {
        lifecycle.addObserver(this)
        addAllLayers()
        mapview.addOnDidFinishLoadingStyleListener {
            initializeLayers(this@PolylinePlugin)
        }
    }


    /**
     * Held for the whole background build in updateData, so two builds never do their feature and
     * bitmap work at the same time.
     */
    private val updateMutex = Mutex()

    /**
     * Incremented by each updateData call and by clearRoute; a build applies its results only if
     * the value it captured still equals this counter. Example: calls A (1) and B (2) start, then
     * A finishes; 1 is not 2, so A's output is dropped.
     */
    private var updateGeneration = 0

    fun getMapView(): MapView {
        return mapview
    }

    /**
     * Builds a LineString from the route's coordinates(); the annotation silences the deprecation
     * warning on that accessor.
     */
    @Suppress("DEPRECATION")
    private fun toLineString(route: DirectionsRoute): LineString {
        return LineString.fromLngLats(route.coordinates())
    }

    /**
     * Only stores the flag; route features pick it up in buildFeatureList, so a change shows at
     * the next updateData.
     */
    fun setSatelliteMap(isSatelliteMap: Boolean) {
        persistenceModel.setSatelliteMap(isSatelliteMap)
    }

    fun onTripSelected(selectedTrip: Int) {
        renderState.getSelectedTrip()
    }

    /**
     * Toggles only the alternate line, its outline and the ETA callouts; the selected route,
     * dotted, annotation and congestion layers keep their visibility. Each layer is checked for
     * presence first, so a style without one of them is left as is.
     */
    fun setLayersVisible(visible: Boolean) {
        renderState.setVisible(visible)
        mapview.runWhenStyleLoaded { style ->
            val alternateLayer = style.getLayer(LAYER_ID_ALTERNATE)
            if (alternateLayer != null)
                style.getLayer(LAYER_ID_ALTERNATE)?.setProperties(PropertyFactory.visibility(if (visible) VISIBLE else NONE))
            if (style.getLayer(LAYER_ID_ALTERNATE_CASE) != null)
                style.getLayer(LAYER_ID_ALTERNATE_CASE)
                    ?.setProperties(PropertyFactory.visibility(if (visible) VISIBLE else NONE))
            if (style.getLayer(LAYER_ID_CALLOUTS) != null)
                style.getLayer(LAYER_ID_CALLOUTS)
                    ?.setProperties(PropertyFactory.visibility(if (visible) VISIBLE else NONE))
        }
    }

    /**
     * Adds a symbol layer that repeats DOTTED_ICON_ALTERNATE along features tagged as alternate
     * walking routes, with overlap allowed so no dot is hidden by collisions.
     */
    private fun addDottedAlternateLayer() {

        // Dot spacing rises with zoom: 1 up to zoom 5, then one more per level to 6 at zoom 10,
        // then linearly to 30 at zoom 22, so zoom 16 gives 6 + 0.5 × 24 = 18.
        val dottedFunction = Expression.interpolate(
            Expression.exponential(1f),
            Expression.zoom(),
            Expression.stop(1, 1f),
            Expression.stop(2, 1f),
            Expression.stop(3, 1f),
            Expression.stop(4, 1f),
            Expression.stop(5, 1f),
            Expression.stop(6, 2f),
            Expression.stop(7, 3f),
            Expression.stop(8, 4f),
            Expression.stop(9, 5f),
            Expression.stop(10, 6f),
            Expression.stop(22, 30f)
        )

        val dottedLayer = SymbolLayer(
            LAYER_ID_ALTERNATE_DOTTED,
            SOURCE_ID
        )
            .withProperties(
                PropertyFactory.iconImage(DOTTED_ICON_ALTERNATE),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.symbolPlacement(LINE_PLACEMENT),
                PropertyFactory.symbolSpacing(dottedFunction)
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_VALUE_WALK_ALTERNATE,
                        Expression.literal(true)
                    )
                )
            )
        // Placed directly above the selected dotted layer, so addDottedSelectedLayer has to run
        // first, as it does in addAllLayers.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_ALTERNATE_DOTTED) == null)
                style.addLayerAbove(dottedLayer, LAYER_ID_SELECTED_DOTTED)
        }
    }

    /**
     * Builds the alternate route line and its outline, both shown only for features tagged
     * FILTER_VALUE_ALTERNATE and using the same property sets as the selected pair.
     */
    private fun addAlternateLayers() {
        val alternateLayer = LineLayer(LAYER_ID_ALTERNATE, SOURCE_ID)
            .withProperties(*selectedLineProperties)
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(FILTER_VALUE_ALTERNATE, Expression.literal(true))
                )
            )
        val alternateCaseLayer = LineLayer(LAYER_ID_ALTERNATE_CASE, SOURCE_ID)
            .withProperties(*outlineLineProperties)
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(FILTER_VALUE_ALTERNATE, Expression.literal(true))
                )
            )
        // The outline layer stands for the pair: if it already exists, both layers are taken as
        // present and nothing is added.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_ALTERNATE_CASE) != null) return@runWhenStyleLoaded
            if (style.getLayer(LAYER_ID_SELECTED_CASE) != null) {
                // The alternate outline goes just above the selected outline when that layer
                // exists, otherwise on top of the style.
                style.addLayerAbove(alternateCaseLayer, LAYER_ID_SELECTED_CASE)
            } else {
                style.addLayer(
                    alternateCaseLayer
                )
            }
            // The alternate line is then slotted directly beneath its own outline. After
            // addRouteLayers, the stack from bottom to top is selected line, selected outline,
            // alternate line, alternate outline.
            style.addLayerBelow(alternateLayer, LAYER_ID_ALTERNATE_CASE)
        }
    }

    /**
     * Adds the stop icon layer for features tagged FILTER_VALUE_ANNOTATIONS. It takes each icon
     * name from the feature's ICON property, and its label is a {title} token.
     */
    private fun addAnnotationLayer() {
        // Icon scale grows linearly from 0.4 at zoom 1 to 1 at zoom 22; zoom 11.5 gives 0.4 + 0.5
        // × 0.6 = 0.7.
        val annotationLayerMinZoomFunction = Expression.interpolate(
            Expression.exponential(1f),
            Expression.zoom(),
            Expression.stop(1, 0.4f),
            Expression.stop(22, 1f)
        )
        // The icon is anchored at its bottom edge and the label at its top, so the icon sits above
        // the point and the text below it. Text and halo colours switch on the map-type tag,
        // taking the values from the colour enums.
        val annotationLayer = SymbolLayer(
            LAYER_ID_ANNOTATIONS,
            SOURCE_ID
        )
            .withProperties(
                PropertyFactory.iconImage(
                    Expression.toString(
                        Expression.get(ICON)
                    )
                ),
                PropertyFactory.iconSize(annotationLayerMinZoomFunction),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.textAllowOverlap(true),
                PropertyFactory.iconAnchor(CENTER_BOTTOM),
                PropertyFactory.textField(FILTER_KEY_TITLE),
                PropertyFactory.textColor(
                    Expression.match(
                        Expression.get(FILTER_KEY_MAP_TYPE),
                        Expression.image(Color.parseColor(AnnotationColor.STREET.hex)),
                        Expression.stop(
                            FILTER_VALUE_MAP_TYPE_SATELLITE,
                            Expression.image(Color.parseColor(AnnotationColor.SATELLITE.hex))
                        )
                    )
                ),
                PropertyFactory.textSize(15f),
                PropertyFactory.textHaloColor(
                    Expression.match(
                        Expression.get(FILTER_KEY_MAP_TYPE),
                        Expression.image(Color.parseColor(AnnotationOutlineColor.STREET.hex)),
                        Expression.stop(
                            FILTER_VALUE_MAP_TYPE_SATELLITE,
                            Expression.image(Color.parseColor(AnnotationOutlineColor.SATELLITE.hex))
                        )
                    )
                ),
                PropertyFactory.textHaloWidth(.7f),
                PropertyFactory.textAnchor(TOP),
                PropertyFactory.textFont(arrayOf(FONT_MEDIUM))
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_VALUE_ANNOTATIONS,
                        Expression.literal(true)
                    )
                )
            )
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_ANNOTATIONS) == null) {
                style.addLayer(annotationLayer)
            }
        }
    }

    /**
     * Adds the ETA bubble layer. Each ETA feature's ETA_TAG value, '<duration>-selected' or
     * '<duration>-alternate', names an image that updateData registers under the same key.
     * Selected bubbles anchor at their bottom-right corner and alternate ones at bottom-left, and
     * any other selection value falls back to bottom-right.
     */
    private fun addCalloutLayer() {

        val calloutLayer = SymbolLayer(
            LAYER_ID_CALLOUTS,
            SOURCE_ID
        )
            .withProperties(
                PropertyFactory.iconImage(
                    Expression.toString(
                        Expression.get(ETA_TAG)
                    )
                ),
                PropertyFactory.iconAnchor(
                    Expression.match(
                        Expression.get(ETA_SELECT_TYPE),
                        Expression.literal(BOTTOM_RIGHT),
                        Expression.stop(
                            ETA_SELECT_VALUE,
                            Expression.literal(BOTTOM_RIGHT)
                        ),
                        Expression.stop(
                            ETA_ALTERNATE_VALUE,
                            Expression.literal(BOTTOM_LEFT)
                        )
                    )
                ),
                PropertyFactory.iconAllowOverlap(true)
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_VALUE_ETA,
                        Expression.literal(true)
                    )
                )
            )

        // Kept below the location anchor layer when the style has it, otherwise added on top of
        // the current stack.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_CALLOUTS) == null) {
                if (style.getLayer(LAYER_ID_LOCATION_ANCHOR) != null) {
                    style.addLayerBelow(calloutLayer, LAYER_ID_LOCATION_ANCHOR)
                } else {
                    style.addLayer(calloutLayer)
                }
            }
        }
    }

    /**
     * Adds the line layer that colours the selected route by traffic congestion, segment by
     * segment.
     */
    private fun addCongestionLayer() {
        // Width grows with zoom from 4 at zoom 4 to 18 at zoom 22, the same curve as the route
        // line width in selectedLineProperties.
        val congestionLayerStyleFunction = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(4f, 4f),
            Expression.stop(10f, 6.5f),
            Expression.stop(13f, 7f),
            Expression.stop(16f, 9f),
            Expression.stop(19f, 14f),
            Expression.stop(22f, 18f)
        )

        // There is no filter, so every line feature in the source is considered. Only features
        // whose 'congestion' property is moderate, heavy or severe get a visible colour; all
        // others, route lines included, fall to the transparent default.
        val layer = LineLayer(LAYER_ID_CONGESTION, SOURCE_ID)
            .withProperties(
                PropertyFactory.lineCap(ROUND),
                PropertyFactory.lineJoin(ROUND),
                PropertyFactory.lineWidth(congestionLayerStyleFunction),
                PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get("congestion"),
                        Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.TRANSPARENT))),
                        Expression.stop(
                            "moderate",
                            Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#ff8c1a")))
                        ),
                        Expression.stop(
                            "heavy",
                            Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#981b25")))
                        ),
                        Expression.stop(
                            "severe",
                            Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#8b0000")))
                        )
                    )
                )
            )
        // addOrReplaceLayer puts it under the selected route line when that layer exists.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_CONGESTION) == null) addOrReplaceLayer(layer, style)
        }
    }

    /**
     * Adds the congestion delay label layer for features built in buildCongestionCollection. Each
     * feature's CONGESTION_DELAY_TAG names its bitmap, and the icon is anchored bottom-left and
     * shifted 2 units down. The sort key is the negated delay: a 30 minute delay gets -30 and a 5
     * minute delay -5.
     */
    private fun addCongestionDelayLayer() {

        val congestionDelayLayer = SymbolLayer(
            LAYER_ID_CONGESTION_DELAY,
            SOURCE_ID
        )
            .withProperties(
                PropertyFactory.iconImage(
                    Expression.toString(
                        Expression.get(CONGESTION_DELAY_TAG)
                    )
                ),
                PropertyFactory.iconAnchor(BOTTOM_LEFT),
                PropertyFactory.iconOffset(arrayOf(0.0f, 2.0f)),
                PropertyFactory.symbolSortKey(Expression.get(CONGESTION_DELAY_SORT_TAG))
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_KEY_CONGESTION_DELAY,
                        Expression.literal(true)
                    )
                )
            )
       // Placed below LAYER_ID_MARKER when the style has that layer, otherwise on top.
       mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_CONGESTION_DELAY) == null) {
                if (style.getLayer(LAYER_ID_MARKER) != null) {
                    style.addLayerBelow(congestionDelayLayer, LAYER_ID_MARKER)
                } else {
                    style.addLayer(congestionDelayLayer)
                }
            }
        }
    }

    /**
     * Adds the dotted layer for the selected walking route. It uses the same spacing curve as the
     * alternate dotted layer and draws DOTTED_ICON_SELECTED.
     */
    private fun addDottedSelectedLayer() {
        val dottedFunction = Expression.interpolate(
            Expression.exponential(1f),
            Expression.zoom(),
            Expression.stop(1, 1f),
            Expression.stop(2, 1f),
            Expression.stop(3, 1f),
            Expression.stop(4, 1f),
            Expression.stop(5, 1f),
            Expression.stop(6, 2f),
            Expression.stop(7, 3f),
            Expression.stop(8, 4f),
            Expression.stop(9, 5f),
            Expression.stop(10, 6f),
            Expression.stop(22, 30f)
        )

        val dottedLayer = SymbolLayer(
            LAYER_ID_SELECTED_DOTTED,
            SOURCE_ID
        )
            .withProperties(
                PropertyFactory.iconImage(DOTTED_ICON_SELECTED),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.symbolPlacement(LINE_PLACEMENT),
                PropertyFactory.symbolSpacing(dottedFunction)
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_VALUE_WALK_SELECTED,
                        Expression.literal(true)
                    )
                )
            )

        // Added at the top of the current stack; the alternate dotted layer is later placed right
        // above it.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_SELECTED_DOTTED) == null)
                style.addLayer(dottedLayer)
        }
    }

    /**
     * Adds the source and layers, order is important here. Layers are added based on
     * their stacking order.
     */
    private fun addAllLayers() {
        // The source comes first because every layer below names SOURCE_ID; each later step does
        // nothing when its layer already exists.
        addSourceIfAbsent()
        addRouteLayers()
        // Must precede addDottedAlternateLayer, whose layer is positioned relative to this one.
        addDottedSelectedLayer()
        addDottedAlternateLayer()
        // Goes under the selected route line through addOrReplaceLayer, so it relies on
        // addRouteLayers having run.
        addCongestionLayer()
        addAnnotationLayer()
        addCongestionDelayLayer()
        // Added last so it ends up above the others, apart from the location anchor layer it is
        // kept beneath.
        addCalloutLayer()
    }

    private fun addRouteLayers() {
        addSelectedLayers()
        addAlternateLayers()
    }

    /**
     * Builds the selected route line and its wider outline, both shown only for features tagged
     * FILTER_VALUE_SELECTED.
     */
    private fun addSelectedLayers() {
        val selectedLayer = LineLayer(LAYER_ID_SELECTED, SOURCE_ID)
            .withProperties(*selectedLineProperties)
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(FILTER_VALUE_SELECTED, Expression.literal(true))
                )
            )
        val selectedCaseLayer = LineLayer(LAYER_ID_SELECTED_CASE, SOURCE_ID)
            .withProperties(*outlineLineProperties)
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_KEY),
                    Expression.literal(false),
                    Expression.stop(
                        FILTER_VALUE_SELECTED,
                        Expression.literal(true)
                    )
                )
            )
        // As with the alternate pair, an existing outline layer means the pair is present and
        // nothing is added.
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_SELECTED_CASE) != null) return@runWhenStyleLoaded
            // The outline goes under the style's Admin2_Boundary layer when the style has one,
            // otherwise on top.
            if (style.getLayer(LAYER_ID_ADMIN_BOUNDARY) != null) {
                style.addLayerBelow(selectedCaseLayer, LAYER_ID_ADMIN_BOUNDARY)
            } else {
                style.addLayer(
                    selectedCaseLayer
                )
            }

            style.addLayerBelow(selectedLayer, LAYER_ID_SELECTED_CASE)
        }
    }

    /**
     * Adds an empty GeoJSON source once per style; features reach it later through
     * applyCachedData.
     */
    private fun addSourceIfAbsent() {
        mapview.runWhenStyleLoaded { style ->
            if (style.getSource(SOURCE_ID) == null) {
                style.addSource(GeoJsonSource(SOURCE_ID))
            }
        }
    }

    /**
     * Moves the callout layer back to the top of the stack. It is removed and, only when
     * removeLayer reports success, added again through addCalloutLayer with its usual placement.
     */
    fun updateCalloutVisibility() {
        mapview.runWhenStyleLoaded { style ->
            if (style.getLayer(LAYER_ID_CALLOUTS) != null && style.removeLayer(
                    LAYER_ID_CALLOUTS
                )
            ) {
                // Adding callouts back on top of the other layers
                addCalloutLayer()
            }
        }
    }

    /**
     * Rebuilds everything shown for one directions state. Toll data is looked up by route index in
     * map, and a positive tripCost adds a trip cost line. An empty vehicleType suppresses toll
     * details, and a non-null tempStop changes the destination icons.
     */
    fun updateData(
        data: DirectionStateModel,
        map: HashMap<Int, TollResponse>?,
        tripCost: Int,
        vehicleType: String, tempStop: Stop?,
    ) {
        // Features and bitmaps are built on Dispatchers.Default, one update at a time. They are
        // stored and applied on the main thread.
        val generation = ++updateGeneration
        // The coroutine belongs to the lifecycle's scope, so destroying the lifecycle cancels it
        // and a pending result is never applied.
        lifecycle.coroutineScope.launch(Dispatchers.Default) { updateMutex.withLock {
            // Holds route lines, ETA points, stop icons and the selected route's congestion
            // segments; the delay labels are appended further down.
            val features = buildFeatureList(data, tempStop)
            val calloutBitmaps = HashMap<String, Bitmap>()
            // One bubble layout per route, drawn twice below into a selected and an alternate
            // bitmap, each holding the ETA and, where it applies, a cost line.
            data.directionsResponse?.routes()?.forEachIndexed { index, route ->
                val calloutLayout =
                    LayoutInflater.from(mapview.context)
                        .inflate(R.layout.item_navigation_congestion_bubble, null)
                val etaTextView = calloutLayout.findViewById<TextView>(R.id.txt)
                val calloutTextViewTollCost = calloutLayout.findViewById<TextView>(R.id.text_view_toll)
                var layoutSelected = false
                // Any toll entry for this route index marks the layout as handled, whether or not
                // it reports tolls; routes without an entry fall through to the block after it.
                map?.get(index)?.let { tollResponse ->
                    var type: String
                    layoutSelected = true

                    // Toll details need both reported tolls and a vehicle type. The label says
                    // 'Tolls' when totalTolls is above 1, else 'Toll'.
                    if (tollResponse.hasTolls == true && vehicleType.isNotEmpty()) {
                        type = "Toll"
                        val totalTolls = tollResponse.totalTolls
                        if (totalTolls != null && totalTolls.toInt() > 1) {
                            type = "Tolls"
                        }

                        calloutTextViewTollCost.visibility = View.VISIBLE
                        // Without a toll cost, the line shows the trip cost if it is positive,
                        // else 'NA' with the toll count. Example: totalTollCost null, tripCost 0,
                        // totalTolls 2 gives ' ₹  NA (2 Tolls) '.
                        when {
                            tollResponse.totalTollCost == null -> {

                                if (tripCost > 0) {
                                    calloutTextViewTollCost.text =
                                        " ₹  " + tripCost + " ( Trip Cost)" + " "
                                } else {
                                    calloutTextViewTollCost.text =
                                        " ₹  " + "NA (" + tollResponse.totalTolls + " " + type + ") "

                                }
                            }
                            else -> {

                                calloutTextViewTollCost.text =
                                    " ₹  " + tollResponse.totalTollCost + " (" + tollResponse.totalTolls + " " + type + ") "
                                // A positive trip cost replaces the toll text with the sum.
                                // Example: totalTollCost 250, tripCost 100 gives ' ₹  350 ( Trip
                                // Cost) '.
                                if (tripCost > 0) {
                                    calloutTextViewTollCost.text =
                                        " ₹  " + (tollResponse.totalTollCost?.toInt()
                                            ?.plus(tripCost)) + " ( Trip Cost)" + " "
                                }
                            }
                        }
                        // Toll bubbles use their own selected and alternate backgrounds, with
                        // white cost text on the selected one and dark text on the other.
                        if (data.selectedTrip == index) {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_toll_bubble_selected)
                            calloutTextViewTollCost.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_toll_bubble_alternate)
                            calloutTextViewTollCost.setTextColor(Color.parseColor("#212121"))
                        }
                    } else {
                        // Reached when no tolls are reported or no vehicle type is set. A cost
                        // line appears only for a positive trip cost with a vehicle type, and the
                        // plain ETA backgrounds are used.
                        if (tripCost > 0 && vehicleType.isNotEmpty()) {
                            calloutTextViewTollCost.text =
                                " ₹  " + tripCost + " ( Trip Cost)" + " "
                            calloutTextViewTollCost.visibility = View.VISIBLE

                        } else {
                            calloutTextViewTollCost.visibility = View.GONE
                        }
                        if (data.selectedTrip == index) {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_bubble_selected)
                        } else {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_bubble_alternate)
                        }
                    }
                }
                // With no toll entry for this route, a positive trip cost is shown whatever the
                // vehicle type. The toll-style background is chosen only when a vehicle type is
                // also set.
                if (!layoutSelected) {

                    if (tripCost > 0) {
                        calloutTextViewTollCost.text =
                            " ₹  " + tripCost + " ( Trip Cost)" + " "
                        calloutTextViewTollCost.visibility = View.VISIBLE

                    } else {
                        calloutTextViewTollCost.visibility = View.GONE
                    }
                    if (data.selectedTrip == index) {

                        if (tripCost > 0 && vehicleType.isNotEmpty()) {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_toll_bubble_selected)
                            calloutTextViewTollCost.setTextColor(Color.parseColor("#ffffff"))

                        } else {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_bubble_selected)
                        }
                    } else {
                        if (tripCost > 0 && vehicleType.isNotEmpty()) {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_toll_bubble_alternate)
                            calloutTextViewTollCost.setTextColor(Color.parseColor("#212121"))
                        } else {
                            calloutLayout.setBackgroundResource(R.drawable.ic_eta_bubble_alternate)

                        }
                    }
                }

                // The ETA text and clock icon are white on the selected route's bubble and dark on
                // the others.
                if (index == data.selectedTrip) {
                    etaTextView.setTextColor(Color.parseColor("#ffffff"))
                    etaTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_access_time_white_24,
                        0,
                        0,
                        0
                    )
                } else {
                    etaTextView.setTextColor(Color.parseColor("#212121"))
                    etaTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_access_time_24,
                        0,
                        0,
                        0
                    )
                }
                // The duration is rounded to whole seconds; a null duration becomes 0, which
                // formatDuration renders as one minute.
                etaTextView.text =
                    String.format(
                        Locale.getDefault(),
                        "%s",
                        formatDuration(
                            route.duration()?.roundToInt() ?: 0,
                            mapview.context
                        )
                    )
                // Selected variant: 16dp left and 24dp right padding on both text views before the
                // layout is drawn to a bitmap.
                etaTextView.setPadding(
                    MapUtils2.dpToPx(mapview.context, 16.0f),
                    MapUtils2.dpToPx(mapview.context, 0f),
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f)
                )
                calloutTextViewTollCost.setPadding(
                    MapUtils2.dpToPx(mapview.context, 16.0f),
                    MapUtils2.dpToPx(mapview.context, 0f),
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f)
                )
                val selectedIcon = MapUtils2.viewToBitmap(calloutLayout)
                // Alternate variant: left padding widened to 24dp and the same layout drawn again,
                // so the two bitmaps differ only in that padding.
                etaTextView.setPadding(
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f),
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f)
                )
                calloutTextViewTollCost.setPadding(
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f),
                    MapUtils2.dpToPx(mapview.context, 24.0f),
                    MapUtils2.dpToPx(mapview.context, 0f)
                )
                val alternateIcon = MapUtils2.viewToBitmap(calloutLayout)

                // Keys must equal the ETA_TAG values written in buildFeatureList,
                // '<duration>-selected' and '<duration>-alternate', or the callout layer finds no
                // image.
                calloutBitmaps["${route.duration()}-selected"] = selectedIcon
                calloutBitmaps["${route.duration()}-alternate"] = alternateIcon
            }

            // Delay labels are built for the selected route only. An out-of-range selectedTrip or
            // any failure is logged, and the update goes on without them.
            try {
                val congestionCollection =
                    buildCongestionCollection(
                        data.directionsResponse?.routes()?.get(
                            (data.selectedTrip)
                        )
                    )
                features.addAll(
                    ArrayList(
                        congestionCollection.features() ?: arrayListOf()
                    )
                )
            } catch (e: OutOfMemoryError) {
                Timber.d(e)
            } catch (e: Exception) {
                Timber.d(e)
            }
            // Results go into the shared renderState on the main thread, unless a later update or
            // clearRoute has started, and applyCachedData then reads them.
            withContext(Dispatchers.Main) {
                if (generation == updateGeneration) {
                    renderState.setFeatures(FeatureCollection.fromFeatures(features))
                    renderState.setBubbleBitmaps(calloutBitmaps)
                    applyCachedData()
                }
            }
        } }
    }

    /**
     * Turns seconds into text from string resources. At least a day gives days and hours, at least
     * an hour gives hours plus any minutes, and otherwise it gives minutes, with anything under a
     * minute shown as 1. Seconds are dropped, not rounded.
     */
    private fun formatDuration(duration: Int, context: Context): String {

        var remainder = duration
        // Example: 3725 gives seconds 5, remainder 3720, minutes 2, hours 1, days 0, so the hour
        // branch returns '1 <hour> 2 <minute>'.
        val seconds = remainder % 60
        remainder -= seconds
        val minutes = (remainder % 3600) / 60
        val hours = (remainder % 86400) / 3600
        val days = (remainder) / 86400

        return when {
            // Example: 90000 gives days 1, hours 1, minutes 0, so '1 <day> 1 <hour>'; this branch
            // never includes minutes and always uses the single hour string.
            days > 0 -> {
                val dayText = if (days > 1) context.getString(R.string.evtetro_navigation_days)
                else context.getString(R.string.evtetro_navigation_day)
                val hourTexts = context.getString(R.string.evtetro_navigation_hour)
                "$days $dayText $hours $hourTexts"
            }
            hours > 0 -> {
                val hourTexts = context.getString(R.string.evtetro_navigation_hour)
                val remainingMinutes =
                    if (minutes > 0) " $minutes " + context.getString(R.string.evtetro_navigation_minute) else ""
                "$hours $hourTexts$remainingMinutes"
            }
            minutes > 0 -> {
                val minuteText = context.getString(R.string.evtetro_navigation_minute)
                "$minutes $minuteText"
            }
            else -> {

                // Covers durations of 0 to 59 seconds, which would otherwise show as zero minutes.
                val minuteText = context.getString(R.string.evtetro_navigation_minute)
                "1 $minuteText"
            }
        }
    }

    /**
     * Formats whole minutes for the delay labels: 45 gives '45 min.', and 135 gives '2 hr. 15
     * min.'.
     */
    private fun formatMinutes(minutes: Int): String {
        return if (minutes < 60) {
            "$minutes min."
        } else {
            "${minutes.div(60)} hr. ${minutes.rem(60)} min."
        }
    }

    fun shouldUpdateRoute(newDirectionLatLngList: ArrayList<LatLng>): Boolean {
        return true
    }

    /**
     * Bumps the generation first so any build still running discards its result. Then it empties
     * the source and the cached render state; the checked cast means a missing source skips only
     * the emptying.
     */
    fun clearRoute() {
        updateGeneration++
        mapview.runWhenStyleLoaded { style ->
            (style.getSource(SOURCE_ID) as? GeoJsonSource)?.setGeoJson(
                FeatureCollection.fromFeatures(arrayListOf())
            )
            renderState.clear()
        }
    }

    fun setMapStyleChanged(mapStyleChanged: Boolean) {

    }

    /**
     * Unregisters this observer when the lifecycle reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this )
    }

    /**
     * Builds features for all routes and stops. Each route gives a line tagged selected or
     * alternate (walking variants for a walking profile) plus an ETA point. Start, destination,
     * temporary and via icons follow, then the selected route's full line and congestion segments.
     * With no routes it returns an empty list before reading the stops.
     */
    private fun buildFeatureList(directionModel: DirectionStateModel, tempStop:Stop?): ArrayList<Feature> {
        val routes = directionModel.directionsResponse?.routes() ?: return arrayListOf()
        val wayPoints = directionModel.wayPoints
        val selectedRouteIndex = directionModel.selectedTrip
        val originalLinePointsList = extractLineGeometries(routes)
        var index = 0
        val features = arrayListOf<Feature>()
        originalLinePointsList.forEach { lineString ->
            val time = routes[index].duration()
            val feature = Feature.fromGeometry(lineString)
            // Only the first route's profile is read, so every route in the response gets the same
            // walking or driving style.
            val isWalking = routes[0].routeOptions()?.profile() == FEATURE_VALUE_WALKING
            // Tags each route line with the satellite flag held in the companion object at build
            // time.
            feature.addStringProperty(
                FILTER_KEY_MAP_TYPE,
                if (persistenceModel.isSatelliteMap()) FILTER_VALUE_MAP_TYPE_SATELLITE
                else FILTER_VALUE_MAP_TYPE_STREET
            )
            if (isWalking){
                if (selectedRouteIndex == index) {
                    feature.addStringProperty(FILTER_KEY, FILTER_VALUE_WALK_SELECTED)
                } else {
                    feature.addStringProperty(
                        FILTER_KEY, FILTER_VALUE_WALK_ALTERNATE
                    )
                }
            }else{
                if (selectedRouteIndex == index)
                    feature.addStringProperty(FILTER_KEY, FILTER_VALUE_SELECTED)
                else {
                    feature.addStringProperty(
                        FILTER_KEY, FILTER_VALUE_ALTERNATE
                    )
                }
            }


            features.add(feature)
            // The ETA point is the coordinate at size/(index+1), or size/2 when that is 0 or past
            // the end. Example with 120 points: route 0 gives 120, out of range, so point 60;
            // route 1 gives 60; route 2 gives 40.
            val etaFeature = Feature.fromGeometry(
                if (
                    (originalLinePointsList[index].coordinates().size / (index + 1)) > 0 &&
                    (originalLinePointsList[index].coordinates().size / (index + 1)) <
                    originalLinePointsList[index].coordinates().size

                ) {
                    originalLinePointsList[index].coordinates()[
                            (originalLinePointsList[index].coordinates().size / (index + 1))
                    ]
                } else {
                    originalLinePointsList[index].coordinates()[
                            (originalLinePointsList[index].coordinates().size / 2)
                    ]
                }
            )
            // Must match the bitmap keys built in updateData. A selected route with duration
            // 1834.5 gets '1834.5-selected', and a null duration gives 'null-...' on both sides.
            etaFeature.addStringProperty(
                ETA_TAG,
                time?.toString() +
                        "-" +
                        (if (selectedRouteIndex == index) "selected" else "alternate")
            )
            // Drives the callout anchor, so selected bubbles extend to the left of their point and
            // alternate ones to the right.
            etaFeature.addStringProperty(
                ETA_SELECT_TYPE,
                if (selectedRouteIndex == index) ETA_SELECT_VALUE else ETA_ALTERNATE_VALUE
            )
            etaFeature.addStringProperty(FILTER_KEY, FILTER_VALUE_ETA)
            etaFeature.addNumberProperty(ETA_INDEX, index)
            features.add(etaFeature)
            index++
        }

        // A start stop marked isMyLocation gets no icon; first() needs at least one waypoint.
        val startStop = wayPoints.first()
        if (!startStop.isMyLocation) {
            val startFeature = Feature.fromGeometry(startStop.toPoint())
            startFeature.addStringProperty(ICON, IMAGE_ID_START)
            startFeature.addStringProperty(FILTER_KEY, FILTER_VALUE_ANNOTATIONS)
            features.add(startFeature)
        }

        if (!wayPoints.last().isMyLocation) {
            val lastStop = wayPoints.last()
            val destinationFeature = Feature.fromGeometry(lastStop.toPoint())
            // When a temporary stop is given, the last waypoint shows the 'Road Closed' image and
            // the temporary stop gets the arrival image.
            destinationFeature.addStringProperty(
                ICON,
                if (tempStop != null) "Road Closed" else IMAGE_ID_ARRIVAL
            )
            destinationFeature.addStringProperty(
                FILTER_KEY,
                FILTER_VALUE_ANNOTATIONS
            )
            features.add(destinationFeature)
        }
        if(tempStop != null){

            val destinationFeature = Feature.fromGeometry(tempStop.toPoint())
            destinationFeature.addStringProperty(
                ICON,
                IMAGE_ID_ARRIVAL
            )
            destinationFeature.addStringProperty(
                FILTER_KEY,
                FILTER_VALUE_ANNOTATIONS
            )
            features.add(destinationFeature)

        }
        // Via icons follow position among the middle stops: the first two get their own images,
        // and the third onward all share IMAGE_ID_VIA_3.
        wayPoints.getMiddleStops()?.toPointList()?.forEachIndexed { index, point ->
            val viaFeature = Feature.fromGeometry(point)
            viaFeature.addStringProperty(
                ICON,
                when (index) {
                    0 -> IMAGE_ID_VIA_1
                    1 -> IMAGE_ID_VIA_2
                    else -> IMAGE_ID_VIA_3
                }
            )
            viaFeature.addStringProperty(
                FILTER_KEY,
                FILTER_VALUE_ANNOTATIONS
            )
            features.add(viaFeature)
        }
        // Only the selected route gets the full line and congestion segments. An index outside
        // routes or a memory failure is logged, and the list is returned without them.
        try {
            val routeCollection =
                buildRouteCollection(routes[selectedRouteIndex])
        features.addAll(
            ArrayList(
                routeCollection.features() ?: arrayListOf()
            )
        )
        } catch (e: OutOfMemoryError) {
            System.gc()
            Timber.d(e)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return features
    }
    /**
     * Pairs the selected route's full line, which carries no FILTER_KEY, with its congestion
     * segments; of all the layers, only the unfiltered congestion layer draws these.
     */
    private fun buildRouteCollection(
        selectedRoute: DirectionsRoute
    ): FeatureCollection {
        val features = arrayListOf<Feature>()
        val selectedRouteLineString = toLineString(selectedRoute)
        val congestionPolylineFeatureCollectionList =
            buildCongestionSegments(selectedRoute, selectedRouteLineString)
        features.add(Feature.fromGeometry(selectedRouteLineString))
        features.addAll(congestionPolylineFeatureCollectionList)

        return FeatureCollection.fromFeatures(features)
    }

    /**
     * Builds the delay label features for one route and replaces the cached congestion bitmaps
     * with one image per label. A null route returns an empty collection and leaves the cache as
     * it was.
     */
    private fun buildCongestionCollection(currentRoute: DirectionsRoute?): FeatureCollection {
        val features = arrayListOf<Feature>()
        currentRoute?:return FeatureCollection.fromFeatures(features)
        // The route's first coordinate is passed with fixed arguments to
        // getCongestionDelayInfoFromRoute; a failure there is logged and gives no labels.
        val firstPoint = toLineString(currentRoute).coordinates()[0]
        val congestionInfo = try {
            EvtetroUtils.getCongestionDelayInfoFromRoute(
                currentRoute,
                firstPoint,
                50.0,
                1
            )
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        val map = HashMap<String, Bitmap>()
        congestionInfo?.forEachIndexed { index, it ->
            val calloutLayout =
                LayoutInflater.from(mapview.context)
                    .inflate(R.layout.evtetro_direction_segment_delay_layout, null)
            val calloutLayoutTextView =
                calloutLayout.findViewById<TextView>(R.id.evtetro_direction_delay_text)
            // The label is '+' followed by formatMinutes, so a delayDuration of 75 gives '+1 hr.
            // 15 min.'.
            calloutLayoutTextView.text = "+" + formatMinutes(it.delayDuration)
            val finalBitmap = MapUtils2.viewToBitmap(calloutLayout)

            // The same key, VALUE_CONGESTION_DELAY plus the label's position, goes into the
            // feature's CONGESTION_DELAY_TAG, which the delay layer uses as its icon name.
            map["$VALUE_CONGESTION_DELAY$index"] = finalBitmap
            val calloutFeature = Feature.fromGeometry(it.point)
            // 1 * 0 - delay is the negated delay, the sort key read by the delay layer.
            calloutFeature.addNumberProperty(
                CONGESTION_DELAY_SORT_TAG,
                1 * 0 - it.delayDuration
            )
            calloutFeature.addStringProperty(
                CONGESTION_DELAY_TAG,
                VALUE_CONGESTION_DELAY + index
            )
            calloutFeature.addStringProperty(FILTER_KEY, FILTER_KEY_CONGESTION_DELAY)
            features.add(calloutFeature)
        }
        renderState.setCongestionBitmaps(map)
        return FeatureCollection.fromFeatures(features)
    }


    /**
     * Converts each route with a non-empty geometry string into a LineString and skips the rest;
     * on an error the lines built so far are returned.
     */
    private fun extractLineGeometries(
        originalRouteList: List<DirectionsRoute>
    ): ArrayList<LineString> {
        val originalLinePointsList = ArrayList<LineString>()
        try {
            for (directionsRoute in originalRouteList) {
                if (!(directionsRoute.geometry().isNullOrEmpty())) {
                    val originalLinePoints =
                        LineString.fromLngLats(directionsRoute.coordinates())
                    originalLinePointsList.add(originalLinePoints)
                }
            }
        } catch (e: OutOfMemoryError) {
            System.gc()
            Timber.d(e)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return originalLinePointsList
    }


    /**
     * Splits the route line into two-point segments, each tagged with the congestion
     * value of the first leg's annotation at the same position.
     *
     * @param directionsRoute route whose first leg supplies the congestion values.
     * @return the congestion segment features, empty when the route has no congestion data.
     */
    private fun buildCongestionSegments(
        directionsRoute: DirectionsRoute,
        selectedRouteLineString: LineString
    ): ArrayList<Feature> {

        val congestionGeoJsonFeatureList = ArrayList<Feature>()

        // Only the first leg's congestion annotation is used, matched point by point against the
        // whole route line.
        val routeLeg = directionsRoute.legs()?.get(0)

        var i = 0
        if (routeLeg != null && routeLeg.annotation()?.congestion() != null) {
            val congestionList =
                routeLeg.annotation()?.congestion()
            if (congestionList != null) {
                for (congestion in congestionList) {
                    // Segments are built only when the list is at least one shorter than the line.
                    // Example: 4 values over 5 points give segments 0-1, 1-2, 2-3 and 3-4, while 6
                    // values over 5 points give none.
                    if ((congestionList.size + 1) <= selectedRouteLineString.coordinates().size) {
                        val points =
                            arrayOf(
                                selectedRouteLineString.coordinates()[i],
                                selectedRouteLineString.coordinates()[i + 1]
                            )
                        val lineString =
                            LineString.fromLngLats(points.toList())
                        val currCongestionFeature = Feature.fromGeometry(lineString)
                        currCongestionFeature.addStringProperty("congestion", congestion)

                        congestionGeoJsonFeatureList.add(currCongestionFeature)
                    }
                    i++
                }
            }

        }
        return congestionGeoJsonFeatureList
    }

    /**
     * Adds the cached images to the style before pointing the source at the cached features, so
     * the icon names those features use are already registered. A null cache entry is skipped, and
     * a missing source leaves the features unapplied.
     */
    private fun applyCachedData() {
        mapview.runWhenStyleLoaded { style ->
            renderState.getCongestionBitmaps()?.let { style.addImages(it) }
            renderState.getBubbleBitmaps()?.let { style.addImages(it) }
            renderState.getFeatures()?.let {
                if (style.getSource(SOURCE_ID) != null) {
                    (style.getSource(SOURCE_ID) as GeoJsonSource).setGeoJson(it)
                }
            }
        }
    }

    /**
     * Holds the satellite-map flag that buildFeatureList reads; a single instance lives in the
     * companion object.
     */
    private data class PersistenceModel(
        private var isSatelliteMap: Boolean = false
    ) {
        fun isSatelliteMap(): Boolean {
            return isSatelliteMap
        }

        fun setSatelliteMap(isSatelliteMap: Boolean) {
            this.isSatelliteMap = isSatelliteMap
        }
    }

    companion object {

        private const val SOURCE_ID = "direction-polyline-plugin-source-id"
        private const val LAYER_ID_SELECTED = "direction-polyline-plugin-layer-id-selected"
        private const val LAYER_ID_SELECTED_CASE = "direction-polyline-plugin-layer-id-selected-case"
        private const val LAYER_ID_ALTERNATE = "direction-polyline-plugin-layer-id-alternate"
        private const val LAYER_ID_ALTERNATE_CASE = "direction-polyline-plugin-layer-id-alternate-case"
        private const val LAYER_ID_SELECTED_DOTTED = "direction-polyline-plugin-layer-id-dotted-selected"
        private const val LAYER_ID_ALTERNATE_DOTTED = "direction-polyline-plugin-layer-id-dotted-alternate"
        private const val LAYER_ID_ANNOTATIONS = "direction-polyline-plugin-layer-id-annotations"
        private const val LAYER_ID_CALLOUTS = "direction-polyline-plugin-layer-id-callouts"
        private const val LAYER_ID_CONGESTION = "direction-polyline-plugin-layer-id-congestion"
        private const val LAYER_ID_CONGESTION_DELAY = "direction-polyline-plugin-layer-id-congestion-delay"
        private const val LAYER_ID_LOCATION_ANCHOR = "location-anchor-layer"
        private const val LAYER_ID_MARKER = "map-layer-events-marker-plugin-layer-id"
        private const val LAYER_ID_ADMIN_BOUNDARY = "Admin2_Boundary"

        private const val DOTTED_ICON_SELECTED = "direction-polyline-plugin-dotted-icon-selected"
        private const val DOTTED_ICON_ALTERNATE = "direction-polyline-plugin-dotted-icon-alternate"

        private const val FILTER_KEY = "direction-polyline-plugin-filter-key"
        private const val FILTER_VALUE_SELECTED = "direction-polyline-plugin-selected"
        private const val FILTER_VALUE_ALTERNATE = "direction-polyline-plugin-alternate"
        private const val FILTER_VALUE_WALK_SELECTED = "direction-polyline-plugin-walking-selected"
        private const val FILTER_VALUE_WALK_ALTERNATE = "direction-polyline-plugin-walking-alternate"
        private const val FILTER_VALUE_ANNOTATIONS = "direction-polyline-plugin-annotations"
        private const val FILTER_VALUE_ETA = "direction-polyline-plugin-callouts"
        private const val FILTER_KEY_CONGESTION_DELAY = "direction-polyline-plugin-congestion-delay"
        private const val FILTER_KEY_MAP_TYPE = "direction-polyline-plugin-map-type"
        private const val FILTER_VALUE_MAP_TYPE_SATELLITE = "direction-polyline-plugin-map-type-satellite"
        private const val FILTER_VALUE_MAP_TYPE_STREET = "direction-polyline-plugin-map-type-street"
        private const val FILTER_KEY_TITLE = "{title}"

        private const val ICON = "direction-polyline-plugin-icon"
        private const val IMAGE_ID_START = "direction-polyline-plugin-image-id-start"
        private const val IMAGE_ID_ARRIVAL = "direction-polyline-plugin-image-id-end"
        private const val IMAGE_ID_VIA_1 = "direction-polyline-plugin-image-id-via-1"
        private const val IMAGE_ID_VIA_2 = "direction-polyline-plugin-image-id-via-2"
        private const val IMAGE_ID_VIA_3 = "direction-polyline-plugin-image-id-via-3"

        private const val ETA_TAG = "direction-polyline-plugin-eta"
        private const val ETA_SELECT_TYPE = "direction-polyline-plugin-eta-selection-type"
        private const val ETA_SELECT_VALUE = "direction-polyline-plugin-selected"
        private const val ETA_ALTERNATE_VALUE = "direction-polyline-plugin-alternate"
        private const val ETA_INDEX = "direction-polyline-plugin-eta-index"

        private const val CONGESTION_DELAY_TAG = "direction-polyline-plugin-congestion-delay"
        private const val CONGESTION_DELAY_SORT_TAG = "direction-polyline-plugin-sort-key-congestion-delay"
        private const val VALUE_CONGESTION_DELAY = "direction-polyline-plugin-value-congestion-delay-"

        private const val FEATURE_VALUE_WALKING = "walking"

        private const val ROUND = "round"
        private const val LINE_PLACEMENT = "line"
        private const val CENTER_BOTTOM = "bottom"
        private const val TOP = "top"
        private const val BOTTOM_RIGHT = "bottom-right"
        private const val BOTTOM_LEFT = "bottom-left"
        private const val FONT_MEDIUM = "Open Sans Medium"
        private const val NONE = "none"
        private const val VISIBLE = "visible"

        /**
         * Shared by all instances of the plugin, as is renderState.
         */
        private val persistenceModel = PersistenceModel()

        /**
         * Common to both line property sets: round caps and joins, and a line offset of 0 at zoom
         * 7 and at zoom 20, so lines are never shifted. Being a getter, it builds a new array on
         * each access.
         */
        private val baseLayerProperties: Array<PropertyValue<*>>
            get() = arrayOf(
                PropertyFactory.lineCap(ROUND),
                PropertyFactory.lineJoin(ROUND),
                PropertyFactory.lineOffset(
                    Expression.interpolate(
                        Expression.exponential(1.5f),
                        Expression.zoom(),
                        Expression.stop(7, 0f),
                        Expression.stop(20, 0f)
                    )
                )
            )


        @Suppress("DEPRECATION")
        private fun addLayerOnStyleLoad(layer: LineLayer, map: EvtetroMap) {
            map.getStyle { style ->
                addOrReplaceLayer(layer, style)
            }
        }

        /**
         * Places a line layer directly beneath the selected route line when that layer exists,
         * otherwise on top; the congestion layer is added this way.
         */
        private fun addOrReplaceLayer(newLayer: LineLayer, style: Style) {
            if (null != style.getLayer(LAYER_ID_SELECTED)) {
                style.addLayerBelow(newLayer, LAYER_ID_SELECTED)
            } else {
                style.addLayer(
                    newLayer
                )
            }
        }

        /**
         * Called from the style-load listener set in init, running the full add sequence on the
         * new style.
         */
        private fun initializeLayers(plugin: PolylinePlugin) {
            plugin.addAllLayers()
        }

        /**
         * The last built features and bitmaps, read by applyCachedData and emptied by clearRoute.
         * Features and bubble bitmaps are set at the end of updateData, and congestion bitmaps
         * during the background build.
         */
        private val renderState =
            RenderState()

        /**
         * Outline properties for both case layers: colour by the feature's tag and width from 5 at
         * zoom 4 to 27 at zoom 22. The opacity is 1 at zooms 15 and 16, which keeps it constant.
         */
        private val outlineLineProperties: Array<PropertyValue<*>>
            get() {
                val expressionOutlineColor = PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get(FILTER_KEY),
                        Expression.image(0),
                        Expression.stop(
                            FILTER_VALUE_SELECTED,
                            Expression.image(Color.parseColor(OutlineColor.SELECTED.hex))
                        ),
                        Expression.stop(
                            FILTER_VALUE_ALTERNATE,
                            Expression.image(
                                Color.parseColor(
                                    OutlineColor.ALTERNATE.hex
                                )
                            )
                        )
                    )
                )
                val lineLayerStyleFunction = Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4f, 5f),
                    Expression.stop(10f, 7.5f),
                    Expression.stop(13f, 8.5f),
                    Expression.stop(16f, 10.5f),
                    Expression.stop(19f, 16f),
                    Expression.stop(22f, 27f)
                )
                val lineWidth = PropertyFactory.lineWidth(lineLayerStyleFunction)

                val lineOpacity = PropertyFactory.lineOpacity(
                    Expression.interpolate(
                        Expression.exponential(1.0f),
                        Expression.zoom(),
                        Expression.stop(15, 1.0f),
                        Expression.stop(16, 1.0f)
                    )
                )
                return arrayOf(
                    *baseLayerProperties,
                    expressionOutlineColor,
                    lineWidth,
                    lineOpacity
                )
            }

        /**
         * Fill properties for both route line layers: selected features get RouteColor.SELECTED
         * and alternate ones RouteColor.ALTERNATE. Width runs from 4 at zoom 4 to 18 at zoom 22,
         * narrower than the outline at every stop.
         */
        private val selectedLineProperties: Array<PropertyValue<*>>
            get() {
                val expressionColor = PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get(FILTER_KEY),
                        Expression.image(0),
                        Expression.stop(
                            FILTER_VALUE_SELECTED,
                            Expression.image(Color.parseColor(RouteColor.SELECTED.hex))
                        ),
                        Expression.stop(
                            FILTER_VALUE_ALTERNATE,
                            Expression.image(
                                Color.parseColor(
                                    RouteColor.ALTERNATE.hex
                                )
                            )
                        )
                    )
                )
                val lineLayerStyleFunction = Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4f, 4f),
                    Expression.stop(10f, 6.5f),
                    Expression.stop(13f, 7f),
                    Expression.stop(16f, 9f),
                    Expression.stop(19f, 14f),
                    Expression.stop(22f, 18f)
                )
                val lineWidth = PropertyFactory.lineWidth(lineLayerStyleFunction)

                return arrayOf(
                    *baseLayerProperties,
                    expressionColor,
                    lineWidth
                )
            }

        /**
         * Colour tables for the property getters and the annotation layer; each hex string goes
         * through Color.parseColor.
         */
        private enum class RouteColor(val hex: String) {
            SELECTED("#07b9fc"),
            ALTERNATE("#a1bbd2"),
        }

        private enum class OutlineColor(val hex: String) {
            SELECTED("#000000"),
            ALTERNATE("#000000"),
        }

        private enum class AnnotationColor(val hex: String) {
            STREET("#015793"),
            SATELLITE("#015793"),
        }

        private enum class AnnotationOutlineColor(val hex: String) {
            STREET("#000000"),
            SATELLITE("#000000"),
        }
    }

    /**
     * Mutable cache of the last built features and bitmaps, plus selection and visibility fields;
     * applyCachedData reads the features and both bitmap maps.
     */
    private class RenderState {
        private var features: FeatureCollection? = null
        private var bubbleBitmaps: HashMap<String, Bitmap>? = null
        private var congestionBitmaps: HashMap<String, Bitmap>? = null
        /**
         * Called from clearRoute, so a later applyCachedData has nothing to push until the next
         * update stores new data.
         */
        fun clear() {
            this.features = null
            this.bubbleBitmaps = null
            this.congestionBitmaps = null
        }

        fun getBubbleBitmaps(): HashMap<String, Bitmap>? {
            return congestionBitmaps
        }

        fun getCongestionBitmaps(): HashMap<String, Bitmap>? {
            return bubbleBitmaps
        }

        fun getFeatures(): FeatureCollection? {
            return features
        }

        fun getSelectedTrip(): Int {
            return selectedTrip
        }

        fun setCongestionBitmaps(bitmaps: HashMap<String, Bitmap>?) {
            this.congestionBitmaps = bitmaps
        }

        fun setBubbleBitmaps(bitmaps: HashMap<String, Bitmap>?) {
            this.bubbleBitmaps = bitmaps
        }

        fun setFeatures(features: FeatureCollection) {
            this.features = features
        }

        fun setVisible(visible: Boolean) {
            this.visible = visible
        }

        private var selectedTrip: Int = 0

        private var visible = false
    }
}
