package com.galvivio.sdk.beacon.utils

object ServerConfig {
    @JvmStatic
    val host: String
        get() {
            return "iot.tracking.example"
        }

    @JvmStatic
    val port: Int
        get() {
            return 4016
        }
}
