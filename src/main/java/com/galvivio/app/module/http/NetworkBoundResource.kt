package com.galvivio.app.module.http

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.base.utils.AppExecutors

/**
 * A generic class that can provide a resource backed by both the database and the network.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {
    private val result = MediatorLiveData<DataResource<ResultType>>()

    // Called to save the result of the API response into the database
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    // Called with the data in the database to decide whether it should be
    // fetched from the network.
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse2<RequestType>>

    // Called when the API returns an empty response.
    @MainThread
    protected abstract fun onFetchFailed()

    // returns a LiveData that represents the resource, implemented
    // in the base class.
    fun asLiveData(): LiveData<DataResource<ResultType>> {
        return result
    }

    /**
     * LiveData.setValue must run on the main thread. Equal values are skipped, so repeated
     * emissions of the same resource notify observers once.
     */
    private fun setValue(newValue: DataResource<ResultType>) {
        if (result.value != newValue) result.value = newValue
    }

    private fun onDbSourceChanged(dbSource: LiveData<ResultType>, o: ResultType?) {
        // The first database value decides fetching. The source is removed so this decision runs
        // only once.
        result.removeSource(dbSource)
        if (shouldFetch(o)) {
            fetchFromNetwork(dbSource)
        } else {
            result.addSource(dbSource) { setSuccessFromDb(it) }
        }
    }

    private fun setSuccessFromDb(o: ResultType?) {
        setValue(DataResource.createSuccess(null, o))
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(dbSource) { setLoadingState(it) }
        result.addSource(apiResponse) { onApiResponse(apiResponse, dbSource, it) }
    }

    private fun setLoadingState(o: ResultType?) {
        setValue(DataResource.createLoading())
    }

    private fun onApiResponse(apiResponse: LiveData<ApiResponse2<RequestType>>,
                              dbSource: LiveData<ResultType>,
                              response: ApiResponse2<RequestType>) {
        // Both sources are detached so neither can fire this handler or the loading callback
        // again.
        result.removeSource(apiResponse)
        result.removeSource(dbSource)
        when (response) {
            is SuccessResponse<RequestType> -> {
                // Saving runs off the main thread, then the reload is posted back because
                // addSource needs the main thread.
                appExecutors.backgroundExecutor.execute { processResponse(response) }
            }

            is EmptyResponse<RequestType> -> {
                appExecutors.mainThreadExecutor.execute { onApiError() }
            }
            is ErrorResponse2<RequestType> -> {
                onFetchStarted()
                // Every later database emission re-sets the same error. The database value itself
                // is ignored.
                result.addSource(dbSource) { setErrorState(response, it) }
            }
            else -> {}
        }
    }

    private fun processResponse(response: SuccessResponse<RequestType>) {
        val item = extractBody(response)
        saveCallResult(item)
        appExecutors.mainThreadExecutor.execute { loadFromDbAfterSave() }
    }

    private fun loadFromDbAfterSave() {
        // Uses a fresh loadFromDb() rather than the detached dbSource, so the saved rows are
        // observed.
        result.addSource(loadFromDb()) { setSuccessState(it) }
    }

    private fun setSuccessState(o: ResultType?) {
        setValue(DataResource.createSuccess(null, o))
    }

    private fun onApiError() {
        onFetchFailed()
        result.addSource(loadFromDb()) { setSuccessAfterError(it) }
    }

    private fun setSuccessAfterError(o: ResultType?) {
        setValue(DataResource.createSuccess(null, o))
    }

    private fun setErrorState(response: ErrorResponse2<RequestType>, o: ResultType?) {
        setValue(DataResource.createError(response.httpCode, response.errors))
    }

    /**
     * Called when the API returns an error response. Does nothing by default.
     * */
    protected open fun onFetchStarted() {

    }

    /**
     * Called to get the body from the success response. Override to extract
     * a different value from the response.
     */
    protected open fun extractBody(response: SuccessResponse<RequestType>): RequestType {
        return response.body
    }

    /**
     * constructor that takes an executor
     * @param appExecutors the AppExecutors instance that handles the db and main thread
     */
    init {
        // loadFromDb runs from the base constructor, so overrides must not depend on subclass
        // properties, which are not yet initialized.
        result.setValue(DataResource.createLoading())
        val dbSource = loadFromDb()
        result.addSource(dbSource) { onDbSourceChanged(dbSource, it) }
    }
}
