/*
 * Contract for receiving turn-by-turn navigation updates: instruction and maneuver details, step
 * changes, route progress, reached stops, route replacements, route visibility and warning
 * banners. It extends NavigationStateListener. getCurrentStepIndex is the only member that returns
 * a value to the caller.
 */
package com.weldazo.maps.ui.navigation

import com.galvivio.app.module.http.model.Stop

interface NavigationUpdateListener : NavigationStateListener {
    // Core navigation updates
    fun onInstructionUpdate(
        drivingSide: Int,
        maneuver: Long,
        instruction: String,
        isRoundAbout: Boolean,
        showDestination: Boolean,
        bearing: Float,
        modifier: Long
    )

    fun onStepChanged(index: Int)
    fun onNavigationEvent(event: com.evtetro.sdk.navigation.events.NavigationEvent?)
    fun getCurrentStepIndex() : Int

    // Route progress and stops
    fun onStopReached(stop: Stop, steps: List<com.evtetro.sdk.navigation.routing.NavigationStep>)
    fun onRouteProgress(progress: Int)
    fun onRouteUpdated(legs: List<com.evtetro.sdk.navigation.routing.NavigationStep>)

    fun setRouteVisibility(show: Boolean, segementDepart: Int, segementArrival: Int)
    fun showWarningMessage(showWarning: Boolean, error: String?, backgroundColor: Int?)

    // UI interactions
    fun onInstructionAction(listener: NavigationInstructionView.NavigationListener)
}
