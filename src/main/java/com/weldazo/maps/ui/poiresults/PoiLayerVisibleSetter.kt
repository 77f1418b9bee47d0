package com.weldazo.maps.ui.poiresults

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.c

/**
 * Being a function object, this can be passed wherever a style callback is expected.
 */
object PoiLayerVisibleSetter : (i2) -> Unit {
    override fun invoke(mapStyle: i2) {
        // If the lookup yields null, nothing changes and no error is raised.
        mapStyle.o("poi_TRNPKO")?.i(c.r1("visible"))
    }
}
