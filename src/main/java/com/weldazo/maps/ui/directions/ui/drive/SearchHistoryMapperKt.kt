/*
 * Converts a stored search-history row into an ELocation by copying its place fields across.
 */
package com.weldazo.maps.ui.directions.ui.drive

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.model.ELocation

/**
 * The labelled this@toELocation is needed because inside apply, bare names resolve to the new
 * ELocation's own properties first.
 */
fun SearchHistoryItem.toELocation(): ELocation =
    ELocation().apply {
        placeName = this@toELocation.placeName
        placeAddress = this@toELocation.placeAddress
        latitude = this@toELocation.placeLatitude
        longitude = this@toELocation.placeLongitude
        entryLatitude = this@toELocation.placeEntryLatitude
        entryLongitude = this@toELocation.placeEntryLongitude
        poiId = this@toELocation.placeId
        type = this@toELocation.placeType
        time = this@toELocation.time
        alternateName = this@toELocation.alternateName
    }
