@file:JvmName("GeoExtensionsKt")

package com.galvivio.app.base.extensions

import android.location.Location
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng

/* The Kotlin extension function `isValidLocation()` checks if a given location is valid by ensuring
that the location is not null and that its latitude and longitude form a valid coordinate. */
fun Location?.isValidLocation(): Boolean {
    // A null location is never valid.
    return if (this == null) {
        false
    } else InputValidator.isValidCoordinate(this.latitude, this.longitude)
}

val LatLng?.isValidLocation: Boolean
    get() = InputValidator.isValidLatLng(this)

fun String.toLatLng(): LatLng {
    // Example: "28.61,77.20" gives LatLng(28.61, 77.20). Parts after the second are ignored. Fewer
    // than two parts or a non-numeric part throws.
    val list = split(",", ", ", " , ", " ,");
    return LatLng(list[0].toDouble(), list[1].toDouble())
}

fun Location?.locationToLatLng(): LatLng? = this?.let {
    // Altitude is carried over along with the coordinates.
    LatLng(
        it.latitude,
        it.longitude,
        it.altitude
    )
}

/**
 * GeoJSON points take longitude first, so argument order matters. A null receiver gives null.
 */
fun LatLng?.toPoint() = this?.let { Point.fromLngLat(it.longitude, it.latitude) }
