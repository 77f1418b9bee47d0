package com.weldazo.maps.ui.poiresults

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.c

/**
 * Mirror of PoiLayerVisibleSetter; a null lookup leaves the style untouched.
 */
object PoiLayerHiddenSetter : (i2) -> Unit {
    override fun invoke(mapStyle: i2) {
        mapStyle.o("poi_TRNPKO")?.i(c.r1("none"))
    }
}
