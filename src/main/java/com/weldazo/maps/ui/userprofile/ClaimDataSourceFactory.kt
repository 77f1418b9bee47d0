package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.allitem.Claim
import com.galvivio.app.module.http.services.ApiServices

class ClaimDataSourceFactory(private val apiServices: ApiServices) :
    DataSource.Factory<Int, Claim>() {

    private val dataSourceLiveData = MutableLiveData<ClaimDataSource>()
    /**
     * Every create() returns this one instance. The ViewModel's network state refers to its
     * networkState.
     */
    val dataSource = ClaimDataSource(apiServices)

    override fun create(): DataSource<Int, Claim> {
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

}
