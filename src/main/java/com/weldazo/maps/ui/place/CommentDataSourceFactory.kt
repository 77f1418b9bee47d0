package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.services.ApiServices

class CommentDataSourceFactory(private val pinId: String?, private val apiServices: ApiServices) :
    DataSource.Factory<Int, Comment>() {

    val dataSource = CommentDataSource(pinId,apiServices)
    private val dataSourceLiveData = MutableLiveData<CommentDataSource>()

    /**
     * Always returns the single instance built with the factory and publishes it to
     * dataSourceLiveData first.
     */
    override fun create(): DataSource<Int, Comment> {
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
