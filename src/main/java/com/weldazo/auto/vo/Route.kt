/*
 * Maps one route from a JSON routing response, with Gson filling each property from the key named
 * in its SerializedName annotation.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class Route(@SerializedName("duration") val duration : Int,
                 @SerializedName("distance") val distance : Double,
                 @SerializedName("legs") val legs : List<Leg>,
                 @SerializedName("routeIndex") val routeIndex : Int,
                 @SerializedName("weight_name") val weightName : String,
                 @SerializedName("weight") val weight : Double,
                 @SerializedName("geometry") val geometry : String)
