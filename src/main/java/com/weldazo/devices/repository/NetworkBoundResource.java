package com.weldazo.devices.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.ApiResponse;
import com.weldazo.devices.util.NullSafe;
import com.weldazo.devices.vo.Resource;

import timber.log.Timber;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 *
 * @param <ResultType>  Type for the Resource data.
 * @param <CallRequestType> Type for the API response.
 */
public abstract class NetworkBoundResource<ResultType, CallRequestType> {

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> resultLiveData = new MediatorLiveData<>();

    /**
     * loadFromDb is called inside this constructor. Subclass fields with initializers are not yet
     * set when it runs, so subclasses must set needed state from loadFromDb itself.
     */
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        resultLiveData.setValue(Resource.loading(null));


        // Only the first database value decides whether to fetch. The source is removed again once
        // that value arrives.
        final LiveData<ResultType> dbSource = loadFromDb();
        resultLiveData.addSource(dbSource, value -> onDbValueChanged(dbSource, value));
    }

    private void onDbValueChanged(LiveData<ResultType> dbSource, ResultType value) {
        //Remove the db source, as we will either emit network value or dbValue
        resultLiveData.removeSource(dbSource);

        // When no fetch is needed, the same source is re-added, and every later change is emitted
        // as success.
        if (shouldFetch(value)) {
            fetchFromNetwork(dbSource);
        } else {
            resultLiveData.addSource(dbSource, newValue -> emitResult(newValue));
        }
    }

    private void emitResult(ResultType value) {
        setValue(Resource.success(value));
    }

    private void fetchFromNetwork(final LiveData<ResultType> keepLoading) {
        final LiveData<ApiResponse<CallRequestType>> networkSource = createCall();

        // While the request is in flight, database changes are emitted as loading, carrying the
        // cached data.
        resultLiveData.addSource(keepLoading, newValue -> emitLoading(newValue));

        resultLiveData.addSource(networkSource, response -> handleResponse(keepLoading, networkSource, response));
    }

    private void emitLoading(ResultType newValue) {
        setValue(Resource.loading(newValue));
    }

    private void emitSuccess(ResultType newValue) {
        setValue(Resource.success(newValue));
    }

    private void emitDbSuccess() {
        // Observes a new loadFromDb query, so the rows just saved appear. The earlier source was
        // removed and is not reused.
        resultLiveData.addSource(loadFromDb(), value -> emitSuccess(value));
    }

    private void handleResponse(final LiveData<ResultType> dbSource, final LiveData<ApiResponse<CallRequestType>> networkSource,
                                ApiResponse<CallRequestType> response) {
        //Remove the db source, and the network source, as we will either emit an error or a data service emits
        //a response
        resultLiveData.removeSource(dbSource);
        resultLiveData.removeSource(networkSource);

        // A successful result is saved on the disk executor, off the main thread.
        if (response.isSuccessful()) {
            appExecutors.getDiskIoExecutor().execute(() -> saveCallResult(response));

        } else {
            onFetchFailed(response, dbSource);
        }
    }

    /**
     * Resets fetch state before re-observing, so the next request may try the network again. Every
     * later database value is emitted as an error with that data.
     */
    private void onFetchFailed(ApiResponse<CallRequestType> response, final LiveData<ResultType> dbSource) {
        resetFetchState();

        resultLiveData.addSource(dbSource, value -> {
            Timber.d(" error code = %d", response.code);
            Timber.d(" error message = %s", response.message);
            setValue(Resource.error(response.message, value));
        });
    }

    private void saveCallResult(ApiResponse<CallRequestType> response) {

        saveFetchResult(processResponse(response));

        // addSource must run on the main thread, so the result is emitted only after returning
        // there from the disk executor. Saving happens first, so the new query sees the saved
        // rows.
        appExecutors.getMainThreadExecutor().execute(() -> {
            emitDbSuccess();
        });
    }

    /**
     * @param item - _CallRequestType received from the network.
     */
    protected abstract void saveFetchResult(CallRequestType item);

    protected CallRequestType processResponse(ApiResponse<CallRequestType> response) {
        return response.body;
    }

    /**
     * This should be created from single source of truth (ex: DB).
     *
     * @return LiveData which loads data from DB
     */
    protected abstract LiveData<ResultType> loadFromDb();

    /**
     * @param data data from DB
     * @return true if you should fetch new data from network, else false
     */
    protected abstract boolean shouldFetch(ResultType data);

    /**
     * Reset state of this resource when fetch fails
     */
    protected void resetFetchState() {
    }

    /**
     * @return Creates the api call to get the data.
     */
    protected abstract LiveData<ApiResponse<CallRequestType>> createCall();

    /**
     * Sets a value to the {@code ResultType} in the {@link MediatorLiveData}.
     */
    private void setValue(Resource<ResultType> newValue) {
        // Skips a value equal to the current one, so observers are not notified twice for the same
        // state.
        if (!NullSafe.objectsEqual(resultLiveData.getValue(), newValue)) {
            resultLiveData.setValue(newValue);
        }
    }

    /**
     * Returns a LiveData object that represents the resource that's implemented
     * in the base class.
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return resultLiveData;
    }
}
