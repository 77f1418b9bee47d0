/*
 * Bundles an icon resource id with title and description text for display.
 */
package com.weldazo.devices.vo

data class FaultDetailsWrapper(
        val iconRes: Int,
        val title: String,
        val description: String
)
