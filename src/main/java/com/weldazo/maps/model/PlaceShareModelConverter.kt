/*
 * Builds a share model from a reverse-geocoded place, labelled with its display name and pincode
 * joined by " - " and placed at its coordinates, leaving the remaining fields null.
 */
package com.weldazo.maps.model

import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.TypePair

class PlaceShareModelConverter : TypePair<PlaceRevGeocode, ElocShareModel>() {

    fun convert(value: PlaceRevGeocode): ElocShareModel {
        return ElocShareModel(
            value.placeId,
            null,
            value.getDisplayName(false) + " - " + value.pincode,
            LatLng(value.lat, value.lng),
            null,
            null,
            null
        )
    }
}
