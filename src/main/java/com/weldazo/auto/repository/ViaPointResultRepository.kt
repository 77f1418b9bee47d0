/*
 * Searches for points of interest of one category along a route path and publishes the outcome as
 * LiveData of Resource, running the request on the IO dispatcher. viaPoint builds the query map,
 * emits a loading state, then emits one success or error state mapped from the NetworkResponse the
 * same way the place lookup does. A successful body goes through truncateSuggestions, which caps
 * the suggestion list at six entries before it reaches observers.
 */
package com.weldazo.auto.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ViaPointResult

import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.Dispatchers

import timber.log.Timber

class ViaPointResultRepository(private val apiService: AndroidAutoApiService, private val stringUtil: ErrorMessages) {

    fun viaPoint(
        categoryCode: String, path : String
    ): LiveData<Resource<ViaPointResult?>> {

        // Dispatchers.IO keeps the blocking network call off the main thread, and LiveData still
        // delivers the emitted values to observers.
        return liveData(context = Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // Only category and path vary per call; geometries and buffer are sent with the
                // same fixed values on every request.
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["category"] = categoryCode
                paramsMap["path"] = path
                paramsMap["geometries"] = "polyline6"
                paramsMap["buffer"] = "1000"
                
                val response = apiService.searchAlongRoute(paramsMap)
                when (response) {
                    is NetworkResponse.Success -> {
                        // The body is trimmed before emission, so observers see at most six
                        // suggestions.
                        emit(Resource.success(truncateSuggestions(response.body)))
                    }
                    is NetworkResponse.ServerError -> {
                        when (response.code) {
                            204 -> {
                                emit(Resource.error("Place not found!", null))
                            }
                            else -> {
                                emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
                            }
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        emit(Resource.error(stringUtil.getNetworkErrorMessage(), null))
                    }
                    is NetworkResponse.UnknownError -> {
                        emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
            }
        }
    }

    /**
     * Truncates the nearby suggested POI of a result to at most six elements.
     *
     * @param listOfSuggestedPoi Result whose nearby suggested POI are truncated.
     * @return New result with the suggestions limited to six elements.
     */
    private fun truncateSuggestions(listOfSuggestedPoi: ViaPointResult): ViaPointResult {
        // This local shadows the parameter, holding its list, which is replaced below only when
        // trimming is needed.
        var listOfSuggestedPoi = listOfSuggestedPoi.listOfSuggestedPoi
        // With 10 suggestions, the first six (indices 0 to 5) are kept. With 4 or exactly 6, the
        // list is passed on unchanged, and a null list passes through as null.
        if (listOfSuggestedPoi != null && listOfSuggestedPoi.isNotEmpty() && listOfSuggestedPoi.size > 6) {
            // subList returns a view of the original list, so wrapping it in ArrayList gives the
            // result its own independent copy.
            listOfSuggestedPoi = ArrayList(listOfSuggestedPoi.subList(0, 6))
        }
        return ViaPointResult(listOfSuggestedPoi)
    }
}
