package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.allitem.Claim
import com.galvivio.app.module.http.services.ApiServices
import java.util.concurrent.Executors

class ClaimViewModel(private val apiServices: ApiServices) : ViewModel() {


    lateinit var claimLiveData: LiveData<PagedList<Claim>>
    lateinit var claimNetworkState: LiveData<Status2>

    private val executor = Executors.newFixedThreadPool(5)

    /**
     * Each call builds a new factory and a new paged list on a shared pool of five threads. Call it
     * before reading claimLiveData or claimNetworkState.
     */
    fun fetchClaims() {
        val sourceFactory = ClaimDataSourceFactory(apiServices)
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        claimLiveData = LivePagedListBuilder<Int, Claim>(sourceFactory, config)
            .setFetchExecutor(executor)
            .build()
        // Reflects only loads made by the factory's single data source.
        claimNetworkState = sourceFactory.dataSource.networkState

    }

    override fun onCleared() {
        executor.shutdown()
        super.onCleared()
    }

    companion object

}
