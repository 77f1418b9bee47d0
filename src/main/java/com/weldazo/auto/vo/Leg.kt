/*
 * Holds one leg that Gson reads from JSON, including a nested Annotation and a list of Step
 * objects.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Leg(

    @SerializedName("annotation")
	val annotation: Annotation,

    @SerializedName("summary")
	val summary: String,

    @SerializedName("duration")
	val duration: String,

    @SerializedName("distance")
	val distance: Double,

    @SerializedName("weight")
	val weight: Double,

    @SerializedName("steps")
	val steps: List<Step>
)
