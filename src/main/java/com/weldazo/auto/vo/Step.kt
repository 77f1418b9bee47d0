/*
 * Gson-mapped route step carrying duration, distance, weight, mode, road name and ref, encoded
 * geometry, driving side, intersections and maneuver.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Step(
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("ref")
    val ref: String,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("weight")
    val weight: Double,
    @SerializedName("geometry")
    val geometry: String,
    @SerializedName("driving_side")
    val drivingSide: String,
    @SerializedName("intersections")
    val intersections: List<Intersection>,
    @SerializedName("maneuver")
    val maneuver: Maneuver
)
