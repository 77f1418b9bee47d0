/*
 * Requests driving ETAs from the current position to one or more destinations and exposes the
 * outcome as LiveData of Resource. All coordinates are joined into one string that is passed to
 * the API service. The NetworkResponse is then mapped to a success or to an error message taken
 * from ErrorMessages. Observers first see a loading state, then one success or error.
 */
package com.weldazo.auto.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.evtetro.sdk.maps.Coordinates
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.vo.DrivingEtaResponse
import com.weldazo.auto.vo.Resource
import timber.log.Timber

/**
 * Repository class responsible for fetching driving eta from remote source
 */
class DrivingEtaRepository(
    private val apiService: AndroidAutoApiService,
    private val stringUtil: ErrorMessages
) {

    fun getDrivingEta(currentLocation: Coordinates, toLocation: Array<Coordinates>): LiveData<Resource<DrivingEtaResponse>> {
        return liveData {
            emit(Resource.loading(null))
            try {
                // Each point is written longitude first, pairs are separated by ';', and the
                // origin comes before the destinations in array order. For example, origin (77.1,
                // 28.6) and one destination (77.2, 28.7) give "77.1,28.6;77.2,28.7". An empty
                // toLocation sends only the origin.
                val location = StringBuilder("${currentLocation.longitude},${currentLocation.latitude}")
                for (item in toLocation) {
                    location.append(";${item.longitude},${item.latitude}")
                }
                when (val etaResponse =
                    apiService.getDrivingEta(location.toString())) {
                    is NetworkResponse.Success -> {
                        emit(Resource.success(etaResponse.body))
                    }
                    is NetworkResponse.ServerError -> {
                        // A 204 status gets its own not-found message; any other server error
                        // status gets the generic message.
                        if (etaResponse.code == 204)
                            emit(Resource.error("Distance/ ETA not found!", null))
                        else
                            emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
                    }
                    is NetworkResponse.NetworkError -> emit(Resource.error(stringUtil.getNetworkErrorMessage(), null))
                    is NetworkResponse.UnknownError -> emit(Resource.error(stringUtil.getGenericErrorMessage(), null))

                }
            } catch (e: Exception) {
                // Any exception from building the string or from the call is logged and turned
                // into the generic error instead of escaping the liveData block.
                Timber.e(e)
                emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
            }
        }
    }

}
