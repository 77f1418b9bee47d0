/*
 * Loads a pin's comments page by page for the Paging library, asking the API service
 * asynchronously and passing each page's comments and next page key back to the paging callbacks.
 * fetchComments is shared by loadInitial, which starts at page 1, and loadAfter, which uses the
 * key returned with the previous page. Both report the outcome through networkState, and only
 * loadAfter posts LOADING before its request.
 */
package com.weldazo.maps.ui.place

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.PlaceCommentModel
import com.galvivio.app.module.http.services.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentDataSource(private val pinId: String?, private val apiService: ApiServices):PageKeyedDataSource<Int,Comment>() {

    /**
     * Observers read the request status here; postValue is used throughout, which works from any
     * thread.
     */
    val networkState=MutableLiveData<Resource2.Status2>()

    private fun fetchComments(
        page:Int,
        pageSize:Int,
        onResult: (data: List<Comment>?, nextPage:Int?) -> Unit
    ) {
        // The request runs asynchronously, and onResult is called only from the Retrofit callback,
        // never from onFailure.
        val call = apiService.getComment(pinId, page, pageSize)
        call.enqueue(object : Callback<PlaceCommentModel> {
            override fun onFailure(call: Call<PlaceCommentModel>, t: Throwable) {
                networkState.postValue(Resource2.Status2.API_ERROR)
                t.printStackTrace()
            }

            override fun onResponse(call: Call<PlaceCommentModel>, response: Response<PlaceCommentModel>) {
                // The next key is page + 1 while page differs from totalPage: page 2 of 5 gives 3,
                // and page 5 of 5 gives null, which ends forward loading. If the body or its
                // pagination is null, both sides are null and equal, so the key is null too.
                val nextPage = if(response.body()?.pagination?.totalPage!=response.body()?.pagination?.page)
                    response.body()?.pagination?.page?.plus(1)else{
                    null
                }
                // A null comment list gets no callback, and the status becomes an error.
                onResult(response.body()?.comment,nextPage)
                // The status needs both a successful HTTP response and a non-null comment list.
                networkState.postValue(if (response.isSuccessful && response.body()?.comment != null) Resource2.Status2.API_SUCCESS else Resource2.Status2.API_ERROR)
            }
        })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Comment>
    ) {
        fetchComments(1,params.requestedLoadSize){data,nextPage->
            if (data!=null){
                // A null previous key makes this first page the start of the list.
                callback.onResult(data,null,nextPage)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Comment>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Comment>) {
        networkState.postValue(Resource2.Status2.LOADING)
        // params.key is the nextPage value handed back with the page before.
        fetchComments(params.key,params.requestedLoadSize){data,nextPage->
            if(data!=null){
                callback.onResult(data,nextPage)
            }
        }
    }

}
