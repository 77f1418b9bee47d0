/*
 * Models one place that Gson reads from JSON, and turns its raw fields into Coordinates values and
 * a split list of alternate names.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

data class AutoSuggestPlace(@field:SerializedName("placeId") val placeId: String,
                       @field:SerializedName("name") val name: String,
                       @field:SerializedName("address") val address: String,
                       @field:SerializedName("placeType") val placeType: String,
                       @field:SerializedName("iconURL") val iconURL: String,
                       @field:SerializedName("latitude") val latitude: Double,
                       @field:SerializedName("longitude") val longitude: Double,
                       @field:SerializedName("entryLatitude") val entryLatitude: Double,
                       @field:SerializedName("entryLongitude") val entryLongitude: Double,
                       @field:SerializedName("suggester") val suggester: String?,
                       @field:SerializedName("alternateName") val alternateName: String?,
                       @field:SerializedName("keywords") val keywords: ArrayList<String>?) {

    /**
     * Returns null for a null or empty alternateName; otherwise splits on each comma without
     * trimming, so "A, B" yields "A" and " B".
     */
    fun getAlternateNames(): Array<String>? {
        return if (alternateName.isNullOrEmpty()) null else alternateName.split(",".toRegex()).toTypedArray()
    }

    /**
     * Builds a new Coordinates from latitude and longitude on each call.
     */
    fun getCoordinates(): Coordinates {
        return Coordinates(latitude, longitude)
    }

    /**
     * Works like getCoordinates, but reads the entry fields, which can differ from the main
     * position.
     */
    fun getEntryCoordinates(): Coordinates {
        return Coordinates(entryLatitude, entryLongitude)
    }
}
