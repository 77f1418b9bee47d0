/*
 * Describes one maneuver that Gson parses, with its type, modifier, bearings before and after, and
 * a location list.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Maneuver(

    @SerializedName("modifier")
	val modifier: String,

    @SerializedName("bearing_after")
	val bearingAfter: Int,

    @SerializedName("location")
	val location: List<Double>,

    @SerializedName("bearing_before")
	val bearingBefore: Int,

    @SerializedName("type")
	val type: String
)
