/*
 * Stateless helpers that turn a route's stop list into what the directions bindings show: per-row
 * icons and visibility, flags for adding, editing, dragging and listing waypoints, and the preview
 * button's icon and label. Blank placeholder stops take list slots but are left out of
 * countValidStops, so most flags check that count and the raw list size separately. getPreviewIcon
 * and getPreviewText apply the same test, so the start-navigation icon and text switch together:
 * the first stop is the user's location, or it lies within 250 distanceTo units of the current
 * location.
 */
@file:JvmName("DirectionsUtilsKt")

package com.weldazo.maps.ui.directions.ui.drive

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.galvivio.app.base.extensions.locationToLatLng
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.R
import com.galvivio.app.base.extensions.InputValidator

/**
 * Directions utils
 */
object DirectionsUtilsKt {

    /**
     * Type wins over position: a my-location or blank stop gets its own icon wherever it sits.
     * Otherwise, with four real stops, position 0 gets the secondary start icon, 1 the first via
     * icon, 2 the third via icon and 3 the end icon.
     */
    @JvmStatic
    fun getStopIconRes(position: Int, stops: List<Stop>): Int {
        val stop = stops[position]
        if (stop.type == Stop.TYPE_MY_LOCATION) return R.drawable.ic_directions_start_location
        if (stop.type == Stop.TYPE_BLANK_STOP) return R.drawable.ic_directions_add_waypoint_material

        if (position == 0) return R.drawable.ic_direction_secondary_start_location

        // The slot before the last counts as the destination when the last slot is a blank
        // placeholder, e.g. [A, B, blank] gives B the end icon.
        if (position == stops.size - 2) {
            val lastStop = stops.last()
            return if (lastStop.type == Stop.TYPE_BLANK_STOP) {
                R.drawable.ic_directions_end_location
            } else {
                R.drawable.ic_directions_via_point_third
            }
        }
        if (position == stops.size - 1) return R.drawable.ic_directions_end_location
        if (position <= 0 || position >= stops.size - 1) return R.drawable.ic_location_on

        return when (position) {
            1 -> R.drawable.ic_directions_via_point_first
            2 -> R.drawable.ic_directions_via_point_second
            3 -> R.drawable.ic_directions_via_point_third
            else -> R.drawable.ic_location_on
        }
    }

    /**
     * To check if stop is blank or not
     * @param stop
     */
    @JvmStatic
    fun isBlankStop(stop: Stop): Boolean {
        return stop.type == Stop.TYPE_BLANK_STOP
    }

    /**
     * Checks if distance between two points is less than 250
     * @param p1
     * @param p2
     */
    @JvmStatic
    fun isWithinDistance(p1: LatLng, p2: LatLng): Boolean {
        return p1.distanceTo(p2) < 250
    }

    /**
     * Adding is allowed only while at most one real stop is set and the list holds no more than
     * two slots, e.g. [my location, blank].
     */
    @JvmStatic
    fun isAddWaypointAllowed(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return countValidStops(stops) <= 1 && stops.size <= 2
    }

    @JvmStatic
    fun canEditWaypoints(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return countValidStops(stops) >= 2 && stops.size > 2 && isEditMode
    }

    /**
     * Needs more than two real stops and edit mode off, while canEditWaypoints needs edit mode on,
     * so the two are never true together.
     */
    @JvmStatic
    fun isWaypointListVisible(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return countValidStops(stops) > 2 && stops.size > 2 && !isEditMode
    }

    @JvmStatic
    fun canDragWaypoints(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return canEditWaypoints(stops, isEditMode)
    }

    @JvmStatic
    fun isTwoStopRoute(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return countValidStops(stops) <= 2 && stops.size <= 2
    }

    @JvmStatic
    fun isAtMostTwo(validCount: Int): Boolean {
        return validCount <= 2
    }

    @JvmStatic
    fun isReorderLocked(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return false
    }

    /**
     * isReorderLocked returns false, so this gives the same result as canEditWaypoints.
     */
    @JvmStatic
    fun isDragEnabled(stops: List<Stop>, isEditMode: Boolean): Boolean {
        return canDragWaypoints(stops, isEditMode) || isReorderLocked(stops, isEditMode)
    }

    /**
     * A single-stop list has a first stop but no last stop.
     */
    @JvmStatic
    fun getLastStop(stops: ObservableList<Stop>): Stop? {
        return if (stops.size <= 1) null else stops.last()
    }

