package com.evtetro.sdk.maps

import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng

// This file contains utility methods to convert one geometry to another


/**
 * Converting the LatLng object (used by the Evtetro Map SDK) into a [LatLngPair] object.
 *
 * @return [LatLngPair] object made from the current [LatLng] values
 */
fun LatLng.latLngToPair(): LatLngPair {
    return LatLngPair(latitude, longitude)
}

/**
 * Converting the [Coordinates] object into a [Point] object.
 *
 * @return [Point] object made from the current [Coordinates] values
 */
fun Coordinates.coordinatesToPoint(): Point {
    // fromLngLat takes longitude first, so latitude 28.6 and longitude 77.2 become
    // fromLngLat(77.2, 28.6).
    return Point.fromLngLat(longitude, latitude)
}

/**
 * Converting the [LatLngPair] object into a [Point] object.
 *
 * @return [Point] object made from the current [LatLngPair] values
 */
fun LatLngPair.latLngPairToPoint(): Point {
    // Same swap as for Coordinates: longitude goes first.
    return Point.fromLngLat(longitude, latitude)
}
