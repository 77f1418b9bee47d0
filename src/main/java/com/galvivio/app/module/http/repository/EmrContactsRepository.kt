/*
 * Passes emergency-contact calls to ApiServices and returns its Resource2 LiveData unchanged. The
 * save and update methods first wrap a single contact in a JSON body shaped like {"emrContacts": [
 * { ... } ]}.
 */
package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldazo.devices.api.EmrContacts
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.Resource2

class EmrContactsRepository(private val apiServices: ApiServices) {

    fun getEmrContacts(): LiveData<Resource2<EmrContacts>> {
        return apiServices.getEmrContacts()
    }

    /**
     * Builds a one-element array. For example, name "A" and number "123" become
     * {"emrContacts":[{"name":"A","mobile":"123"}]}.
     */
    fun saveEmrContacts(
        name: String,
        number: String
    ): LiveData<Resource2<Void>> {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        val obj = JsonObject()
        obj.addProperty("name", name)
        obj.addProperty("mobile", number)
        jsonArray.add(obj)
        jsonObject.add("emrContacts", jsonArray)

        return apiServices.saveEmrContacts(jsonObject)
    }

    /**
     * Sends the same body as saveEmrContacts plus the contact's id and a fixed status of 1, so
     * each call changes exactly one contact.
     */
    fun updateEmrContacts(
        name: String,
        number: String,
        id: String,
    ): LiveData<Resource2<Void>> {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        val obj = JsonObject()
        obj.addProperty("name", name)
        obj.addProperty("mobile", number)
        obj.addProperty("id", id)
        obj.addProperty("status", 1)
        jsonArray.add(obj)
        jsonObject.add("emrContacts", jsonArray)
        return apiServices.updateEmrContacts(jsonObject)
    }

    /**
     * ids is passed through as given, next to a fixed 0.
     */
    fun deleteEmrContacts(ids: String): LiveData<Resource2<Void>> {
        return apiServices.deleteEmrContact(0, ids)
    }

    fun sendEmergencySms(lat:Double,lng:Double): LiveData<Resource2<Void>> {
        return apiServices.sendEmergencySMS(lat,lng)
    }
}
