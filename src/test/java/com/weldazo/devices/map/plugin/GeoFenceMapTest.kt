package com.weldazo.devices.map.plugin

import android.graphics.PointF
import android.os.Looper
import android.view.View
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.geojson.Polygon
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.geometry.LatLng
import com.galvivio.app.base.extensions.moveCameraToPoint
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.extensions.updateGeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A map screen's code gets its map, adds a source and layers, moves the camera and finds what it added. */
@RunWith(RobolectricTestRunner::class)
class GeoFenceMapTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A laid-out map view and its map, once the style has loaded. */
    private fun styledMap(): Pair<MapView, EvtetroMap> {
        val mapView = MapView(RuntimeEnvironment.getApplication())
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        mapView.measure(spec(1000), spec(800))
        mapView.layout(0, 0, 1000, 800)

        var map: EvtetroMap? = null
        mapView.runWhenMapReady {
            map = it
            it.setStyle(Style.Builder().fromUri("asset://style.json"))
        }
        idle()
        return Pair(mapView, map!!)
    }

    @Test
    fun geoFenceAddedToTheMapIsFoundUnderTheCameraAfterMovingThere() {
        val (mapView, map) = styledMap()
        mapView.runWhenStyleLoaded { style -> GeoFenceOverlay(mapView, map, style) }
        idle()

        val centre = LatLng(28.6139, 77.2090)
        val ring = listOf(
            Point.fromLngLat(77.20, 28.60), Point.fromLngLat(77.22, 28.60),
            Point.fromLngLat(77.22, 28.62), Point.fromLngLat(77.20, 28.62), Point.fromLngLat(77.20, 28.60)
        )
        val fence = Feature.fromGeometry(Polygon.fromLngLats(listOf(ring)))
        fence.addStringProperty("type", "polygon")
        mapView.updateGeoJsonSource(FeatureCollection.fromFeatures(listOf(fence)), "geo-fence-source")
        idle()

        val screenCentre = PointF(500f, 400f)
        assertTrue(map.queryRenderedFeatures(screenCentre, "geo-fence-polygon-layer").isEmpty())

        mapView.moveCameraToPoint(centre)
        idle()

        assertEquals(centre, map.getCameraPosition().target)
        assertEquals(listOf(fence), map.queryRenderedFeatures(screenCentre, "geo-fence-polygon-layer"))
    }

    @Test
    fun liveDataGeoFencesSetBeforeAStyleLoadAreDrawnAfterIt() {
        val (mapView, map) = styledMap()
        var overlay: LiveDataGeoFenceOverlay? = null
        mapView.runWhenStyleLoaded { style -> overlay = LiveDataGeoFenceOverlay(mapView, map, style) }
        idle()

        // its features, set as its callers set them, are pushed to its source when the next style has loaded
        val ring = listOf(
            Point.fromLngLat(77.20, 28.60), Point.fromLngLat(77.22, 28.60),
            Point.fromLngLat(77.22, 28.62), Point.fromLngLat(77.20, 28.62), Point.fromLngLat(77.20, 28.60)
        )
        val fence = Feature.fromGeometry(Polygon.fromLngLats(listOf(ring)))
        fence.addStringProperty("type", "polygon")
        overlay!!.features = listOf(fence)
        map.setStyle(Style.Builder().fromUri("asset://style.json"))
        idle()

        mapView.moveCameraToPoint(LatLng(28.6139, 77.2090))
        idle()
        assertEquals(listOf(fence), map.queryRenderedFeatures(PointF(500f, 400f), "live-data-geo-fence-polygon-layer"))
    }
}
