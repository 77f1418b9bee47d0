/*
 * Saves a home or office location on the server and exposes each request as LiveData of Resource2.
 * Each public save method builds a JSON body, passes a place id to ApiServices, puts a loading
 * value on a fresh MediatorLiveData and adds the service's LiveData as its source. Every emission
 * from that source goes to a handler, which forwards the body on success or turns the ApiError2
 * into one message through extractErrorMessage. The search variants fill coordinates and place
 * name from a SearchResult, while the plain variants send zeros and an empty name.
 */
package com.galvivio.app.module.http.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.base.extensions.toRequestBody
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.AppStringIds
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import org.json.JSONObject

/**
 * stringUtils supplies both the fallback error text and the text sent in place of a null placeId.
 */
class HomeworkRepository constructor(private val apiServices: ApiServices,
                                     private val stringUtils: AppUtils) {

    /**
     * On success the body is passed through with a null second argument. On failure it becomes an
     * apiError built from the extracted message. This runs for every value the source emits,
     * because the source is never removed.
     */
    private fun onSaveHomeResponse(homeResponseData: MediatorLiveData<Resource2<Void>>, repository: HomeworkRepository,
                                   apiResponse: Resource2<Void>) {
        if (apiResponse.isSuccessful) {
            homeResponseData.value = Resource2.success(apiResponse.body, null)
        } else {
            val apiError = apiResponse.errorBody
            homeResponseData.value = Resource2.apiError(repository.extractErrorMessage(apiError), null)
        }
    }

    private fun onSaveOfficeResponse(workResponseData: MediatorLiveData<Resource2<Void>>, repository: HomeworkRepository,
                                     apiResponse: Resource2<Void>) {
        if (apiResponse.isSuccessful) {
            workResponseData.value = Resource2.success(apiResponse.body, null)
        } else {
            val apiError = apiResponse.errorBody
            workResponseData.value = Resource2.apiError(repository.extractErrorMessage(apiError), null)
        }
    }

    /**
     * Maps each ApiError2 kind to one string. BadRequest uses only the displayMessage of the first
     * entry in errors, and Authorization uses the parsed error field. A null parse result or a
     * missing field falls back to something_went_wrong.
     */
    private fun extractErrorMessage(apiError: ApiError2): String {
        return try {
            when (apiError) {
                is ApiError2.BadRequest -> {
                    val errorResponse = apiError.parseError()
                    errorResponse?.errors?.get(0)?.displayMessage ?: stringUtils.getString(AppStringIds.something_went_wrong)
                }
                is ApiError2.Authorization -> {
                    val errorResponse = apiError.parseAuthError()
                    errorResponse?.error ?: stringUtils.getString(AppStringIds.something_went_wrong)
                }
                is ApiError2.ServerError -> {
                    apiError.errorMessage
                }
                is ApiError2.Expection -> {
                    apiError.errorMessage
                }
            }
        } catch (e: Exception) {
            stringUtils.getString(AppStringIds.something_went_wrong)
        }
    }

    /**
     * Same success and failure handling as onSaveHomeResponse, used for the search path.
     */
    private fun onSaveHomeSearchResponse(homeResponseData: MediatorLiveData<Resource2<Void>>, repository: HomeworkRepository,
                                         apiResponse: Resource2<Void>) {
        if (apiResponse.isSuccessful) {
            homeResponseData.value = Resource2.success(apiResponse.body, null)
        } else {
            val apiError = apiResponse.errorBody
            homeResponseData.value = Resource2.apiError(repository.extractErrorMessage(apiError), null)
        }
    }

    private fun onSaveOfficeSearchResponse(workResponseData: MediatorLiveData<Resource2<Void>>, repository: HomeworkRepository,
                                           apiResponse: Resource2<Void>) {
        if (apiResponse.isSuccessful) {
            workResponseData.value = Resource2.success(apiResponse.body, null)
        } else {
            val apiError = apiResponse.errorBody
            workResponseData.value = Resource2.apiError(repository.extractErrorMessage(apiError), null)
        }
    }

    /**
     * Sends zero coordinates and an empty place name with the place id. Because it sets value
     * directly, it has to run on the main thread, as LiveData.setValue requires.
     */
    fun saveHome(placeId: String?): LiveData<Resource2<Void>> {
        val homeResponseData = MediatorLiveData<Resource2<Void>>()
        val request = JSONObject()
        request.put("entryLatitude", 0)
        request.put("entryLongitude", 0)
        request.put("latitude", 0)
        request.put("longitude", 0)
        request.put("placeName", "")
        request.put("platform", 101)
        // A null placeId is replaced by the point_on_map_api_text string, so the service always
        // gets a non-null path value.
        val call = apiServices.saveHome(if (placeId == null) stringUtils.getString(AppStringIds.point_on_map_api_text) else placeId!!, request.toRequestBody())
        // Loading is set before addSource, so observers see it first. Values from the source
        // arrive only while the mediator has an active observer.
        homeResponseData.value = Resource2.loading(null)
        homeResponseData.addSource(call) { response -> onSaveHomeResponse(homeResponseData, this, response) }
        return homeResponseData
    }

    /**
     * Office counterpart of saveHome with the same zeroed body. Only the service call and the
     * handler differ.
     */
    fun saveOffice(placeId: String?): LiveData<Resource2<Void>> {
        val workResponseData = MediatorLiveData<Resource2<Void>>()
        val request = JSONObject()
        request.put("entryLatitude", 0)
        request.put("entryLongitude", 0)
        request.put("latitude", 0)
        request.put("longitude", 0)
        request.put("placeName", "")
        request.put("platform", 101)
        val call = apiServices.saveOffice(if (placeId == null) stringUtils.getString(AppStringIds.point_on_map_api_text) else placeId!!, request.toRequestBody())
        workResponseData.value = Resource2.loading(null)
        workResponseData.addSource(call) { response -> onSaveOfficeResponse(workResponseData, this, response) }
        return workResponseData
    }

    /**
     * Copies the search coordinates unchanged. For example, a SearchResult with latitude 12.5
     * sends latitude 12.5 along with its entry coordinates and placeName, and platform stays 101
     * as in every request here.
     */
    fun saveHomeFromSearch(placeId: String?, searchResult: SearchResult): LiveData<Resource2<Void>> {
        val homeResponseData = MediatorLiveData<Resource2<Void>>()
        val request = JSONObject()
        request.put("entryLatitude", searchResult.entryLatitude)
        request.put("entryLongitude", searchResult.entryLongitude)
        request.put("latitude", searchResult.latitude)
        request.put("longitude", searchResult.longitude)
        request.put("placeName", searchResult.placeName)
        request.put("platform", 101)
        val call = apiServices.saveHome(if (placeId == null) stringUtils.getString(AppStringIds.point_on_map_api_text) else placeId!!, request.toRequestBody())
        homeResponseData.value = Resource2.loading(null)
        homeResponseData.addSource(call) { response -> onSaveHomeSearchResponse(homeResponseData, this, response) }
        return homeResponseData
    }

    /**
     * Office counterpart of saveHomeFromSearch. It has the same body built from the SearchResult
     * and the same null placeId substitution.
     */
    fun saveOfficeFromSearch(placeId: String?, searchResult: SearchResult): LiveData<Resource2<Void>> {
        val workResponseData = MediatorLiveData<Resource2<Void>>()
        val request = JSONObject()
        request.put("entryLatitude", searchResult.entryLatitude)
        request.put("entryLongitude", searchResult.entryLongitude)
        request.put("latitude", searchResult.latitude)
        request.put("longitude", searchResult.longitude)
        request.put("placeName", searchResult.placeName)
        request.put("platform", 101)
        val call = apiServices.saveOffice(if (placeId == null) stringUtils.getString(AppStringIds.point_on_map_api_text) else placeId!!, request.toRequestBody())
        // This also calls setValue directly, so the main-thread requirement applies here as well.
        workResponseData.value = Resource2.loading(null)
        workResponseData.addSource(call) { response -> onSaveOfficeSearchResponse(workResponseData, this, response) }
        return workResponseData
    }

}
