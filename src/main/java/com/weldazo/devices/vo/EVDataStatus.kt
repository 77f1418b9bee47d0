/*
 * Describes one EV reading for display, appending the unit symbol after a space when a unit is
 * set.
 */
package com.weldazo.devices.vo

data class EVDataStatus(val iconResource: Int, val title: String, val value: String, val unit: EVDataUnit?) {
    fun getValueWithUnit() = if (unit == null) value else "$value ${unit.value}"
}
