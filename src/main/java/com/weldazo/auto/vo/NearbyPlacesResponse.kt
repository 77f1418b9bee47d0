/*
 * A Gson wrapper mapping the suggestedLocations JSON array onto a list of PoiPlace results.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NearbyPlacesResponse(
    @SerializedName("suggestedLocations") @Expose
    val results: ArrayList<PoiPlace>
)
