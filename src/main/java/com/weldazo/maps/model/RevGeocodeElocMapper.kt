/*
 * Converts a reverse-geocoded place into the share model, carrying its place id, a "name -
 * pincode" display string and a LatLng from its coordinates; the reverse conversion is unsupported
 * and throws.
 */
package com.weldazo.maps.model

import com.mapbox.mapboxsdk.geometry.LatLng
import com.weldazo.maps.model.place.PlaceRevGeocode
import com.weldazo.maps.utils.Mapper

class RevGeocodeElocMapper : Mapper<PlaceRevGeocode, ElocShareModel>()
{
    override fun map(value: PlaceRevGeocode): ElocShareModel {
        return ElocShareModel(value.placeId, displayString = value.getDisplayName(false) +" - "+value.pincode, latLng = LatLng(value.lat, value.lng))
    }

    override fun reverseMap(value: ElocShareModel): PlaceRevGeocode {
        throw IllegalAccessException("Not Available")
    }

}
