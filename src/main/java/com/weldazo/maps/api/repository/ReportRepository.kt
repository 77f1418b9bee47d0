/*
 * Turns report, safety-check and route-summary service calls into LiveData of Resource2.
 * createReport, getNearByReport, getNearByReportDetails, getSafetyCheck and the network path of
 * reportCartMaster each follow the same pattern: they seed a MediatorLiveData with loading, attach
 * the service LiveData as a source, and hand its result to a private handler. That handler
 * republishes success or reduces a failure to one message. The remaining methods return the
 * service LiveData untouched. reportCartMaster reads a cached copy and fetch time from
 * AppPreferences, and onAuthorizationResult writes them. Any failure to parse an error falls back
 * to the localized something_went_wrong text.
 */
package com.weldazo.maps.api.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportDetailsResponse
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportResponse
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewFlagRequest
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.safetyCheck.SafetyCheckList
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.weldazo.maps.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * stringUtils is used only to resolve the fallback error string, and apiServices supplies every
 * LiveData this class returns or observes.
 */
class ReportRepository(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {

    /**
     * Create a new report; an empty placeId is sent as "ONMAP"
     */
    fun createReport(
        placeId: String,
        map: @JvmSuppressWildcards RequestBody
    ): LiveData<Resource2<Void?>> {
        val finalType = if (placeId.isEmpty()) "ONMAP" else placeId
        val createResult = MediatorLiveData<Resource2<Void?>>()
        // This assigns value instead of posting, so createReport must run on the main thread.
        // onCreateReportResult also assigns value, which works because MediatorLiveData delivers
        // source changes on the main thread.
        createResult.value = Resource2.loading(null)
        val callResult = apiServices.createReport(finalType, map)
        // The source is only observed while createResult has an active observer, so the handler
        // runs once the caller observes the returned LiveData.
        createResult.addSource(callResult) { input -> onCreateReportResult(createResult, input) }
        return createResult
    }

    /**
     * Get reports of a category in the given bounding box
     */
    fun getNearByReport(
        childCategory: String,
        minX: Double,
        minY: Double,
        maxX: Double,
        maxY: Double,
        zoom: Int
    ): LiveData<Resource2<NearByReportResponse>> {
        val nearByReportResult = MediatorLiveData<Resource2<NearByReportResponse>>()
        // postValue delivers the loading state asynchronously, unlike the immediate assignment in
        // createReport.
        nearByReportResult.postValue(Resource2.loading(null))
        val callResult =
            apiServices.getNearByReport(childCategory, minX, minY, maxX, maxY, zoom)
        nearByReportResult.addSource(
            callResult
        ) { input -> onNearByReportResult(nearByReportResult, input) }
        return nearByReportResult
    }

    /**
     * Get Report Details By Id
     */
    fun getNearByReportDetails(reportID: String): LiveData<Resource2<NearByReportDetailsResponse>> {
        val nearByReportResult = MediatorLiveData<Resource2<NearByReportDetailsResponse>>()
        nearByReportResult.postValue(Resource2.loading(null))
        val callResult =
            apiServices.getNearByReportDetails(reportID)
        nearByReportResult.addSource(
            callResult
        ) { input -> onReportDetailsResult(nearByReportResult, input) }
        return nearByReportResult
    }

    /**
     * Each read builds a new LiveData. A fetch at most 30 minutes old with stored data is served
     * from AppPreferences without a network call; otherwise the service is called and
     * onAuthorizationResult refreshes the cache. Example: fetched at time t, a read 29 minutes
     * later gets the cached copy, and a read 31 minutes later goes to the network.
     */
    val reportCartMaster: LiveData<Resource2<AuthorizationErrorResponse>>
        get() {
            val authorizationLiveData = MediatorLiveData<Resource2<AuthorizationErrorResponse>>()
            val currentTime = System.currentTimeMillis()
            // The bound is inclusive, so an age of exactly 1,800,000 ms still counts as fresh.
            // Both conditions are required: a recent timestamp with null stored data still leads
            // to a fetch.
            if ((currentTime - AppPreferences.getInstance().getReportMasterCartFetchedTime() <= MIN_REFRESH_DELAY_MASTER_CART_REPORT)
                && AppPreferences.getInstance().getMapLayerReportMasterCartData() != null
            ) {
                println(
                    "ReportRepository: " + "else"
                )
                // On a cache hit, success is published directly, with no loading state first and
                // no source attached.
                authorizationLiveData.postValue(
                    Resource2.success(
                        AppPreferences.getInstance()
                            .getMapLayerReportMasterCartData(), ""
                    )
                )
            } else {
                val call = apiServices.fetchReportCartMaster()
                authorizationLiveData.postValue(Resource2.loading(null))
                authorizationLiveData.addSource(
                    call
                ) { input ->
                    onAuthorizationResult(
                        authorizationLiveData,
                        input
                    )
                }
            }
            return authorizationLiveData
        }

    /**
     * Upvote/Downvote a report
     */
    fun toggleReportLike(request: ReportReviewLikeRequest): LiveData<Resource2<Void>> {
        // Returns the service LiveData directly, with no loading seed and no error mapping, so
        // callers see whatever Resource2 the service produces.
        return apiServices.likeUnLikeReport(request)
    }

    /**
     * Flag a report review
     */
    fun flagReport(request: ReportReviewFlagRequest): LiveData<Resource2<Void>> {
        // This is the same pass-through as toggleReportLike.
        return apiServices.flagReport(request)
    }

    fun getSafetyCheck(currentLocation: LatLng): LiveData<Resource2<SafetyCheckList>> {
        val safetyCheckListResult = MediatorLiveData<Resource2<SafetyCheckList>>()
        safetyCheckListResult.postValue(Resource2.loading(null))
        // The body is a one-element JSON array, for example [{"latitude":28.6,"longitude":77.2}]
        // for that location.
        val pointList = JSONArray()
        val resizedPoint1 = JSONObject()
        resizedPoint1.put("latitude", currentLocation.latitude)
        resizedPoint1.put("longitude", currentLocation.longitude)
        pointList.put(resizedPoint1)
        // The category list and the "300" value are fixed literals sent as given with every
        // request.
        val callResult = apiServices.safetyCheckApi(
            "HSPCOV;HSPTST;HSPSCC;HSPTMT;EVTIPL;COVRSN;FODHNG;", "300",
            pointList.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        safetyCheckListResult.addSource(
            callResult
        ) { input -> onSafetyCheckResult(safetyCheckListResult, input) }
        return safetyCheckListResult
    }

    /**
     * Server will compute aggregate route reports summary
     */
    fun getRouteSummary(
        routeId: String,
        routeIndex: String?,
        currentNode: Int?
    ): LiveData<Resource2<RouteReportSummaryResponse?>> {
        // A null currentNode stays null; otherwise it is sent as its decimal string, so 12 becomes
        // "12". The trailing 0 is fixed for every call.
        return apiServices.routeReportSummary(routeId, routeIndex,
            currentNode?.toString(), 0)
    }

    /**
     * Server will compute aggregate route reports summary
     *
     * @param routeProfile 0 driving, 1 biking, 2 trucking, 3 route_adv
     */
    fun getRouteSummaryByProfile(
        polyline: String,
        routeProfile: Int,
    ): LiveData<Resource2<RouteReportSummaryResponse>> {
        // Any value other than 1, 2 or 3, including negatives, keeps the default "driving".
        var profile = "driving"
        when (routeProfile) {
            1 -> profile = "biking"
            2 -> profile = "trucking"
            3 -> profile = "route_adv"
        }
        // This overload of routeReportSummary takes a polyline, and the fixed 6 and 18 are passed
        // with the profile name on every call.
        return apiServices.routeReportSummary(polyline, 6, 18,profile)
    }

    /**
     * This is a pass-through like toggleReportLike, with no loading seed or error mapping.
     */
    fun getReviewDetails(pinId: String): LiveData<Resource2<Review>> {
        return apiServices.getReviewDetails(pinId)
    }

    /**
     * Publishes the id of the created report, taken from the resourceLocation header
     */
    private fun <T> onCreateReportResult(
        createResult: MediatorLiveData<Resource2<T>>,
        response: Resource2<T>?
    ) {
        val reportId: String? = null
        // A null response gives an apiError with a null message, and a failed response carries its
        // own message.
        if (response == null || !response.isSuccessful()) {
            createResult.value = Resource2.apiError(response?.message, null)
            return
        }
        // The id comes from the path of the resourceLocation header: "/reports/abc123" gives the
        // segments [reports, abc123] and the id "abc123". With no header the parsed string is
        // empty, so there are no segments and the id is empty, yet a success is still published.
        val locationResponse = Uri.parse(
            response.headers?.get(
                "resourceLocation"
            ) ?: reportId.orEmpty()
        )
        val reportIdString = locationResponse.pathSegments
        val id = reportIdString.lastOrNull().orEmpty()
        // The id goes in as the second argument to success, where the other handlers pass an empty
        // string.
        createResult.value = Resource2.success(response.data, id)
    }

    /**
     * Republishes success with an empty second argument. Otherwise it reduces the error to one
     * message: the first displayMessage for BadRequest, the error field for Authorization, and
     * errorMessage as given for ServerError and Expection.
     */
    private fun <T> onNearByReportResult(
        nearByReportResult: MediatorLiveData<Resource2<T>>,
        result: Resource2<T>
    ) {
        if (result.isSuccessful()) {
            nearByReportResult.postValue(
                Resource2.success(
                    result.data,
                    ""
                )
            )
        } else {
            try {
                val apiError = result.toError()
                when (apiError) {
                    is ApiError2.BadRequest -> {
                        val errorObject = apiError.parseError()
                        val errorList = errorObject?.errors
                        // get(0) on an empty errors list throws, and the catch below turns that
                        // into the fallback message.
                        val firstError = errorList?.get(0)
                        var errorToPublish = firstError?.displayMessage

                        // If the error JSON object does not contain an error object, use a default error message
                        if (errorObject == null || errorList == null || firstError == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.Authorization -> {
                        // If parseAuthError returns null, or an object with no error text, the
                        // message falls back to something_went_wrong.
                        val errorObj = apiError.parseAuthError()
                        var errorToPublish: String? = errorObj?.error
                        if (errorObj == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.ServerError -> {
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                    is ApiError2.Expection -> {
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                // Anything thrown by toError or the parse calls lands here, so a parsing failure
                // still posts the fallback message rather than leaving the LiveData at loading.
                nearByReportResult.postValue(
                    Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong),
                        null
                    )
                )
            }
        }
    }

    /**
     * Matches onNearByReportResult line for line. onAuthorizationResult and onSafetyCheckResult
     * share the same error block too, so a change to error mapping in one of these four usually
     * belongs in all of them.
     */
    private fun <T> onReportDetailsResult(
        nearByReportResult: MediatorLiveData<Resource2<T>>,
        result: Resource2<T>
    ) {
        if (result.isSuccessful()) {
            nearByReportResult.postValue(
                Resource2.success(
                    result.data,
                    ""
                )
            )
        } else {
            try {
                val apiError = result.toError()
                when (apiError) {
                    is ApiError2.BadRequest -> {
                        val errorObject = apiError.parseError()
                        val errorList = errorObject?.errors
                        // As in the nearby handler, an empty errors list throws here and ends in
                        // the catch.
                        val firstError = errorList?.get(0)
                        var errorToPublish = firstError?.displayMessage

                        // If the error JSON object does not contain an error object, use a default error message
                        if (errorObject == null || errorList == null || firstError == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.Authorization -> {
                        val errorObj = apiError.parseAuthError()
                        var errorToPublish: String? = errorObj?.error
                        if (errorObj == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.ServerError -> {
                        // errorMessage is forwarded without a fallback, so observers receive it
                        // exactly as ApiError2 supplies it.
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                    is ApiError2.Expection -> {
                        nearByReportResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                nearByReportResult.postValue(
                    Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong),
                        null
                    )
                )
            }
        }
    }

    /**
     * Besides publishing, a success writes the data and the current time to AppPreferences. That
     * write is what lets reportCartMaster serve the cached copy for the next 30 minutes.
     */
    private fun <T> onAuthorizationResult(
        authorizationLiveData: MediatorLiveData<Resource2<T>>,
        result: Resource2<T>
    ) {
        if (result.isSuccessful()) {
            authorizationLiveData.postValue(
                Resource2.success(
                    result.data,
                    ""
                )
            )
            // The cast holds because only reportCartMaster attaches this handler, and its T is
            // AuthorizationErrorResponse. If the stored data reads back as null, the getter's
            // non-null check forces a new fetch whatever the timestamp.
            AppPreferences.getInstance()
                .setMapLayerReportMasterCartData(result.data as AuthorizationErrorResponse?)
            AppPreferences.getInstance()
                .setReportMasterCartFetchedTime(System.currentTimeMillis())
        } else {
            // Failures leave the stored data and timestamp untouched, so an expired cache keeps
            // triggering fetches until one succeeds.
            try {
                val apiError = result.toError()
                when (apiError) {
                    is ApiError2.BadRequest -> {
                        val errorObject = apiError.parseError()
                        val errorList = errorObject?.errors
                        val firstError = errorList?.get(0)
                        var errorToPublish = firstError?.displayMessage

                        // If the error JSON object does not contain an error object, use a default error message
                        if (errorObject == null || errorList == null || firstError == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        authorizationLiveData.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.Authorization -> {
                        val errorObj = apiError.parseAuthError()
                        var errorToPublish: String? = errorObj?.error
                        if (errorObj == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        authorizationLiveData.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.ServerError -> {
                        authorizationLiveData.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                    is ApiError2.Expection -> {
                        authorizationLiveData.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                authorizationLiveData.postValue(
                    Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong),
                        null
                    )
                )
            }
        }
    }

    private fun <T> onSafetyCheckResult(
        safetyCheckListResult: MediatorLiveData<Resource2<T>>,
        result: Resource2<T>
    ) {
        // This is the same success and error handling as the other three handlers, applied to the
        // safety-check list.
        if (result.isSuccessful()) {
            safetyCheckListResult.postValue(
                Resource2.success(
                    result.data,
                    ""
                )
            )
        } else {
            try {
                val apiError = result.toError()
                when (apiError) {
                    is ApiError2.BadRequest -> {
                        val errorObject = apiError.parseError()
                        val errorList = errorObject?.errors
                        val firstError = errorList?.get(0)
                        var errorToPublish = firstError?.displayMessage

                        // If the error JSON object does not contain an error object, use a default error message
                        if (errorObject == null || errorList == null || firstError == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        safetyCheckListResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.Authorization -> {
                        val errorObj = apiError.parseAuthError()
                        var errorToPublish: String? = errorObj?.error
                        if (errorObj == null || errorToPublish == null) {
                            errorToPublish = stringUtils.getString(R.string.something_went_wrong)
                        }
                        safetyCheckListResult.postValue(
                            Resource2.apiError(
                                errorToPublish,
                                null
                            )
                        )
                    }
                    is ApiError2.ServerError -> {
                        safetyCheckListResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                    is ApiError2.Expection -> {
                        safetyCheckListResult.postValue(
                            Resource2.apiError(
                                apiError.errorMessage, null
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                // This is reached when toError or a parse step throws, and the fallback text is
                // posted instead of a server message.
                safetyCheckListResult.postValue(
                    Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong),
                        null
                    )
                )
            }
        }
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which is computed as an Int (it fits) and then widened to
         * Long for comparison with System.currentTimeMillis().
         */
        private const val MIN_REFRESH_DELAY_MASTER_CART_REPORT =
            (1000 * 60 * 30 // 30 mins
                    ).toLong()
    }
}
