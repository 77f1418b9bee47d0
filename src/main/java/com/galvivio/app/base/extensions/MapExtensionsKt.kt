package com.galvivio.app.base.extensions

import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.style.sources.GeoJsonSource

fun MapView.moveCamera(update: CameraUpdate, duration: Int) {
    runWhenMapReady {
        it.animateCamera(update, duration)
    }
}

fun MapView.moveCameraToPoint(
    point: LatLng,
    duration: Int = 200
) {
    // Uses a 200 ms default duration when none is given.
    moveCamera(CameraUpdateFactory.newLatLng(point), duration)
}

fun MapView.moveCameraToBounds(
    bounds: LatLngBounds,
    duration: Int = 200
) {
    moveCamera(
        CameraUpdateFactory.newLatLngBounds(bounds, 100), duration
    )
}

fun MapView.updateGeoJsonSource(
    collection: FeatureCollection?,
    sourceId: String
) {
    // Same update with no completion callback.
    updateGeoJsonSourceWithCallback(collection, sourceId, null)
}

fun MapView.updateGeoJsonSourceWithCallback(
    collection: FeatureCollection?,
    sourceId: String,
    callback: (() -> Unit)?
) {
    // Once the style is loaded, update the GeoJSON source (if present) and notify the caller.
    runWhenStyleLoaded { style ->
        (style.getSource(sourceId) as? GeoJsonSource)?.setGeoJson(collection)
        // Runs even when the source is missing or not a GeoJsonSource; in that case the safe cast
        // skips the update.
        callback?.invoke()
    }
}

// Helper extension function to safely call map methods
fun MapView.runWhenMapReady(callback: (EvtetroMap) -> Unit) {
    // The callback runs only from onMapReady. On a map error nothing happens, so it is never
    // invoked.
    getMapAsync(object : OnMapReadyCallback {
        override fun onMapReady(map: EvtetroMap) {
            callback(map)
        }

        override fun onMapError(errorCode: Int, message: String?) {
            // Handle map error if needed
        }
    })
}

// Helper extension function to safely access style when map is ready
fun MapView.runWhenStyleLoaded(callback: (Style) -> Unit) {
    getMapAsync(object : OnMapReadyCallback {
        override fun onMapReady(map: EvtetroMap) {
            // The callback fires only after the map is ready and this style callback runs.
            map.getStyle { style ->
                callback(style)
            }
        }

        override fun onMapError(errorCode: Int, message: String?) {
            // Handle map error if needed
        }
    })
}

fun MapView.setPadding(left: Float, top: Float, right: Float, bottom: Float) {
    // Values are in dp and converted with this view's context. Nothing is applied when there is no
    // context.
    runWhenMapReady {
        context?.let { context ->
            it.setPadding(
                context.dpToPx(left),
                context.dpToPx(top),
                context.dpToPx(right),
                context.dpToPx(bottom)
            )
        }
    }
}

// Runs the action with the map object once the map is ready.
fun MapView.withMap(action: (EvtetroMap) -> Unit) = runWhenMapReady(action)

fun MapView.onMap(action: (EvtetroMap) -> Unit) = runWhenMapReady(action)

fun MapView.whenMapLoaded(action: (EvtetroMap) -> Unit) = runWhenMapReady(action)

fun MapView.setMapClickListeners(action: (EvtetroMap) -> Unit) = runWhenMapReady(action)

// Runs the action with the style once the map is ready and its style has loaded.
infix fun MapView.withStyle(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun MapView.onStyle(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun MapView.whenStyleLoaded(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun MapView.onStyleReady(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun MapView.applyMapStyle(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun MapView.updateGeoJsonSourceOnStyle(action: (Style) -> Unit) = runWhenStyleLoaded(action)

fun updateGeoJsonSourceThen(
    mapView: MapView,
    collection: FeatureCollection?,
    sourceId: String,
    callback: () -> Unit
) = mapView.updateGeoJsonSourceWithCallback(collection, sourceId, callback)
