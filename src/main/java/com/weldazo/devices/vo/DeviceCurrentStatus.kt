/*
 * Describes one live device status reading. Its icon and display text both depend on which
 * DeviceCurrentStatusType the unit matches. A null unit gives icon 0 and the raw value as text.
 */
package com.weldazo.devices.vo

import com.weldazo.devices.DrawableResources

data class DeviceCurrentStatus(val id: Int, val value: String, val unit: DeviceCurrentStatusType?) {

    fun getIconResource(): Int {
        if (unit == null) {
            return 0
        }

        // Units are compared by their toString results, which for this enum are the constant
        // names.
        if (unit.toString() == DeviceCurrentStatusType.ENGINE.toString()) {
            return DrawableResources.ic_device_live_status_engine
        }

        if (unit.toString() == DeviceCurrentStatusType.SPEED.toString()) {
            return DrawableResources.ic_device_live_status_speed
        }

        if (unit.toString() == DeviceCurrentStatusType.BATTERY.toString()) {
            return DrawableResources.ic_device_live_status_battery
        }

        if (unit.toString() == DeviceCurrentStatusType.ONLINE_OFFLINE.toString()) {
            // Only the online check reads the value: "0" gives the offline icon and any other
            // number gives the online icon. Text that is not a number throws
            // NumberFormatException.
            if (value.toDouble() == 0.0) {
                return DrawableResources.ic_device_live_status_offline
            }
            else {
                return DrawableResources.ic_device_live_status_online
            }
        }

        return 0
    }

    fun getValueWithUnit(): String {
        if (unit == null) {
            return value
        }

        // ENGINE and ONLINE_OFFLINE turn the number into words. BATTERY and SPEED fall through and
        // append their suffix, so "48" with SPEED gives "48 km/h".
        if (unit.toString() == DeviceCurrentStatusType.ENGINE.toString()) {
            return if (value.toDouble() != 0.0) {
                "ON"
            }
            else {
                "OFF"
            }
        }

        if (unit.toString() == DeviceCurrentStatusType.ONLINE_OFFLINE.toString()) {
            return if (value.toDouble() != 0.0) {
                "ONLINE"
            }
            else {
                "OFFLINE"
            }
        }

        return value + " " + unit.value
    }
}
