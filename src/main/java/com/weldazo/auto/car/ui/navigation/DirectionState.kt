/*
 * Extension functions on a directions response: one picks a route by its route index, and the
 * other packs the whole response, the chosen index and its waypoints into a DirectionState for the
 * maps SDK.
 */
package com.weldazo.auto.car.ui.navigation

import com.evtetro.sdk.maps.Coordinates
import com.evtetro.sdk.maps.DirectionState
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import timber.log.Timber

// Picks the route with the given index, falling back to the first route
fun DirectionsResponse.selectRoute(routeIndex: Int): DirectionsRoute? {
    // An empty route list gives null, and a single route is returned whatever index is asked for:
    // with one route, index 3 still yields that route.
    return if (this.routes().size > 0) {
        if (this.routes().size == 1) {
            this.routes().get(0)
        } else {
            this.routes().find {
                it.routeIndex() == routeIndex
            } ?: if (this.routes().size > 0) {
                this.routes().get(0)
            } else {
                null
            }
        }

    } else {
        null
    }
}

fun DirectionsResponse.toDirectionState(index :Int): DirectionState {
    Timber.d("toDirectionState")
    val directionState = DirectionState();
    directionState.directionsResponse = this
    directionState.selectedRoute = index
    val wayPoints = this.waypoints()
    val stopList = ArrayList<Stop>()
    // Each waypoint becomes a Stop, in the same order. A waypoint with a null location or
    // coordinate throws at the !! calls. A null waypoint list leaves the stop list empty.
    wayPoints?.forEach {
        val stop = Stop(Coordinates(
            it.location()?.latitude()!!,
            it.location()?.longitude()!!
        ),it.name())
        stopList.add(stop)
    }
    directionState.wayPoints = stopList
    return directionState
}
