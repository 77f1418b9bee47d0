/*
 * Converts a route's ReportDetails into a ReportMarker for the map layer. It copies the id,
 * categories, coordinates, status, author and user count, and uses the 24px report icon in both
 * icon positions. The remaining positional arguments are filled with empty strings, zeros, false
 * or null.
 */
package com.weldazo.maps.ui.directions.model

import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.utils.TypePair

class ReportDetailsMapper : TypePair<ReportDetails, ReportMarker>() {
    /**
     * value.id and value.childCategory each fill two argument positions, the second time as the
     * category's string form. Coordinates are widened to Double and usersCount narrowed to Int.
     */
    fun map(value: ReportDetails): ReportMarker {
        return ReportMarker(
            value.id,
            value.childCategory,
            value.latitude.toDouble(),
            value.longitude.toDouble(),
            value.parentCategory,
            value.childCategory.toString(),
            value.getReportIcon("24px"),
            "",
            value.id,
            "",
            "",
            value.status,
            0,
            value.addedBy,
            value.addedByName,
            value.getReportIcon("24px"),
            null,
            false,
            false,
            0,
            0,
            value.usersCount.toInt()
        ).apply {
            // Every marker built here hides its info window arrow.
            hideInfoWindowsMarkersArrow = true
        }
    }
}
