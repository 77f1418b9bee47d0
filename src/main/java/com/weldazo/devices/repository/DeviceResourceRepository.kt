/*
 * Merges cached device data from the database with two API calls into one Resource stream. load
 * waits for the first database value, posts loading, and then takes one of two paths. It either
 * refetches the device list, saves it on the disk executor and requests details for every returned
 * id, or it requests details for the given ids directly. Saved details cause the database LiveData
 * to be re-attached, so the cached value is posted as success, or as an error carrying the server
 * message when a call fails. Subclasses supply the database query and the way details are stored.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DeviceDetailsResponse
import com.weldazo.devices.api.DevicesResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.vo.Device
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.Resource
import timber.log.Timber

abstract class DeviceResourceRepository<T>(
    private val appExecutors: AppExecutors,
    private val deviceDao: DeviceDao,
    private val devicesService: DevicesService
) {
    /**
     * The single stream handed to callers; all writes use postValue, so they may come from the
     * disk executor as well as the main thread.
     */
    private val resultLiveData = MediatorLiveData<Resource<T>>()

    /**
     * Created from loadFromDb while the base class is constructed, before any subclass property is
     * initialised, so a subclass's loadFromDb must not depend on its own fields.
     */
    private val dbSource: LiveData<T> = this.loadFromDb()

    /**
     * Runs on the disk executor. A body that is not a DevicesResponse, or an empty list, posts
     * success with null data. Otherwise the devices are saved first and the detail request is
     * moved to the main thread, because MediatorLiveData.addSource must be called there.
     */
    private fun onDevicesFetched(response: ApiResponse<*>) {
        val devices: MutableList<Device>? = (response.body as? DevicesResponse)?.entities
        if (!devices.isNullOrEmpty()) {
            val startTime = System.currentTimeMillis()
            saveEntities(devices)
            val middleTime = System.currentTimeMillis()
            appExecutors.mainThreadExecutor.execute { this.fetchDetailsForIds(devices) }
            val endTime = System.currentTimeMillis()
            // The second lap only measures scheduling the detail request, not the request itself.
            Timber.d(
                "Complete Process finished in " + (endTime - startTime) + " millis where First Lap took " +
                        (middleTime - startTime) + " ms and Second Lap took " + (endTime - middleTime) + " ms"
            )
        } else {
            resultLiveData.postValue(Resource.success(null))
        }
    }

    private fun saveEntities(devices: MutableList<Device>) {
        deviceDao.insertEntities(devices)
    }

    private fun fetchDetailsForIds(devices: MutableList<Device>) {
        // Ids keep the list's order and are always requested with type 0.
        val deviceIds: MutableList<Long> = ArrayList(devices.size)
        for (device in devices) {
            deviceIds.add(device.id)
        }
        val resourceLiveData: LiveData<Resource<T>> = fetchDetails(deviceIds, 0)
        resultLiveData.addSource(resourceLiveData) { resource: Resource<T> -> this.postResource(resource) }
    }

    private fun postResource(resource: Resource<T>) {
        resultLiveData.postValue(resource)
    }

    private fun postError(response: ApiResponse<*>, data: T?) {
        resultLiveData.postValue(Resource.error(response.message, data))
    }

    /**
     * On failure, every cached value from dbSource is posted as an error with the server message.
     * Re-adding dbSource is allowed here because onForceEntityCheck removed it earlier.
     */
    private fun onEntitiesResponse(response: ApiResponse<*>) {
        if (response.isSuccessful) {
            appExecutors.diskIoExecutor.execute { this.onDevicesFetched(response) }
        } else {
            resultLiveData.addSource(
                dbSource
            ) { data: T -> this.postError(response, data) }
        }
    }

    val result: LiveData<Resource<T>>
        get() = resultLiveData

    fun fetchEntities(): LiveData<ApiResponse<DevicesResponse>> {
        return devicesService.getEntities()
    }

    /**
     * Each call returns a fresh mediator. Ids are joined with commas, so [3, 7, 9] becomes
     * "3,7,9". An empty id list skips the network and reports the cached data as success.
     */
    private fun fetchDetails(deviceIds: MutableList<Long>, type: Int): LiveData<Resource<T>> {
        Timber.d("Entered Details")
        val fetchedResource = MediatorLiveData<Resource<T>>()
        Timber.d("Adding Source... DeviceIds are Supplied")
        val currentTime = System.currentTimeMillis()
        if (!deviceIds.isNullOrEmpty()) {
            val apiResponse =
                devicesService.getEntityDetails(deviceIds.joinToString(separator = ","), type)
            fetchedResource.addSource(
                apiResponse
            ) { response ->
                onDetailsResponse(
                    currentTime,
                    fetchedResource,
                    response
                )
            }
        } else {
            fetchedResource.addSource(dbSource) { data: T -> postSuccessData(fetchedResource, data) }
        }
        return fetchedResource
    }

    private fun onDetailsResponse(
        currentTime: Long,
        fetchedResource: MediatorLiveData<Resource<T>>,
        response: ApiResponse<*>
    ) {
        val endTime = System.currentTimeMillis()
        // currentTime was taken before the request, so the logged figure covers the whole network
        // round trip.
        if (response.isSuccessful) {
            Timber.d("Details API Call Success in - " + (endTime - currentTime) + " millis")
            // A successful call with no body reports the cached data as success.
            val detailsResponse = response.body as DeviceDetailsResponse?
            if (detailsResponse != null) {
                val deviceDetails = detailsResponse.devices
                // Saving runs on the disk executor to keep database writes off the main thread.
                appExecutors.diskIoExecutor.execute {
                    this.saveDetailsAndNotify(
                        deviceDetails,
                        fetchedResource
                    )
                }
            } else {
                Timber.d("BODY NULL !!!!!")
                fetchedResource.addSource(dbSource) { data: T -> postSuccessData(fetchedResource, data) }
            }
        } else {
            Timber.d("Details API Call failed and took - " + (endTime - currentTime) + " millis")
            fetchedResource.addSource(
                dbSource
            ) { data: T -> postErrorWithData(fetchedResource, response, data) }
        }
    }

    /**
     * Runs on the disk executor: the subclass stores the details, then dbSource is re-attached on
     * the main thread. The success posted afterwards carries what the database emits after the
     * save.
     */
    private fun saveDetailsAndNotify(
        deviceDetails: MutableList<DeviceDetails>,
        fetchedResource: MediatorLiveData<Resource<T>>
    ) {
        val currentTime = System.currentTimeMillis()
        saveCallResult(deviceDetails)
        val endTime = System.currentTimeMillis()
        Timber.d("Saved " + deviceDetails.size + " records in " + (endTime - currentTime) + " millis")
        appExecutors.mainThreadExecutor.execute {
            this.notifySavedResult(
                fetchedResource
            )
        }
    }

    private fun notifySavedResult(fetchedResource: MediatorLiveData<Resource<T>>) {
        Timber.d("Response returned Success")
        fetchedResource.addSource(
            dbSource
        ) { data: T -> this.postSuccess(fetchedResource, data) }
    }

    private fun postSuccess(fetchedResource: MediatorLiveData<Resource<T>>, data: T?) {
        fetchedResource.postValue(
            Resource.success(
                data
            )
        )
    }

    private fun postErrorWithData(
        fetchedResource: MediatorLiveData<Resource<T>>,
        response: ApiResponse<*>,
        data: T?
    ) {
        Timber.d("Response returned Error")
        fetchedResource.postValue(Resource.error(response.message, data))
    }

    private fun postSuccessData(fetchedResource: MediatorLiveData<Resource<T>>, data: T?) {
        Timber.d("Response returned Error")
        fetchedResource.postValue(Resource.success(data))
    }

    private fun postResourceValue(resource: Resource<T>) {
        resultLiveData.postValue(resource)
    }

    /**
     * Every dbSource emission reaches onForceEntityCheck until the first one removes the source.
     * load must not be called again before that first value arrives, since MediatorLiveData
     * rejects the same source with a different observer.
     */
    fun load(forceEntity: Boolean, id: MutableList<Long>, type: Int): LiveData<Resource<T>> {
        resultLiveData.addSource(
            dbSource
        ) { data: T -> this.onForceEntityCheck(forceEntity, id, type, data) }
        return result
    }

    private fun onForceEntityCheck(
        forceEntity: Boolean, id: MutableList<Long>,
        type: Int, data: T?
    ) {
        // Detaching first makes the loading state and the fetch happen once per load, even if the
        // database emits again.
        resultLiveData.removeSource(dbSource)
        resultLiveData.postValue(Resource.loading(data))
        if (forceEntity) {
            resultLiveData.addSource(
                fetchEntities()
            ) { response -> this.onEntitiesResponse(response) }
        } else {
            // The details mediator's values are forwarded unchanged into the caller's stream.
            resultLiveData.addSource(fetchDetails(id, type)) { resource: Resource<T> ->
                this.postResourceValue(resource)
            }
        }
    }

    /**
     * Called during base construction; the result is shared by every path that reports cached
     * data.
     */
    protected abstract fun loadFromDb(): LiveData<T>

    /**
     * Called on the disk executor with the parsed details before the cached data is re-read.
     */
    protected abstract fun saveCallResult(deviceDetails: List<DeviceDetails>)
}
