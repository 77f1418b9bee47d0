/*
 * Turns one SearchResult into a new ELocation, copying its id, name, coordinates and entry
 * coordinates.
 */
package com.weldazo.maps.ui.search.data.maping

import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.model.ELocation
import com.weldazo.maps.utils.TypePair

class SearchSuggestionMapper: TypePair<SearchResult, ELocation>() {

    /**
     * Map item of [SearchResult] to [ELocation]
     * @param value Search result item
     */
    fun map(value: SearchResult): ELocation {
        return ELocation().apply {
            placeId = value.placeId
            placeName = value.placeName
            latitude = value.latitude
            longitude = value.longitude
            // A missing entry point becomes 0.0 instead of null, so a result without one reads as
            // entry 0.0, 0.0.
            entryLatitude = value.entryLatitude ?: 0.0
            entryLongitude = value.entryLongitude ?: 0.0
        }
    }

}
