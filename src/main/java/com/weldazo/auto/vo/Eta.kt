/*
 * Gson-mapped travel estimate read from the "duration" and "distance" keys.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Eta(
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("distance")
    val distance: Double,
)
