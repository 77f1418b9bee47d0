/*
 * Lets several callbacks listen to one bottom sheet. Each added callback goes into a list, and one
 * proxy callback registered with the base class passes every slide and state event to all of them
 * in the order they were added. The of() function casts the view's attached behavior, so the cast
 * fails unless that behavior is this class.
 */
package com.weldazo.maps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetByDeathstroke<V : View?> : BottomSheetBehavior<V> {
    private val callbacks = ArrayList<BottomSheetCallback>()

    // for xml inflation
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    constructor() : super() {}

    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
        // The proxy is registered again on every call, which is harmless because it is the same
        // object each time.
        super.setBottomSheetCallback(proxyCallback)
    }

    private val proxyCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(view: View, offset: Float) {
            var i = 0
            // The size is read once, so callbacks added during dispatch are not called until the
            // next event.
            val size = callbacks.size
            while (i < size) {
                val callback: BottomSheetCallback = callbacks[i]
                callback.onSlide(view, offset)
                i++
            }
        }

        override fun onStateChanged(view: View, state: Int) {
            var i = 0
            val size = callbacks.size
            while (i < size) {
                val callback: BottomSheetCallback = callbacks[i]
                callback.onStateChanged(view, state)
                i++
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        fun <V : View> of(view: V): BottomSheetByDeathstroke<V> {
            return BottomSheetBehavior.from(view) as BottomSheetByDeathstroke<V>
        }
    }
}
