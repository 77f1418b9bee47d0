/*
 * Gives the UI two device lists: the full list straight from the repository, and a search result
 * stream driven by the query passed to setSearchQuery.
 */
package com.weldazo.devices.ui.devicelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.DeviceInfo

class DeviceSearchViewModel(private val repository: DevicesRepository) : ViewModel() {

    private val searchQuery = MutableLiveData<Any>()
    /**
     * Each new query swaps in a fresh repository observation and drops the previous one, and the
     * value is wrapped in wildcards, so "van" is searched as "%van%".
     */
    private var searchResults: LiveData<List<DeviceInfo>> =
        searchQuery.switchMap { searchDevicesByName("%" + searchQuery.value.toString() + "%") }

    fun getDevices(): LiveData<List<DeviceInfo>> {
        return repository.observeSearchVehicles()
    }

    fun getSearchResults(): LiveData<List<DeviceInfo>> {
        return searchResults
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun searchDevicesByName(deviceName: String): LiveData<List<DeviceInfo>> {
        return repository.observeDeviceSearch(deviceName)
    }
}
