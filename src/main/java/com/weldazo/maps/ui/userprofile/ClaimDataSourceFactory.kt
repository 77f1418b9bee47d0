package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.allitem.Claim
import com.galvivio.app.module.http.services.ApiServices

class ClaimDataSourceFactory(private val apiServices: ApiServices) :
    DataSource.Factory<Int, Claim>() {

    private val dataSourceLiveData = MutableLiveData<ClaimDataSource>()
    /**
     * Every create() returns this instance, replaced by a new one once it is invalidated. The
     * ViewModel's network state refers to the first one's networkState.
     */
    var dataSource = ClaimDataSource(apiServices)
        private set

    override fun create(): DataSource<Int, Claim> {
        if (dataSource.isInvalid) dataSource = ClaimDataSource(apiServices)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

}
