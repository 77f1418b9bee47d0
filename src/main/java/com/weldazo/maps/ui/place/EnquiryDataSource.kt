/*
 * Supplies enquiries to the Paging library one server page at a time, keyed by page number.
 * loadInitial asks for page 1, and loadAfter asks for the key returned with the previous page.
 * fetchPage enqueues the Retrofit request, derives the next key from the response's pagination and
 * hands the list and key to a handler, which forwards them to Paging's callback. Progress and
 * errors reach observers separately, through loadState.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.EnquiryModel
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.services.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnquiryDataSource(private val eloc: String?,
                        private val apiServices: ApiServices):PageKeyedDataSource<Int, Enquries>(){
    private val dataSourceName = EnquiryDataSource::class.java.simpleName
    /**
     * Set with postValue, so it can be updated from the Retrofit callbacks on any thread. It stays
     * empty until the first response, because only loadAfter posts LOADING.
     */
    val loadState = MutableLiveData<Resource2.Status2>()

    /**
     * Works like ReviewDataSource.fetchPage. onPage gets the list plus the next key, and a null key
     * ends paging.
     */
    private fun fetchPage(page : Int ,pageSize : Int, onPage: (enquries: MutableList<Enquries>?, nextPage : Int?) -> Unit){
        apiServices.getPagedListEnquiry(eloc,page, pageSize).enqueue(object : Callback<EnquiryModel>{
            override fun onFailure(call: Call<EnquiryModel>, t: Throwable) {
                loadState.postValue(Resource2.Status2.API_ERROR)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<EnquiryModel>, response: Response<EnquiryModel>) {
                if (!response.isSuccessful) {
                    loadState.postValue(Resource2.Status2.API_ERROR)
                    return
                }
                // Example: page 2 with totalPage 5 gives 3, and page 5 of 5 gives null. A missing
                // body or pagination leaves page null, which also gives null.
                val nextPage = if(response.body()?.pagination?.totalPage != response.body()?.pagination?.page && response.body()?.pagination?.page != null )  response.body()?.pagination?.page!! + 1 else null
                // A successful response with no body arrives here as (null, null). The handlers
                // then deliver nothing, while loadState still reports API_SUCCESS.
                onPage(response.body()?.enquries, nextPage)
                loadState.postValue(Resource2.Status2.API_SUCCESS)
            }
        })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Enquries>) {
        val pageSize = params.requestedLoadSize
        // The view model's config makes the requested size 10, the same as its page size, so page
        // 2 in loadAfter starts where page 1 ended.
        fetchPage(1,pageSize,EnquiryInitialLoadHandler(callback))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Enquries>) {
        loadState.postValue(Resource2.Status2.LOADING)
        val currentPage = params.key
        val pageSize = params.requestedLoadSize
        fetchPage(currentPage,pageSize,EnquiryAfterLoadHandler(callback))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Enquries>) {

    }

    /**
     * Passes null as the previous key, so Paging never asks this source for earlier pages.
     */
    class EnquiryInitialLoadHandler(private val callback: LoadInitialCallback<Int, Enquries>) : Function2<MutableList<Enquries>?, Int?, Unit> {
        fun deliver(enquries: MutableList<Enquries>?, nextPage: Int?) {
            enquries?.also {
                callback.onResult(it, null, nextPage)
            }
        }

        override fun invoke(p1: MutableList<Enquries>?, p2: Int?) {
            deliver(p1, p2)
        }

    }

    /**
     * A null nextPage given to onResult stops further loadAfter calls.
     */
    class EnquiryAfterLoadHandler(private val callback: LoadCallback<Int, Enquries>) : Function2<MutableList<Enquries>?, Int?, Unit> {
        fun deliver(enquries: MutableList<Enquries>?,nextPage: Int?) {
            enquries?.also {
                callback.onResult(it,nextPage)
            }
        }

        override fun invoke(p1: MutableList<Enquries>?, p2: Int?) {
            deliver(p1, p2)
        }

    }

}
