/*
 * Latitude/longitude pair with value equality, so two pairs with the same coordinates match as set
 * entries and map keys.
 */
package com.evtetro.sdk.maps

class LatLngPair(val latitude: Double, val longitude: Double) {

    override fun toString() : String {
        return "$latitude,$longitude"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LatLngPair)
            return false

        if (latitude != other.latitude)
            return false

        if (longitude != other.longitude)
            return false
        
        return true;
    }

    override fun hashCode(): Int {
        // Combines both coordinates with the multiplier 31, so swapped latitude and longitude
        // values hash differently.
        return latitude.hashCode() * 31 + longitude.hashCode()
    }

}
