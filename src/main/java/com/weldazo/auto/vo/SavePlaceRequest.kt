/*
 * Request body for saving a user place, with required eloc, name and coordinates and optional
 * entry coordinates.
 */
package com.weldazo.auto.vo

import androidx.annotation.Keep

@Keep
data class SavePlaceRequest(
    val eloc: String,
    val placeName: String,
    val latitude: Double,
    val longitude: Double,
    val entryLatitude: Double?,
    val entryLongitude: Double?
) {
    /**
     * The orEmpty calls turn a null placeId or name into an empty string, since eloc and placeName
     * cannot be null.
     */
    constructor(place: UserPlace) : this(
        place.placeId.orEmpty(),
        place.name.orEmpty(),
        place.latitude, place.longitude,
        place.entryLatitude, place.entryLongitude
    )
}
