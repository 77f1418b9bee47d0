/*
 * A movement status label with its device count, color resources and filter state.
 */
package com.weldazo.devices.vo

data class DeviceMovementStatus(val text: String, val count: Long, val colorRes: Int,
                                val textColorRes: Int, val isFiltered: Boolean)
