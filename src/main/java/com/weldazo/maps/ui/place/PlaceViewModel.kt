/*
 * Holds the state of one place screen and gives it data in two ways. Most fetch and post methods
 * return a repository's LiveData unchanged. Four load functions each build a paged list for
 * comments, enquiries, reports or reviews, plus the matching load-state LiveData. Each paged list
 * is keyed by placeId or elocCode, so those fields must be set before the matching load call. All
 * paged lists fetch on one five-thread pool, which onCleared shuts down. The many var fields are
 * plain screen state that callers read and write.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.homework.HomeworkRepository
import com.galvivio.app.module.http.model.DistanceResult
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.EnquiryModel
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.PlaceCommentModel
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.app.module.http.model.place.PlaceNotification
import com.galvivio.app.module.http.model.place.PlaceRelationModel
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.app.module.http.model.place.PlaceReviewModel
import com.galvivio.app.module.http.model.place.Relation
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.place.SimilarNearbyPlaces
import com.galvivio.app.module.http.model.place.StatusParent
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.app.module.http.repository.PlaceRepository
import com.galvivio.app.module.http.services.ApiServices
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.ui.fragments.SavedItemsRepository
import java.util.concurrent.Executors

class PlaceViewModel (private val placeRepository: PlaceRepository,
                      private val userListRepository: SavedItemsRepository,
                      private val reportRepository: ReportRepository,
                      private val saveWorkHomeRepository: HomeworkRepository,
                      private val apiServices: ApiServices) : ViewModel() {

    companion object {

    }

    /**
     * In the code here, only generalDetails (in isOverviewLoaded) and placeId and elocCode (when
     * paged lists are built) are read. The other fields are kept for callers.
     */
    var sessionValid = false
    /**
     * The factory receives the value current at the load call, so a later change to placeId only
     * takes effect after the load function is called again.
     */
    var placeId: String? = null
    var elocCode: String? = null
    var placeResponse: PlaceResponse? = null
    var weatherData: WeatherData? = null
    var placeName: String? = null
    var commentsHasMore: Boolean = false
    var enquiriesHasMore: Boolean = false
    var parentCategories: MutableList<ParentCategory>? = null
    var distance: DistanceResult = DistanceResult(0, 0)
    var placeTitle: String? = null
    var placeAddress: String? = null
    var isSaved: Boolean = false
    var hasReviewed: Boolean = false
    var hasPostedReview: Boolean = false
    var relation: Relation? = null
    var isVerified: Boolean = false
    var hasCommentsFlag: Boolean = false
    var reviewsEnabled: Boolean = true
    var canLoadMore: Boolean = true
    var reportLoaded: Boolean = false
    var reportModel: PlaceReportModel? = null
    var enquiryModel: EnquiryModel? = null
    var reports: MutableList<Report>? = null
    var reviews: MutableList<Review>? = null
    var review: Review? = null
    var imageModel: PlaceImageModel? = null
    var commentsLoaded: Boolean = false
    var keyword: String? = null
    var similarPlaces: SimilarNearbyPlaces? = null
    var generalDetails: GeneralDetails? = null
    var isImageHeaderAdded: Boolean = false
    var isNearbyExpanded: Boolean = false
    val userLists: ArrayList<PoiUserListDataModel> = ArrayList()
    /**
     * These are assigned only by the load functions below. Reading one before its load call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportPagedList: LiveData<PagedList<Report>>
    lateinit var commentPagedList: LiveData<PagedList<Comment>>
    lateinit var reviewPagedList: LiveData<PagedList<Review>>
    lateinit var enquiryPagedList: LiveData<PagedList<Enquries>>
    /**
     * Each load state is reassigned in the same call as the paged list of the same kind.
     */
    lateinit var reportLoadState: LiveData<Resource2.Status2>
    lateinit var enquiryLoadState: LiveData<Resource2.Status2>
    lateinit var reviewLoadState: LiveData<Resource2.Status2>
    lateinit var commentLoadState: LiveData<Resource2.Status2>
    private var placeComments: HashMap<String, PlaceCommentModel> = HashMap()
    /**
     * Five fixed threads shared by all four paged lists and by every reload. After onCleared shuts
     * the pool down, it accepts no new tasks.
     */
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * The overview is built from the first place response; generalDetails is stored right after.
     */
    fun isOverviewLoaded(): Boolean = generalDetails != null

    /**
     * No result is kept in this view model. The caller observes the returned LiveData and stores
     * in the fields above whatever it needs.
     */
    fun fetchSimilarNearbyPlaces(referenceLocation: LatLng?, keywordCode: String?, pageNumber: Int, pageSize: Int): LiveData<Resource2<SimilarNearbyPlaces>> {
        return placeRepository.getSimilarNearbyPlaces(referenceLocation, keywordCode, pageNumber, pageSize)
    }

    fun fetchPlaceStatus(eloc: String): LiveData<Resource2<StatusParent>> {
        return placeRepository.getPlaceStatus(eloc)
    }


    /**
     * Comments are keyed by elocCode, while enquiries, reports and reviews below use placeId. Each
     * call builds a new factory and LiveData and replaces the previous references.
     * Observers of the old LiveData do not see the new list.
     */
    fun loadComments() {
        // Paging's load calls run on this view model's pool of 5 threads, shared by every call.
        val executor = fetchExecutor

        val commentDataSourceFactory =CommentDataSourceFactory(elocCode, apiServices)

        // EnquiryDataSource and ReviewDataSource request page 1 with requestedLoadSize and later
        // pages with the page size. Keeping the hint equal to the page size keeps numbered pages
        // aligned. With the default hint of three pages, page 1 would hold 30 items and page 2
        // would repeat items 11 to 20.
        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()

        // setFetchExecutor runs the data source's load calls on the pool. The Retrofit callbacks
        // inside those sources run wherever Retrofit delivers them.
        commentPagedList = LivePagedListBuilder(commentDataSourceFactory, config)
                .setFetchExecutor(executor)
                .build()

        // Comments report through the data source's networkState, where the other three use
        // loadState.
        commentLoadState = commentDataSourceFactory.dataSource.networkState
    }

    fun loadEnquiries() {
        val executor = fetchExecutor

        // Keyed by placeId, not elocCode. A null placeId is passed through and reaches
        // getPagedListEnquiry as the eloc argument.
        val enquiryDataSourceFactory =EnquiryDataSourceFactory(placeId, apiServices)

        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()

        enquiryPagedList = LivePagedListBuilder(enquiryDataSourceFactory, config)
                .setFetchExecutor(executor)
                .build()

        enquiryLoadState = enquiryDataSourceFactory.getDataSource().loadState
    }

    fun loadReports() {
        val executor = fetchExecutor

        // Like enquiries and reviews, reports are keyed by placeId and use the same 10-item config
        // and shared pool.
        val reportDataSourceFactory =ReportDataSourceFactory(placeId, apiServices)

        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()

        reportPagedList = LivePagedListBuilder(reportDataSourceFactory, config)
                .setFetchExecutor(executor)
                .build()

        reportLoadState = reportDataSourceFactory.dataSource.loadState
    }

    fun loadReviews() {
        val executor = fetchExecutor

        // Builds ReviewDataSource instances, whose page keys come from the pagination in each
        // review response.
        val reviewDataSourceFactory =ReviewDataSourceFactory(placeId, apiServices)

        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()

        reviewPagedList = LivePagedListBuilder(reviewDataSourceFactory, config)
                .setFetchExecutor(executor)
                .build()

        reviewLoadState = reviewDataSourceFactory.dataSource.loadState
    }


    fun fetchUserLists(userName: String, pageNumber: Int): LiveData<Resource2<AllItemSaveListResponse>> {
        return userListRepository.getSavedLists(userName, pageNumber)
    }

    /**
     * Separate from reviewPagedList: one page chosen by the caller, with no paging state kept
     * here.
     */
    fun fetchPlaceReviews(eloc: String, pageNumber: Int, pageSize: Int): LiveData<Resource2<PlaceReviewModel>> {
        return placeRepository.getPlaceReview(eloc, pageNumber, pageSize)
    }

    fun fetchReports(eloc: String, pageNumber: Int, pageSize: Int): LiveData<Resource2<PlaceReportModel>> {
        return placeRepository.getNearbyReport(eloc, pageNumber, pageSize)
    }

    fun fetchComments(pinId: String, page: Int, perPage: Int): LiveData<Resource2<PlaceCommentModel>> {
        return placeRepository.getReply(pinId, page, perPage)
    }

    fun deleteComment(pinId: String): LiveData<Resource2<Void>> {
        return placeRepository.deleteComment(pinId)
    }

    /**
     * eloc must be non-null; the !! throws NullPointerException before the repository is called.
     */
    fun fetchNotifications(eloc: String?): LiveData<Resource2<PlaceNotification>> {
        return placeRepository.getPlaceNotification(eloc!!)
    }

    /**
     * Same precondition as fetchNotifications: a null eloc throws here.
     */
    fun fetchRelations(eloc: String?): LiveData<Resource2<PlaceRelationModel>> {
        return placeRepository.getUserRelation(eloc!!)
    }

    /**
     * Always requests the first page of 10 images. No later image pages are requested through this
     * view model.
     */
    fun fetchPlaceImages(eloc: String): LiveData<Resource2<PlaceImageModel>> {
        return placeRepository.getPlaceImages(eloc, 1, 10)
    }

    fun fetchPlaceResponse(eloc: String): LiveData<Resource2<PlaceResponse>> {
        return placeRepository.getPlaceDetails(eloc)
    }

    /**
     * A fixed first page of 6 enquiries, separate from enquiryPagedList, which pages in tens from
     * placeId.
     */
    fun fetchEnquiries(eloc: String): LiveData<Resource2<EnquiryModel>> {
        return placeRepository.getPagedEnquiry(eloc, 1, 6)
    }

    fun postComment(eloc: String, pinId: String, commentText: String): LiveData<Resource2<Void>> {
        return placeRepository.postComment(eloc, pinId, commentText)
    }

    fun reportPlace(eloc:String, description: String): LiveData<Resource2<Void>> {
        return placeRepository.postStatus(eloc, description)
    }

    /**
     * Goes to the repository's postEnquiry together with the coordinates, while reportPlace
     * without coordinates goes to postStatus.
     */
    fun reportPlaceLocation(eloc:String, description: String, latlng: LatLng): LiveData<Resource2<Void>> {
        return placeRepository.postEnquiry(eloc, description, latlng)
    }

    /**
     * The placeId parameter here and in saveHomeFromSearch shadows the placeId field, which is
     * neither read nor changed.
     */
    fun saveOfficeFromSearch(placeId: String, searchResult: SearchResult): LiveData<Resource2<Void>> {
        return saveWorkHomeRepository.saveOfficeFromSearch(placeId, searchResult)
    }

    fun saveHomeFromSearch(placeId: String, searchResult: SearchResult): LiveData<Resource2<Void>> {
        return saveWorkHomeRepository.saveHomeFromSearch(placeId, searchResult)
    }

    /**
     * Returns the repository's reportCartMaster LiveData as is.
     */
    fun getAuthorizationError(): LiveData<Resource2<AuthorizationErrorResponse>> {
        return reportRepository.reportCartMaster
    }

    override fun onCleared() {
        // shutdown lets already queued page loads finish but rejects new ones. It runs before the
        // base class clears the view model.
        fetchExecutor.shutdown()
        super.onCleared()
    }


}
