/*
 * Wraps two DevicesService calls, device creation and the timeline query, as LiveData of Resource.
 * Each public method sets loading, attaches the service LiveData as a source, and hands every
 * emission to a private helper that turns it into success with the body or an error. Nothing is
 * cached locally and no connectivity check is made. Values are set directly, so calls must come
 * from the main thread.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.vo.CreateDevice
import com.weldazo.devices.vo.DeviceTimelineModel
import com.weldazo.devices.vo.Resource
import java.util.HashMap

class DeviceRepository(private val devicesService: DevicesService) {

    fun createDevice(deviceCode: String, deviceName: String): LiveData<Resource<CreateDevice>> {
        val result = MediatorLiveData<Resource<CreateDevice>>()
        result.value = Resource.loading(null)

        // The request body is a map with exactly two keys, deviceCode and deviceName.
        val disposable = devicesService.createDevice(HashMap<String, String>().apply {
            put("deviceCode", deviceCode)
            put("deviceName", deviceName)
        })
        result.addSource(disposable) {
            postCreateDeviceResult(result, it)
        }
        return result
    }

    fun getTimeline(
        startTime: Long,
        endTime: Long,
        offsetHomeLat: Double,
        offsetHomeLng: Double,
        offsetWorkLat: Double,
        offsetWorkLng: Double
    ): LiveData<Resource<DeviceTimelineModel>> {
        val result = MediatorLiveData<Resource<DeviceTimelineModel>>()
        result.value = Resource.loading(null)
        val disposable = devicesService.getTimeLine(
            startTime, endTime, offsetHomeLat, offsetHomeLng, offsetWorkLat,
            offsetWorkLng
        )
        result.addSource(disposable) {
            postTimelineResult(result, it)
        }
        return result
    }

    /**
     * A null or unsuccessful response becomes an error carrying only the message.
     */
    private fun postTimelineResult(result: MediatorLiveData<Resource<DeviceTimelineModel>>, response: ApiResponse<DeviceTimelineModel>?) {
        if (response != null && response.isSuccessful()) {
            result.value = Resource.success(response.body)
        } else {
            result.value = Resource.error(response?.message, null)
        }
    }

    private fun postCreateDeviceResult(
        result: MediatorLiveData<Resource<CreateDevice>>,
        response: ApiResponse<CreateDevice>?
    ) {
        if (response != null && response.isSuccessful()) {
            result.value = Resource.success(response.body)
        } else {
            // Unlike the timeline path, the error also carries the response code, which is null
            // when the response itself is null.
            result.value = Resource.error(response?.message, null, response?.code)
        }
    }
}
