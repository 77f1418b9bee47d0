/*
 * Converts a Report into a ReportMarker by passing its fields, one by one, into the ReportMarker
 * constructor. Values are passed by position, so their order must match the constructor's
 * parameter order. Only this one direction works.
 */
package com.weldazo.maps.model.reportMapLayer

import com.weldazo.maps.utils.Mapper

class ReportEventMapper : Mapper<Report, ReportMarker>() {
    override fun map(value: Report): ReportMarker =
        ReportMarker(
            value.id,
            value.placeName,
            value.latitude,
            value.longitude,
            value.parentCategory,
            value.childCategory,
            value.imageUrl,
            "",
            value.eventId,
            value.placeId,
            value.description,
            value.status,
            value.createdOn,
            value.addedBy,
            value.addedByName,
            value.photo,
            value.pictures,
            value.liked,
            value.flagged,
            value.likeCount,
            value.flagCount,
            value.userCount
        )

    /**
     * Always throws, so callers can map Report to ReportMarker but never back.
     */
    override fun reverseMap(value: ReportMarker): Report {
        throw UnsupportedOperationException("ReportEventMapper reverse mapping is not supported!")
    }
}
