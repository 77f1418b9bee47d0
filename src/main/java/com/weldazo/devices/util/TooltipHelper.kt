package com.weldazo.devices.util

import android.content.Context
import android.view.View
import com.weldazo.devices.StyleResources

class TooltipHelper {
    companion object{
        fun show(
            activity: Context,
            view: View,
            x: Int,
            y: Int,
            isAbove: Boolean,
            width: Int
        ) {
            // Chains on the shared base builder, so all style settings are common. Only the view,
            // x, y, isAbove, width and the fixed string change per call.
            buildTooltip(activity, view)
                .a(view, x, y, isAbove)
                .A("Explore Subscription & Support")
                .w(width)
                .y(10000)
                .d()
                .J(view,
                    it.sephiroth.android.library.xtooltip.h.e.LEFT,false
                )
        }

        // Base tooltip builder anchored to the view, using the alternate tooltip style
        private fun buildTooltip(activity: Context, view: View) = it.sephiroth.android.library.xtooltip.h.d(activity)
            .a(view, 0, 0, false)
            .z(StyleResources.ToolTipAltStyle)
            .b(true)
            .e(it.sephiroth.android.library.xtooltip.h.c.f.a())
            .c(it.sephiroth.android.library.xtooltip.c.i.a())
            .y(10000L)
            .x(true)
    }

}
