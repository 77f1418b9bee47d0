/*
 * Converts Android Location, the SDK's Coordinates, LatLng and GeoJSON Point into one another,
 * copying latitude and longitude unchanged.
 */
package com.weldazo.auto.car.extension

import android.location.Location
import com.evtetro.sdk.maps.Coordinates

fun Location.toCoordinates(): Coordinates {
    return Coordinates(this.latitude, this.longitude)
}

/**
 * Point exposes its axes as methods, not properties.
 */
fun com.evtetro.sdk.geojson.Point.pointToCoordinates(): Coordinates {
    return Coordinates(this.latitude(), this.longitude())
}

fun com.evtetro.sdk.maps.geometry.LatLng.latLngToCoordinates(): Coordinates {
    return Coordinates(this.latitude, this.longitude)
}

fun Location.toLatLng(): com.evtetro.sdk.maps.geometry.LatLng {
    return com.evtetro.sdk.maps.geometry.LatLng(this.latitude, this.longitude)
}

fun Coordinates.coordinatesToLatLng(): com.evtetro.sdk.maps.geometry.LatLng {
    return com.evtetro.sdk.maps.geometry.LatLng(this.latitude, this.longitude)
}

/**
 * fromLngLat takes longitude first, so the argument order is reversed compared with the other
 * constructors here.
 */
fun Coordinates.coordinatesToPoint(): com.evtetro.sdk.geojson.Point {
    return com.evtetro.sdk.geojson.Point.fromLngLat(this.longitude, this.latitude)
}
