/*
 * Exposes emergency-contact operations to the screen by passing each request straight to the
 * repository and returning its LiveData of Resource2 results. It also keeps one in-memory contact
 * list, which callers read and change through getContacts. Nothing in this class fills that list;
 * the screen clears and refills it after each load.
 */
package com.weldazo.maps.ui.emergencycontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.api.EmrContact
import com.weldazo.devices.api.EmrContacts
import com.galvivio.app.module.http.repository.EmrContactsRepository
import com.galvivio.app.module.http.Resource2
import javax.inject.Inject

class ContactViewModel  @Inject constructor(private val contactRepository: EmrContactsRepository):ViewModel() {
    /**
     * getContacts returns this same instance rather than a copy, so a caller's clear, add or
     * remove changes the list held here.
     */
    private var contacts:ArrayList<EmrContact> = arrayListOf()

    fun loadContacts(): LiveData<Resource2<EmrContacts>> {
        return  contactRepository.getEmrContacts()
    }
    fun getContacts(): ArrayList<EmrContact> {
        return contacts
    }

    fun addContact(name: String,number:String): LiveData<Resource2<Void>> {
        return contactRepository.saveEmrContacts(name, number)

    }

    fun addCurrentLocation(lat: Double, lng: Double): LiveData<Resource2<Void>> {
        return contactRepository.sendEmergencySms(lat, lng)
    }

    fun deleteContact(id:String): LiveData<Resource2<Void>> {
       return contactRepository.deleteEmrContacts(id)
    }

    fun updateContact(name: String,number:String,id:String): LiveData<Resource2<Void>> {
        return contactRepository.updateEmrContacts(name, number,id)
    }
}
