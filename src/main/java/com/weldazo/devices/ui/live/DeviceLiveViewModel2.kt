/*
 * Holds the live view of one tracked entity. loadDevice sets entityId, and each timestamp posted
 * to lastFetchRequest (once at construction, again on refresh) makes deviceData fetch fresh
 * details from DeviceRepository2. addressLiveData follows deviceData and resolves a readable
 * address for the last alarm, either the stored one or a reverse geocoded one. Other getters wrap
 * repository streams in MediatorLiveData that detach after their first useful value. The remaining
 * fields are screen state kept for as long as the ViewModel lives.
 */
package com.weldazo.devices.ui.live

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.api.Place
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.repository.DeviceRepository2
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.util.EmptyLiveData
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.DeviceVideoModel
import com.weldazo.devices.vo.DriverDetail
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.vo.VehicleModelDetails

class DeviceLiveViewModel2(
    private val deviceRepository: DeviceRepository2,
    private val entityRepository: DevicesRepository,
    private val carCareRepository: CarCareRepository
) : ViewModel() {

    var entityId: Long = 0L
        private set

    var featureId: Long = 0L

    private var lastFetchRequest = MutableLiveData<Long>()

    private var cycleIndex = 2
    private val cycleLength = 2

    private var lastRequestIndex = 0

    /**
     * Returns the request index passed to the repository when fetching device details:
     * 0 when the cycle counter is back at its start, 1 otherwise.
     */
    fun nextRequestIndex(): Int {
        // Starting from cycleIndex 2, successive calls return 0, 1, 1, 0, 1, 1, while the counter
        // steps 2, 1, 0 and then wraps back to 2.
        val requestIndex = if (cycleIndex == cycleLength) 0 else 1
        lastRequestIndex = requestIndex
        cycleIndex = if (cycleIndex != 0) cycleIndex - 1 else cycleLength
        return requestIndex
    }

    private fun forwardDetails(
        resultSourced: MediatorLiveData<VehicleModelDetails>,
        entityAssets: LiveData<VehicleModelDetails>,
        vehicleDetails: VehicleModelDetails?
    ) {
        // Detaching first makes this a one-shot copy: only the first emission, even a null one,
        // reaches the result.
        resultSourced.removeSource(entityAssets)
        resultSourced.value = vehicleDetails
    }

    fun getVehicleModelDetails(): LiveData<VehicleModelDetails> {
        val result = MediatorLiveData<VehicleModelDetails>()
        // entityId is read at call time, so loadDevice must already have set it.
        val vehicleData = entityRepository.observeVehicleModelDetails(entityId)
        result.addSource(vehicleData) {
            forwardDetails(result, vehicleData, it)
        }
        return result
    }

    /**
     * Emits 0, then 26 or 27 when the entity has one of those features; the matching id
     * is also stored in [featureId].
     */
    fun getFeatureLiveData(entityId: Long): LiveData<Int> {
        val result: MediatorLiveData<Int> = MediatorLiveData()
        val entity = entityRepository.observeEntityAndAccessFeatures(entityId)
        result.addSource(entity) { featureDetail ->
            result.value = 0
            // The loop runs to the end of the list, so when both 26 and 27 are present, whichever
            // comes later in the list wins. The parameter entityId hides the property of the same
            // name.
            if (featureDetail?.entityFeatures != null && featureDetail.entityFeatures!!.isNotEmpty()) {
                for (featureId4obj in featureDetail.entityFeatures!!) {
                    if (featureId4obj != null && featureId4obj == 26L) {
                        featureId = 26L
                        result.removeSource(entity)
                        result.value = 26
                    } else if (featureId4obj != null && featureId4obj == 27L) {
                        featureId = 27L
                        result.removeSource(entity)
                        result.value = 27
                    }
                }
            }
        }
        return result
    }


    fun getVideoUrl(entityId: Long, cameraType: Int): LiveData<Resource<DeviceVideoModel>> {
        return deviceRepository.getVideoUrl(entityId, cameraType)
    }

    fun loadDevice(entityId: Long): LiveData<Resource<DeviceDetails>> {
        this.entityId = entityId
        return deviceData
    }

    fun refresh() {
        // No fetch is requested until loadDevice has set a positive id; the timestamp makes every
        // request a new value.
        if (entityId > 0) lastFetchRequest.postValue(System.currentTimeMillis())
    }

    fun getOwnerName(): LiveData<String> {
        val result = MediatorLiveData<String>()
        val repoSource = entityRepository.observeDeviceName(entityId)
        // Null or blank names are ignored and leave the source attached; the first non-blank name
        // is emitted and the source is then dropped.
        result.addSource(repoSource) { name: String? ->
            if (!name.isNullOrBlank()) {
                result.removeSource(repoSource)
                result.value = name
            }
        }
        return result
    }


    fun getCarCareDetails(): LiveData<Resource<CarCareDetails>> {
        return carCareRepository.getCarCareDetails(entityId)
    }

    private fun fetchDeviceDetails(lastFetchRequest: Long?): LiveData<Resource<DeviceDetails>> {
        // Every fetch advances the request-index cycle, and entityId is read when the switchMap
        // runs, not when the request was posted.
        val repoResult =
            deviceRepository.getDeviceDetails(entityId, nextRequestIndex())
        // cache the details only if the repository already holds a successful result
        if (repoResult.value?.status == Status.SUCCESS) {
            deviceDetails = repoResult.value?.data
        }
        return repoResult
    }

    /**
     * Fetches run only while deviceData is observed, and each new request switches over to the new
     * repository LiveData.
     */
    val deviceData: LiveData<Resource<DeviceDetails>> = lastFetchRequest.switchMap {
        fetchDeviceDetails(it)
    }

    val addressLiveData: LiveData<String> = deviceData.switchMap {
        resolveAddress(it)
    }

    init {
        // postValue delivers on the main thread after construction, so a loadDevice call made
        // before delivery sets the id used by this first fetch.
        lastFetchRequest.postValue(System.currentTimeMillis())
    }

    private fun resolveAddress(it: Resource<DeviceDetails>): LiveData<String> {
        // If there are no details or no last alarm, the result is EmptyLiveData; a stored address
        // is emitted directly; otherwise the alarm's coordinates are reverse geocoded.
        val lastAlarm = it.data?.lastAlarm ?: return EmptyLiveData.create()
        if (!lastAlarm.address.isNullOrBlank()) {
            return MutableLiveData<String>().apply { value = lastAlarm.address }
        }
        return deviceRepository.reverseGeocode(LatLng(lastAlarm.latitude, lastAlarm.longitude)).map {
            formatAddress(it)
        }
    }

    private fun formatAddress(it: Place?): String {
        // A missing place or address becomes an empty string rather than null.
        return it?.formattedAddress ?: ""
    }

    val errorMessage: String = "Something went wrong"

    /**
     * Last device details that were already successful when fetched.
     */
    var deviceDetails: DeviceDetails? = null
        private set

    var isLoaded: Boolean = false

    val drivers: ArrayList<DriverDetail> = ArrayList()

    val isLoading = ObservableBoolean(false)

    val isEmpty = ObservableBoolean(false)

    val hasError = ObservableBoolean(false)

    var deviceGroup: MappingConstants.DeviceGroupMapping = MappingConstants.DeviceGroupMapping.CAR

    var lastUpdated = 0L

    var address: String = ""

    var location: LatLng? = null

    var distanceKm: Double = 0.0

    var lastPollTime: Long? = 0L
}
