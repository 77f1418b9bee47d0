/*
 * Converts an ELocation into a Stop of the plain stop type, copying coordinates, name, address,
 * entry point and place type.
 */
package com.weldazo.maps.ui.directions.data.mapping

import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.TypePair

class ELocationToStopMapper : TypePair<Stop, ELocation>() {
    fun map(value: ELocation): Stop {
        val stop = Stop(LatLng(value.latitude, value.longitude))
        // Uses poiId when placeId is null.
        stop.placeId = value.placeId ?: value.poiId
        stop.setName(value.placeName)
        stop.setmAddress(value.placeAddress)
        stop.setELocation(value.entryLatitude, value.entryLongitude)
        stop.type = Stop.TYPE_STOP
        stop.setPlaceType(value.type)
        return stop
    }
}
