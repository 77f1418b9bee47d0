/*
 * Shows a current-location marker as a symbol layer fed by a one-point GeoJSON source, tied to an
 * Android lifecycle. The constructor registers as a lifecycle observer and queues, through
 * getMapAsync and getStyle, adding the marker image, the source and the layer; source and layer
 * are added only when absent. Start and stop show or hide the layer, create and destroy add and
 * remove the move listener, and disable removes all three style parts. Callers set the moved flag,
 * and any map drag clears it.
 */
package com.weldazo.devices.map.plugin

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.gestures.MoveGestureDetector
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.weldazo.devices.DrawableResources

class LocationPlugin(private val lifecycle: Lifecycle, private val mapView: MapView) :
    LifecycleObserver, EvtetroMap.OnMoveListener {

    /**
     * Set only through setMoved, and reset to false on every move gesture; the plugin itself never
     * sets it true.
     */
    private var moved = false

    /**
     * If the lifecycle is already past CREATED or STARTED, the new observer still receives
     * ON_CREATE and ON_START, so the move listener is registered either way.
     */
    init {
        lifecycle.addObserver(this)
        registerMapCallback()
        addGeoJsonSource()
        addSymbolLayer()
    }

    // Adds the location marker image to the style once the map is ready
    private fun registerMapCallback() {
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                val drawable = ContextCompat.getDrawable(
                    mapView.context,
                    DrawableResources.ic_current_location_foreground_marker
                )
                // A missing drawable is skipped silently instead of failing.
                if (drawable != null) {
                    style.addImage(LOCATION_PLUGIN_IMAGE_ID, drawable)
                }
            }
        }
    }

    private fun addSymbolLayer() {
        // The layer refers to the source and image by id only, so it can be built here before
        // either exists.
        val symbolLayer = SymbolLayer(LOCATION_PLUGIN_LAYER_ID, LOCATION_PLUGIN_SOURCE_ID)
        symbolLayer.setProperties(
            PropertyFactory.iconImage(LOCATION_PLUGIN_IMAGE_ID)
        )
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                if (style.getLayer(LOCATION_PLUGIN_LAYER_ID) == null) {
                    style.addLayer(symbolLayer)
                }
            }
        }
    }

    private fun addGeoJsonSource() {
        val geoJsonSource = GeoJsonSource(LOCATION_PLUGIN_SOURCE_ID)
        // Seeds the source with a single point at longitude 0, latitude 0; fromLngLat takes
        // longitude first.
        geoJsonSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(0.0, 0.0)))
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                if (style.getSource(LOCATION_PLUGIN_SOURCE_ID) == null) {
                    style.addSource(geoJsonSource)
                }
            }
        }
    }

    /**
     * Removes the layer, then the source and image it uses. The observer and move listener stay
     * registered, so a later ON_START finds no layer and does nothing.
     */
    fun disable() {
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                style.removeLayer(LOCATION_PLUGIN_LAYER_ID)
                style.removeSource(LOCATION_PLUGIN_SOURCE_ID)
                style.removeImage(LOCATION_PLUGIN_IMAGE_ID)
            }
        }
    }

    fun setMoved(moved: Boolean) {
        this.moved = moved
    }

    fun isMoved(): Boolean {
        return moved
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Added on ON_CREATE and removed on ON_DESTROY, one registration per plugin lifetime.
        mapView.getMapAsync { map -> map.addOnMoveListener(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Shows the layer on start; the ?. call does nothing once disable has removed it.
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                style.getLayer(LOCATION_PLUGIN_LAYER_ID)?.setProperties(PropertyFactory.visibility("visible"))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Hides the layer rather than removing it, so source and image persist and onStart can
        // show it again.
        mapView.getMapAsync { map ->
            map.getStyle { style ->
                style.getLayer(LOCATION_PLUGIN_LAYER_ID)?.setProperties(PropertyFactory.visibility("none"))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Listener removal is queued through getMapAsync, while the observer is removed at once.
        mapView.getMapAsync { map -> map.removeOnMoveListener(this) }
        lifecycle.removeObserver(this)
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        // do nothing
    }

    override fun onMove(detector: MoveGestureDetector) {
        // Each move event during a drag clears the flag.
        moved = false
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        // do nothing
    }

    companion object {
        const val LOCATION_PLUGIN_LAYER_ID = "location-plugin-layer-id"
        const val LOCATION_PLUGIN_SOURCE_ID = "location-plugin-source-id"
        const val LOCATION_PLUGIN_IMAGE_ID = "location-plugin-image-id"
    }
}
