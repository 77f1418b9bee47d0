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
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.utils.AppExecutors
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home map's report layer: reports handed to the plugin are drawn where they are, and a tap opens the info window. */
@RunWith(RobolectricTestRunner::class)
class MapEventsPluginTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun reportsAreDrawnAtTheirPlaceAndATapShowsTheInfoWindow() {
        val context = RuntimeEnvironment.getApplication()
        val mapView = MapView(context)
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

        val plugin = MapEventsPlugin(owner.lifecycle, mapView, AppExecutors.getInstance(), StyleImageManager(context, mapView))
        idle()
        val place = LatLng(28.6139, 77.2090)
        val report = ReportMarker("r-1", "Pothole", place.latitude, place.longitude, "7", "71", "", "Road damage",
            null, null, null, "open", 0L, null, null, null, null, null, false, 0L, 0L, 0)
        plugin.setReportData(listOf(report))
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15.0))
        idle()
        val centre = PointF(500f, 400f)
        val markerLayer = "map-layer-events-marker-plugin-layer-id"
        waitFor { map!!.queryRenderedFeatures(centre, markerLayer).isNotEmpty() }
        val drawn = map!!.queryRenderedFeatures(centre, markerLayer)
        assertEquals(listOf("r-1"), drawn.map { it.getStringProperty("property-report-id") })
        assertTrue(map!!.queryRenderedFeatures(PointF(100f, 100f), markerLayer).isEmpty())

        val infoLayer = "report-plugin-info-window-layer-id"
        assertTrue(map!!.queryRenderedFeatures(centre, infoLayer).isEmpty())
        map!!.onTap(centre)
        waitFor { map!!.queryRenderedFeatures(centre, infoLayer).isNotEmpty() }
        assertEquals(listOf("r-1"), map!!.queryRenderedFeatures(centre, infoLayer).map { it.getStringProperty("property-report-id") })
    }
}