    @JvmStatic
    fun getFirstStop(stops: ObservableList<Stop>): Stop? {
        return if (stops.size <= 0) null else stops.first()
    }

    @JvmStatic
    fun isTwoStops(validStopCount: Int): Boolean {
        return validStopCount == 2
    }

    /**
     * Per List.subList this is a view of the stops between the first and the last, backed by stops
     * rather than a copy; it is null with two or fewer stops.
     */
    @JvmStatic
    fun getViaStops(stops: ObservableList<Stop>): List<Stop>? {
        return if (stops.size <= 2) null else stops.subList(1, stops.size - 1)
    }

    /**
     * Snapshot: the ObservableInt holds the count at call time and does not follow later changes
     * to stops.
     */
    @JvmStatic
    fun getValidStopCountObservable(stops: List<Stop>): ObservableInt {
        return ObservableInt(countValidStops(stops))
    }

    @JvmStatic
    fun countValidStops(stops: List<Stop>): Int {
        return stops.count { !isBlankStop(it) }
    }

    @JvmStatic
    fun getStopVisibility(position: Int, listSize: Int, stop: Stop): Int {
        if (position == 0) return View.GONE
        if (listSize > 1 && position >= listSize && stop.isBlankStop) return View.INVISIBLE
        return View.VISIBLE
    }

    @JvmStatic
    fun getStopIcon(stop: Stop): Int {
        return if (stop.type == Stop.TYPE_MY_LOCATION) {
            R.drawable.ic_directions_start_location
        } else {
            R.drawable.ic_direction_secondary_start_location
        }
    }

    /**
     * Order matters: when the first stop is the user's location every stop gets the end icon, and
     * the stop's own type is checked only otherwise.
     */
    @JvmStatic
    fun getEndpointIcon(stop: Stop, firstStop: Stop): Int {
        return when {
            firstStop.type == Stop.TYPE_MY_LOCATION -> R.drawable.ic_directions_end_location
            stop.type == Stop.TYPE_MY_LOCATION -> R.drawable.ic_directions_start_location
            else -> R.drawable.ic_dirrection_blue
        }
    }

    @JvmStatic
    fun getPreviewIcon(context: Context, stops: ObservableList<Stop>, currentLocation: Location?): Drawable? {
        var icon = ContextCompat.getDrawable(context, R.drawable.ic_preview_direction_24dp)
        val firstStop = getFirstStop(stops)
        // A first stop that is the user's location skips the distance test and goes straight to
        // the start-navigation icon.
        if (firstStop == null || !firstStop.isMyLocation) {
            if (firstStop == null || currentLocation == null) return icon
            // Prefers the stop's eLatLng when InputValidator accepts it, otherwise its latLng.
            val stopLatLng = if (InputValidator.isValidLatLng(firstStop.eLatLng))
                firstStop.eLatLng!!
            else
                firstStop.latLng
            if (!isWithinDistance(stopLatLng, currentLocation.locationToLatLng()!!)) return icon
        }
        icon = ContextCompat.getDrawable(context, R.drawable.ic_start_navigation_24dp)
        return icon
    }

    /**
     * Must stay in step with getPreviewIcon so that the label matches the icon.
     */
    @JvmStatic
    fun getPreviewText(context: Context, stops: ObservableList<Stop>, currentLocation: Location?): String {
        var text = context.getString(R.string.directions_preview_text)
        val firstStop = getFirstStop(stops)
        if (firstStop == null || !firstStop.isMyLocation) {
            if (firstStop == null || currentLocation == null) return text
            val stopLatLng: LatLng = if (InputValidator.isValidLatLng(firstStop.eLatLng))
                firstStop.eLatLng!!
            else firstStop.latLng
            if (!isWithinDistance(stopLatLng, currentLocation.locationToLatLng()!!)) return text
        }
        text = context.getString(R.string.direction_start)
        return text
    }

    @JvmStatic
    fun isContentVisible(stops: List<Stop>, stateModel: DirectionStateModel?, isLoading: Boolean, isError: Boolean): Boolean {
        // && binds tighter than ||, so loading or error alone makes content visible even with one
        // stop; otherwise it needs at least two stops and a stateModel reporting valid data.
        return (stops.size > 1 && stateModel != null && stateModel.isDataValid || isLoading || isError)
    }

}
