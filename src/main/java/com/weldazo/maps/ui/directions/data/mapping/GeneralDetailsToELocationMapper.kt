/*
 * Wraps a GeneralDetails in an ELocation through ELocation's constructor; the mapper adds no
 * conversion of its own.
 */
package com.weldazo.maps.ui.directions.data.mapping

import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.weldazo.maps.utils.TypePair

class GeneralDetailsToELocationMapper : TypePair<GeneralDetails, ELocation>() {
    fun map(value: GeneralDetails): ELocation {
        return ELocation(value)
    }

}
