/*
 * Wraps two API calls, fuel price for a coordinate and toll data for a route, into LiveData
 * streams of Resource2 that start as loading and then carry a success or an error. Each fetch
 * method creates a MediatorLiveData, sets the loading value, gets the service's LiveData and adds
 * it as a source, so every emission passes through a private handler. Toll failures are turned
 * into a display message according to the ApiError2 type, and the generic string from stringUtils
 * is the fallback. The service LiveData is only observed while the returned LiveData has active
 * observers.
 */
package com.weldazo.maps.ui.directions.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.model.toll.FuelCost
import com.galvivio.app.module.http.model.toll.TollResponse
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.R

class FuelTollRepository(private val apiServices: ApiServices, private val stringUtils: AppUtils) {


    /**
     * A null emission becomes an error with no message or data, and a failed response keeps both
     * its message and data in the error. It uses setValue, which works here because addSource
     * callbacks are delivered on the main thread.
     */
    private fun handleFuelResult(
        result: MutableLiveData<Resource2<FuelCost>>,
        response: Resource2<FuelCost>?,
    ) {
        if (response == null) {
            result.value = Resource2.apiError(null, null)
        } else {
            if (response.isSuccessful()) {
                result.value = Resource2.success(response.data, response.message)
            } else {
                result.value = Resource2.apiError(response.message, response.data)
            }

        }
    }

    /**
     * A success is posted with an empty message. A failure is mapped to a single message with no
     * data, and the mapping depends on the ApiError2 subtype.
     */
    private fun handleTollResult(
        result: MutableLiveData<Resource2<TollResponse>>,
        response: Resource2<TollResponse>,
    ) {
        if (response.isSuccessful()) {
            result.postValue(Resource2.success(response.data, ""))
        } else {
            try {
                val apiError = response.toError()
                if (apiError is ApiError2.BadRequest) {
                    val errorResponse = apiError.parseError()
                    val errors = errorResponse?.errors
                    // If the errors list is empty, get(0) throws, and the catch below turns that
                    // into the generic message.
                    val firstError = errors?.get(0)
                    val errorMessage = firstError?.displayMessage
                        ?: stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMessage, null))
                } else if (apiError is ApiError2.Authorization) {
                    val authError = apiError.parseAuthError()
                    val errorMessage
                            = authError?.error ?: stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMessage, null))
                } else if (apiError is ApiError2.ServerError) {
                    result.postValue(Resource2.apiError(apiError.errorMessage, null))
                } else if (apiError is ApiError2.Expection) {
                    result.postValue(Resource2.apiError(apiError.errorMessage, null))
                }
            } catch (e: Exception) {
                result.postValue(
                    Resource2.apiError(
                        stringUtils.getString(R.string.something_went_wrong),
                        null
                    )
                )
            }
        }
    }

    fun fetchFuelCost(
        latLng: LatLng,
    ): LiveData<Resource2<FuelCost>> {
        val result = MediatorLiveData<Resource2<FuelCost>>()
        // The loading value is posted rather than set, so it is applied on a later main-thread
        // pass.
        result.postValue(Resource2.loading(null))
        val apiFuelCall = apiServices.getFuelPrice(latLng.latitude, latLng.longitude)
        result.addSource(apiFuelCall) { response ->
            handleFuelResult(result, response)
        }
        return result
    }

    fun fetchTollData(
        routeId: String,
        vehicleType: String,
        routeIndex: Int,
    ): LiveData<Resource2<TollResponse>> {
        val result = MediatorLiveData<Resource2<TollResponse>>()
        // setValue means this method must be called on the main thread.
        result.value = Resource2.loading(null)
        // Request body for the toll service: routeIdx is sent as a string and isTollEnabled as a
        // Boolean. For example, routeIndex 2 becomes "2".
        val routeMap = HashMap<String, Any>()
        routeMap["routeId"] = routeId
        routeMap["vehicleType"] = vehicleType
        routeMap["isTollEnabled"] = true
        routeMap["routeIdx"] = routeIndex.toString()
        val response = apiServices.fetchTollData(routeMap)
        result.addSource(response) { response2 ->
            handleTollResult(result, response2)
        }
        return result
    }
}
