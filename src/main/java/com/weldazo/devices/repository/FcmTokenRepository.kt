/*
 * Sends a device's push token to the server as a string map with uniqueId, fcmId and appId, adding
 * osType only when tokenType is not null, and returns the service's response LiveData.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService

class FcmTokenRepository(private val devicesService: DevicesService) {
     fun updateFcmToken(token:String,uniqueId:String,tokenType: String?) : LiveData<ApiResponse<Void>> {
         val map : MutableMap<String,String> = HashMap()
         map.put("uniqueId",uniqueId)
         map.put("fcmId",token)
         map.put("appId","YOUR_APP_ID")
         tokenType?.apply { map["osType"]=this }
        return devicesService.updateFcmToken(map)
    }
}
