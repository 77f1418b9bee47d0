/*
 * Supplies the tracking server address, reading system properties on each access and falling back
 * to fixed defaults.
 */
package com.galvivio.sdk.beacon.utils

object ServerConfig {
    @JvmStatic
    val host: String
        get() {
            return System.getProperty("galvivio.tracking.host") ?: "iot.tracking.example"
        }

    @JvmStatic
    val port: Int
        get() {
            return System.getProperty("galvivio.tracking.port")?.toInt() ?: 4016
        }
}
