package com.weldazo.maps.ui.navigation

import com.galvivio.app.base.extensions.runWhenMapReady

/**
 * Turns instruction panel events into recenter button, follow mode and map updates, skipping any
 * piece that is null.
 */
class NavigationViewListener internal constructor(private val navigationView: NavigationView) : NavigationInstructionView.NavigationListener {
  override fun onInstructionReached() {
    if (navigationView.getViewModel() != null)
      navigationView.getViewModel()!!.recenterVisible = false
    if (navigationView.getRecenterButton() != null)
      navigationView.getRecenterButton()!!.hide()
    if (navigationView.getMapView() != null) {
      withMap(navigationView.getMapView()!!) { map ->
        if (navigationView.navigationMapManager != null)
          navigationView.navigationMapManager?.setFollowMeMode(map, true, null)
      }
    }
  }

  /**
   * Follow-me mode stays on only when the new index equals the view model's selectedIndex; the
   * route step is updated either way.
   */
  override fun onIndexChanged(index: Int) {
    if (navigationView.getViewModel() != null)
      navigationView.getViewModel()!!.recenterVisible = false
    if (navigationView.getMapView() != null) {
      withMap(navigationView.getMapView()!!) { map ->
        if (navigationView.navigationMapManager != null)
          navigationView.navigationMapManager?.setFollowMeMode(map, navigationView.getViewModel() != null && index == navigationView.getViewModel()!!.selectedIndex, null)
        navigationView.updateRouteStep(index)
      }
    }
  }

  /**
   * Visibility is passed to the map's R() object only when it exists.
   */
  override fun onPanelVisibilityChanged(visible: Boolean) {
    if (navigationView.getMapView() != null) {
      withMap(navigationView.getMapView()!!) { map ->
        if(map.R() != null) {
          map.R().S0(visible)  }
      }
    }
  }
}
