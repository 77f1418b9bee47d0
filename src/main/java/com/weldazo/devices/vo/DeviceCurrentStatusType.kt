/*
 * Live status kinds with their suffixes; DeviceCurrentStatus shows ENGINE and ONLINE_OFFLINE as
 * words.
 */
package com.weldazo.devices.vo

enum class DeviceCurrentStatusType(val value: String) {
    BATTERY("V"),
    ENGINE("on_off_not_to_be_used"),
    SPEED("km/h"),
    ONLINE_OFFLINE("online_offline_not_to_be_used")


}
