/*
 * Exposes the repository's emergency contacts, wrapped in ApiResponse, as LiveData for the UI to
 * observe.
 */
package com.weldazo.devices.ui.navisoreducate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.EmrContacts
import com.weldazo.devices.repository.EmrContactsRepository

class EmergencyContactViewModel(private val emergencyContactRepository: EmrContactsRepository) : ViewModel() {

    /**
     * This is a custom getter, so every read calls observeEmrContacts again instead of caching one
     * LiveData.
     */
    val emergencyContacts: LiveData<ApiResponse<EmrContacts>> get() = emergencyContactRepository.observeEmrContacts()

}
