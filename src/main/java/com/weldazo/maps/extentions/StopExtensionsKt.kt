/*
 * Converts route stops to map coordinates and splits a list into its first, middle and last
 * entries.
 */
package com.weldazo.maps.extentions

import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import java.util.ArrayList

fun <T> List<T>.getFirstOrNull() = this.firstOrNull()
/**
 * Returns null for lists of two or fewer items; for [A, B, C, D] it copies [B, C] into a new
 * ArrayList.
 */
fun <T> List<T>.getMiddleStops(): ArrayList<T>? = this.takeIf { it.size > 2 }?.run { ArrayList(subList(1, size - 1)) }
fun <T> List<T>.getLastOrNull() = this.lastOrNull()
fun Stop.toLatLng(): LatLng = this.latLng
fun List<Stop>.toLatLngList() : ArrayList<LatLng> {
    val list = arrayListOf<LatLng>()
    forEach {
        list.add(it.latLng)
    }
    return list
}
fun Stop.toPoint(): Point {
    // Point takes longitude first, the reverse of LatLng order.
    return Point.fromLngLat(latLng.longitude, latLng.latitude)
}
fun List<Stop>.toPointList(): ArrayList<Point> {
    val list = arrayListOf<Point>()
    forEach {
        list.add(Point.fromLngLat(it.latLng.longitude, it.latLng.latitude))
    }
    return list
}
