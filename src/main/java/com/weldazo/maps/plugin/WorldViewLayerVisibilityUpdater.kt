/*
 * Sets the visibility of two fixed style layers from the boolean given at construction, callable
 * directly or as a function of Style.
 */
package com.weldazo.maps.plugin

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory

/**
 * Class to update visibility for Multiple Layers in a Map Style
 */
internal class WorldViewLayerVisibilityUpdater(
        private val visible: Boolean
) : (Style) -> Unit {

    override operator fun invoke(style: Style) = applyVisibility(style)

    fun applyVisibility(style: Style) {
        // Absent layers are skipped; true gives "visible", false gives "none".
        if (style.getLayer("world-view-plugin-info-window-layer-id") != null) {
            style.getLayer("world-view-plugin-info-window-layer-id")?.setProperties(
                    PropertyFactory.visibility(if (visible) "visible" else "none")
            )
        }
        // Checked separately, so this layer is updated even if the first is absent.
        if (style.getLayer("world-view-marker-plugin-layer-id") != null) {
            style.getLayer("world-view-marker-plugin-layer-id")?.setProperties(
                    PropertyFactory.visibility(if (visible) "visible" else "none")
            )
        }
    }

}
