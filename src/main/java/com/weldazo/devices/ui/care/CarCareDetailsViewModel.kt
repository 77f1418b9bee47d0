/*
 * Holds the state of a car care details screen: an id, a details LiveData and the last loaded
 * resource, whose data is copied into details. Loading is handed to the repository.
 */
package com.weldazo.devices.ui.care

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.Resource

class CarCareDetailsViewModel(private val repository: CarCareRepository) : ViewModel() {

    var carCareId: Long = 0L

    var detailsLiveData = MutableLiveData<CarCareDetails>()
        private set

    var details: CarCareDetails? = null

    // Setting the resource also refreshes the cached details
    var resource: Resource<CarCareDetails>? = null
        set(value) {
            field = value
            details = value?.data
        }

    fun fetchDetails(entityId: Long): LiveData<Resource<CarCareDetails>> {
        // Nothing here stores the returned LiveData's values, so details changes only when the
        // caller assigns resource.
        return repository.getCarCareDetails(entityId)
    }
}
