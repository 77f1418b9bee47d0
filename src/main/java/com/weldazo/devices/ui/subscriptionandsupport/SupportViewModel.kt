/*
 * Passes the repository's observed device list through unchanged as LiveData.
 */
package com.weldazo.devices.ui.subscriptionandsupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.Device

class SupportViewModel(private val repository: DevicesRepository) : ViewModel() {

    fun getDeviceList(): LiveData<List<Device>> {
        return repository.observeVehicles()
    }
}
