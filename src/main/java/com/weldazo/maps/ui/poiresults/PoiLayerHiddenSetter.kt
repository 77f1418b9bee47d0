/*
 * Hides the named POI layer on a map style; styles lacking that layer are left unchanged.
 */
package com.weldazo.maps.ui.poiresults

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory

object PoiLayerHiddenSetter : (Style) -> Unit {
    override fun invoke(mapStyle: Style) {
        mapStyle.getLayer("poi_TRNPKO")?.setProperties(PropertyFactory.visibility("none"))
    }
}
