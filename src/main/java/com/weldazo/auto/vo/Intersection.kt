/*
 * Holds one intersection that Gson parses from JSON, with its entry flags, bearings, in and out
 * integers, and a location list.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Intersection(

    @SerializedName("entry")
	val entry: List<Boolean>,

    @SerializedName("bearings")
	val bearings: List<Int>,

    @SerializedName("in")
	val inner: Int,

    @SerializedName("location")
	val location: List<Double>,

    @SerializedName("out")
	val out: Int
)
