/*
 * Formats a distance given in meters as display text.
 */
package com.galvivio.app.base.utils

import java.text.DecimalFormat

object DistanceFormatter {
    fun formatDistance(distance: Float): String {
        // Values from 1000 up switch to kilometers, so 1234.5 gives 1.23 Km, while 999.5 gives
        // 999.5 m.
        return if (distance >= 1000.0f) {
            DecimalFormat("#.##").format(distance / 1000) + " Km"
        } else {
            "$distance m"
        }
    }
}
