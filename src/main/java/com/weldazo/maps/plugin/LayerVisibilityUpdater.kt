/*
 * Shows or hides the report info-window layer and the events-marker layer together, setting both
 * to "visible" or "none" from the flag given at construction.
 */
package com.weldazo.maps.plugin

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory

internal class LayerVisibilityUpdater(
    private val visible: Boolean
) : (Style) -> Unit {

    override fun invoke(style: Style) {
        setLayerVisibility(style)
    }

    private fun setLayerVisibility(style: Style) {
        // Each layer is changed only if the style already holds it, so a style without these
        // layers is left as it is.
        if (style.getLayer("report-plugin-info-window-layer-id") != null) {
            style.getLayer("report-plugin-info-window-layer-id")?.setProperties(
                PropertyFactory.visibility(if (this.visible) "visible" else "none")
            )
        }

        if (style.getLayer("map-layer-events-marker-plugin-layer-id") != null) {
            style.getLayer("map-layer-events-marker-plugin-layer-id")?.setProperties(
                PropertyFactory.visibility(if (this.visible) "visible" else "none")
            )
        }
    }

}
