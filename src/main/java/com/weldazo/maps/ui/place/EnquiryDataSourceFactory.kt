package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.services.ApiServices

class EnquiryDataSourceFactory(private val elocCode: String?,private val apiService: ApiServices):DataSource.Factory<Int,Enquries>() {

    /**
     * create() always returns this single instance and posts it, so observers reach the same
     * source.
     */
    private val dataSource=EnquiryDataSource(elocCode,apiService)
    private val networkStateData= MutableLiveData<EnquiryDataSource>()

    override fun create(): DataSource<Int, Enquries> {
        networkStateData.postValue(dataSource)
        return dataSource
    }

    fun getDataSource():EnquiryDataSource{
        return dataSource
    }
}
