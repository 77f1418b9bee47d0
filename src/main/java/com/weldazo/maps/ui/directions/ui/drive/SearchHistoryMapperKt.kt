package com.weldazo.maps.ui.directions.ui.drive

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.model.ELocation

/**
 * Builds a new ELocation from a history entry. Name maps to placeName, and the other fields keep
 * their names.
 */
fun SearchHistoryItem.toELocation(): ELocation =
    ELocation().apply {
        placeName = this@toELocation.name
        placeAddress = this@toELocation.address
        latitude = this@toELocation.latitude
        longitude = this@toELocation.longitude
        entryLatitude = this@toELocation.entryLatitude
        entryLongitude = this@toELocation.entryLongitude
        poiId = this@toELocation.poiId
        type = this@toELocation.type
        time = this@toELocation.time
        alternateName = this@toELocation.alternateName
    }
