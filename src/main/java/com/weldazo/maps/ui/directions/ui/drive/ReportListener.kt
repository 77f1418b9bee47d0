/*
 * Receives report events: a submitted report with category, subcategory, detail list and comment,
 * or a chosen Reports entry.
 */
package com.weldazo.maps.ui.directions.ui.drive

import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.ui.reports.Reports

interface ReportListener {
    fun onReportSubmitted(
        userEventCategory: String,
        userEventSubCategory: String,
        listOfReports: java.util.ArrayList<ReportDetails>,
        comment: String
    )

    fun onReportSelected(
        reports: Reports
    )
}
