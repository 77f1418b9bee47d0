/*
 * Supplies a place's reviews to the Paging library one server page at a time, keyed by page
 * number. loadInitial requests page 1, and loadAfter requests the key returned with the previous
 * page. fetchPage enqueues the Retrofit call, derives the next key from the response's pagination
 * and passes the copied list and key to a handler, which calls Paging's callback. Unlike the
 * enquiry source, a successful response with no body counts as API_ERROR.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.PlaceReviewModel
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.services.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewDataSource(private val eloc: String?,
                       private val apiServices: ApiServices) : PageKeyedDataSource<Int, Review>() {

    private val dataSourceName = ReviewDataSource::class.java.simpleName
    /**
     * Posted from the Retrofit callbacks and from loadAfter. It has no value until the first
     * response, since loadInitial posts no LOADING.
     */
    val loadState = MutableLiveData<Resource2.Status2>()

    /**
     * Shared by loadInitial and loadAfter. onPage receives the page's reviews and the key of the next
     * page. A null key tells Paging there is nothing after this page.
     */
    private fun fetchPage(page: Int, pageSize: Int, onPage: (reviews: MutableList<Review>?, nextPage: Int?) -> Unit) {
        apiServices.getPlacePagedReview(eloc, page, pageSize).enqueue(object : Callback<PlaceReviewModel> {
            override fun onFailure(call: Call<PlaceReviewModel>, t: Throwable) {
                loadState.postValue(Resource2.Status2.API_ERROR)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<PlaceReviewModel>, response: Response<PlaceReviewModel>) {
                if (!response.isSuccessful || response.body() == null) {
                    loadState.postValue(Resource2.Status2.API_ERROR)
                    return
                }
                // The last page is reached when currentPage equals totalPages, for example 3 of 3.
                // Without pagination this is false, yet the next line still yields null, because
                // it reads currentPage from null pagination.
                val isLastPage = response.body()?.pagination != null && response.body()?.pagination?.totalPages!! == response.body()?.pagination?.currentPage!!
                // Example: currentPage 1 of 3 gives 2, and 3 of 3 gives null, ending the list.
                val nextPage = if (!isLastPage) response.body()?.pagination?.currentPage?.plus(1) else null
                // toMutableList copies the reviews into a new list that matches the handler's
                // MutableList parameter. With no reviews field the handler receives null and skips
                // the callback.
                onPage(response.body()?.reviews?.toMutableList(), nextPage)
                loadState.postValue(Resource2.Status2.API_SUCCESS)
            }
        })
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>) {
        val pageSize = params.requestedLoadSize
        // The requested size equals the page size of 10 set by the view model, so page 2 starts
        // right after page 1.
        fetchPage(1, pageSize, ReviewInitialLoadHandler(callback))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        loadState.postValue(Resource2.Status2.LOADING)
        val currentPage = params.key
        val pageSize = params.requestedLoadSize
        fetchPage(currentPage, pageSize, ReviewAfterLoadHandler(callback))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {

    }

    /**
     * Passes null as the previous key, so Paging never requests pages before page 1.
     */
    class ReviewInitialLoadHandler(private val callback: LoadInitialCallback<Int, Review>) : Function2<MutableList<Review>?, Int?, Unit> {
        fun deliver(reviews: MutableList<Review>?, nextPage: Int?) {
            reviews?.also {
                callback.onResult(it, null, nextPage)
            }
        }

        override fun invoke(p1: MutableList<Review>?, p2: Int?) {
            deliver(p1, p2)
        }

    }

    /**
     * onResult takes only the next key here. A null key stops further loadAfter calls.
     */
    class ReviewAfterLoadHandler(private val callback: LoadCallback<Int, Review>) : Function2<MutableList<Review>?, Int?, Unit> {
        fun deliver(reviews: MutableList<Review>?, nextPage: Int?) {
            reviews?.also {
                callback.onResult(it, nextPage)
            }
        }

        override fun invoke(p1: MutableList<Review>?, p2: Int?) {
            deliver(p1, p2)
        }

    }
}
