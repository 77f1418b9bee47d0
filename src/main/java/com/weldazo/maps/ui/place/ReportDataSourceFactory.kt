package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.services.ApiServices

class ReportDataSourceFactory(private val eloc:String?, private val apiServices: ApiServices) : DataSource.Factory<Int, Report>() {

    var dataSource = ReportDataSource(eloc,apiServices)
        private set
    private val sourceLiveData = MutableLiveData<ReportDataSource>()
    /**
     * create() returns the current instance, replacing it once invalidated; postValue delivers it to sourceLiveData
     * asynchronously on the main thread.
     */
    override fun create(): DataSource<Int, Report> {
        if (dataSource.isInvalid) {
            dataSource = ReportDataSource(eloc,apiServices)
        }
        sourceLiveData.postValue(dataSource)
        return dataSource
    }

}
