/*
 * Holds one place's details, read from JSON by Gson under the keys named in each SerializedName
 * annotation. Expose marks each field for Gson setups that include only exposed fields. Both
 * location methods build Coordinates from the stored numbers. coordinates() always uses the place
 * point, while entryCoordinates() chooses between the entry point and the place point. savedToList
 * is the only field that can change after the object is built.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

data class PlaceDetails (
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("avgRating")
    @Expose
    val avgRating: Float?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("district")
    @Expose
    val district: String?,
    @SerializedName("eloc")
    @Expose
    val eloc: String?,
    @SerializedName("entry_lat")
    @Expose
    val entry_lat: Double,
    @SerializedName("entry_lon")
    @Expose
    val entry_lon: Double,
    @SerializedName("amenities")
    @Expose
    val amenities: ArrayList<String>? = null,
    @SerializedName("keyInfo")
    @Expose
    val keyInfo: List<KeyInfo>?,
    @SerializedName("latitude")
    @Expose
    val latitude: Double,
    @SerializedName("locality")
    @Expose
    val locality: String?,
    @SerializedName("longitude")
    @Expose
    val longitude: Double,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("pincode")
    @Expose
    val pincode: String?,
    @SerializedName("poi")
    @Expose
    val poi: String?,
    @SerializedName("reportCount")
    @Expose
    val reportCount: Int?,
    @SerializedName("reviewCount")
    @Expose
    val reviewCount: Int?,
    @SerializedName("starCount")
    @Expose
    val starCount: StarCount?,
    @SerializedName("media")
    @Expose
    val media: ArrayList<Media>? = null,
    @SerializedName("mediaCount")
    @Expose
    val mediaCount: Int = 0,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("subDistrict")
    @Expose
    val subDistrict: String?,
    @SerializedName("savedToList")
    @Expose
    var savedToList: String? = null,
) {
    // Uses latitude and longitude with no zero check, so a place with no location gives
    // Coordinates(0.0, 0.0) rather than null.
    fun coordinates() = Coordinates(latitude, longitude)

    // Prefers the entry point, falls back to the place location; null when neither is set
    fun entryCoordinates(): Coordinates? {
        // A value of exactly 0.0 counts as unset, and both parts must be nonzero. For example,
        // entry_lat = 12.9 with entry_lon = 0.0 skips the entry point and falls through to the
        // place location.
        return if (entry_lat != 0.0 && entry_lon != 0.0)
            Coordinates(entry_lat, entry_lon)
        else if (latitude != 0.0 && longitude != 0.0)
            Coordinates(latitude, longitude)
        else null
    }
}
