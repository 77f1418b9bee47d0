/*
 * Turns a count of seconds into days, hours and minutes. Minutes are shown only when the total is
 * under one day. A remainder under a minute, with nothing else to show, appears as "1 min".
 */
package com.weldazo.maps.utils

object DurationFormatter {
    fun formatDuration(seconds: Long): String {
        val seconds1 = seconds % 60
        val minutes = (seconds % 3600) / 60
        val hours = (seconds % 86400) / 3600
        val days = seconds / 86400

        val formattedDuration = StringBuilder()
        if (days > 0) {
            formattedDuration.append("$days d")
        }
        if (hours > 0) {
            if (formattedDuration.isNotEmpty()) {
                formattedDuration.append(" ")
            }
            formattedDuration.append("$hours hr")
        }
        // 90061 s gives days=1, hours=1 and minutes=1 but yields "1 d 1 hr". 45 s yields "1 min",
        // and 0 yields an empty string.
        if (minutes > 0 && days == 0L) {
            if (formattedDuration.isNotEmpty()) {
                formattedDuration.append(" ")
            }
            if (days == 0L) {
                formattedDuration.append("$minutes min")
            }
        }
        if (seconds1 > 0 && formattedDuration.isEmpty()) {
            formattedDuration.append("1 min")
        }

        return formattedDuration.toString()
    }
}
