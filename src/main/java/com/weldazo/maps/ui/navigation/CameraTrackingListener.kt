/*
 * Mirrors camera tracking mode changes onto the NavigationView. Any mode other than 34 or 36 shows
 * the recenter button and turns follow mode off, those two modes hide the button, and dismissal
 * does nothing.
 */
package com.weldazo.maps.ui.navigation

import com.evtetro.sdk.maps.location.CameraTrackingListener

class CameraTrackingListener internal constructor(private val navigationView: NavigationView) : CameraTrackingListener {
  override fun onCameraTrackingDismissed() {}
  override fun onCameraTrackingChanged(currentMode: Int) {
    // Camera modes 34 and 36 keep the recenter button hidden
    if (currentMode != 34 && currentMode != 36) {
      if (navigationView.recenterButton != null)
        navigationView.recenterButton!!.show()
      navigationView.updateFollowMode(false, null)
    } else {
      if (navigationView.recenterButton != null)
        navigationView.recenterButton!!.hide()
    }
  }

}
