package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.galvivio.app.module.http.model.contacts.EmrContacts
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.ApiResponse

/**
 * This is a pass-through to ApiServices. It returns the service LiveData directly, with no loading
 * state or Resource2 wrapping.
 */
class EmrContactsRepository(private val apiServices: ApiServices) {

    fun getEmrContacts(): LiveData<ApiResponse<EmrContacts>> {
        return apiServices.getEmrContacts()
    }

    fun saveEmrContacts(
        name: String,
        number: String
    ): LiveData<ApiResponse<Void>> {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        // The request always carries a single contact inside an array:
        // {"emrContacts":[{"name":…,"mobile":…}]}.
        val obj = JsonObject()
        obj.addProperty("name", name)
        obj.addProperty("mobile", number)
        jsonArray.add(obj)
        jsonObject.add("emrContacts", jsonArray)

        return apiServices.saveEmrContacts(jsonObject)
    }

    fun updateEmrContacts(
        name: String,
        number: String,
        id: String,
    ): LiveData<ApiResponse<Void>> {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        val obj = JsonObject()
        obj.addProperty("name", name)
        obj.addProperty("mobile", number)
        obj.addProperty("id", id)
        // Update sends the same shape as save, plus the contact's id and a status of 1.
        obj.addProperty("status", 1)
        jsonArray.add(obj)
        jsonObject.add("emrContacts", jsonArray)
        return apiServices.updateEmrContacts(jsonObject)
    }

    fun deleteEmrContacts(ids: String): LiveData<ApiResponse<Void>> {
        // All ids go as one string, and the first argument is always 0.
        return apiServices.deleteEmrContact(0, ids)
    }

    fun sendEmergencySms(lat:Double,lng:Double): LiveData<ApiResponse<Void>> {
        return apiServices.sendEmergencySMS(lat,lng)
    }
}
