/*
 * Reverse-geocode response read by Gson; the "results" key maps to placeRevGeocodes, and version
 * and results default to null.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

/**
 * ReverseGeoCode Response class.
 */
data class ReverseGeoCodeResponse
constructor(
    @SerializedName("responseCode") var responseCode: Int,
    @SerializedName("version") var version: String? = null,
    @SerializedName("results") var placeRevGeocodes: ArrayList<PlaceRevGeocode>? = null
)
