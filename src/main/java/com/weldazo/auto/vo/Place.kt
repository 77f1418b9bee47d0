/*
 * Holds one place record read by Gson, mapping JSON keys such as "eloc" and "avgRating" onto
 * renamed properties. It stores location as four nullable doubles, which the secondary constructor
 * fills from Coordinates and the accessor methods turn back into Coordinates.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

data class Place(
    @SerializedName(value = "eloc")
    val placeId: String?,
    @SerializedName(value = "name")
    val placeName: String?,
    @SerializedName(value = "address")
    val placeAddress: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName(value = "longitude")
    val longitude: Double?,
    @SerializedName(value = "entryLatitude")
    val entryLatitude: Double?,
    @SerializedName(value = "entryLongitude")
    val entryLongitude: Double?,
    @SerializedName(value = "amenities")
    val amenities: ArrayList<String>?=null,
    @SerializedName(value = "avgRating")
    val placeRating: Float?=null,
    @SerializedName(value = "placeType")
    val placeType: String?=null,
    @SerializedName(value = "contactInfo")
    val contactInfo: PlaceContactInfo?=null,
    var savedToList:String? =null
) {

    /**
     * Leaves amenities, rating, type, contact info and savedToList null; a null Coordinates gives
     * null for both of its values.
     */
    constructor(
        placeId: String?,
        placeName: String?,
        placeAddress: String?,
        coordinates: Coordinates?,
        entryCoordinates: Coordinates?
    ) : this(
        placeId,
        placeName,
        placeAddress,
        coordinates?.latitude,
        coordinates?.longitude,
        entryCoordinates?.latitude,
        entryCoordinates?.longitude
    )

    fun coordinates(): Coordinates? {
        // Needs both values, so latitude 12.9 with a null longitude yields null.
        return if (latitude != null && longitude != null) Coordinates(
            latitude,
            longitude
        ) else null
    }

    fun entryCoordinates(): Coordinates? {
        return if (entryLatitude != null && entryLongitude != null) Coordinates(
            entryLatitude,
            entryLongitude
        ) else null
    }
}
