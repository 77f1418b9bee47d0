/*
 * Gives the Paging library EnquiryDataSource instances for one elocCode, reusing the held source
 * until it is invalidated and then building a replacement.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.services.ApiServices

class EnquiryDataSourceFactory(private val elocCode: String?,private val apiService: ApiServices):DataSource.Factory<Int,Enquries>() {

    /**
     * create() returns this instance, replaced by a new one once it is invalidated, and posts it.
     */
    private var dataSource=EnquiryDataSource(elocCode,apiService)
    /**
     * Each source returned by create() is also posted here.
     */
    private val networkStateData= MutableLiveData<EnquiryDataSource>()

    override fun create(): DataSource<Int, Enquries> {
        if (dataSource.isInvalid) dataSource=EnquiryDataSource(elocCode,apiService)
        networkStateData.postValue(dataSource)
        return dataSource
    }

    /**
     * Returns the current instance, which can already be invalid until the next create() replaces
     * it.
     */
    fun getDataSource():EnquiryDataSource{
        return dataSource
    }
}
