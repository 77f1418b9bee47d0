/*
 * Turns instruction panel events into map and NavigationView updates. Each handler null-checks the
 * view's members and defers map work through runWhenMapReady, so follow mode and compass changes
 * happen only once the map object is available.
 */
package com.weldazo.maps.ui.navigation

import com.galvivio.app.base.extensions.runWhenMapReady

class NavigationViewListener internal constructor(private val navigationView: NavigationView) : NavigationInstructionView.NavigationListener {
  override fun onInstructionReached() {
    if (navigationView.viewModel != null)
      navigationView.viewModel!!.recenterVisible = false
    if (navigationView.recenterButton != null)
      navigationView.recenterButton!!.hide()
    if (navigationView.mapView != null) {
      navigationView.mapView!!.runWhenMapReady { map ->
        if (navigationView.navigationMapManager != null)
          navigationView.navigationMapManager?.setFollowMeMode(map, true, null)
      }
    }
  }

  override fun onIndexChanged(index: Int) {
    if (navigationView.viewModel != null)
      navigationView.viewModel!!.recenterVisible = false
    if (navigationView.mapView != null) {
      navigationView.mapView!!.runWhenMapReady { map ->
        if (navigationView.navigationMapManager != null)
          // Follow mode stays on only when index equals the view model's selectedIndex; e.g.
          // selectedIndex 2 with index 3 turns it off before moveToRouteStep(3) runs.
          navigationView.navigationMapManager?.setFollowMeMode(map, navigationView.viewModel != null && index == navigationView.viewModel!!.selectedIndex, null)
        navigationView.moveToRouteStep(index)
      }
    }
  }

  override fun onPanelVisibilityChanged(visible: Boolean) {
    if (navigationView.mapView != null) {
      navigationView.mapView!!.runWhenMapReady { map ->
        if(map.getUiSettings() != null) {
          // The compass is enabled exactly while the panel is visible.
          map.getUiSettings().setCompassEnabled(visible)  }
      }
    }
  }
}
