/*
 * Sends an alarm remark to the server and reports the outcome as a LiveData of Resource. It sets
 * loading first, then either an immediate error when there is no network or, once the service's
 * LiveData delivers a response, success or error. A MediatorLiveData is used so that the service
 * call's LiveData can be attached as a source.
 */
package com.weldazo.devices.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.Resource

class AlarmRemarkRepository(
    private val executor: AppExecutors,
    private val apiService: DevicesService,
    private val connectivityManager: NetworkChecker
) {

    private fun onRemarkResponse(
        result: MediatorLiveData<Resource<Void?>>,
        response: ApiResponse<Void>?,
    ) {
        // A null response falls to the else branch, so it becomes an error with a null message.
        when(response?.isSuccessful) {
            true -> {
                result.setValue(
                    Resource.success(null)
                )
            }
            else -> {
                result.setValue(
                    Resource.error(response?.message, null)
                )
            }
        }
    }

    fun addRemark(alarmId: Long, map: HashMap<String, Any>): LiveData<Resource<Void?>> {
        val result = MediatorLiveData<Resource<Void?>>()

        result.setValue(Resource.loading(null))
        if (!connectivityManager.isConnected()) {
            result.setValue(
                Resource.error(
                    "No internet found. Please check your connection and try again.", null
                )
            )
        } else {

            val apiResponse = apiService.addAlarmRemark(alarmId,map)
            result.addSource(apiResponse) {
                onRemarkResponse(result, it)
            }
        }
        return result

    }
}
