/*
 * Converts a ReportDetails into a Reports item typed as RouteSummaryItem. Coordinates become
 * Double, user count and expiry become Long, and both category ids become Int.
 */
package com.weldazo.maps.ui.reports

import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.ui.directions.model.RouteSummaryItem

fun ReportDetails.toReport(): RouteSummaryItem {
    return Reports(
        childCategory,
        addedByName,
        addedBy,
        latitude.toDouble(),
        getReportIcon("48px"),
        usersCount.toLong(),
        id,
        expiry.toLong(),
        address,
        longitude.toDouble(),
        status,
        parentCategory,
        parentCategoryId.toInt(),
        childCategoryId.toInt()
    )
}
