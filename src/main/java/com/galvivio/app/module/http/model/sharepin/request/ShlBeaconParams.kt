/*
 * Gson-mapped battery level, latitude, longitude and creation time.
 */
package com.galvivio.app.module.http.model.sharepin.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * creationTime has no default, so every Kotlin construction must supply it, while the other fields
 * default to zero.
 */
data class ShlBeaconParams(
    @Expose
    @SerializedName("batteryLevel")
    var batteryLevel: Int? = 0,

    @Expose
    @SerializedName("latitude")
    var lat: Double? = 0.0,

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = 0.0,

    @Expose
    @SerializedName("creationTime")
    val creationTime: Long
)
