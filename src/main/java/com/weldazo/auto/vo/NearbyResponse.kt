/*
 * A Gson wrapper reading suggestedLocations as a list of NearbyPlace entries.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NearbyResponse(
    @SerializedName("suggestedLocations")
    val results: ArrayList<NearbyPlace>
)
