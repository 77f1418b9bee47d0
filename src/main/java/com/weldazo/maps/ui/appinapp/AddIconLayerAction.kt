package com.weldazo.maps.ui.appinapp

import com.evtetro.sdk.maps.i2
import com.evtetro.sdk.maps.style.layers.SymbolLayer

internal class AddIconLayerAction(private val layer: SymbolLayer) :
    Function1<i2, Unit> {

    /**
     * Passes the layer to `style.h`, then records `layer.c()` in GenericMapPlugin's pending ids.
     */
    fun applyToStyle(style: i2) {
        style.h(layer)
        GenericMapPlugin.getPendingIds().add(layer.c())
    }

    override fun invoke(style: i2) {
        applyToStyle(style)
    }
}
