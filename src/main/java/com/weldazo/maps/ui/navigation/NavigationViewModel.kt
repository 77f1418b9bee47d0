/*
 * Keeps navigation screen state in an androidx ViewModel: camera position, selectedIndex, recenter
 * and tracking flags, stops and bottom sheet options. It also computes bearings between route
 * points and lazily parses two map styles from JSON assets with Gson. Each style is cached after
 * its first non-null parse, so its asset is read again only while the cached value is null.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.maplayers.MapLayer
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.utils.MathUtils
import com.evtetro.sdk.navigation.RoutePoint
import com.weldazo.maps.ui.navigation.model.NavigationBottomSheetConfig
import com.weldazo.maps.utils.MapUtils2

class NavigationViewModel : ViewModel() {

  var cameraPosition: CameraPosition? = null
  var selectedIndex: Int = 0
    private set
  var recenterVisible: Boolean = false
  var tracking: Boolean = false
  var overview: Boolean = false
  var stops: ArrayList<Stop> = ArrayList()
    private set
  val options = NavigationBottomSheetConfig(false, false, false)

  var mapStyle: MapLayer? = null
  private var _satelliteStyle: MapLayer? = null

  var mode = NavigationView.BottomViewType.NAVIGATION
    set(value) {
      field = value
    }


  fun computeBearing(currentLocation: RoutePoint, nextLocation: RoutePoint): Float {
    return try {
      // The bearing is wrapped into 0 to 360, e.g. -90 becomes 270; any exception yields 0 instead
      // of propagating.
      MathUtils.wrap(currentLocation.bearingTo(nextLocation).toDouble(), 0.0, 360.0).toFloat()
    } catch (exception: Exception) {
      0.0f
    }
  }

  fun loadSatelliteStyle(context: Context): MapLayer? {
    if (_satelliteStyle == null) {
      _satelliteStyle =
        Gson().fromJson(
          MapUtils2.readAssetText(context, "navigation_satellite_styles.json"),
          MapLayer::class.java
        )
    }
    return _satelliteStyle
  }

  fun loadMapStyle(context: Context): MapLayer? {
    // A mapStyle assigned from outside is kept, and the asset is not read.
    if (mapStyle == null) {
      mapStyle = Gson().fromJson(
          MapUtils2.readAssetText(context, "navigation_styles.json"),
          MapLayer::class.java
      )
    }
    return mapStyle
  }
}
