/*
 * Holds one place suggestion returned by the place search: identifiers, contact details, entry and
 * display coordinates, rating and review counts.
 */
package com.galvivio.app.module.http.model.place

import java.util.Locale

data class SuggestedLocation(
    val avgRating: Int,
    val distance: Int,
    val eLoc: String,
    val similarImage: String?,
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
    val totalReviews: Int,
    val type: String
) {
    /**
     * Locale.ROOT keeps the lowercasing the same on every device language; a Turkish locale, for
     * example, would otherwise turn "I" into a dotless i.
     */
    fun elocInLowerCase(): String = eLoc.lowercase(Locale.ROOT)
}
