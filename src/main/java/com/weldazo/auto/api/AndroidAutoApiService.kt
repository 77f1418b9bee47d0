/*
 * Declares the Retrofit endpoints the car app calls, each as a suspend function returning a
 * NetworkResponse whose first type parameter is the success body and whose second is the error
 * body. Every annotation but one carries an absolute URL on one of several hosts, which replaces
 * the Retrofit base URL for that call; the remaining nearbySearch overload takes its full URL at
 * call time. Parameters come from path segments, single queries or query maps, and POST bodies
 * arrive as prebuilt RequestBody objects such as those made by toJsonBody.
 */
package com.weldazo.auto.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.weldazo.auto.vo.AutoSuggestionResult
import com.weldazo.auto.vo.DrivingEtaResponse
import com.weldazo.auto.vo.ErrorResponse
import com.weldazo.auto.vo.EvBatteryStatus
import com.weldazo.auto.vo.EvStatus
import com.weldazo.auto.vo.NearbyResponse
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.ReverseGeoCodeResponse
import com.weldazo.auto.vo.TripResponse
import com.weldazo.auto.vo.UserListItemResponse
import com.weldazo.auto.vo.UserListResponse
import com.weldazo.auto.vo.UserPlacesResponse
import com.weldazo.auto.vo.ViaPointResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AndroidAutoApiService {

    /**
     * A query map lets callers send a variable set of search parameters; the success body is a
     * list of suggestions.
     */
    @GET("https://backend.maps.example/api/places/search/andorid")
    suspend fun autosuggestion(
        @QueryMap map: Map<String, String>
    ): NetworkResponse<ArrayList<AutoSuggestionResult>, ErrorResponse>

    /**
     * The key fills the {restApiKey} path segment, and building is sent as a plain number.
     */
    @GET("https://apis.maps.example/advancedmaps/v1/{restApiKey}/revgeocode/")
    suspend fun getReverseGeocode(
        @Path("restApiKey") restApiKey: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("platform") platform: String,
        @Query("building") building: Int
    ): NetworkResponse<ReverseGeoCodeResponse, ErrorResponse>

    /**
     * The success body is typed as String, so no model object is built from the response.
     */
    @GET("https://apis.maps.example/advancedmaps/v2/isopolygon")
    suspend fun isoPolygonData(
        @Query("locations") locationString: String,
        @Query("costing") costing: String,
        @Query("rangeType") rangeType: String,
        @Query("contours") contours: String,
        @Query("polygons") isPolygon: Boolean
    ): NetworkResponse<String, ErrorResponse>

    /**
     * All coordinates travel in one query string that the caller formats.
     */
    @GET("https://backend.maps.example/api/places/eta/andorid")
    suspend fun getDrivingEta(
        @Query("coordinates") coordinatesString: String
    ): NetworkResponse<DrivingEtaResponse, ErrorResponse>

    /**
     * Paging is driven by the caller's page number and page size.
     */
    @GET("https://explore.maps.example/apis/O2O/action/list")
    suspend fun getUserSavedList(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): NetworkResponse<UserListResponse, ErrorResponse>

    /**
     * Latitude and longitude are sent as strings here, unlike getReverseGeocode, which takes
     * Doubles.
     */
    @GET("https://backend.maps.example/api/places/usersavedlistitem")
    suspend fun getUserSavedListItems(
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("listId") listId: String
    ): NetworkResponse<UserListItemResponse, ErrorResponse>

    /**
     * withETA defaults to true, so callers that omit it request ETA data.
     */
    @GET("https://backend.maps.example/api/places/nearby/andorid")
    suspend fun nearbySearch(
        @Query("query") query: String,
        @Query("location") locationString: String,
        @Query("withETA") withETA: Boolean = true
    ): NetworkResponse<NearbyResponse, ErrorResponse>

    /**
     * Takes the same parameters and returns the same response type as nearbySearch, but on the
     * text-search path.
     */
    @GET("https://backend.maps.example/api/places/textsearch/andorid")
    suspend fun textSearch(
        @Query("query") query: String,
        @Query("location") locationString: String,
        @Query("withETA") withETA: Boolean = true
    ): NetworkResponse<NearbyResponse, ErrorResponse>

    /**
     * A success carries no body, so the result is Unit.
     */
    @POST("https://explore.maps.example/apis/O2O/action/list/listItem")
    suspend fun addItemToUserSavedList(
        @Body rawData: RequestBody
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * The caller supplies the whole request URL, which overrides the base URL entirely.
     */
    @GET
    suspend fun nearbySearch(
        @Url hyperlink: String
    ): NetworkResponse<NearbyResponse, ErrorResponse>

    /**
     * The query map lets callers pass the route parameters as key-value pairs.
     */
    @GET("https://backend.maps.example/api/places/poialongroute/andorid")
    suspend fun searchAlongRoute(
        @QueryMap queryMap: Map<String, String>
    ): NetworkResponse<ViaPointResult, ErrorResponse>

    /**
     * Values may be of any type, and Retrofit turns each one into query text.
     */
    @GET("https://backend.maps.example/api/ev/trip-planning")
    suspend fun tripPlanning(
        @QueryMap queries: HashMap<String, Any>
    ): NetworkResponse<TripResponse, ErrorResponse>

    /**
     * The success body is Unit; only the outcome matters.
     */
    @POST("https://explore.maps.example/apis/O2O/users/places/home")
    suspend fun saveHome(
        @Body requestBody: RequestBody
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * Mirrors saveHome on the office path.
     */
    @POST("https://explore.maps.example/apis/O2O/users/places/office")
    suspend fun saveWork(
        @Body requestBody: RequestBody
    ): NetworkResponse<Unit, ErrorResponse>

    @GET("https://backend.maps.example/api/places/userActivity")
    suspend fun userPlaces(
        @QueryMap queries: Map<String, String>
    ): NetworkResponse<UserPlacesResponse, ErrorResponse>

    /**
     * Returns Unit on success, so callers only learn whether the post went through.
     */
    @POST("https://backend.maps.example/api/places/recentSearches/andorid")
    suspend fun postRecentSearches(
        @Body body: RequestBody
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * placeId fills the path segment.
     */
    @GET("https://explore.maps.example/apis/O2O/entity/{placeId}")
    suspend fun placeDetails(@Path("placeId") placeId: String): NetworkResponse<PlaceDetails, ErrorResponse>

    /**
     * The error body here is a plain String rather than ErrorResponse, as it is for both endpoints
     * below.
     */
    @GET("https://backend.maps.example/api/ev/iso-polygon")
    suspend fun isoPolygon(
        @Query("entityId") entityId: String,
        @Query("locations") centerLocation: String
    ): NetworkResponse<String, String>

    @GET("https://intouch.telematics.example/mapApp/api/entity")
    suspend fun evStatusList(): NetworkResponse<EvBatteryStatus, String>

    /**
     * The fixed type=2 query is part of the URL template, and entityId fills the path.
     */
    @GET("https://intouch.fleet.example/mapApp/api/entity/{entityId}/liveData?type=2")
    suspend fun evStatus(@Path("entityId") entityId: String): NetworkResponse<EvStatus, String>
}
