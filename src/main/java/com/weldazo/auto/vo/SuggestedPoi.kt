/*
 * Holds one point of interest that Gson reads from JSON, with each property bound to its JSON key
 * through @SerializedName. Two computed properties wrap its two latitude and longitude pairs into
 * Coordinates objects for map code.
 */
package com.weldazo.auto.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

@Keep
data class SuggestedPoi(
    @SerializedName("poplrName")
    val popularName: String,
    @SerializedName("brand_code")
    val brandCode: String,
    @SerializedName("website")
    val website: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance")
    val distance: Long = 0,
    @SerializedName("city")
    val city: String,
    @SerializedName("subLocality")
    val subLocality: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("locality")
    val locality: String?,
    @SerializedName("poi")
    val poi: String,
    @SerializedName("subSubLocality")
    val subSubLocality: String,
    @SerializedName("district")
    val district: String,

    @SerializedName("e_lat")
    val eLat: Double,
    @SerializedName("e_lng")
    val eLng: Double,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("subDistrict")
    val subDistrict: String,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("email")
    val email: String,
) {
    /**
     * Builds a new Coordinates from latitude and longitude on every read; nothing is cached.
     */
    val coordinates get() = Coordinates(latitude, longitude)
    /**
     * Same, but from the separate e_lat and e_lng pair rather than the main position.
     */
    val entryCoordinates get() = Coordinates(eLat, eLng)
}
