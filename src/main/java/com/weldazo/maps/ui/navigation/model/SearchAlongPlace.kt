/*
 * Adapts a place found along a route to BaseLocationData so it can be drawn on the map. The map x
 * is longitude and y is latitude, the display name is placeName, and fixed image names are used
 * for the normal and selected markers. Being a data class, equality covers all nine constructor
 * values.
 */
package com.weldazo.maps.ui.navigation.model

import com.galvivio.app.module.http.model.BaseLocationData

data class SearchAlongPlace(
    val placeId: String?,
    val placeName: String,
    val placeAddress: String?,
    val latitude: Double,
    val longitude: Double,
    val entryLatitude: Double?,
    val entryLongitude: Double?,
    val placeType: String?,
    val distance: Float
) : BaseLocationData() {
    override fun getX(): Double {
        return longitude
    }

    override fun getY(): Double {
        return latitude
    }

    override fun getMapDisplayName(): String {
        return placeName
    }

    override fun getPlaceIdForMap(): String? {
        return placeId
    }

    override fun getImageName(): String {
        return "DEFAULT"
    }

    override fun getSelectedImageName(): String {
        return "poi"
    }
}
