/*
 * Adds the wrapped symbol layer to a style, then records its id in GenericMapPlugin's pending ids;
 * invoke makes it usable as a style callback.
 */
package com.weldazo.maps.ui.appinapp

import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.SymbolLayer

internal class AddIconLayerAction(private val layer: SymbolLayer) :
    Function1<Style, Unit> {

    fun applyToStyle(style: Style) {
        style.addLayer(layer)
        GenericMapPlugin.getPendingIds().add(layer.getId())
    }

    override fun invoke(style: Style) {
        applyToStyle(style)
    }
}
