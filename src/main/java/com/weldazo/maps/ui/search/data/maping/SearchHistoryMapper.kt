/*
 * Copies saved search history rows field by field into new ELocation objects, so history can be
 * shown through the same type as other location results. The map method walks the input in order
 * and builds one ELocation per row, returning a new list of the same length; an empty input gives
 * an empty list.
 */
package com.weldazo.maps.ui.search.data.maping

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.model.ELocation
import com.weldazo.maps.utils.TypePair

/**
 * Converts [SearchHistoryItem] to [ELocation]
 */
class SearchHistoryMapper: TypePair<SearchHistoryItem, ELocation>() {

    /**
     * Map list of [SearchHistoryItem] to [ELocation] list
     *
     * @param values Search history items
     */
    fun map(values: List<SearchHistoryItem>): List<ELocation> {
        val finalValues = arrayListOf<ELocation>()
        values.forEach {
            val eLocation = ELocation()
            with(eLocation) {
                placeName = it.placeName
                placeAddress = it.placeAddress
                latitude = it.placeLatitude
                longitude = it.placeLongitude
                entryLatitude = it.placeEntryLatitude
                entryLongitude = it.placeEntryLongitude
                // The history row's placeId is stored in poiId, not in a placeId field.
                poiId = it.placeId
                type = it.placeType
                time = it.time
                alternateName = it.alternateName
            }
            finalValues.add(eLocation)
        }
        return finalValues
    }

}
