/*
 * Loads claims page by page from ApiServices for the Paging library, keyed by page number.
 * loadInitial asks for page 1 and loadAfter for the key returned by the previous load, both
 * through getClaimData, which enqueues the Retrofit call and works out the next key from the
 * response's pagination. networkState carries LOADING when a later page starts, then API_SUCCESS
 * or API_ERROR when the call ends. loadBefore does nothing, so the list only grows forward.
 */
package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.allitem.Claim
import com.galvivio.app.module.http.model.allitem.ClaimParent
import com.galvivio.app.module.http.services.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimDataSource(private val apiServices: ApiServices) : PageKeyedDataSource<Int, Claim>() {

    /**
     * Written with postValue because Retrofit callbacks and Paging loads are not bound to the main
     * thread.
     */
    val networkState = MutableLiveData<Status2>()
    private val tag = ClaimDataSource::class.java.simpleName

    private fun getClaimData(
        pageNo: Int,
        neighbourPrev: Int,
        consumer: (claim: List<Claim>?, nextKey: Int?) -> Unit
    ) {
        // The requested load size is passed as the third argument, after the page number.
        val call = apiServices.getClaimData(true, pageNo, neighbourPrev)
        call.enqueue(object : Callback<ClaimParent> {
            override fun onFailure(call: Call<ClaimParent>, t: Throwable) {
                // Only the error state is posted here, and the consumer is not called.
                networkState.postValue(Status2.API_ERROR)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<ClaimParent>, response: Response<ClaimParent>) {
                // Next page key, or null once the current page is the last one
                val nextPage = response.body()?.let {
                    // For example, totalPages 3 and currentPage 2 give next key 3, while
                    // currentPage 3 gives null, which tells Paging there is nothing after this
                    // page.
                    if (it.pagination?.totalPages != it.pagination?.currentPage) {
                        it.pagination?.currentPage!!.plus(1)
                    } else {
                        null
                    }
                }

                // API_SUCCESS is posted only for a successful response with a claims list. A
                // missing body or claims list passes null, and the callers then skip onResult.
                consumer(response.body()?.claims, nextPage)
                networkState.postValue(
                    if (response.isSuccessful && response.body()?.claims != null) Status2.API_SUCCESS
                    else Status2.API_ERROR
                )

            }
        })
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Claim>
    ) {
        // LOADING is posted only for later pages; the initial load goes straight to the call.
        networkState.postValue(Status2.LOADING)
        getClaimData(params.key, params.requestedLoadSize) { list, nextKey ->
            list?.let {
                callback.onResult(it, nextKey)
            }
        }
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Claim>
    ) {

    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Claim>
    ) {
        // Pages start at 1, and the previous key is null because loadBefore never loads anything.
        getClaimData(1, params.requestedLoadSize) { list, nextKey ->
            list?.let {
                callback.onResult(it, null, nextKey)
            }
        }
    }

}
