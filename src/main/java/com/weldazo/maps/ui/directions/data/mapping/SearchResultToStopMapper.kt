/*
 * Converts a search result into a Stop of the plain stop type, copying coordinates, address, name,
 * place id and place type.
 */
package com.weldazo.maps.ui.directions.data.mapping

import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.TypePair

class SearchResultToStopMapper : TypePair<Stop, SearchResult>() {
    fun map(value: SearchResult): Stop {
        val stop = Stop(LatLng(value.latitude, value.longitude))
        // The entry point is set only when both entry coordinates are present; with either one
        // missing, this mapper leaves it untouched.
        if (value.entryLatitude != null && value.entryLongitude != null) {
            stop.setELocation(value.entryLatitude!!, value.entryLongitude!!)
        }
        stop.setmAddress(value.placeAddress)
        stop.setName(value.placeName)
        stop.setPlaceId(value.placeId)
        stop.setType(Stop.TYPE_STOP)
        stop.setPlaceType(value.placeType)
        return stop
    }
}
