/*
 * Holds the state of a results screen across configuration changes and passes requests on to three
 * repositories. Each fetch or search method makes exactly one repository call and returns that
 * LiveData as it is, with no caching or transformation here, so the caller observes the Resource2
 * result directly. The plain fields are written and read from outside; no method in this class
 * changes them.
 */
package com.weldazo.maps.ui.poiresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.atlas.AtlasBlurb
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportResponse
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.app.module.http.model.reportMapLayer.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.world.WorldModel
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.galvivio.app.module.http.repository.WorldViewRepository
import com.galvivio.app.module.http.Resource2
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.ui.filter.FilterConfig
import com.weldazo.maps.ui.search.data.repository.SearchRepository
import java.util.ArrayList

class PoiResultsViewModel(
    private val worldViewRepository: WorldViewRepository,
    private val reportRepository: ReportRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {

    /**
     * Never reassigned, so only its contents change, never the reference.
     */
    val parentCategories: ArrayList<ParentCategory> = ArrayList()
    var atlasBlurb: AtlasBlurb? = null
    var filterConfigs:ArrayList<FilterConfig>? = null
    /**
     * These lists stay null until they are assigned, unlike parentCategories and markers, so
     * anything that reads them must check for null.
     */
    var nearbyResults: ArrayList<NearbyResultWrapper>? = null
    var reports: ArrayList<Report>? = null
    var worldViews: ArrayList<WorldViewModel>? = null
    var poiDetails: ArrayList<POIDetails>? = null
    var query: String = ""
    /**
     * Starts out true, while refreshRequired starts out false; no method here changes either flag.
     */
    var canLoadMore: Boolean = true
    /**
     * Typed as Any, so it can hold objects of different classes, and readers must cast what they
     * take out.
     */
    var markers: ArrayList<Any> = ArrayList()
    var refreshRequired: Boolean = false
    var iconUrl: String? = null

    /**
     * A getter rather than a stored value, so each read asks the repository for its
     * reportCartMaster again.
     */
    val authorizationStatus: LiveData<Resource2<AuthorizationErrorResponse>>
        get() = reportRepository.reportCartMaster

    fun fetchAtlasByLink(hyperLink: String): LiveData<Resource2<NearbyAtlasResponse>> {
        return searchRepository.fetchNearbyAtlas(hyperLink)
    }

    fun fetchNearbyReports(
        childCategory: String,
        minX: Double,
        minY: Double,
        maxX: Double,
        maxY: Double,
        zoom: Int
    ): LiveData<Resource2<NearByReportResponse>> {
        return reportRepository.getNearByReport(childCategory, minX, minY, maxX, maxY, zoom)
    }

    fun searchNearbyAtlas(
        referenceLocation: LatLng?,
        boundingBox: BoundingBox?,
        keywords: Array<String>?,
        userName: String?,
        filterQueryData: String?
    ): LiveData<Resource2<NearbyAtlasResponse>> {
        // The fifth argument is always 0 here, so callers of this method cannot choose it.
        return searchRepository.searchNearby(
            referenceLocation,
            boundingBox,
            keywords,
            userName,
            0,
            filterQueryData
        )
    }

    fun fetchWorldView(
        center: LatLng,
        boundingBox: BoundingBox,
        zoom: Double
    ): LiveData<Resource2<WorldModel>> {
        return worldViewRepository.getWorldView(center, boundingBox, zoom)
    }

    fun searchAtlasAround(
        lat: Double,
        lng: Double,
        q: String?,
        loggedInUserName: String?
    ): LiveData<Resource2<NearbyAtlasResponse>> {
        return searchRepository.textSearch(lat, lng, q, loggedInUserName)
    }

    /**
     * The Void type means observers only get the status of the request, with no body.
     */
    fun likeReport(reportReviewLikeRequest: ReportReviewLikeRequest): LiveData<Resource2<Void>> {
        return reportRepository.toggleReportLike(reportReviewLikeRequest)
    }
}
