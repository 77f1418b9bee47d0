/*
 * Holds one report pin for the map layer, with its position, categories, author, pictures and like
 * and flag counts. Only the image URL and category name can be reassigned after creation.
 */
package com.galvivio.app.module.http.model.reportMapLayer

data class ReportMarker (
        val id: String,
        val title: String,
        val latitude: Double,
        val longitude: Double,
        val parentCategory: String?,
        val childCategory: String,
        var imageUrl: String, var categoryName: String,
        val eventId: String?,
        val placeId: String?,
        val description: String?,
        val status: String,
        val createdOn: Long,
        val addedBy: String?,
        val addedByName: String?,
        val photo: String?,
        val pictures:ArrayList<String>?,
        val liked: Boolean?,
        val flagged: Boolean,
        val likedCount: Long,
        val flagCount: Long,
        val userCount: Int
){
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * ignore it; starts false.
         */
        var hideInfoWindowsMarkersArrow: Boolean=false
}
