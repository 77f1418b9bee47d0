/*
 * Shows a list of numbered pin markers on the car map and keeps them through style reloads. Each
 * public call queues an OnMapReadyCallback on the CarSurfaceRenderer. That callback gets the
 * current style and runs one companion function on it, so every map change happens asynchronously.
 * Setup registers six pin bitmaps, an empty GeoJSON source and a symbol layer that reads the
 * source. The source and layer steps skip anything the style already has. The marker list is kept
 * in a companion cache that all instances share, so refreshMarkers and the style-loaded listener
 * can redraw it and setBoundsForRange can frame part of it.
 */
package com.weldazo.auto.car.map.plugin

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.coordinatesToLatLng
import com.weldazo.auto.car.extension.pointToCoordinates
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.utils.BitmapUtils

class PlaceMarkerPlugin (private val lifecycle : Lifecycle,
                         private val surfaceRenderer: CarSurfaceRenderer) : LifecycleObserver {

    /**
     * Registering as an observer is what lets onDestroy run. The style listener repeats the whole
     * setup and restores the cached markers each time a style finishes loading.
     */
    init {
        lifecycle.addObserver(this)
        setupMapCallbacks()

        surfaceRenderer.addOnDidFinishLoadingStyleListener(::onStyleLoaded)
    }

    /**
     * Queues three separate map callbacks. The layer is bound to the source by the id
     * "selected-marker-plugin-source-id", and it looks up its icons by the image ids that the
     * first step registers.
     */
    private fun setupMapCallbacks() {
            loadMarkerImages()
            setupMarkerSource()
            setupMarkerLayer()
    }

    private fun loadMarkerImages() {
        surfaceRenderer.getMapAsync(PlaceMarkerStyleCallback(this))
    }

    private fun setupMarkerSource(){
        surfaceRenderer.getMapAsync(PlaceMarkerInitCallback())
    }

    private fun setupMarkerLayer() {
        surfaceRenderer.getMapAsync(PlaceMarkerAttachCallback())
    }

    /**
     * Turns markers into point features and replaces the source's data with them. The index is
     * shifted by one so that positions match image ids: the third marker (index 2) gets
     * "selected-marker-plugin-image-id-3". loadPinImagesOnStyle registers only ids 1 to 6. If the
     * style has no source, the features are dropped and nothing changes.
     */
    private fun updateMarkerSource(style: Style, locations: ArrayList<Marker>) {
        val features = ArrayList<Feature>()
        locations.forEachIndexed(){index, location ->
            val i = index+1
            val point = location.point
            val feature = Feature.fromGeometry(point)
            val text = location.getText()
            // The title property is set only for markers that have text; the dark-mode property is
            // always 0.
            if(text != null) {
                feature.addStringProperty("selected-marker-plugin-property-title", text)
            }
            feature.addNumberProperty("selected-marker-plugin-property-is-dark-mode", 0)
            feature.addStringProperty("selected-marker-plugin-property-image", "selected-marker-plugin-image-id-$i")
            features.add(feature)
        }

        if(style.getSource("selected-marker-plugin-source-id") != null){
            (style.getSource("selected-marker-plugin-source-id") as? GeoJsonSource)?.setGeoJson(
                FeatureCollection.fromFeatures(features)
            )
        }
    }

    /**
     * Caches the list before the async draw so that a style reload or refreshMarkers can redraw it
     * later. The draw itself also animates the icon size.
     */
    fun showMarkers(locations: ArrayList<Marker>) {
        markerCache.markers = locations

        surfaceRenderer.getMapAsync(PlaceMarkerArrayCallback(this, locations))
    }

    /**
     * Empties both the shared cache and the source. The source, layer and images stay on the
     * style, so a later showMarkers needs no new setup.
     */
    fun clearMarkers() {
        markerCache.clear()
        surfaceRenderer.getMapAsync(PlaceMarkerSetupCallback())
    }


    /**
     * Writes the cached markers back into the source without animation. If the cache is null, the
     * map is left unchanged.
     */
    fun refreshMarkers(){
        surfaceRenderer.getMapAsync(PlaceMarkerClearCallback(this))
    }

    /**
     * Only the lifecycle observer is removed here. The style-loaded listener stays registered,
     * which is why onStyleLoaded checks for DESTROYED.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    /**
     * Runs after every style load. Setup is queued before the restore, so the source-creating
     * callback comes ahead of the one that writes the cached markers into it.
     */
    private fun onStyleLoaded(){
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        setupMapCallbacks()
        refreshMarkers()
    }

    /**
     * Companion state is shared by every PlaceMarkerPlugin in the process. Markers shown through
     * one instance can be restored or bounded by any other.
     */
    companion object{
        private val markerCache = MarkerCache()
        private val persistenceModel = PersistenceModel()

        private data class PersistenceModel(var isSatelliteMap: Boolean = false)
        private class MarkerCache {
            var markers: ArrayList<Marker> ?= null

            fun clear(){
                markers = null
            }
        }

        private fun addMarkerSourceOnMap( map: EvtetroMap) {
            map.getStyle { addMarkerSourceOnStyle(it) }
        }

        /**
         * Adds the source only once, starting with an empty FeatureCollection. If the style
         * already has the source, its current data is kept.
         */
        private fun addMarkerSourceOnStyle(style: Style) {
            if(style.getSource("selected-marker-plugin-source-id") == null){
                val markerSource =
                    GeoJsonSource("selected-marker-plugin-source-id")
                val emptyMarkerList = ArrayList<Feature>()
                markerSource.setGeoJson(FeatureCollection.fromFeatures(emptyMarkerList))
                style.addSource(markerSource)
            }
        }

        private fun addMarkerLayerOnMap(map: EvtetroMap) {
            map.getStyle { addMarkerLayerOnStyle(it) }
        }

        /**
         * A symbol layer whose icon comes from each feature's image property. Overlap is allowed
         * so that pins near each other all stay drawn, and the bottom anchor puts the icon's lower
         * edge on the point.
         */
        private fun addMarkerLayerOnStyle(style: Style) {
            if(style.getLayer("selected-marker-plugin-layer-id") == null){
                val markerSymbol: Layer? =
                    SymbolLayer("selected-marker-plugin-layer-id", "selected-marker-plugin-source-id")
                markerSymbol?.setProperties(
                    PropertyFactory.iconImage(
                        Expression.toString(
                            Expression.get(
                                "selected-marker-plugin-property-image"
                            )
                        )
                    ),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconAnchor("bottom"),
                    PropertyFactory.textOffset(arrayOf(1f, -1.5f)),
                    PropertyFactory.textFont(arrayOf("Open Sans Medium"))
                )
                style.addLayer(markerSymbol!!)
            }
        }

        private fun loadPinImagesOnMap(placeMarkerPlugin: PlaceMarkerPlugin, map: EvtetroMap) {
            map.getStyle{ loadPinImagesOnStyle(placeMarkerPlugin, it) }
        }

        /**
         * Registers the six pin drawables under ids 1 to 6, matching the ids that
         * updateMarkerSource writes. If a drawable yields no bitmap, its id is left unregistered.
         */
        private fun loadPinImagesOnStyle(placeMarkerPlugin: PlaceMarkerPlugin, style: Style) {
            var pinIcon : Bitmap ?= null
            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_1
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-1", pinIcon)
            }

            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_2
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-2", pinIcon)
            }

            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_3
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-3", pinIcon)
            }

            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_4
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-4", pinIcon)
            }

            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_5
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-5", pinIcon)
            }

            pinIcon = BitmapUtils.getBitmapFromDrawable(
                placeMarkerPlugin.surfaceRenderer.carContext,
                DrawableResources.ic_pin_point_6
            )
            if(pinIcon != null) {
                style.addImage("selected-marker-plugin-image-id-6", pinIcon)
            }
        }

        /**
         * Writes the markers into the source first so the features exist, then starts the
         * animator. The animator uses keyframes 0, 1.5 and 1 over 350 ms after a 100 ms delay. Its
         * frames set icon size on the layer, so all markers scale together.
         */
        private fun animateMarkers(placeMarkerPlugin: PlaceMarkerPlugin,
                                   locations: ArrayList<Marker>,
                                   map: EvtetroMap, style: Style) {
           val markerAnim = ValueAnimator()
            markerAnim.interpolator = AccelerateDecelerateInterpolator()

            markerAnim.setObjectValues(0f, 1.5f, 1f)
            markerAnim.startDelay = 100
            markerAnim.duration = 350
            markerAnim.addUpdateListener { animatorValue ->
                    applyAnimationFrame(map, animatorValue)
            }
            placeMarkerPlugin.updateMarkerSource(style, locations)
            markerAnim.start()
        }

        /**
         * Each frame reads the style from the map again instead of holding on to one, then applies
         * that frame's value.
         */
        private fun applyAnimationFrame( map: EvtetroMap, animatorValue: ValueAnimator){
            map.getStyle{
                applyScaleToLayer(animatorValue, it )
            }
        }

        /**
         * The safe cast yields null for a value that is not a Float. If the layer is missing, the
         * frame is skipped.
         */
        private fun applyScaleToLayer(animatorValue: ValueAnimator, style: Style){
            val pointLayer: Layer? = style.getLayer("selected-marker-plugin-layer-id")
            if (pointLayer != null) {
                pointLayer.setProperties(PropertyFactory.iconSize(animatorValue.animatedValue as? Float))
            }
        }

        private fun clearSelectedSource( map: EvtetroMap){
            map.getStyle{ clearSelectedSourceOnStyle(it)}
        }

        /**
         * Empties the data but keeps the source, so the layer and later updates can still find it.
         */
        private fun clearSelectedSourceOnStyle( style: Style){
            if (style.getSource("selected-marker-plugin-source-id") != null) {
                (style.getSource("selected-marker-plugin-source-id") as? GeoJsonSource)?.setGeoJson(
                    FeatureCollection.fromFeatures(ArrayList())
                )
            }
        }

        private fun restoreMarkersOnMap( placeMarkerPlugin: PlaceMarkerPlugin, map: EvtetroMap ){
            map.getStyle { restoreMarkersOnStyle(placeMarkerPlugin, it) }
        }

        /**
         * With no cached markers there is nothing to restore, and the source is left as it is.
         */
        private fun restoreMarkersOnStyle(placeMarkerPlugin: PlaceMarkerPlugin, style: Style) {
            markerCache.markers?.let { placeMarkerPlugin.updateMarkerSource(style, it) }
        }


        /**
         * Converts each marker point to a LatLng and passes the list to the renderer. A null list
         * is passed on as null.
         */
        private fun setBoundsFromList(placeMarkerPlugin: PlaceMarkerPlugin, locations: List<Marker>?,  map: EvtetroMap ){
            placeMarkerPlugin.surfaceRenderer.setBound(locations?.map { it.point.pointToCoordinates().coordinatesToLatLng()  })
        }
    }

    private class PlaceMarkerAttachCallback() : OnMapReadyCallback {
        override fun onMapReady(p0: EvtetroMap) {
            addMarkerLayerOnMap(p0)
        }
    }

    private class PlaceMarkerInitCallback() : OnMapReadyCallback {
        override fun onMapReady(p0: EvtetroMap) {
            addMarkerSourceOnMap(p0)
        }
    }

    private class PlaceMarkerSetupCallback : OnMapReadyCallback {
        override fun onMapReady(p0: EvtetroMap) {
            clearSelectedSource(p0)
        }
    }

    /**
     * Gets the style once, so the source update and the animation both use the same one.
     */
    private class PlaceMarkerArrayCallback(private val placeMarkerPlugin: PlaceMarkerPlugin,
                                      private val locations: ArrayList<Marker>) : OnMapReadyCallback {
        override fun onMapReady(p0: EvtetroMap) {
            p0.getStyle { animateMarkers(placeMarkerPlugin, locations, p0, it) }
        }
    }

    private class PlaceMarkerClearCallback(private val placeMarkerPlugin: PlaceMarkerPlugin) : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            restoreMarkersOnMap(placeMarkerPlugin, p0)
        }
    }

    private class PlaceMarkerStyleCallback(private val placeMarkerPlugin: PlaceMarkerPlugin) : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            loadPinImagesOnMap(placeMarkerPlugin, p0)
        }
    }

    private class PlaceMarkerListCallback(private val placeMarkerPlugin: PlaceMarkerPlugin,
                                          private val locations: List<Marker>?) : OnMapReadyCallback{
        override fun onMapReady(p0: EvtetroMap) {
            setBoundsFromList(placeMarkerPlugin, locations, p0)
        }
    }

    /**
     * Frames the camera on the cached markers from start (inclusive) to end (exclusive); for
     * example, 0 and 3 take the first three markers. With no cache, the renderer gets null.
     * Indices outside the cached list make subList throw.
     */
    fun setBoundsForRange(start : Int, end : Int){
        val locations = markerCache.markers?.subList(start, end)
        println("Setting Map Bounds for : $locations")
        surfaceRenderer.getMapAsync(PlaceMarkerListCallback(this, locations))
    }
}
