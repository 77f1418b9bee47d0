/*
 * Device record that needs only macId, since every other field has a default: name UnKnown,
 * brightness 50, battery 0, not connected.
 */
package com.galvivio.app.module.http.model

data class NavisorDevices(
    val name: String = "UnKnown",
    val macId: String,
    var isConnected: Boolean = false,
    var batteryLevel: Int = 0,
    var brightness: Int = 50,
    var autoBrightness: Int = 0
)
