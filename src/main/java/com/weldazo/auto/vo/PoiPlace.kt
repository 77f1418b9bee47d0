/*
 * Holds one point-of-interest result: contact details, keywords, a display position, a separate
 * entry position, distance and ordering index.
 */
package com.weldazo.auto.vo

data class PoiPlace (
    val distance: Int,
    val eLoc: String,
    val email: String,
    val entryLatitude: Double,
    val entryLongitude: Double,
    val keywords: List<String>,
    val landlineNo: String,
    val latitude: Double,
    val longitude: Double,
    val mobileNo: String,
    val orderIndex: Int,
    val placeAddress: String,
    val placeName: String,
    val type: String
)
