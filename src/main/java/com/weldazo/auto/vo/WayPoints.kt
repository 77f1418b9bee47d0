/*
 * Holds one waypoint as Gson reads it, where location is a plain list of doubles rather than a
 * Coordinates.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class WayPoints(
        @SerializedName("distance") val distance: Double,
        @SerializedName("hint") val hint: String,
        @SerializedName("name") val name: String,
        @SerializedName("location") val location: List<Double>
)
