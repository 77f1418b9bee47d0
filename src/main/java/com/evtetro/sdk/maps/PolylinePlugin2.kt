/*
 * Turns a directions result into one GeoJSON feature collection and draws it through style layers
 * that all read one source, telling features apart by string properties such as filter key, line
 * type, icon and ETA name. Construction and reinitialize add the pin images, the source and each
 * layer, skipping layers already present. updateData builds features off the main thread, stores
 * them in companion state shared by all instances and pushes them to the source through
 * renderState. Routes longer than the remaining range become a solid part and a dotted remainder.
 * clearRoute empties the source, and setAlternateHidden toggles alternates and callouts.
 */
package com.evtetro.sdk.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtetro.maps.auto.R
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.PropertyValue
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.turf.TurfMeasurement
import com.evtetro.sdk.turf.TurfMeta
import com.evtetro.sdk.turf.TurfMisc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Draws direction routes, congestion, waypoints and ETA callouts on the map style.
 */
class PolylinePlugin2(
    val mapview: MapSurfaceRenderer,
) {

    companion object {

        private data class PersistenceModel(
            val isSatelliteMap: Boolean = false,
        )

        /**
         * Shared by every instance because it lives in the companion, so a plugin built later sees
         * the collection and selected index left by an earlier one; updateData, clearRoute and
         * renderState all read or write this one object.
         */
        private val state = PolylineState()

        /**
         * Its isSatelliteMap is a val set to false here, so every map-type property that
         * buildDirectionFeatures writes is the street value.
         */
        private val satelliteState = PersistenceModel(false)

        /**
         * Outline colours that caseLayers picks by filter key; both entries hold the same hex
         * value, so selected and alternate outlines look alike.
         */
        private enum class OutlineColor(val hex: String) {
            SELECTED("#000000"),
            ALTERNATE("#000000"),
        }

        /**
         * Fill colours for routeLayers; the selected route and the alternates get different
         * values, which is what makes the chosen route stand out.
         */
        private enum class RouteColor(val hex: String) {
            SELECTED("#07b9fc"),
            ALTERNATE("#a1bbd2"),
        }

        /**
         * Label text colour per map type for the annotation layer, with MapTypeOutlineColor giving
         * the halo; each enum holds one hex value for both map types.
         */
        private enum class MapTypeColor(val hex: String) {
            STREET("#015793"),
            SATELLITE("#015793"),
        }

        private enum class MapTypeOutlineColor(val hex: String) {
            STREET("#000000"),
            SATELLITE("#000000"),
        }

        /**
         * Shared by the case, route and dotted paints. The offset is 0 at both zoom 7 and zoom 20,
         * and interpolation clamps outside its stops, so lines are never offset from their
         * geometry at any zoom.
         */
        private val baseLayers: Array<PropertyValue<*>> = arrayOf(
            PropertyFactory.lineCap("round"),

            PropertyFactory.lineJoin("round"),

            PropertyFactory.lineOffset(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(7, 0f),
                    Expression.stop(20, 0f),
                )
            ),
        )

        /**
         * Outline paint: the same filter-key match as routeLayers but wider at every stop. At zoom
         * 10, for example, the case is 7.5 and the route 6.5, so a case layer drawn beneath leaves
         * a 0.5 px rim on each side. Features with any other key get the transparent default.
         */
        private val caseLayers: Array<PropertyValue<*>> = (
            baseLayers + arrayOf(
                PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get("direction-polyline-plugin-filter-key"),
                        Expression.color(Color.TRANSPARENT),

                        Expression.stop(
                            "direction-polyline-plugin-selected",
                            Expression.color(Color.parseColor(OutlineColor.SELECTED.hex))
                        ),
                        Expression.stop(
                            "direction-polyline-plugin-alternate",
                            Expression.color(Color.parseColor(OutlineColor.ALTERNATE.hex))
                        ),
                    )
                ),

                PropertyFactory.lineWidth(
                    Expression.interpolate(
                        Expression.exponential(1.5f),
                        Expression.zoom(),
                        Expression.stop(4f, 5f),
                        Expression.stop(10f, 7.5f),
                        Expression.stop(13f, 8.5f),
                        Expression.stop(16f, 10.5f),
                        Expression.stop(19f, 16f),
                        Expression.stop(22f, 27f),
                    )
                ),

                PropertyFactory.lineOpacity(
                    Expression.interpolate(
                        Expression.exponential(1f),
                        Expression.zoom(),
                        Expression.stop(15, 1f),
                        Expression.stop(16, 1f),
                    )
                ),
            )
            )

        /**
         * Main route paint, matched on the filter key. Its widths use the same zoom stops as the
         * congestion layer (4 at zoom 4 up to 18 at zoom 22), so congestion segments cover the
         * route line exactly.
         */
        private val routeLayers: Array<PropertyValue<*>> = (
            baseLayers + arrayOf(
                PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get("direction-polyline-plugin-filter-key"),
                        Expression.color(Color.TRANSPARENT),

                        Expression.stop(
                            "direction-polyline-plugin-selected",
                            Expression.color(Color.parseColor(RouteColor.SELECTED.hex))
                        ),
                        Expression.stop(
                            "direction-polyline-plugin-alternate",
                            Expression.color(Color.parseColor(RouteColor.ALTERNATE.hex))
                        ),
                    )
                ),

                PropertyFactory.lineWidth(
                    Expression.interpolate(
                        Expression.exponential(1.5f),
                        Expression.zoom(),
                        Expression.stop(4f, 4f),
                        Expression.stop(10f, 6.5f),
                        Expression.stop(13f, 7f),
                        Expression.stop(16f, 9f),
                        Expression.stop(19f, 14f),
                        Expression.stop(22f, 18f),
                    )
                ),
            )
            )

        /**
         * Paint for the part of a route beyond the remaining range: a constant dark grey, widths
         * equal to the case widths, and a dash array of 6 then 4, measured in line widths. Both
         * opacity stops are 1, so the line stays fully opaque at all zooms.
         */
        private val dottedLayers = (
            baseLayers + arrayOf(
                PropertyFactory.lineColor(Color.DKGRAY),

                PropertyFactory.lineWidth(
                    Expression.interpolate(
                        Expression.exponential(1.5f),
                        Expression.zoom(),
                        Expression.stop(4f, 5f),
                        Expression.stop(10f, 7.5f),
                        Expression.stop(13f, 8.5f),
                        Expression.stop(16f, 10.5f),
                        Expression.stop(19f, 16f),
                        Expression.stop(22f, 27f),
                    )
                ),

                PropertyFactory.lineDasharray(arrayOf(6f, 4f)),

                PropertyFactory.lineOpacity(
                    Expression.interpolate(
                        Expression.exponential(1f),
                        Expression.zoom(),
                        Expression.stop(15, 1f),
                        Expression.stop(16, 1f),
                    )
                ),
            )
            )
    }

    /**
     * Layers are added as soon as the plugin is built, so the source exists before any updateData.
     * Each add step checks for an existing layer or source, so building a second plugin on the
     * same style adds no duplicates.
     */
    init {
        addAllLayers()
        Timber.d("Polyline Plugin init : $this")
    }

    /**
     * Mutable data behind renderState: collection is the last built feature set, and bitmaps, when
     * non-null, are added to the style on each render. clear() drops both but keeps
     * alternateHidden and selectedIndex.
     */
    private class PolylineState {
        var collection: FeatureCollection? = null
        var bitmaps: HashMap<String, Bitmap>? = null
        var alternateHidden = false
        var selectedIndex = 0

        fun clear() {
            collection = null
            bitmaps = null
        }
    }

    /**
     * Decodes each route's geometry at precision 6, in input order, so index i of the result
     * matches routes[i] in buildDirectionFeatures. A null geometry is passed on rather than
     * skipped, which keeps the indices aligned.
     */
    private fun toLineStrings(
        originalRouteList: List<DirectionsRoute>
    ): ArrayList<LineString> {
        val routeList = arrayListOf<LineString>()

        for (route in originalRouteList) {
            routeList.add(
                LineString.fromPolyline(
                    route.geometry() ?: "",
                    6
                )
            )
        }

        return routeList
    }

    /**
     * Splits lineString into two-point segments tagged with the first leg's congestion values,
     * segment i taking congestion[i]; only the congestion layer reads that property. legs() must
     * be null or non-empty, since get(0) on an empty list throws.
     */
    private fun buildCongestionFeatures(
        route: DirectionsRoute,
        lineString: LineString
    ): ArrayList<Feature> {

        val features = arrayListOf<Feature>()

        val leg = route.legs()?.get(0)

        if (leg?.annotation()?.congestion() != null) {

            val congestion = leg.annotation()?.congestion()

            if (congestion != null) {

                // For example, 3 congestion values and a 4-point line give 3 segments, while a
                // 3-point line gives none at all, because the size check fails on every pass
                // rather than stopping partway.
                for (i in congestion.indices) {

                    // Only split when the line has a segment for every congestion value
                    if (congestion.size + 1 <= lineString.coordinates().size) {

                        val status = congestion[i]

                        // i + 1 stays in bounds because the check above guarantees at least
                        // congestion.size + 1 coordinates.
                        val thisPoint = lineString.coordinates()[i]
                        val nextPoint = lineString.coordinates()[i + 1]

                        val lineSegment =
                            LineString.fromLngLats(
                                listOf(thisPoint, nextPoint)
                            )

                        val feature = Feature.fromGeometry(lineSegment)

                        feature.addStringProperty("congestion", status)

                        features.add(feature)
                    }
                }
            }
        }

        return features
    }

    /**
     * Decodes the route geometry (precision 6) into a LineString.
     */
    private fun getRouteGeometry(
        route: DirectionsRoute
    ): LineString {

        // Unlike toLineStrings, geometry() is asserted non-null here, so a route without geometry
        // throws NullPointerException.
        val routeGeometry =
            LineString.fromPolyline(
                route.geometry()!!,
                6
            )

        return routeGeometry
    }

    /**
     * Pushes the stored state into the style once it is available: bitmaps first, then the
     * collection into the shared source. When collection is null, as after clearRoute, or the
     * source is missing, the source keeps whatever it held. A source with this id that is not a
     * GeoJsonSource makes the cast throw.
     */
    private fun renderState() {
        mapview.getStyle {

            state.bitmaps?.let { bitmaps ->
                it.addImages(
                    bitmaps
                )
            }

            val collection = state.collection

            if (collection != null) {

                val source = it.getSource(
                    "direction-polyline-plugin-source-id"
                )

                if (source != null) {

                    (source as GeoJsonSource)
                        .setGeoJson(collection)
                }
            }
        }
    }

    /**
     * Order matters here. Images and the source come before the layers that reference them, and
     * the route layers come before the congestion layer, which places itself above the selected
     * line when that line exists. Annotations and callouts are appended afterwards, over the
     * lines.
     */
    private fun addAllLayers() {
        addPinImages()
        addSource()
        addRouteLayers()
        addCongestionLayer()
        addAnnotationLayer()
        addCalloutLayer()
    }

    /**
     * Re-runs every add step, which skips layers and the source that are already present but
     * re-adds the pin images. It then re-renders the stored collection with the stored selected
     * index. Because both use the same image id, this puts the drawable end pin back in place of
     * any marker set by showDestinationMarker.
     */
    fun reinitialize() {
        addAllLayers()
        updateSelection(
            index = state.selectedIndex
        )
    }

    /**
     * Records the index and then renders. renderState does not read selectedIndex: the features in
     * state.collection were tagged from DirectionState.selectedRoute when they were built, so they
     * are not re-tagged here.
     */
    private fun updateSelection(
        index: Int
    ) {

        setSelectedIndex(
            index = index
        )

        renderState()
    }

    private fun setSelectedIndex(
        index: Int
    ) {
        state.selectedIndex = index
    }

    /**
     * Renders a view that is not attached to any window. Measuring with UNSPECIFIED lets the view
     * take its natural size, and layout must run before draw or the view has no bounds to draw
     * into. A view that measures 0 wide or 0 high makes createBitmap throw.
     */
    private fun viewToBitmap(
        view: View
    ): Bitmap {

        val unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )

        view.measure(
            unspecifiedSpec,
            unspecifiedSpec
        )

        val width = view.measuredWidth
        val height = view.measuredHeight

        view.layout(
            0,
            0,
            width,
            height
        )

        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        bitmap.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(bitmap)

        view.draw(canvas)

        return bitmap
    }

    /**
     * Replaces the end image with the inflated marker showing the destination battery level,
     * padded with two spaces on each side, so 42 becomes "  42%  ". With a null response the
     * layout's own text is kept. The end annotation feature picks up the new image by id, so no
     * features are rebuilt.
     */
    fun showDestinationMarker(
        context: Context,
        response: LiveDataResponse?
    ) {

        val markerView = LayoutInflater.from(context)
            .inflate(
                R.layout.layout_route_destination_marker,
                null,
                false
            )

        val title = markerView.findViewById<TextView>(
            R.id.txt
        )

        if (response != null) {

            title.text =
                "  ${response.destinationBattery}%  "
        }

        // The bitmap is made before getStyle, so the view is inflated and drawn on the calling
        // thread.
        val bitmap = viewToBitmap(markerView)

        mapview.getStyle {

            it.addImage(
                "direction-polyline-plugin-image-id-end",
                bitmap
            )
        }
    }

    /**
     * Both alternate layers match only features whose filter key is the alternate value; every
     * other feature falls to the false default.
     */
    private fun addAlternateLayers() {

        val layer1 = LineLayer(
            "direction-polyline-plugin-layer-id-alternate",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(*routeLayers)
            .withFilter(
                Expression.match(
                    Expression.get(
                        "direction-polyline-plugin-filter-key"
                    ),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-alternate",
                        Expression.literal(true)
                    ),
                )
            )

        val layer2 = LineLayer(
            "direction-polyline-plugin-layer-id-alternate-case",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(*caseLayers)
            .withFilter(
                Expression.match(
                    Expression.get(
                        "direction-polyline-plugin-filter-key"
                    ),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-alternate",
                        Expression.literal(true)
                    ),
                )
            )

        // The alternate outline goes directly below the selected outline when that layer exists,
        // so every alternate draws under the whole selected route. The alternate fill then goes
        // directly above its own outline, giving alternate-case, alternate, selected-case,
        // selected from bottom to top. Without the selected case layer, the alternate case is
        // appended on top.
        mapview.getStyle { style ->

            if (style.getLayer("direction-polyline-plugin-layer-id-alternate-case") == null) {

                if (style.getLayer("direction-polyline-plugin-layer-id-selected-case") != null) {

                    style.addLayerBelow(
                        layer2,
                        "direction-polyline-plugin-layer-id-selected-case"
                    )

                } else {

                    style.addLayer(layer2)
                }
            }

            if (style.getLayer("direction-polyline-plugin-layer-id-alternate") == null) {

                // Relies on the case layer handled just above, which is why the case is added
                // first.
                style.addLayerAbove(
                    layer1,
                    "direction-polyline-plugin-layer-id-alternate-case"
                )
            }
        }
    }


    private fun addAnnotationLayer() {

        // Icon scale grows linearly with zoom, from 0.4 at zoom 1 to 1 at zoom 22; zoom 11.5, for
        // example, gives 0.4 + 0.6 × 10.5 / 21 = 0.7.
        val expression = Expression.interpolate(
            Expression.exponential(1f),
            Expression.zoom(),
            Expression.stop(1, 0.4f),
            Expression.stop(22, 1f),
        )

        // Draws the waypoint and end pins, taking each image name from the feature's icon
        // property, and allows overlap so pins never hide each other. Labels sit below the point
        // (anchor top) and take their text from the title property; their colours come from the
        // map-type property through the companion enums.
        SymbolLayer(
            "direction-polyline-plugin-layer-id-annotations",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(PropertyFactory.iconImage(
                Expression.toString(Expression.get("direction-polyline-plugin-icon"))),
                PropertyFactory.iconSize(expression),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.textAllowOverlap(true),
                PropertyFactory.textField("{title}"),
                PropertyFactory.textColor(
                    Expression.match(
                        Expression.get("direction-polyline-plugin-map-type"),
                        Expression.color(Color.parseColor(MapTypeColor.STREET.hex)),
                        Expression.stop(
                            "direction-polyline-plugin-map-type-satellite",
                            Expression.color(Color.parseColor(MapTypeColor.SATELLITE.hex))
                        ),
                    )
                ),
                PropertyFactory.textSize(15f),
                PropertyFactory.textHaloColor(
                    Expression.match(
                        Expression.get("direction-polyline-plugin-map-type"),
                        Expression.color(Color.parseColor(MapTypeOutlineColor.STREET.hex)),
                        Expression.stop(
                            "direction-polyline-plugin-map-type-satellite",
                            Expression.color(Color.parseColor(MapTypeOutlineColor.SATELLITE.hex))
                        ),
                    )
                ),
                PropertyFactory.textHaloWidth(0.7f),
                PropertyFactory.textAnchor("top"),
                PropertyFactory.textFont(arrayOf("Open Sans Medium")),
            )
            .withFilter(
                Expression.match(
                    Expression.get("direction-polyline-plugin-filter-key"),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-annotations",
                        Expression.literal(true)
                    ),
                )
            )
            .let { layer ->
                mapview.getStyle { style ->
                    if (style.getLayer("direction-polyline-plugin-layer-id-annotations") == null) {
                        style.addLayer(layer)
                    }
                }
            }
    }

    /**
     * Draws one ETA image per route at the point chosen in buildDirectionFeatures; the image name
     * is the feature's ETA property, which is the route duration joined to -selected or
     * -alternate. The selected callout is anchored at its bottom-right corner, so it sits up and
     * to the left of the point. Alternates anchor bottom-left and sit up and to the right.
     */
    private fun addCalloutLayer() {

        SymbolLayer(
            "direction-polyline-plugin-layer-id-callouts",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(
                PropertyFactory.iconImage(
                    Expression.toString(Expression.get("direction-polyline-plugin-eta"))
                ),

                PropertyFactory.iconAnchor(
                    Expression.match(
                        Expression.get("direction-polyline-plugin-eta-selection-type"),
                        Expression.literal("bottom-right"),

                        Expression.stop(
                            "direction-polyline-plugin-selected",
                            Expression.literal("bottom-right")
                        ),

                        Expression.stop(
                            "direction-polyline-plugin-alternate",
                            Expression.literal("bottom-left")
                        ),
                    )
                ),

                PropertyFactory.iconAllowOverlap(true)
            )

            .withFilter(
                Expression.match(
                    Expression.get("direction-polyline-plugin-filter-key"),

                    Expression.literal(false),

                    Expression.stop(
                        "direction-polyline-plugin-callouts",
                        Expression.literal(true)
                    ),
                )
            )

            .let { layer ->
                mapview.getStyle { style ->
                    if (style.getLayer("direction-polyline-plugin-layer-id-callouts") == null) {
                        style.addLayer(layer)
                    }
                }
            }
    }


    /**
     * Colours the two-point segments from buildCongestionFeatures by their congestion value:
     * moderate, heavy and severe each get a colour. Any other value, or none, is transparent, so
     * the bare selected line appended in buildDirectionFeatures draws nothing here. The width
     * stops equal those of routeLayers, so segments cover the selected line exactly.
     */
    private fun addCongestionLayer() {

        val expression = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(4f, 4f),
            Expression.stop(10f, 6.5f),
            Expression.stop(13f, 7f),
            Expression.stop(16f, 9f),
            Expression.stop(19f, 14f),
            Expression.stop(22f, 18f),
        )

        val layer = LineLayer(
            "direction-polyline-plugin-layer-id-congestion",
            "direction-polyline-plugin-source-id"
        )

            .withProperties(
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round"),
                PropertyFactory.lineWidth(expression),

                PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get("congestion"),

                        Expression.toColor(
                            Expression.literal(ColorUtils.colorToRgbaString(Color.TRANSPARENT))
                        ),

                        Expression.stop(
                            "moderate",
                            Expression.literal(
                                ColorUtils.colorToRgbaString(
                                    Color.parseColor("#ff8c1a")
                                )
                            )
                        ),

                        Expression.stop(
                            "heavy",
                            Expression.literal(
                                ColorUtils.colorToRgbaString(
                                    Color.parseColor("#981b25")
                                )
                            )
                        ),

                        Expression.stop(
                            "severe",
                            Expression.literal(
                                ColorUtils.colorToRgbaString(
                                    Color.parseColor("#8b0000")
                                )
                            )
                        ),
                    )
                ),
            )

        // Reaches the style through getMapAsync rather than mapview.getStyle. The layer goes
        // directly above the selected fill, so traffic colours cover it while staying below any
        // layer already stacked above that fill, such as the dotted line. Without the selected
        // fill, the layer is appended on top.
        mapview.getMapAsync { map ->

            map.getStyle { style ->

                if (style.getLayer("direction-polyline-plugin-layer-id-congestion") == null) {

                    if (style.getLayer("direction-polyline-plugin-layer-id-selected") != null) {

                        style.addLayerAbove(
                            layer,
                            "direction-polyline-plugin-layer-id-selected"
                        )

                    } else {

                        style.addLayer(layer)
                    }
                }
            }
        }
    }

    /**
     * Loads five pin drawables and registers them under the ids that the annotation features name.
     * The !! and loadBitmap's type check make this throw when a drawable is null or is neither a
     * bitmap nor a vector drawable. The blocker and via-3 ids share one drawable.
     */
    private fun addPinImages() {

        val ending = loadBitmap(
            context = mapview.getMCarContext(),
            drawableId = R.drawable.ic_pin_destination_end
        )!!

        val blocker = loadBitmap(
            context = mapview.getMCarContext(),
            drawableId = R.drawable.ic_pin_point_3
        )!!

        val via1 = loadBitmap(
            context = mapview.getMCarContext(),
            drawableId = R.drawable.ic_pin_point_1
        )!!

        val via2 = loadBitmap(
            context = mapview.getMCarContext(),
            drawableId = R.drawable.ic_pin_point_2
        )!!

        val via3 = loadBitmap(
            context = mapview.getMCarContext(),
            drawableId = R.drawable.ic_pin_point_3
        )!!

        mapview.getStyle {

            it.addImage(
                "direction-polyline-plugin-image-id-end",
                ending
            )

            it.addImage(
                "direction-polyline-plugin-image-id-via-1",
                via1
            )

            it.addImage(
                "direction-polyline-plugin-image-id-via-2",
                via2
            )

            it.addImage(
                "direction-polyline-plugin-image-id-via-3",
                via3
            )

            it.addImage(
                "direction-polyline-plugin-image-id-blocker",
                blocker
            )
        }
    }

    private fun addRouteLayers() {
        addSelectedLayers()
        addAlternateLayers()
    }

    /**
     * Builds three layers for the selected route. The outline and fill filter on the selected
     * filter key. The dotted layer filters on the line-type property instead, so it draws every
     * beyond-range piece, from alternates as well as from the selected route.
     */
    private fun addSelectedLayers() {

        val selectedLayer = LineLayer(
            "direction-polyline-plugin-layer-id-selected",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(*routeLayers)
            .withFilter(
                Expression.match(
                    Expression.get("direction-polyline-plugin-filter-key"),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-selected",
                        Expression.literal(true)
                    ),
                )
            )

        val caseLayer = LineLayer(
            "direction-polyline-plugin-layer-id-selected-case",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(*caseLayers)
            .withFilter(
                Expression.match(
                    Expression.get("direction-polyline-plugin-filter-key"),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-selected",
                        Expression.literal(true)
                    ),
                )
            )

        val dottedLayer = LineLayer(
            "direction-polyline-plugin-layer-id-selected-dotted",
            "direction-polyline-plugin-source-id"
        )
            .withProperties(*dottedLayers)
            .withFilter(
                Expression.match(
                    Expression.get("direction-polyline-plugin-line-type"),
                    Expression.literal(false),
                    Expression.stop(
                        "direction-polyline-plugin-line-type-dotted",
                        Expression.literal(true)
                    ),
                )
            )


        // The outline is placed just below the style's Admin2_Boundary layer when that exists and
        // is otherwise appended on top. The fill goes directly above the outline, and the dotted
        // layer is appended on top of the stack as it stands at that moment.
        mapview.getStyle { style ->

            if (style.getLayer("direction-polyline-plugin-layer-id-selected-case") == null) {

                if (style.getLayer("Admin2_Boundary") != null) {

                    style.addLayerBelow(
                        caseLayer,
                        "Admin2_Boundary"
                    )

                } else {

                    style.addLayer(caseLayer)
                }
            }

            if (style.getLayer("direction-polyline-plugin-layer-id-selected") == null) {

                style.addLayerAbove(
                    selectedLayer,
                    "direction-polyline-plugin-layer-id-selected-case"
                )
            }

            if (style.getLayer("direction-polyline-plugin-layer-id-selected-dotted") == null) {

                style.addLayer(dottedLayer)
            }
        }
    }


    /**
     * Creates the single GeoJSON source that every layer reads, only when it is missing, with a
     * tile buffer of 2 and line metrics enabled.
     */
    private fun addSource() {

        mapview.getStyle {

            if (it.getSource("direction-polyline-plugin-source-id") == null) {

                val source = GeoJsonSource(
                    "direction-polyline-plugin-source-id",
                    GeoJsonOptions()
                        .withBuffer(2)
                        .withLineMetrics(true)
                )

                it.addSource(source)
            }
        }
    }

    /**
     * Both the source reset and state.clear run inside the style callback. The clear keeps
     * selectedIndex and alternateHidden, and with collection now null, later renders leave the
     * emptied source alone.
     */
    fun clearRoute() {

        mapview.getStyle {

            (it.getSource(
                "direction-polyline-plugin-source-id"
            ) as? GeoJsonSource)?.setGeoJson(
                FeatureCollection.fromFeatures(
                    arrayListOf<Feature>()
                )
            )

            state.clear()
        }
    }

    /**
     * Builds every feature the layers draw, in order: for each route a solid line tagged selected
     * or alternate, an optional dotted remainder and an ETA callout point; then the end pin and
     * the via pins; and finally the selected route again with its congestion. directionsResponse
     * and its routes must be non-null, as both are asserted with !!.
     */
    private fun buildDirectionFeatures(
        directionModel: DirectionState,
        evResponse: LiveDataResponse?
    ): ArrayList<Feature> {

        val routes = directionModel.directionsResponse?.routes()!!

        val wayPoints = directionModel.wayPoints

        // With an empty list the index falls back to 0, and the loop below then builds no route
        // features.
        val selectedIndex = directionModel.directionsResponse?.routes()!!.let {

            if (it.size > 0) {
                directionModel.selectedRoute
            } else {
                0
            }
        }

        val routeList = toLineStrings(routes)

        val features = arrayListOf<Feature>()

        // distanceToEmpty is read in kilometres, the unit every slice below uses; a null response
        // gives 0, which turns the split off.
        val cutDistance = evResponse?.distanceToEmpty?.toDouble() ?: 0.0

        for (i in routeList.indices) {

            val route = routeList[i]
            val currentRoute = routes[i]
            val distanceKm = TurfMeasurement.length(route, "kilometers")

            // Beyond the remaining range the route is drawn as a separate dotted line
            val (leftLine, rightLine) = if (cutDistance > 0 && cutDistance < distanceKm) {
                // A 120 km route with 80 km left, for example, is sliced into 0–80 km solid and
                // 80–120 km dotted. With 150 km left, or exactly 120, the else branch keeps the
                // whole route solid.
                TurfMisc.lineSliceAlong(
                    route,
                    0.0,
                    cutDistance,
                    "kilometers"
                ) to TurfMisc.lineSliceAlong(
                    route,
                    cutDistance,
                    distanceKm,
                    "kilometers"
                )
            } else {
                route to null
            }

            val duration = currentRoute.duration()

            // main line

            val lineForFeature = leftLine

            // Only this feature carries the selected or alternate filter key, so it alone feeds
            // the route fill and outline layers.
            val listFeature = Feature.fromGeometry(lineForFeature)

            listFeature.addStringProperty(
                "direction-polyline-plugin-map-type",
                if (satelliteState.isSatelliteMap)
                    "direction-polyline-plugin-map-type-satellite"
                else
                    "direction-polyline-plugin-map-type-street"
            )

            val status = if (selectedIndex == i)
                "direction-polyline-plugin-selected"
            else
                "direction-polyline-plugin-alternate"

            listFeature.addStringProperty(
                "direction-polyline-plugin-filter-key",
                status
            )

            features.add(listFeature)

            // right line

            if (rightLine != null) {

                // The remainder has a line type but no filter key, so only the dotted layer draws
                // it, whichever route it belongs to.
                val rightFeature = Feature.fromGeometry(rightLine)

                rightFeature.addStringProperty(
                    "direction-polyline-plugin-map-type",
                    if (satelliteState.isSatelliteMap)
                        "direction-polyline-plugin-map-type-satellite"
                    else
                        "direction-polyline-plugin-map-type-street"
                )

                rightFeature.addStringProperty(
                    "direction-polyline-plugin-line-type",
                    "direction-polyline-plugin-line-type-dotted"
                )

                features.add(rightFeature)
            }


            // callouts

            val pointAlongRoute = if (
                route.coordinates().size / (i + 1) > 0 &&
                route.coordinates().size / (i + 1) < route.coordinates().size
            ) {

                // The index is size / (i + 1). For route 0 that equals size and fails the bound
                // check, so the else branch uses the midpoint. With 100 points, routes 0 to 3 get
                // indices 50, 50, 33 and 25. A route with no coordinates makes index 0 throw.
                route.coordinates()[route.coordinates().size / (i + 1)]

            } else {

                route.coordinates()[route.coordinates().size / 2]
            }

            val feature = Feature.fromGeometry(
                pointAlongRoute
            )

            val type = if (selectedIndex == i)
                "selected"
            else
                "alternate"

            // The image name depends on both values: duration d on the selected route gives d
            // followed by -selected, so the callout layer shows an icon only when an image is
            // registered under exactly that name.
            feature.addStringProperty(
                "direction-polyline-plugin-eta",
                "$duration-$type"
            )

            feature.addStringProperty(
                "direction-polyline-plugin-eta-selection-type",
                if (selectedIndex == i)
                    "direction-polyline-plugin-selected"
                else
                    "direction-polyline-plugin-alternate"
            )

            feature.addStringProperty(
                "direction-polyline-plugin-filter-key",
                "direction-polyline-plugin-callouts"
            )

            // Number property holding the route's position in routes; no layer here filters on it.
            feature.addNumberProperty(
                "direction-polyline-plugin-eta-index",
                i
            )

            features.add(feature)
        }

        // The end pin is placed at the first waypoint in the list.
        val endPoint = wayPoints?.firstOrNull()

            ?.coordinates

            ?.let(Coordinates::coordinatesToPoint)

        if (endPoint != null) {

            val feature = Feature.fromGeometry(
                endPoint
            )

            feature.addStringProperty(
                "direction-polyline-plugin-icon",
                "direction-polyline-plugin-image-id-end"
            )

            feature.addStringProperty(
                "direction-polyline-plugin-filter-key",
                "direction-polyline-plugin-annotations"
            )

            features.add(feature)
        }

        // Waypoints strictly between the first and the last become via pins, so at least 3 are
        // needed. Five waypoints, for example, give stops 1 to 3 with via-1, via-2 and via-3, and
        // any further stops reuse via-3.
        if (wayPoints != null && wayPoints.size > 2) {

            val waypoints = wayPoints.subList(
                1,
                wayPoints.size - 1
            )

            waypoints.forEachIndexed { index, stop ->

                val feature = Feature.fromGeometry(
                    stop.coordinates.coordinatesToPoint()
                )

                val icon = when (index) {
                    0 -> "direction-polyline-plugin-image-id-via-1"
                    1 -> "direction-polyline-plugin-image-id-via-2"
                    else -> "direction-polyline-plugin-image-id-via-3"
                }

                feature.addStringProperty(
                    "direction-polyline-plugin-icon",
                    icon
                )

                feature.addStringProperty(
                    "direction-polyline-plugin-filter-key",
                    "direction-polyline-plugin-annotations"
                )

                features.add(feature)
            }

        }

        // Appends the selected route again, cut at the same range, followed by its congestion
        // segments. These carry no filter key, so only the congestion layer matches them. The bare
        // line has no congestion value and takes that layer's transparent default. An empty routes
        // list adds nothing; otherwise selectedRoute must be a valid index into routes.
        features.addAll(
            if (routes.isEmpty()) arrayListOf<Feature>()
            else buildRouteCollection(routes[selectedIndex], cutDistance).features() ?: arrayListOf()
        )

        return features
    }

    /**
     * Builds the selected route's line, cut to lineLength kilometres when it is positive,
     * followed by the congestion segments of that line.
     */
    private fun buildRouteCollection(
        selectedRoute: DirectionsRoute,
        lineLength: Double
    ): FeatureCollection {

        val leftFeatures = mutableListOf<Feature>()

        // Any positive lineLength slices the line, including one at or past the route's length.
        // The split in buildDirectionFeatures, by contrast, requires the length to be shorter than
        // the route.
        val leftLineFeature = if (lineLength > 0) {

            val complete = getRouteGeometry(
                route = selectedRoute
            )

            TurfMisc.lineSliceAlong(
                complete,
                0.0,
                lineLength,
                "kilometers"
            )
        } else {
            getRouteGeometry(
                route = selectedRoute
            )
        }

        // Calculate congestion features on the (possibly cut) line
        val congestionFeatures = buildCongestionFeatures(
            route = selectedRoute,
            lineString = leftLineFeature
        )

        // Main route line
        leftFeatures.add(Feature.fromGeometry(leftLineFeature))

        // Congestion features on the same line
        leftFeatures.addAll(congestionFeatures)

        return FeatureCollection.fromFeatures(leftFeatures)
    }

    /**
     * Turns a drawable resource into a bitmap. Bitmap drawables return their own bitmap, and
     * vector drawables are drawn at their intrinsic size into a new ARGB bitmap. Any other type
     * throws IllegalArgumentException, and a null drawable reaches that same branch.
     */
    fun loadBitmap(
        context: Context,
        drawableId: Int
    ): Bitmap? {

        val drawable = ContextCompat.getDrawable(context, drawableId)

        return when (drawable) {

            is BitmapDrawable -> drawable.bitmap

            is VectorDrawable -> {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                ).also { bitmap ->
                    Canvas(bitmap).apply {
                        // Bounds must match the canvas, since a drawable with unset bounds draws
                        // nothing.
                        drawable.setBounds(
                            0,
                            0,
                            width,
                            height
                        )
                        drawable.draw(this)
                    }
                }
            }

            else -> throw IllegalArgumentException(
                "unsupported drawable type"
            )
        }
    }

    /**
     * Builds features on Dispatchers.Default, then switches to Main to store and render them, so
     * state.collection is only written on the main thread. With fitBounds, every coordinate of the
     * new collection (lines, callouts and pins alike) is converted to LatLng and handed to
     * setBound once the map is ready.
     */
    suspend fun updateData(
        directionState: DirectionState,
        liveDataResponse: LiveDataResponse?,
        fitBounds: Boolean,
    ) {
        withContext(Dispatchers.Default) {

            val newCollection = buildDirectionFeatures(
                directionModel = directionState,
                evResponse = liveDataResponse
            )

            withContext(Dispatchers.Main) {

                state.collection =
                    FeatureCollection.fromFeatures(
                        newCollection
                    )

                renderState()

                if (fitBounds) {

                    state.collection?.let { collection ->

                        val points = ArrayList<LatLng>()
                        for (point in TurfMeta.coordAll(collection, true)) {
                            points.add(LatLng(point.latitude(), point.longitude()))
                        }

                        mapview.getMapAsync {
                            mapview.setBound(points)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets visibility on the alternate fill, alternate outline and callout layers, skipping any
     * that are not yet added. The callout layer holds every route's callout, the selected one
     * included, so hiding alternates hides all ETA callouts. Dotted remainders of alternate routes
     * stay visible, since they live in the dotted layer.
     */
    private fun updateLayerVisibility(
        hidden: Boolean
    ) {

        state.alternateHidden = hidden

        mapview.getStyle { style ->

            if (style.getLayer("direction-polyline-plugin-layer-id-alternate") != null) {

                style.getLayer("direction-polyline-plugin-layer-id-alternate")?.setProperties(
                    PropertyFactory.visibility(
                        if (hidden)
                            "none"
                        else
                            "visible"
                    )
                )
            }

            if (style.getLayer("direction-polyline-plugin-layer-id-alternate-case") != null) {

                style.getLayer("direction-polyline-plugin-layer-id-alternate-case")?.setProperties(
                    PropertyFactory.visibility(
                        if (hidden)
                            "none"
                        else
                            "visible"
                    )
                )
            }

            if (style.getLayer("direction-polyline-plugin-layer-id-callouts") != null) {

                style.getLayer("direction-polyline-plugin-layer-id-callouts")?.setProperties(
                    PropertyFactory.visibility(
                        if (hidden)
                            "none"
                        else
                            "visible"
                    )
                )
            }
        }
    }

    /**
     * Toggles the layers, then re-renders so the stored collection is pushed into the source
     * again.
     */
    fun setAlternateHidden(hidden: Boolean) {

        updateLayerVisibility(
            hidden = hidden
        )

        renderState()
    }

}
