/*
 * Feeds pages of reports for one eloc from ApiServices.getPagedReport into the Paging library,
 * keyed by page number. loadInitial starts at page 1 and loadAfter follows the next key. Both go
 * through fetchPage, which sends the request asynchronously and works out the next key from the
 * response's pagination. Paging goes forward only, and loadState reports LOADING, API_SUCCESS or
 * API_ERROR.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.services.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportDataSource (private val eloc: String?, private val apiServices: ApiServices) : PageKeyedDataSource<Int, Report>() {

    private val logTag = ReportDataSource::class.java.simpleName
    /**
     * postValue lets this be set from any thread, and only loadAfter posts LOADING.
     */
    val loadState = MutableLiveData<Resource2.Status2>()

    private fun fetchPage(page: Int, limit: Int, onResult: (List<Report>?, Int?) -> Unit) {
        val call = apiServices.getPagedReport(eloc, page, limit)
        call.enqueue(object : Callback<PlaceReportModel> {
            override fun onFailure(call: Call<PlaceReportModel>, t: Throwable) {
                // onResult is not called here, so the paging callback gets no result for this
                // load.
                loadState.postValue(Resource2.Status2.API_ERROR)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<PlaceReportModel>, response: Response<PlaceReportModel>) {
                val nextPage = try {
                    // The !! throws when body, pagination or currentPage is null, and the catch
                    // turns that into null, which ends paging; currentPage 2 of 5 gives key 3, and
                    // 5 of 5 gives null.
                    val endPage = response.body()?.pagination?.totalPages == response.body()?.pagination?.currentPage!!
                    if (endPage) null else response.body()?.pagination?.currentPage!!.plus(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The callers skip their callback when report is null, so API_ERROR is set then.
                val report = response.body()?.report
                onResult(report, nextPage)
                loadState.postValue(if (report != null) Resource2.Status2.API_SUCCESS else Resource2.Status2.API_ERROR)
            }
        })
    }

    /**
     * Left empty, so earlier pages are never loaded.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Report>) {
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Report>) {
        //We set the loadState as "Loading"
        loadState.postValue(Resource2.Status2.LOADING)
        //We take the page number from the request.key
        val page = params.key
        //We make the request
        fetchPage(page, params.requestedLoadSize) { list, nextPage ->
            if (list != null)
                callback.onResult(list, nextPage)
        }
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Report>) {
        //We'll pass the first page as we know the starting point for the "key"
        fetchPage(1, params.requestedLoadSize) { list, nextPage ->
            if (list != null)
                // A null previous key marks page 1 as the start; no LOADING state is posted before
                // this request.
                callback.onResult(list, null, nextPage)
        }
    }

}
