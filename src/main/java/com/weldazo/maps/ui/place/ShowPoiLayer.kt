/*
 * Makes the map style's POI layer visible again, reversing HidePoiLayer; usable as a (Style) ->
 * Unit callback, and does nothing if the layer is missing.
 */
package com.weldazo.maps.ui.place

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory

object ShowPoiLayer : (Style) -> Unit {
    override fun invoke(mapStyle: Style) {
        applyStyle(mapStyle)
    }

    private fun applyStyle(mapStyle: Style) {
        // Make POI layer visible
        mapStyle.getLayer("poi_TRNPKO")?.setProperties(
            PropertyFactory.visibility("visible")
        )
    }
}
