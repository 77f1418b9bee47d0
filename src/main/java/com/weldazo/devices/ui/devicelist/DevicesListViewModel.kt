/*
 * Holds the device list screen's state and turns refresh requests into repository loads. Each
 * refresh writes a timestamp into lastFetchRequest. entities then switches to a new
 * repository.loadDeviceInfos call that reads the current selectedDeviceIds, initialFetch,
 * refreshRequested and filterQuery, so those must be set before refresh is called. Every emission
 * of entities makes movementStatusCount build a new one-shot combination of the caution count and
 * the movement status counts. deviceIds and deviceTypes ask the repository again on every property
 * read.
 */
package com.weldazo.devices.ui.devicelist

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.ui.common.FilterConfig
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.devices.vo.DeviceTypeModel
import com.weldazo.devices.vo.DevicesMovementStatusCount
import com.weldazo.devices.vo.FilterQueryModel
import com.weldazo.devices.vo.Resource
import javax.inject.Inject
import timber.log.Timber

class DevicesListViewModel @Inject constructor(private val repository: DevicesRepository) :
        ViewModel() {

    var filters: java.util.ArrayList<FilterConfig>? = null
    private var listType: DevicesListFragment.DeviceListType? = null
    var devices: List<DeviceInfo>? = null
    /**
     * Passed to the next load as its force flag, and keeps its last value until the next refresh.
     */
    private var refreshRequested = false
    var filterQuery: FilterQueryModel? = null

    val isRefreshing = ObservableBoolean(false)

    val isEmpty = ObservableBoolean(false)

    /**
     * The timestamp itself is never read. Only setting it matters, because switchMap reruns its
     * lambda on every emission.
     */
    private val lastFetchRequest = MutableLiveData<Long>()
    var selectedFilters = arrayListOf<Boolean>()
    var selectedDeviceIds: List<Long> = arrayListOf()

    var initialFetch = true

    /**
     * When refresh is called, we simply run a fresh fetch, and then pipe the results of that fetch
     * into the single live data we expose here.
     */
    val entities: LiveData<Resource<List<DeviceInfo>>> = lastFetchRequest
        .switchMap {
            // These fields are read when the lambda runs, not when the view model is built, so a
            // change to them only takes effect on the next refresh.
            repository.loadDeviceInfos(selectedDeviceIds, initialFetch, refreshRequested, filterQuery)
        }

    val deviceIds: LiveData<List<Long>?>
        get() = repository.observeDeviceIds()

    val deviceTypes: LiveData<List<DeviceTypeModel?>>
        get() {
            // Each read makes a new mediator and a new repository observation. The source is
            // removed after its first value, so callers get one snapshot and later repository
            // changes are not pushed.
            val capturedResult = MediatorLiveData<List<DeviceTypeModel?>>()
            val captured = repository.observeVehicleDeviceTypes()
            capturedResult.addSource(captured) {
                capturedResult.removeSource(captured)
                capturedResult.value = it
            }

            return capturedResult
        }

    private fun buildMovementStatusCount(): LiveData<DevicesMovementStatusCount> {
        val capturedResult = MediatorLiveData<DevicesMovementStatusCount>()

        val caution = repository.observeCautionCount()
        val statusMapping = repository.observeMovementStatusCount()
        // The caution source is added only after the first movement status value arrives, and both
        // are removed after their first value, so each build emits once. postValue delivers that
        // value asynchronously on the main thread.
        capturedResult.addSource(statusMapping) { countValue ->
            capturedResult.removeSource(statusMapping)
            capturedResult.addSource(caution) {
                capturedResult.removeSource(caution)
                // A null caution count becomes 0.
                val cautionCount = it?.toInt() ?: 0
                capturedResult.postValue(DevicesMovementStatusCount(cautionCount, countValue!!))
            }
        }

        return capturedResult
    }

    /**
     * Any entities emission, whatever its status, drops the previous count build and starts a new
     * one.
     */
    val movementStatusCount: LiveData<DevicesMovementStatusCount> = entities.switchMap {
        buildMovementStatusCount()
    }

    fun refresh(force: Boolean = false) {
        listType?.let {
            // Any value set here triggers a new load through entities. setListType must be called
            // first, or this throws. Only a refresh the user asks for forces the entity list.
            refreshRequested = force
            lastFetchRequest.value = System.currentTimeMillis()
        } ?: kotlin.run {
            throw IllegalStateException("View model not initialized by our custom method")
        }
    }

    fun setListType(type: DevicesListFragment.DeviceListType) {
        listType = type
        Timber.d("$this and the type is $type")
    }
}
