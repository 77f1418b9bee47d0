package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.services.ApiServices

class CommentDataSourceFactory(private val pinId: String?, private val apiServices: ApiServices) :
    DataSource.Factory<Int, Comment>() {

    var dataSource = CommentDataSource(pinId,apiServices)
        private set
    private val dataSourceLiveData = MutableLiveData<CommentDataSource>()

    /**
     * Builds a new instance once the current one is invalidated, keeps it in dataSource and
     * publishes it to dataSourceLiveData first.
     */
    override fun create(): DataSource<Int, Comment> {
        if (dataSource.isInvalid) {
            dataSource = CommentDataSource(pinId,apiServices)
        }
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
