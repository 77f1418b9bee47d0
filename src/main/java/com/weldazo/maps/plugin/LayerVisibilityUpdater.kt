package com.weldazo.maps.plugin

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.c

internal class LayerVisibilityUpdater(
    private val visible: Boolean
) : (i2) -> Unit {

    override fun invoke(style: i2) {
        setLayerVisibility(style)
    }

    /**
     * Either layer may be missing from the style. Only the ones found are switched, to "visible"
     * or "none" according to the flag.
     */
    private fun setLayerVisibility(style: i2) {
        if (style.o("report-plugin-info-window-layer-id") != null) {
            style.o("report-plugin-info-window-layer-id")?.i(
                c.r1(if (this.visible) "visible" else "none")
            )
        }

        if (style.o("map-layer-events-marker-plugin-layer-id") != null) {
            style.o("map-layer-events-marker-plugin-layer-id")?.i(
                c.r1(if (this.visible) "visible" else "none")
            )
        }
    }

}
