/*
 * Builds a UserPlace from place details, putting eloc in the id slot and entry_lat and entry_lon
 * in the entry point. Both time fields stay zero.
 */
package com.weldazo.auto.car.vo.mapper

import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.UserPlace

class PlaceDetailsMapper : Mapper<PlaceDetails, UserPlace>() {



    fun map(value: PlaceDetails): UserPlace {
        return UserPlace(
            value.name,
            value.address,
            value.eloc,
            value.latitude,
            value.longitude,
            value.entry_lat,
            value.entry_lon,
            0,
            0
        )
    }
}
