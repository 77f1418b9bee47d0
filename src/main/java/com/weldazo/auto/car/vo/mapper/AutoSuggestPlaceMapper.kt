/*
 * Builds a UserPlace from an autosuggest result. It copies the name, address, id and both
 * coordinate pairs, and the last two fields each take the current time in milliseconds.
 */
package com.weldazo.auto.car.vo.mapper

import com.weldazo.auto.vo.AutoSuggestPlace
import com.weldazo.auto.vo.UserPlace

class AutoSuggestPlaceMapper : Mapper<AutoSuggestPlace, UserPlace>() {

    fun map(value: AutoSuggestPlace): UserPlace {
        return UserPlace(
            value.name,
            value.address,
            value.placeId,
            value.latitude,
            value.longitude,
            value.entryLatitude,
            value.entryLongitude,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
    }
}
