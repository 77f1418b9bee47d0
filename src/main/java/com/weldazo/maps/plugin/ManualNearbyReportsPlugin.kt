/*
 * Draws nearby reports on a loaded map style as symbols fed from one GeoJSON source, and fetches
 * them with a bounding-box request for the visible region. The constructor needs a fully loaded
 * style and builds the source and two symbol layers at once. A style-load listener swaps in each
 * new style and rebuilds them through refreshLayers. setVisible toggles the layers' visibility
 * and, when true, schedules a fetch through a Handler with a 100 ms debounce. A successful
 * response goes to setData, which turns each report into a point feature off the main thread and
 * then replaces the source's GeoJSON on whatever style is current by then.
 */
package com.weldazo.maps.plugin

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.galvivio.app.module.http.NearbyRequests
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.model.CommonResponseArray
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.exceptions.InvalidLatLngBoundsException
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.style.sources.Source
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.ref.WeakReference
import timber.log.Timber

class ManualNearbyReportsPlugin
constructor(
    lifecycle: Lifecycle,
    mapView: MapView,
    galviVioMap: EvtetroMap,
    style: Style
) {
    private val context: Context
    // Ids of the layers this plugin added, in insertion order; lastLayerId reads its last entry.
    // It is null until initLayers runs, and setLayersVisible then has nothing to change.
    private var layerIds: ArrayList<String>? = null
    // Requested visibility; refreshLayers applies it only to layers that already exist.
    private var visible = false


    private val owner: Lifecycle
    private val map: EvtetroMap
    // The most recent report request; scheduleFetch cancels it before queuing another, and
    // onFailure stays quiet for cancelled calls.
    private var pendingCall: retrofit2.Call<CommonResponseArray<ReportListData>>? = null
    // Handler() binds to the Looper of the thread that constructs the plugin, so refreshTask runs
    // on that thread.
    private val handler = Handler()
    // Runs one fetch and logs any exception instead of letting it escape into the Handler's
    // looper.
    private val refreshTask = Runnable {
        try {
            fetchReports()
        } catch (invalidLatLngBoundsException: InvalidLatLngBoundsException) {
            Timber.e(invalidLatLngBoundsException)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
    private var selectedIndex = -1

    private var style: Style?

    /**
     * This should only be used with a fully loaded style.
     *
     * @param mapView        the instance of MapView
     * @param galviVioMap  the map shown in the MapView
     * @param style          the plugin should be initialised once style loaded
     */
    init {
        // Checked before anything is stored, so a style that is not yet loaded makes the
        // constructor throw a RuntimeException.
        if (!style.isFullyLoaded()) {
            throw RuntimeException("The style has to be non-null and fully loaded.")
        }
        // Later style reloads reach onStyleFinishedLoading, which swaps in the new style and
        // rebuilds the source and layers it lacks.
        mapView.addOnDidFinishLoadingStyleListener(StyleLoadListener(this))
        this.style = style
        this.owner = lifecycle
        context = mapView.context
        this.map = galviVioMap
        // The style is loaded at this point, so the first construction creates the source and both
        // layers.
        refreshLayers()
    }

    // Holds the plugin only through a WeakReference, so the listener registered on the MapView
    // does not keep the plugin reachable; once the plugin is collected, the callback does nothing.
    private class StyleLoadListener internal constructor(plugin: ManualNearbyReportsPlugin) :
        MapView.OnDidFinishLoadingStyleListener {
        private val pluginRef: WeakReference<ManualNearbyReportsPlugin>

        init {
            pluginRef = WeakReference(plugin)

        }

        override fun onDidFinishLoadingStyle() {
            val plugin = pluginRef.get()
            plugin?.onStyleFinishedLoading()
        }
    }

    private fun addSelectedReportLayer() {

        // Must run after addReportLayer, because lastLayerId then names the base report layer and
        // this layer goes directly below it; with an empty layerIds the index lookup throws, which
        // addLayers catches.
        val selectedTrafficLayer = SymbolLayer(LAYER_ID_REPORT_SELECTED, SOURCE_ID_REPORT)
        // Shows only features whose selected_value equals "selected"; any other or missing value
        // gives false. setData adds no such property itself, so a feature appears here only if its
        // serialized report fields carry it.
        selectedTrafficLayer.withFilter(
            Expression.match(
                Expression.get(PROPERTY_NAME_REPORT_ID),
                Expression.literal(false),
                Expression.stop("selected", true)
            )
        )
        selectedTrafficLayer.withSourceLayer(SOURCE_ID_REPORT)
        style!!.addLayerBelow(selectedTrafficLayer, lastLayerId())
        layerIds!!.add(selectedTrafficLayer.getId())
    }

    private fun addReportLayer() {
        val basisTrafficLayer = SymbolLayer(LAYER_ID_REPORT, SOURCE_ID_REPORT)
        // PROPERTY_ICON_REPORT_RESOURCE and PROPERTY_ICON_REPORT_ID are both "icon", so the icon
        // image is the report's imageName that setData stores.
        basisTrafficLayer.withProperties(
            PropertyFactory.iconImage(
                Expression.toString(
                    Expression.get(
                        Expression.literal(
                            PROPERTY_ICON_REPORT_RESOURCE
                        )
                    )
                )
            )
        )

        // Keeps features whose tType is "report" and hides all others; setData writes that value
        // on every feature it builds, overriding any tType among the report's own fields.
        basisTrafficLayer.withFilter(
            Expression.match(
                Expression.get(PROPERTY_BUSINESS_REPORT_ID),
                Expression.literal(false),
                Expression.stop(BUSINESS_REPORT, true)
            )
        )
        basisTrafficLayer.withSourceLayer(SOURCE_ID_REPORT)

        // Add layer to map
        if (style!!.getLayer("country_lbl") != null) {
            style!!.addLayerBelow(basisTrafficLayer, "country_lbl")
        } else {
            style!!.addLayer(basisTrafficLayer)
        }

        layerIds!!.add(basisTrafficLayer.getId())
    }

    /**
     * Add report layers to current style
     */
    private fun addLayers() {
        try {
            addReportLayer()
            addSelectedReportLayer()
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "Unable to attach Nearby Reports Layers to current style.")
        }
    }

    /**
     * Add Report source to map
     */
    private fun addReportSource() {
        val reportSource = GeoJsonSource(SOURCE_ID_REPORT)
        style!!.addSource(reportSource)
    }

    private fun lastLayerId(): String {
        return layerIds!![layerIds!!.size - 1]
    }

    private fun fetchReports() {

        val bounds: LatLngBounds = map.getProjection().getVisibleRegion().latLngBounds


        // Zoom is truncated, so 9.8 becomes 9 and no request is sent; the features already in the
        // source stay.
        if (map.getCameraPosition().zoom.toInt() < 10) {
            return
        }
        // The box is built from the visible bounds in the order north, east, south, west.
        pendingCall = NearbyRequests.getInstance()
            .getNearbyReports2(
                "",
                "",
                BoundingBox(bounds.latNorth, bounds.lonEast, bounds.latSouth, bounds.lonWest), null
            )


        if (pendingCall != null) {
            pendingCall!!.enqueue(object :
                Callback<CommonResponseArray<ReportListData>> {
                override fun onFailure(
                    call: Call<CommonResponseArray<ReportListData>>,
                    t: Throwable
                ) {
                    // Cancellation comes from scheduleFetch replacing the request, so only other
                    // failures are printed.
                    if (!call.isCanceled) {
                        t.printStackTrace()
                    }
                }

                override fun onResponse(
                    call: Call<CommonResponseArray<ReportListData>>,
                    response: Response<CommonResponseArray<ReportListData>>
                ) {
                    // An absent body or an empty data list leaves the source as it was, so earlier
                    // reports stay on the map.
                    if (response.body() != null && !TextUtils.isEmpty(
                            response.body().toString()
                        )
                    ) {
                        try {
                            if (response.body()!!.data != null && response.body()!!.data.size > 0) {
                                if (response.body()!!.data != null && response.body()!!.data.size > 0) {
                                    setData(response.body()!!.data)
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    private fun initLayers() {
        // A fresh list each time, since a new style has none of the old layers.
        layerIds = ArrayList()
        addReportSource()
        addLayers()
    }

    private fun onStyleFinishedLoading() {
        Timber.d("onDidFinishLoadingStyle")
        // Asks the map for its current style rather than using the cached one, then hands it to
        // updateStyle.
        map.getStyle { style ->
            ManualNearbyReportsPlugin.updateStyle(this@ManualNearbyReportsPlugin, style)
        }
    }

    private fun scheduleFetch() {
        // Drops any refreshTask still waiting, so several calls within 100 ms lead to a single
        // fetch, scheduled by the last call.
        handler.removeCallbacksAndMessages(null)
        // An executed request is cancelled before the new one is queued, and onFailure then skips
        // logging for it.
        if (pendingCall != null && pendingCall!!.isExecuted) pendingCall!!.cancel()

        handler.postDelayed(refreshTask, 100)
    }

    private fun setData(reports: ArrayList<ReportListData>) {
        // Checked up front to skip the work when there is no usable style; checked again after the
        // loop, because the style may be replaced in the meantime.
        if (style == null || !(style!!.isFullyLoaded())) return

        // Features are built on Dispatchers.IO inside the lifecycle's coroutine scope, so the work
        // is cancelled when the lifecycle is destroyed.
        owner.coroutineScope.launch(Dispatchers.IO) {
            val reportFeatureList: MutableList<Feature> = ArrayList()
            val jsonParser = JsonParser()

            for (report in reports) {
                val feature = Feature.fromGeometry(
                    Point.fromLngLat(report.lng, report.lat)
                )
                var jsonObject: JSONObject? = null
                try {
                    // Every field of the report becomes a string property of the feature
                    jsonObject = JSONObject(Gson().toJson(report))
                    // Each top-level JSON field becomes a string property through toString, so a
                    // nested object becomes its JSON text. If serialization fails, the feature
                    // keeps only its point and the two properties added after the try.
                    for (i in 0..<jsonObject.names()!!.length()) {
                        feature.addStringProperty(
                            jsonObject.names()!!.getString(i),
                            jsonObject[jsonObject.names()!!.getString(i)].toString()
                        )
                    }
                } catch (e: JSONException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Written after the copied fields, so these two values replace any report fields
                // with the same names.
                feature.addStringProperty(PROPERTY_ICON_REPORT_ID, report.imageName)
                feature.addStringProperty(PROPERTY_BUSINESS_REPORT_ID, BUSINESS_REPORT)
                reportFeatureList.add(feature)
            }

            // Reads the field again, since onStyleFinishedLoading may have swapped the style while
            // the features were built.
            val reportStyle = style
            if (reportStyle == null || !reportStyle.isFullyLoaded()) return@launch
            val reportSource1: Source? = reportStyle.getSource(SOURCE_ID_REPORT)
            // Replaces all features at once; a style without the source receives nothing.
            if (reportSource1 != null) (reportSource1 as GeoJsonSource).setGeoJson(FeatureCollection.fromFeatures(reportFeatureList))
        }
    }

    private fun setLayersVisible(visible: Boolean) {
        if (this.layerIds == null) {
            return
        }
        // Only layers whose ids this plugin recorded are changed; other style layers keep their
        // visibility.
        val layers: List<Layer> = style!!.getLayers()
        if (layers.isNotEmpty()) {
            for (layer in layers) {
                if (this.layerIds!!.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                }
            }
        }
    }

    private fun refreshLayers() {
        if (this.style != null) {
            if ((style!!).isFullyLoaded()) {
                // A missing source means a new style without the plugin's content, so everything
                // is rebuilt; otherwise only visibility is applied again.
                if ((style!!).getSource(SOURCE_ID_REPORT) == null) {
                    initLayers()
                } else {
                    setLayersVisible(visible)
                }
            }
        }
    }

    // Layers are refreshed only when the flag changes, but every call with true schedules a fetch,
    // so calling it again reloads reports for the current view.
    fun setVisible(visible: Boolean) {
        if (visible != this.visible) {
            this.visible = visible
            refreshLayers()
        }

        if (visible) {
            scheduleFetch()
        }
    }

    companion object {
        const val BUSINESS_REPORT: String = "report"

        /***
         * Feature properties for Report
         */
        const val PROPERTY_NAME_REPORT_ID = "selected_value"
        const val PROPERTY_TYPE: String = "tType"
        const val PROPERTY_ICON_REPORT_ID: String = "icon"
        /**
         * Alias of PROPERTY_TYPE, so the layer filter and setData both use "tType".
         */
        const val PROPERTY_BUSINESS_REPORT_ID: String = PROPERTY_TYPE
        const val PROPERTY_ICON_REPORT_RESOURCE: String = "icon"

        /***
         * Report source and layer ids
         */
        const val SOURCE_ID_REPORT: String = "nearby-report"
        const val LAYER_ID_REPORT: String = "nearby-report"
        const val LAYER_ID_REPORT_SELECTED: String = "nearby-report-selected"

        /**
         * Sets the style before refreshLayers, so the refresh works on the newly loaded style.
         */
        private fun updateStyle(plugin: ManualNearbyReportsPlugin, style: Style) {
            plugin.style = style
            plugin.refreshLayers()
        }
    }
}
