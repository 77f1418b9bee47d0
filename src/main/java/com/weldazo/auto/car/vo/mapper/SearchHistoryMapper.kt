/*
 * Turns a search-history entry into a UserPlace. History keeps no entry point, so both entry
 * coordinates are null, and both time fields take the current clock in milliseconds.
 */
package com.weldazo.auto.car.vo.mapper

import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.weldazo.auto.vo.UserPlace

class SearchHistoryMapper : Mapper<SearchHistoryItem, UserPlace>() {

    fun map(value: SearchHistoryItem): UserPlace {
        return UserPlace(
            value.placeName,
            value.placeAddress,
            value.placeId,
            value.placeLatitude,
            value.placeLongitude,
            null,
            null,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
    }
}
