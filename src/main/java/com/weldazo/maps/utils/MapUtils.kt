package com.weldazo.maps.utils

import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap

object MapUtils {
    /**
     * Provides the meters per pixel according to the projection of the map
     *
     * @param galviVioMap map
     * @return meters per pixels
     */
    fun metersPerPixel(mapView: MapView, galviVioMap: EvtetroMap): Double {
        val cameraPosition = galviVioMap.getCameraPosition()
        val projection = galviVioMap.getProjection()
        // The result is divided by screen density; for example, 3.0 at density 2.0 gives 1.5.
        return projection.getMetersPerPixelAtLatitude(cameraPosition.target.latitude) / mapView.resources.displayMetrics.density
    }

}
