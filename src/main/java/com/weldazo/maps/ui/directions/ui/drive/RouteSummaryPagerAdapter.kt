package com.weldazo.maps.ui.directions.ui.drive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory

/**
 * One page of route reports per route of the summary, in route order.
 */
class RouteSummaryPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val routes: List<RouteReportSummaryResponse.RouteReports>?,
    private val masterCategories: ArrayList<ParentCategory>?,
    private val nightMode: Boolean
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int = routes?.size ?: 0

    override fun getItem(position: Int): Fragment =
        RouteSummaryEventFragment.newInstance(position, masterCategories, routes?.get(position)?.reports, nightMode)
}
