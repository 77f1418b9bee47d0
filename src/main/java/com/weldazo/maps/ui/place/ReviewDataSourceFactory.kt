package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.services.ApiServices

class ReviewDataSourceFactory(private val eloc: String?, private val apiServices: ApiServices) :
    DataSource.Factory<Int, Review>() {

    private val dataSourceLiveData = MutableLiveData<ReviewDataSource>()

    val dataSource = ReviewDataSource(eloc, apiServices)
    /**
     * Every call publishes and returns this same instance, not a new one.
     */
    override fun create(): DataSource<Int, Review> {
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
