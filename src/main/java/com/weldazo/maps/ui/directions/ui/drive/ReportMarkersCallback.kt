/*
 * Runs as a function of the map Style. Each report is mapped to a marker whose category name is
 * set to the report's child category, and the list is handed to the home activity's map events
 * plugin.
 */
package com.weldazo.maps.ui.directions.ui.drive

import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.directions.model.ReportDetailsMapper

/**
 * Passes the route's reports as markers to the map events plugin.
 */
internal class ReportMarkersCallback(private val reports: List<ReportDetails>?, val fragment: DirectionsFragment) : (Style) -> Unit {

    override fun invoke(mapStyle: Style) {
        val list = ArrayList<ReportMarker>()
        // A null report list still produces an empty list, and that empty list is passed on.
        reports?.forEach {
            val report = ReportDetailsMapper().map(it)
            report.categoryName = it.childCategory
            list.add(report)
        }
        // If the activity is not a HomeScreenActivity or has no plugin, nothing is sent.
        val mapEventsPlugin = (fragment.activity as? HomeScreenActivity)
            ?.mapEventsPlugin
        mapEventsPlugin?.setReportData(list)
    }
}
