/*
 * Draws a filled range polygon on the car map and moves the camera onto it the first time it is
 * drawn. Setup queues two map callbacks: one adds a GeoJSON source and the other a fill layer that
 * reads it, each only if the style lacks it. Setup runs again after every style load.
 * setFeatureCollection only stores the data in a companion holder that all instances share.
 * resumeDrawing is what shows the layer, rebuilds it if it is missing, and queues the draw.
 * Visibility changes and camera moves each go through their own OnMapReadyCallback class, so all
 * map work is asynchronous.
 */
package com.weldazo.auto.car.map.plugin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.geojson.Polygon
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.style.layers.FillLayer
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.auto.car.extension.coordinatesToLatLng
import com.weldazo.auto.car.extension.pointToCoordinates
import com.weldazo.auto.car.map.CarSurfaceRenderer
import timber.log.Timber

class SpiderRangePlugin(private val lifecycle : Lifecycle,
                        private val surfaceRenderer: CarSurfaceRenderer) : LifecycleObserver {

    /**
     * Stays true until the first draw that finds the source. After that, new collections replace
     * the data without moving the camera.
     */
    private var needsLayout = true
    /**
     * Only setVisible changes this. hide leaves it true, so a later resumeDrawing shows the layer
     * again.
     */
    private var isVisible = true
    init {
        setupMap()

        surfaceRenderer.addOnDidFinishLoadingStyleListener(::onStyleLoaded)
    }

    companion object{
        /**
         * Shared by every instance, so a collection set through one plugin is drawn by any other
         * on resume.
         */
        private val rangeData = RangeDataHolder()
        private class RangeDataHolder {
            var collection : FeatureCollection? = null
        }

        private fun addSourceOnMap( map: EvtetroMap) {
            map.getStyle { addSourceOnStyle(it) }
        }

        private fun addSourceOnStyle(style: Style) {
            if(style.getSource("spider-range-plugin-source-id") == null){
                val rangeSource =
                    GeoJsonSource("spider-range-plugin-source-id")
                val emptySourceList = ArrayList<Feature>()
                rangeSource.setGeoJson(FeatureCollection.fromFeatures(emptySourceList))
                style.addSource(rangeSource)
            }
        }

        private fun addFillLayerOnMap(map: EvtetroMap) {
            map.getStyle { addFillLayerOnStyle(it) }
        }

        /**
         * When the style has the "com.mapbox.annotations.points" layer, the fill layer is placed
         * below it so those points draw above the fill. Otherwise the fill layer is added on top.
         */
        private fun addFillLayerOnStyle(style: Style) {
            if(style.getLayer("spider-range-plugin-layer-id") == null){
                val markerSymbol: Layer? =
                    FillLayer("spider-range-plugin-layer-id", "spider-range-plugin-source-id")
                markerSymbol?.setProperties(
                    PropertyFactory.fillColor("#5CCEFF"),
                    PropertyFactory.fillOpacity(0.4f),
                    PropertyFactory.fillOutlineColor("#327BBF")
                )
                if(style.getLayer("com.mapbox.annotations.points") == null)
                    style.addLayer(markerSymbol!!)
                else
                    style.addLayerBelow(markerSymbol!!, "com.mapbox.annotations.points")
            }
        }


        private fun drawCollectionOnMap( featureCollection: FeatureCollection, placeMarkerPlugin: SpiderRangePlugin, map: EvtetroMap ){
            map.getStyle { drawCollectionOnStyle(featureCollection, placeMarkerPlugin, it) }
        }

        /**
         * Replaces the source data only when the source exists. The camera fit runs on the first
         * such draw for this instance and then clears needsLayout.
         */
        private fun drawCollectionOnStyle(featureCollection: FeatureCollection, placeMarkerPlugin: SpiderRangePlugin, style: Style) {
            if(style.getSource("spider-range-plugin-source-id") != null){
                (style.getSource("spider-range-plugin-source-id") as? GeoJsonSource)?.setGeoJson(
                   featureCollection
                )
                if(placeMarkerPlugin.needsLayout){
                    placeMarkerPlugin.fitCameraToPolygon(featureCollection)
                    placeMarkerPlugin.needsLayout = false
                }
            }
        }
        private fun setLayerVisibilityOnMap(flag: Boolean, map: EvtetroMap){
            map.getStyle{ setLayerVisibilityOnStyle(flag, it) }
        }

        /**
         * A false flag sets visibility to "none" and true sets it to "visible"; if the layer is
         * missing, nothing happens.
         */
        private fun setLayerVisibilityOnStyle(flag: Boolean, style: Style){
            val pointLayer: Layer? = style.getLayer("spider-range-plugin-layer-id")
            if (pointLayer != null) {
                pointLayer.setProperties(PropertyFactory.visibility(if(!flag) "none" else "visible"))
            }
        }

        /**
         * Cancels running camera transitions and turns tracking off, then animates to the bounds
         * over 3 * 1000 = 3000 ms.
         */
        private fun fitCameraBounds(plugin: SpiderRangePlugin, latLngArray: List<LatLng>, map: EvtetroMap){
            map.p()
            map.cancelTransitions()

            plugin.surfaceRenderer.updateTrackingMode(map, false)
            plugin.surfaceRenderer.animateCameraBounds(latLngArray, 3 * 1000)
        }

    }


    /**
     * Stores the collection without drawing it; it reaches the map on the next resumeDrawing.
     */
    fun setFeatureCollection(featureCollection: FeatureCollection){
        rangeData.collection = featureCollection
        Timber.e("setData")
    }

    /**
     * Records the flag for resumeDrawing and applies it to the layer right away.
     */
    fun setVisible(flag : Boolean){
        isVisible = flag
        setLayerVisibility(flag)
    }

    fun hide(){
        setLayerVisibility(false)
    }

    /**
     * Does nothing while setVisible(false) is in effect. Otherwise it queues the callback that
     * restores the layer and draws the stored collection.
     */
    fun resumeDrawing(){
        if(!isVisible)
            return
        Timber.e("onResume")
        surfaceRenderer.getMapAsync(SpiderRangeReadyCallback(this))
    }

    private fun setLayerVisibility(flag: Boolean){
        surfaceRenderer.getMapAsync(SpiderRangeFlagCallback(flag))
    }

    private fun onStyleLoaded(){
        setupMap()
    }

    /**
     * The source is queued before the layer that reads it.
     */
    private fun setupMap(){
        setupSource()
        setupLayer()
    }

    private fun drawOnMap(featureCollection: FeatureCollection) {
        Timber.e("inside drawOnMap")

        surfaceRenderer.getMapAsync(
            SpiderRangeFeatureCallback(
                featureCollection,
                this
            )
        )
    }

    /**
     * Samples four points of the first feature's outer ring, at indices 0, size/4, size/2 and
     * 3*size/4, each truncated. For example, a ring of 9 points gives indices 0, 2, 4 and 6. The
     * first feature's geometry must be a Polygon; if it is null or another type, the cast throws.
     */
    private fun fitCameraToPolygon(featureCollection: FeatureCollection){

        val coordinates = featureCollection.features()?.get(0)?.geometry() as Polygon
        val latLngArray = coordinates.coordinates()[0]
        val size = latLngArray.size
        val latLngList = ArrayList<Point>()
        latLngArray.forEachIndexed { index, latLng ->
            if(index == 0 || index == (size * 0.25).toInt() || index == (size * 0.5).toInt() || index == (size * 0.75).toInt())
                latLngList.add(latLng)
        }

        val latLngs = latLngList.map { it.pointToCoordinates().coordinatesToLatLng() }
        //Center the CameraUpdate in the map view

        surfaceRenderer.getMapAsync(SpiderRangeListCallback(this, latLngs))
    }

    private class SpiderRangeFlagCallback(private val flag: Boolean): OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            setLayerVisibilityOnMap(flag, p0)
        }
    }

    private class SpiderRangeFeatureCallback(private val featureCollection: FeatureCollection, private val spiderRangePlugin: SpiderRangePlugin) : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            drawCollectionOnMap(featureCollection, spiderRangePlugin, p0)
        }
    }

    private class SpiderRangeReadyCallback(private val spiderRangePlugin: SpiderRangePlugin): OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            p0.getStyle { style ->
                // Show the layer again, or rebuild source and layer if the style lost them
                val rangeLayer: Layer? = style.getLayer("spider-range-plugin-layer-id")
                if (rangeLayer != null) {
                    rangeLayer.setProperties(PropertyFactory.visibility("visible"))
                } else {
                    spiderRangePlugin.setupMap()
                }
                // The stored collection is drawn through one more queued callback. If none is
                // stored, only the layer's visibility or setup is restored.
                val collection = rangeData.collection
                if(collection != null){
                    Timber.e("drawOnMap")
                    spiderRangePlugin.drawOnMap(collection)
                }
            }
        }
    }

    private class SpiderRangeListCallback(private val spiderRangePlugin: SpiderRangePlugin, private val latLngs: List<LatLng>) : OnMapReadyCallback {
        override fun onMapReady(p0: EvtetroMap) {
            fitCameraBounds(spiderRangePlugin, latLngs, p0)
        }
    }

    private class SpiderRangeSetupCallback : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            addFillLayerOnMap(p0)
        }
    }

    private class SpiderRangeInitCallback : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            addSourceOnMap(p0)
        }
    }

    /**
     * Adds the fill layer; setupMap queues this after the source.
     */
    private fun setupLayer() {
        surfaceRenderer.getMapAsync(SpiderRangeSetupCallback())
    }

    private fun setupSource() {
        surfaceRenderer.getMapAsync(SpiderRangeInitCallback())
    }
}
