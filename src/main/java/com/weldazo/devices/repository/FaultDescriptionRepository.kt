/*
 * Loads descriptions for the given fault codes through NetworkBoundResource. shouldFetch returns
 * true, so every call asks the server for the codes as one comma-joined string, stores each
 * description from the reply's map in the DAO, and reads the same codes back from the database.
 * faultDescriptionDao and devicesService expose the constructor's dao and apiService to the
 * anonymous subclass.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.api.FaultDescriptionResponse
import com.weldazo.devices.db.FaultDescriptionDao
import com.weldazo.devices.vo.FaultDescription
import com.weldazo.devices.vo.Resource

class FaultDescriptionRepository (
    private val executor: AppExecutors,
    private val apiService: DevicesService,
    private val dao: FaultDescriptionDao) {

    fun getFaultDescriptions(vararg faultCodes: String): LiveData<Resource<List<FaultDescription>>> {
        return object : NetworkBoundResource<List<FaultDescription>, FaultDescriptionResponse>(executor) {
            override fun shouldFetch(data: List<FaultDescription>?) = true
            override fun createCall() = devicesService.faultDescription(faultCodes.joinToString(","))
            override fun saveFetchResult(item: FaultDescriptionResponse) {
                faultDescriptionDao.insert(*(item.getMap().values.toTypedArray()))
            }

            override fun loadFromDb() = faultDescriptionDao.getFaultDescription(*faultCodes)
        }.asLiveData()
    }

    val faultDescriptionDao = dao

    val devicesService = apiService
}
