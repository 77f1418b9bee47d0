/*
 * Holds a saved place as Gson reads it, plus a mutable eta and placeTag. coordinates() gives the
 * main point and entryCoordinates() gives an optional entry point.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

data class UserPlace(

    @SerializedName("address")
    val address:String?,

    @SerializedName("placeName")
    val name:String?,

    @SerializedName("eloc")
    val placeId: String?,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("e_lat")
    val entryLatitude: Double?,

    @SerializedName("e_lng")
    val entryLongitude: Double?,

    @SerializedName("updatedOn")
    val updatedOn: Long,

    @SerializedName("createdOn")
    val createdOn: Long,

    var eta: Eta? = null,

    var placeTag: PlaceTag = PlaceTag.OTHER

) {

    fun coordinates(): Coordinates = Coordinates(latitude, longitude)

    /**
     * Returns null unless both "e_lat" and "e_lng" are present, so an entry point with only one
     * value is dropped.
     */
    fun entryCoordinates(): Coordinates? =
        if (entryLatitude != null && entryLongitude != null)
            Coordinates(entryLatitude, entryLongitude)
        else null
}
