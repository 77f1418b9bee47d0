package com.weldazo.maps.ui.place

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.c

/**
 * Sets layer "poi_TRNPKO" to "visible"; nothing happens when o returns null.
 */
object ShowPoiLayer : (i2) -> Unit {
    override fun invoke(mapStyle: i2) {
        applyStyle(mapStyle)
    }

    private fun applyStyle(mapStyle: i2) {
        // Make POI layer visible
        mapStyle.o("poi_TRNPKO")?.i(
            c.r1("visible")
        )
    }
}
