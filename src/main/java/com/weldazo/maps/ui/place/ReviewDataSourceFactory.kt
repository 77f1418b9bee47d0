package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.services.ApiServices

class ReviewDataSourceFactory(private val eloc: String?, private val apiServices: ApiServices) :
    DataSource.Factory<Int, Review>() {

    private val dataSourceLiveData = MutableLiveData<ReviewDataSource>()

    var dataSource = ReviewDataSource(eloc, apiServices)
        private set
    /**
     * Every call publishes and returns this instance, replaced by a new one once it is invalidated.
     */
    override fun create(): DataSource<Int, Review> {
        if (dataSource.isInvalid) dataSource = ReviewDataSource(eloc, apiServices)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
