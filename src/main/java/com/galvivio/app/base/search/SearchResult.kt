/*
 * Holds a place search result; toLatLng builds a map point from the main coordinates, ignoring the
 * entry ones.
 */
package com.galvivio.app.base.search

import com.evtetro.sdk.maps.geometry.LatLng

data class SearchResult(
    val placeId: String?,
    val placeName: String,
    val placeAddress: String?,
    val latitude: Double,
    val longitude: Double,
    val entryLatitude: Double?,
    val entryLongitude: Double?,
    val placeType: String?
) {
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
