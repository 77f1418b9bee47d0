/*
 * Builds a Stop from a saved DefinedLocation by copying its coordinates, place id, name and entry
 * point, then labelling it as home or work.
 */
package com.weldazo.maps.ui.directions.data.mapping

import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.TypePair

class DefinedLocationToStopMapper : TypePair<Stop, DefinedLocation>() {
    fun map(value: DefinedLocation): Stop {
        val stop = Stop(LatLng(value.lat, value.lng))
        stop.placeId = value.placeId
        stop.setName(value.name)
        stop.setELocation(value.entryLatitude, value.entryLongitude)
        // Any location that is not home is treated as work, and the fixed name replaces the saved
        // name set above. Example: isHome false gives name "Work" and TYPE_WORK.
        if (value.isHome) {
            stop.setName("Home")
            stop.setType(Stop.TYPE_HOME)
        } else {
            stop.setName("Work")
            stop.setType(Stop.TYPE_WORK)
        }
        return stop
    }
}
