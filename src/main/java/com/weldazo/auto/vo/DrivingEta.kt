/*
 * Holds one driving estimate that Gson fills from JSON and turns its traffic status text into a
 * TrafficStatus constant.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class DrivingEta(
    @SerializedName("drivingDistance")
    val distance: Double,

    @SerializedName("eta")
    val duration: Long,
    @SerializedName("trafficStatus")
    val trafficStatus: String,
    @SerializedName("coordinates")
    val coordinates: String
) {
    /**
     * Enum valueOf needs an exact, case-sensitive constant name and throws
     * IllegalArgumentException on any other text.
     */
    fun getTrafficStatusEnum(): TrafficStatus {
        // Gson may leave the field null despite the non-null type
        return TrafficStatus.valueOf(trafficStatus ?: TrafficStatus.Unknown.toString())
    }
}
