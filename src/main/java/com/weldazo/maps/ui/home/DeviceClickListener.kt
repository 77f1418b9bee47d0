/*
 * Declares the two callbacks a device row reports taps through.
 */
package com.weldazo.maps.ui.home

interface DeviceClickListener {
    fun onDeviceClicked(id: Long, deviceType: Long)
    fun onDeviceNotActivated()
}
