/*
 * Shows one fixed-text tooltip with the alternate style, an arrow, an overlay and a touch-anywhere
 * close policy. show starts from the base builder that buildTooltip returns, anchors it at the
 * caller's offsets, caps its width and shows it to the left of the view.
 */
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
            // Both anchor and showDuration are set again here after buildTooltip's values, so the
            // caller's x, y and isAbove take the place of the zero offsets.
            buildTooltip(activity, view)
                .anchor(view, x, y, isAbove)
                .text("Explore Subscription & Support")
                .maxWidth(width)
                .showDuration(10000)
                .create()
                .show(view,
                    it.sephiroth.android.library.xtooltip.Tooltip.Gravity.LEFT,false
                )
        }

        // Base tooltip builder anchored to the view, using the alternate tooltip style
        private fun buildTooltip(activity: Context, view: View) = it.sephiroth.android.library.xtooltip.Tooltip.Builder(activity)
            .anchor(view, 0, 0, false)
            .styleId(StyleResources.ToolTipAltStyle)
            .arrow(true)
            .floatingAnimation(it.sephiroth.android.library.xtooltip.Tooltip.Animation.DEFAULT)
            .closePolicy(it.sephiroth.android.library.xtooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .showDuration(10000L)
            .overlay(true)
    }

}
