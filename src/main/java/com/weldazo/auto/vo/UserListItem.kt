/*
 * Holds one list entry as Gson reads it, and coordinates() wraps its latitude and longitude for
 * the maps SDK.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName
import com.evtetro.sdk.maps.Coordinates

/**
 * The JSON key "eloc" lands in placeId and "itemId" lands in id, while the other keys match their
 * property names.
 */
data class UserListItem(

    @SerializedName("itemId")
    val id: String,

    @SerializedName("listId")
    val listId: String,

    @SerializedName("eloc")
    val placeId: String,

    @SerializedName("placeName")
    val placeName: String?,

    @SerializedName("address")
    val placeAddress: String?,

    @SerializedName("createdOn")
    val createdOn: Long,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("icons")
    val icons: ListIcons,

    @SerializedName("eta")
    val eta: Eta

) {
    fun coordinates(): Coordinates = Coordinates(latitude, longitude)
}
