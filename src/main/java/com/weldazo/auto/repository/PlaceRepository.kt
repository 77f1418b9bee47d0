/*
 * Fetches the details of one place by id from the API service and exposes the outcome as LiveData
 * of Resource. The liveData builder emits a loading state first, then exactly one result state
 * mapped from the NetworkResponse. A success carries the body, a server error with code 204 gets a
 * fixed not-found message, and other failures take their text from ErrorMessages with null data.
 * Thrown exceptions are logged and reported as the generic error.
 */
package com.weldazo.auto.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.Resource

import com.haroldadmin.cnradapter.NetworkResponse

import timber.log.Timber

class PlaceRepository(private val apiService: AndroidAutoApiService, private val stringUtil: ErrorMessages) {

    fun getPlaceDetails(placeId : String): LiveData<Resource<PlaceDetails?>> {

        // No dispatcher is passed here, so the block runs in the builder's default context, unlike
        // viaPoint, which passes Dispatchers.IO.
        return liveData() {
            emit(Resource.loading(null))
            try {
                val response = apiService.placeDetails(placeId)
                when (response) {
                    is NetworkResponse.Success -> {
                        emit(Resource.success(response.body))
                    }
                    is NetworkResponse.ServerError -> {
                        when (response.code) {
                            // Only code 204 is treated as a missing place; every other server
                            // error code falls to the generic message.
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
                // Any exception from the call or the branches above is logged, and observers still
                // receive an error state rather than staying in loading.
                Timber.e(e)
                emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
            }

        }
    }
}
