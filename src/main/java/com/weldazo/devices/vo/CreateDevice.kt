/*
 * Holds the ids, tracking code and key of a created device. toDeviceResponse copies all five
 * fields, nulls included, into a new DeviceResponse.
 */
package com.weldazo.devices.vo

import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse

class CreateDevice {
    var deviceId: Long? = null
    var trackingCode: String? = null
    var key: String? = null
    var mptId: Long? = null
    var entityId: Long? = null

    fun toDeviceResponse(): DeviceResponse {
        val response = DeviceResponse()
        response.trackingCode = trackingCode
        response.deviceId = deviceId
        response.entityId = entityId
        response.mptId = mptId
        response.key = key
        return response
    }
}
