/*
 * Hands out the service's emrContacts LiveData of ApiResponse directly, with no caching or
 * database step.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.api.EmrContacts

class EmrContactsRepository(private val apiServices: DevicesService) {

    fun observeEmrContacts(): LiveData<ApiResponse<EmrContacts>> = apiServices.emrContacts
}
