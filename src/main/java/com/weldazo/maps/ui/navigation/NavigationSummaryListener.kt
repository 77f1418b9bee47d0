/*
 * Sends taps from the navigation summary bottom sheet, and step picks from the direction list
 * dialog, to a NavigationView. Most handlers log a click through AnalyticsTracker, change a flag
 * on view.viewModel.options, and pass the options back through bottomView.onModelUpdated so the
 * sheet redraws. They then apply the change to the map or the sheet. Several handlers dereference
 * viewModel with !!, so they throw if the view has no view model.
 */
package com.weldazo.maps.ui.navigation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.ui.fragments.DirectionListDialogFragment

class NavigationSummaryListener(private val view: NavigationView) :
    NavigationSummaryBottomView.SummaryCallback, DirectionListDialogFragment.OnStepSelectedListener {

    override fun onStepSelected(position: Int) {
        view.updateFollowMode(false, null)
        // The dialog position is shifted by one before the move. For example, picking position 0
        // moves to route step 1.
        view.moveToRouteStep(position + 1)
    }

    override fun onNightModeRequested(enable: Boolean) {
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Navigation Save Route", "")
        view.callback?.onVoiceToggled(enable)
    }

    /**
     * Besides the options flag, this toggle also enables or disables the activity's plugins and
     * the application's telemetry.
     */
    override fun onTrafficToggled(enable: Boolean) {
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Navigation Traffic", if(enable) {"Navigation Traffic turned on"}else{"Navigation Traffic turned off"})
        view.homeScreenActivity?.setPluginsEnabled(enable)
        view.mapsApplication.setTelemetryEnabled(enable)
        view.viewModel?.options?.isTrafficEnabled = enable
        view.bottomView?.onModelUpdated(view.viewModel!!.options)
    }

    override fun onRecenterClicked() {
        view.onBottomSheetAction()
    }

    override fun onSearchClicked() {
        // The first tap, while the recenter control is hidden, shows it and turns off location
        // tracking and follow mode. A tap while it is already visible recenters the map.
        if (!view.viewModel!!.recenterVisible) {
            view.viewModel?.recenterVisible = true
            view.navigationMapManager?.setLocationTracking(false)
            view.updateFollowMode(false, null)
        } else {
            view.recenterMap()
        }
    }



    override fun onCloseClicked() {
        AnalyticsTracker.getInstance().trackClick("Hamburger Items", "Setting", "Setting Item Clicked")

        // The lambda collapses the view and reloads the navigation settings. When it runs is up to
        // showSettings.
        MapNavigator.getInstance().showSettings(view.homeScreenActivity, true) {
            view.collapseBottomSheet()
            view.reloadSettings(true)
        }
    }

    override fun onMoreOptionsClicked() {
        val sheet = view.bottomSheetBehavior
        // A collapsed sheet expands. Any other state, including a null behavior, collapses the
        // sheet.
        if (sheet?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            view.expandBottomSheet()
        } else {
            view.collapseBottomSheet()
        }
    }

    override fun onAlongRouteClicked() {
        view.callback?.onTrafficToggled(view.viewModel?.options?.isNightMode!!)
    }

    override fun onVoiceToggled(enable: Boolean) {
        view.collapseBottomSheet()
        val fragment = DirectionListDialogFragment.newInstance(true)
        // The steps come from the first leg of the current route. If the route or those steps are
        // null, no dialog is shown, even though the sheet has already been collapsed. The dialog
        // is shown only when the view's activity is available.
        val steps = com.evtetro.sdk.navigation.NavigationEngine.getInstance().getRoute()?.legs()?.get(0)?.steps()
        if (steps != null) {
            fragment.setData(view.viewModel?.stops, ArrayList(steps), this, enable)
            view.activity?.supportFragmentManager?.let { fragmentManager ->
                fragment.show(fragmentManager, "direction_list")
            }
        }
    }

    override fun onOverviewToggled(enable: Boolean) {
        AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Night mode button clicked",if(enable) {"Night mode turned on"}else{"Night mode turned off"})
        view.viewModel?.options?.isNightMode = enable
        view.bottomView?.onModelUpdated(view.viewModel!!.options)
        // The isForceUpdate flag set to true is passed on to setControlsVisibility.
        view.setControlsVisibility(enable, isForceUpdate = true)
    }

    override fun onSheetExpandedChanged(expanded: Boolean) {
        view.collapseBottomSheet()
        // The expanded flag is stored as isSatelliteMap and is also applied to the map through
        // setHybridMap.
        view.viewModel?.options?.isSatelliteMap = expanded
        view.bottomView?.onModelUpdated(view.viewModel!!.options)
        view.setHybridMap(expanded)
    }

}
