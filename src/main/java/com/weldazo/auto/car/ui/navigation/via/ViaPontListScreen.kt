/*
 * Shows the navigation engine's waypoints as rows in a place-list navigation template, each with a
 * name, the distance from the renderer's last location, a red "Remove" label and a numbered pin.
 * The item list is built once in onCreate from NavigationEngine waypoints. Until it exists,
 * onGetTemplate shows a loading state, and every template request also fits the map to the decoded
 * route geometry. Tapping a row sets that row's index as the screen result and finishes, so the
 * screen that pushed this one decides what to remove. On stop the renderer's place markers are
 * cleared and the map is recentred on the current location.
 */
package com.weldazo.auto.car.ui.navigation.via

import android.text.Spannable
import android.text.SpannableString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import com.evtetro.sdk.geojson.utils.PolylineUtils
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.navigation.data.RouteLocation
import com.evtetro.sdk.navigation.NavigationEngine
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.toLatLng
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component

class ViaPontListScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer
) : BaseScreen(carContext, surfaceRenderer) {

    private var title = "Route Overview"

    /**
     * Null until onCreate fills it; while null the template is shown as loading.
     */
    private var itemList: ItemList? = null

    init {
        // Registers the screen as an observer of its own lifecycle, so the onCreate and onStop
        // overrides below receive lifecycle events.
        lifecycle.addObserver(this)
    }

    override fun inject(create: Component) {

    }

    /**
     * Distance from the given point to the renderer's last known location, as returned by
     * LatLng.distanceTo. The label below treats it as meters. Any exception while converting or
     * measuring is printed and gives 0.0.
     */
    private fun distanceFromCurrentLocation(lat: Double, lng: Double): Double {
        // No known location yet: report zero distance
        val location = surfaceRenderer.lastLocation ?: return 0.0
        return try {
            val point1 = LatLng(lat, lng)
            val point2 = location.toLatLng()
            point1.distanceTo(point2)
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    private fun buildDistanceLabel(data: RouteLocation): SpannableString {
        var d = distanceFromCurrentLocation(data.latitude.toDouble(), data.longitude.toDouble())
        // Values under 500 stay in meters; anything else is divided by 1000, so 2500.0 becomes 2.5
        // kilometers.
        val unit = if (d < 500) {
            Distance.UNIT_METERS
        } else {
            d /= 1000
            Distance.UNIT_KILOMETERS
        }
        val text = "$d $unit"
        val span = SpannableString(text)
        val distance = Distance.create(d, unit)
        // The DistanceSpan covers the whole text, so the host displays the Distance object in
        // place of the characters it spans.
        span.setSpan(DistanceSpan.create(distance), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun buildPinIcon(index: Int): CarIcon {
        // The index is zero-based, so the pin number is index + 1. Positions 6 and beyond all
        // share the sixth pin, so index 7 also gives ic_pin_6.
        val drawable = when (index + 1) {
            1 -> DrawableResources.ic_pin_1
            2 -> DrawableResources.ic_pin_2
            3 -> DrawableResources.ic_pin_3
            4 -> DrawableResources.ic_pin_4
            5 -> DrawableResources.ic_pin_5
            6 -> DrawableResources.ic_pin_6
            else -> DrawableResources.ic_pin_6
        }
        val iconCompat = IconCompat.createWithResource(carContext, drawable)
        return CarIcon.Builder(iconCompat).build()
    }

    private fun buildRemoveLabel(): SpannableString {
        val text = "Remove"
        val string = SpannableString(text)
        // The red colour span covers the whole word.
        val span = ForegroundCarColorSpan.create(CarColor.RED)
        string.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Decodes the active route's encoded polyline at precision 6 into points and passes them, in
     * order, to the renderer's setBound. With no route or no geometry the bound is left unchanged.
     */
    private fun updateBound() {
        if (NavigationEngine.getInstance().getRoute() != null && NavigationEngine.getInstance().getRoute().geometry() != null) {
            val polylineList = NavigationEngine.getInstance().getRoute().geometry()?.let { polyline ->
                PolylineUtils.decode(polyline, 6)
            } ?: emptyList()
            val latLngList = mutableListOf<LatLng>()
            polylineList.map { point ->
                latLngList.add(
                    com.evtetro.sdk.maps.geometry.LatLng(
                        point.latitude(),
                        point.longitude()
                    )
                )
            }
            surfaceRenderer.setBound(latLngList)
        }
    }

    /**
     * Builds one row per waypoint, in list order. The title falls back to "place" when visualName
     * is null or empty. Each click handler captures the row's position, which matches the waypoint
     * order at the moment the list was built.
     */
    private fun buildItemList(listOfItem: List<RouteLocation>): ItemList {
        val listBuilder = ItemList.Builder()
        listOfItem.forEachIndexed { index, data ->
            val row =
                Row.Builder().setTitle(if (data.visualName.isNullOrEmpty()) "place" else data.visualName.toString())
            row.addText(buildDistanceLabel(data))
            row.addText(buildRemoveLabel())
            row.setImage(buildPinIcon(index))
            row.setOnClickListener { onRemoveClicked(index) }
            listBuilder.addItem(row.build())
        }
        return listBuilder.build()
    }

    /**
     * setResult followed by finish pops this screen and delivers the index to the result listener
     * of whoever pushed it.
     */
    private fun onRemoveClicked(index: Int) {
        setResult(index)
        finish()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Waypoints are read only here, so later changes in the engine do not appear until the
        // screen is created again.
        val list = NavigationEngine.getInstance().wayPoints
        itemList = buildItemList(list)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Runs every time the screen stops. It clears place markers and recentres the map on the
        // current location.
        surfaceRenderer.setPlaceMarkers(null)
        surfaceRenderer.resetMapToCurrentLocation(true)
    }

    override fun onGetTemplate(): Template {
        val paneBuilder = PlaceListNavigationTemplate.Builder()
        paneBuilder.setTitle(title)
        paneBuilder.setHeaderAction(Action.BACK)

        val stripBuilder = ActionStrip.Builder()
        val actionBuilder = Action.Builder()
        // This action has an icon but no click listener.
        actionBuilder.setIcon(createIcon(DrawableResources.ic_baseline_settings_24))
        stripBuilder.addAction(actionBuilder.build())
        paneBuilder.setActionStrip(stripBuilder.build())
        // With a list present, the list is set and loading is switched off. With no list yet, the
        // template only shows loading.
        itemList?.let {
            paneBuilder.setItemList(it)
            if (paneBuilder.setLoading(false) == null) {
                paneBuilder.setLoading(true)
            }
        } ?: run {
            paneBuilder.setLoading(true)
        }

        // Called on every template request, so the map bound follows whatever route the engine
        // holds at that moment.
        updateBound()
        return paneBuilder.build()
    }

    override fun getScreenName(): String = "Auto:Place List Screen"

    override fun getScreenClassName(): String = "Auto:PlaceListScreen"
}
