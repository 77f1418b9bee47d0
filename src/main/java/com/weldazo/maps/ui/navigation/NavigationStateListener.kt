/*
 * Callback contract for navigation ending and preview mode switching.
 */
package com.weldazo.maps.ui.navigation

interface NavigationStateListener {

  fun onNavigationEnded()
  fun onPreviewModeChanged(previewMode: Boolean)

}
