/*
 * Callback contract for navigation updates: a listener receives trip details ready for car
 * templates, raw route location data, each stop added, and the end of navigation.
 */
package com.weldazo.auto.car.ui.navigation

import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.navigation.data.RouteLocation

interface NavigationListener {

    /**
     * The nullable lists, estimate, distance and icon mean a given update may carry no value for
     * them.
     */
    fun onTripInfoUpdated(
        isEnableNextStep: Boolean,
        isImperial: Boolean,
        isDestinationReached: Boolean,
        destinationList: List<Destination>?,
        upcomingSteps: List<Step>?,
        travelEstimate: TravelEstimate?,
        location: Distance?,
        isOffRoute: Boolean,
        isTrafficEnable: Boolean,
        icon: CarIcon?
    )

    fun onNavigationDataUpdated(locations: RouteLocation?)
    fun onStopAdded(stop: Stop)

    fun onNavigationStopped()
}
