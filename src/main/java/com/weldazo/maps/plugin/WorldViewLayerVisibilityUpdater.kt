package com.weldazo.maps.plugin

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.c

/**
 * Class to update visibility for Multiple Layers in a Map Style
 */
internal class WorldViewLayerVisibilityUpdater(
        private val visible: Boolean
) : (i2) -> Unit {

    override operator fun invoke(style: i2) = applyVisibility(style)

    fun applyVisibility(style: i2) {
        if (style.o("world-view-plugin-info-window-layer-id") != null) {
            style.o("world-view-plugin-info-window-layer-id")?.i(
                    c.r1(if (visible) "visible" else "none")
            )
        }
        if (style.o("world-view-marker-plugin-layer-id") != null) {
            style.o("world-view-marker-plugin-layer-id")?.i(
                    c.r1(if (visible) "visible" else "none")
            )
        }
    }

}
