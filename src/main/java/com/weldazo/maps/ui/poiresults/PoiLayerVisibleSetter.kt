/*
 * Shows the named POI layer on a map style; does nothing when the style lacks that layer.
 */
package com.weldazo.maps.ui.poiresults

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory

object PoiLayerVisibleSetter : (Style) -> Unit {
    override fun invoke(mapStyle: Style) {
        mapStyle.getLayer("poi_TRNPKO")?.setProperties(PropertyFactory.visibility("visible"))
    }
}
