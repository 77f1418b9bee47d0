/*
 * Wraps a SuggestedLocation in an ELocation through ELocation's constructor, with no other
 * conversion done here.
 */
package com.weldazo.maps.ui.directions.data.mapping

import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.place.SuggestedLocation
import com.weldazo.maps.utils.TypePair

class SuggestedLocationToELocationMapper : TypePair<SuggestedLocation, ELocation>() {
    fun map(value: SuggestedLocation): ELocation {
        return ELocation(value)
    }

}
