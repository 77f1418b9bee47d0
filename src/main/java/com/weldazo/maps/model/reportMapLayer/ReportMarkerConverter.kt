/*
 * Builds a ReportMarker from a Report by copying its fields into the marker's constructor; the
 * class extends TypePair with those two types as its parameters.
 */
package com.weldazo.maps.model.reportMapLayer

import com.galvivio.app.module.http.model.reportMapLayer.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.weldazo.maps.utils.TypePair

/**
 * Two source fields land under other names, placeName becoming title and likeCount becoming
 * likedCount, so searching for one name will not find the other.
 */
class ReportMarkerConverter : TypePair<Report, ReportMarker>() {
    /**
     * Every field is copied one-to-one except categoryName, which is always an empty string. Changing a
     * Report field therefore needs a matching change here.
     */
    fun convert(value: Report): ReportMarker =
        ReportMarker(
            id = value.id,
            title = value.placeName,
            latitude = value.latitude,
            longitude = value.longitude,
            parentCategory =value.parentCategory,
            childCategory = value.childCategory,
            imageUrl = value.imageUrl,
            categoryName = "",
            eventId = value.eventId,
            placeId = value.placeId,
            description = value.description,
            status = value.status,
            createdOn = value.createdOn,
            addedBy = value.addedBy,
            addedByName = value.addedByName,
            photo = value.photo,
            pictures = value.pictures,
            liked = value.liked,
            flagged = value.flagged,
            likedCount = value.likeCount,
            flagCount = value.flagCount,
            userCount = value.userCount
        )
}
