package com.weldazo.maps.plugin

import android.graphics.PointF
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.data.RouteLocation
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.module.http.model.Stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Navigation started on a route: the navigation map draws that route with its traffic, its via point and its destination. */
@RunWith(RobolectricTestRunner::class)
class NavigationRouteLineTest {
    private val lng = 77.0
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun stop() = NavigationEngine.getInstance().stopSilently()

    @Test
    fun startedRouteIsDrawnWithTrafficViaAndDestination() {
        val (map, plugin) = mapWithPlugin()

        // Due north from 28.000 through a via point at 28.004 to 28.008, with heavy traffic on the first leg.
        val points = (0..8).map { doubleArrayOf(28.0 + it * 0.001, lng) }
        val geometry = encode(points)
        val response = DirectionsResponse.fromJson(
            "{\"code\":\"Ok\",\"uuid\":\"u1\",\"routes\":[{\"distance\":890,\"duration\":80,\"geometry\":\"$geometry\"," +
                "\"legs\":[${leg(0, "\"annotation\":{\"congestion\":[\"heavy\",\"heavy\",\"heavy\",\"heavy\"]},")},${leg(4, "")}]}]}"
        )
        val engine = NavigationEngine.getInstance()
        engine.startNavigation(response, 0, LatLng(28.0, lng), RouteLocation(28.008, lng, "End"), listOf(RouteLocation(28.004, lng, "Via")))
        assertTrue(engine.isActive())

        val via = Stop("Via", 28.004, lng).apply { setELocation(28.004, lng) }
        val stops = listOf(Stop("Start", 28.0, lng), via, Stop("End", 28.008, lng))
        plugin.setRouteData(engine.getRoute()!!.geometry(), null, null, null, stops)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(28.004, lng), 15.0))

        val traffic = "navigation-traffic-layer"
        val marker = "navigation_directions-marker-layer"
        val end = System.currentTimeMillis() + 10_000
        while (map.queryRenderedFeatures(PointF(500f, 400f), traffic).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val atVia = map.queryRenderedFeatures(PointF(500f, 400f), traffic)
        assertTrue(atVia.any { it.getStringProperty("direction_type") == "selected" })
        val viaMarker = atVia.single { it.getStringProperty("direction_type") == "marker" }
        assertEquals("direction-polyline-plugin-image-id-via-1", viaMarker.getStringProperty("icon"))

        val before = map.projection.toScreenLocation(LatLng(28.002, lng))
        val after = map.projection.toScreenLocation(LatLng(28.0065, lng))
        assertEquals(setOf("heavy"), map.queryRenderedFeatures(before, traffic).mapNotNull { it.getStringProperty("congestion") }.toSet())
        assertEquals(emptySet<String>(), map.queryRenderedFeatures(after, traffic).mapNotNull { it.getStringProperty("congestion") }.toSet())

        val destination = map.queryRenderedFeatures(map.projection.toScreenLocation(LatLng(28.008, lng)), marker)
            .single { it.getStringProperty("direction_type") == "marker" }
        assertEquals("End", destination.getStringProperty("title"))
        assertEquals("direction-polyline-plugin-image-id-end", destination.getStringProperty("icon"))
    }

    @Test
    fun secondLegTrafficIsDrawnOnTheSecondLeg() {
        val (map, plugin) = mapWithPlugin()

        // The same road through the via point at 28.004, moderate traffic on the first leg and heavy on the second.
        val geometry = encode((0..8).map { doubleArrayOf(28.0 + it * 0.001, lng) })
        val response = DirectionsResponse.fromJson(
            "{\"code\":\"Ok\",\"uuid\":\"u2\",\"routes\":[{\"distance\":890,\"duration\":80,\"geometry\":\"$geometry\"," +
                "\"legs\":[${leg(0, "\"annotation\":{\"congestion\":[\"moderate\",\"moderate\",\"moderate\",\"moderate\"]},")},${leg(4, "\"annotation\":{\"congestion\":[\"heavy\",\"heavy\",\"heavy\",\"heavy\"]},")}]}]}"
        )
        val engine = NavigationEngine.getInstance()
        engine.startNavigation(response, 0, LatLng(28.0, lng), RouteLocation(28.008, lng, "End"), listOf(RouteLocation(28.004, lng, "Via")))
        val via = Stop("Via", 28.004, lng).apply { setELocation(28.004, lng) }
        plugin.setRouteData(engine.getRoute()!!.geometry(), null, null, null, listOf(Stop("Start", 28.0, lng), via, Stop("End", 28.008, lng)))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(28.004, lng), 15.0))

        val traffic = "navigation-traffic-layer"
        val after = map.projection.toScreenLocation(LatLng(28.0065, lng))
        val end = System.currentTimeMillis() + 10_000
        while (map.queryRenderedFeatures(after, traffic).none { it.getStringProperty("congestion") != null } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val before = map.projection.toScreenLocation(LatLng(28.002, lng))
        assertEquals(setOf("moderate"), map.queryRenderedFeatures(before, traffic).mapNotNull { it.getStringProperty("congestion") }.toSet())
        assertEquals(setOf("heavy"), map.queryRenderedFeatures(after, traffic).mapNotNull { it.getStringProperty("congestion") }.toSet())
    }

    /** A laid-out map with its style loaded and the navigation polyline plugin on it. */
    private fun mapWithPlugin(): Pair<EvtetroMap, NavigationPolylinePlugin> {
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
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        return map!! to NavigationPolylinePlugin(owner.lifecycle, mapView, map!!, map!!.getStyle()!!)
    }

    /** A leg of 445 m north from the route's point [from], with its annotation. */
    private fun leg(from: Int, annotation: String) =
        "{\"distance\":445,\"duration\":40,$annotation\"steps\":[{\"distance\":445,\"duration\":40,\"name\":\"Main Road\",\"maneuver\":{\"type\":\"depart\"," +
            "\"modifier\":\"straight\",\"instruction\":\"Head north\",\"location\":[$lng,${28.0 + from * 0.001}]}}]}"

    /** Encoded polyline, precision 6, of [lat, lng] points. */
    private fun encode(points: List<DoubleArray>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for (p in points) {
            val lat = Math.round(p[0] * 1e6)
            val lon = Math.round(p[1] * 1e6)
            for (d in longArrayOf(lat - lastLat, lon - lastLng)) {
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) {
                    out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                    v = v shr 5
                }
                out.append((v + 63).toInt().toChar())
            }
            lastLat = lat
            lastLng = lon
        }
        return out.toString()
    }
}
