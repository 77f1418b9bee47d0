/*
 * Contract for the navigation summary view: it receives title, remaining distance, ETA,
 * configuration model, and route start and clear events. It is shown, hidden and handed its
 * callback through onSummaryAction. It extends NavigationStateListener.
 */
package com.weldazo.maps.ui.navigation

import com.evtetro.sdk.navigation.NavigationApplication
import com.weldazo.maps.ui.navigation.model.NavigationBottomSheetConfig

interface SummaryViewListener : NavigationStateListener {
    fun onTitleChanged(title: String?)
    fun onDistanceChanged(distanceRemaining: Int)
    fun onEtaChanged(tick: Int)
    fun onModelUpdated(model: NavigationBottomSheetConfig)
    fun onNavigationStarted(progress: com.evtetro.sdk.navigation.model.RouteProgress, options: NavigationApplication,originIndex: Int)
    fun onRouteCleared()

    fun onSummaryShown()
    fun onSummaryHidden()
    fun onSummaryAction(listener: NavigationSummaryBottomView.SummaryCallback, model: NavigationBottomSheetConfig, isSearchOpen: Boolean)
    fun onTrafficToggled2(isChecked: Boolean)

}
