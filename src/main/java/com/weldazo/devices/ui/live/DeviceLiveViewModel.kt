/*
 * Holds the selected device's state for a live screen and fetches its details, video link and
 * vehicle model through three repositories. Details come from deviceDetailsSource, which queries
 * the repository again each time lastFetchRequest changes. The init block sets a first timestamp,
 * refresh sets a new one once a valid entity is set, and selectEntity records the id and returns
 * that same LiveData. Each fetch passes nextCycleIndex, which returns 0 or 1 in a repeating
 * pattern.
 */
package com.weldazo.devices.ui.live

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.repository.CarCareRepository
import com.weldazo.devices.repository.DeviceRepository2
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.devices.vo.VehicleModelDetails
import com.weldazo.devices.vo.Video

class DeviceLiveViewModel(
    private val carCareRepository: CarCareRepository,
    private val entityRepository: DevicesRepository,
    private val repository: DeviceRepository2
) : ViewModel(){

    var deviceDetails: DeviceDetails? = null
        private set
    var modelId: Long = 0
    var entityId: Long = 0
    var vehicleModelId: Long = 0L
    var location: LatLng? = null

    var label: String = ""

    var primaryCamera: Boolean = true

    var scale: Double = 0.0

    var deviceGroup = MappingConstants.DeviceGroupMapping.CAR

    val enabled = ObservableBoolean(false)

    val visible = ObservableBoolean(false)

    val loadingLiveData = MutableLiveData<Boolean>()


    private val lastFetchRequest = MutableLiveData<Long>()

    init {
        // The switchMap function runs only once its result is observed, so this first fetch uses
        // whatever entityId selectEntity has set by then.
        lastFetchRequest.setValue(System.currentTimeMillis())
    }

    private val deviceDetailsSource: LiveData<Resource<DeviceDetails>> = lastFetchRequest.switchMap {
        val liveData = repository.getDeviceDetails(entityId, nextCycleIndex())

        // Only a value that is already there when the repository returns its LiveData is copied
        // into deviceDetails; later emissions don't update it.
        if(liveData.getValue()?.status == Status.SUCCESS) {
            deviceDetails =  liveData.getValue()?.data
        }

        liveData
    }

    private var cycleState: Int = 0

    private var cycleIndex: Int = 2
    private val maxCycle: Int = 2


    private fun onVehicleModelLoaded(
        result: MediatorLiveData<VehicleModelDetails>,
        source: LiveData<VehicleModelDetails>,
        details: VehicleModelDetails?,
    ) {
        // Drops the source after its first value, so the result delivers one value and then stops
        // following the repository.
        result.removeSource(source)
        result.postValue(details)
    }

    fun loadVideo(info : Boolean) : LiveData<Resource<Video>>{
        val map = HashMap<String, Any>()
        map["flag"] = info

        // Model 26 sends camera 2 for the primary camera and 1 otherwise; every other model sends
        // 0.
        if(modelId == 26L) {
            when(primaryCamera) {
                true -> {
                    map["camera"] = 2
                }
                else -> {
                    map["camera"] = 1
                }
            }
        } else {
            map["camera"] = 0
        }

        return carCareRepository.getVideoLink(entityId, map)
    }

    fun refresh() {
        // Without a positive entity id, no fetch is triggered.
        if(entityId <= 0) {
            return
        }

        lastFetchRequest.setValue(System.currentTimeMillis())
    }

    // Returns 0 when the cycle starts over, 1 otherwise, and moves the cycle one step down
    fun nextCycleIndex(): Int {
        // Starting from 2, successive calls return 0, 1, 1, 0, 1, 1, while cycleIndex steps 2, 1,
        // 0, 2.
        val index = if (cycleIndex == maxCycle) 0 else 1
        cycleState = index
        cycleIndex = if (cycleIndex != 0) cycleIndex - 1 else maxCycle
        return index
    }

    fun loadVehicleModel(): LiveData<VehicleModelDetails> {
        val result = MediatorLiveData<VehicleModelDetails>()
        val source = entityRepository.observeVehicleModelDetails(entityId)
        result.addSource(source) {
            onVehicleModelLoaded(result, source, it)
        }
        return result
    }

    fun selectEntity(entityId: Long): LiveData<Resource<DeviceDetails>> {
        // Every call returns the same LiveData, and the new id takes effect only at the next
        // fetch, started by refresh or by the first observation.
        this.entityId = entityId

        return deviceDetailsSource
    }

}
