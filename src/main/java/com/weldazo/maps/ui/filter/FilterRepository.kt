/*
 * Turns the LiveData returned by the filters API call into one Resource2 stream. The stream emits
 * loading first, then success or apiError for each response the service delivers. Failed responses
 * are sorted by ApiError2 kind into a user-facing message. When parsing gives nothing or throws,
 * the message falls back to the generic "something went wrong" string resource. The
 * MediatorLiveData only forwards responses while it has an active observer, so callers must
 * observe the returned value.
 */
package com.weldazo.maps.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.model.filtermodel.Filters
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.R
import javax.inject.Inject

class FilterRepository @Inject constructor(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {

    /**
     * The query map goes straight to getFilters, and a new MediatorLiveData is built on each call,
     * so each call gets its own stream.
     */
    fun fetchFilters(map: HashMap<String, String>): LiveData<Resource2<Filters>> {
        val result = MediatorLiveData<Resource2<Filters>>()
        val apiService = apiServices.getFilters(map)
        // Loading is set before addSource, so an observer sees it before any response arrives.
        result.value = Resource2.loading(null)

        result.addSource(apiService) { response ->
            if (response.isSuccessful) {
                // Success carries an empty message; callers only read the data.
                result.value = Resource2.success(response.data, "")
            } else {
                // The try covers both error conversion and body parsing, so any exception in
                // either step becomes the generic message instead of leaving the stream stuck on
                // loading.
                try {
                    when (val error = response.toError()) {
                        is ApiError2.BadRequest -> {
                            val errorResponse = error.parseError()
                            // Only the first error's displayMessage is used. An empty errors list
                            // makes get(0) throw, and the catch below turns that into the generic
                            // message.
                            val errorMessage =
                                errorResponse?.errors?.get(0)?.displayMessage ?: stringUtils.getString(
                                    R.string.something_went_wrong
                                )
                            result.value = Resource2.apiError(errorMessage, null)
                        }
                        is ApiError2.Authorization -> {
                            val errorResponse = error.parseAuthError()
                            // Authorization failures read a different body shape, so they are
                            // parsed separately from BadRequest.
                            val errorMessage = errorResponse?.error ?: stringUtils.getString(
                                R.string.something_went_wrong
                            )
                            result.value = Resource2.apiError(errorMessage, null)
                        }
                        is ApiError2.ServerError -> {
                            // Server and exception errors pass their own message through without
                            // parsing a body.
                            result.value = Resource2.apiError(error.errorMessage, null)
                        }
                        is ApiError2.Expection -> {
                            result.value = Resource2.apiError(error.errorMessage, null)
                        }
                    }
                } catch (e: Exception) {
                    result.value = Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong), null
                    )
                }
            }
        }
        return result


    }
}
