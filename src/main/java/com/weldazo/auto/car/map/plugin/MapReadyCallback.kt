/*
 * Implements the map's ready callback: once the map is available, it passes its stored counter,
 * entry, bitmap, color and function, plus the map, to
 * MapEventsPlugin.StyleIconLoader.dispatchAddBitmap.
 */
package com.weldazo.auto.car.map.plugin

import android.graphics.Bitmap
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback

class MapReadyCallback(
    val callback: kotlin.jvm.internal.Ref.IntRef,
    val iconName: Map.Entry<*, *>,
    val icon: Bitmap,
    val color: Int,
    val receiver: kotlin.jvm.functions.Function0<*>
) : OnMapReadyCallback {

    override fun onMapReady(f: EvtetroMap) {
        MapEventsPlugin.StyleIconLoader.dispatchAddBitmap(callback, iconName, icon, color, receiver, f)
    }
}
