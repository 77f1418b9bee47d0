/*
 * Pairs a numeric device type code with its display name.
 */
package com.weldazo.devices.vo

data class DeviceTypeModel(val deviceType: Long, val deviceName: String)
