/*
 * Gives callers the device data they observe, taken mostly from Room DAOs, and runs the network
 * loads that fill those tables. Video upload and remote-functionality calls are wrapped in a
 * MediatorLiveData that emits loading first and then success or error. loadEntities refreshes
 * Device rows through NetworkBoundResource, throttled by a shared rate limiter. loadDeviceInfos
 * and loadDeviceDataDisplay subclass DeviceResourceRepository: fetched details go into
 * deviceDetailsDao and are read back from the database. filterDevices turns a FilterQueryModel
 * into raw SQL and remembers the last constraint in filterQuery.
 */
package com.weldazo.devices.repository

import android.database.sqlite.SQLiteConstraintException
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.db.DeviceDetailsDao
import com.weldazo.devices.db.DeviceDisplayDataDao
import com.weldazo.devices.util.RateLimiter
import com.weldazo.devices.vo.Device
import com.weldazo.devices.vo.DeviceDataDisplay
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.devices.vo.DeviceTypeModel
import com.weldazo.devices.vo.DevicesMovementCountMapping
import com.weldazo.devices.vo.EntityAndAccessFeatures
import com.weldazo.devices.vo.FilterQueryModel
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.VehicleModelDetails
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DevicesRepository(
    private val appExecutors: AppExecutors,
    private val deviceDao: DeviceDao,
    private val deviceDetailsDao: DeviceDetailsDao,
    private val deviceDataDisplay: DeviceDisplayDataDao,
    private val devicesService: DevicesService
) {

    /**
     * Overwritten on every filterDevices call, including with null.
     */
    private var filterQuery: FilterQueryModel? = null
    private val tag = "DevicesRepository"
    /**
     * Lets entities be refetched at most once per 15-second window per key; loadEntities always
     * uses tag as the key.
     */
    private val rateLimiter = RateLimiter<String>(15, TimeUnit.SECONDS)

    fun observeDeviceIds(): LiveData<List<Long>?> {
        return deviceDao.deviceId
    }

    fun observeDeviceCount(): LiveData<Long> {
        return deviceDao.deviceCount
    }

    fun observeCautionCount(): LiveData<Long> {
        return deviceDao.cautionCount
    }

    fun observeMovementStatusCount(): LiveData<List<DevicesMovementCountMapping>> {
        return deviceDao.movementStatusCount
    }

    fun observeVehicleModelDetails(entityId: Long): LiveData<VehicleModelDetails> {
        return deviceDao.getVehicleModelDetails(entityId)
    }

    fun observeDeviceName(entityId: Long): LiveData<String?> {
        return deviceDao.getDeviceNameById(entityId)
    }

    fun observeVehicles(): LiveData<List<Device>> {
        return deviceDao.vehicles
    }

    fun observeVehicleDeviceTypes(): LiveData<List<DeviceTypeModel>> {
        return deviceDao.vehiclesDeviceType
    }

    fun observeDeviceSearch(searchName: String): LiveData<List<DeviceInfo>> {
        return deviceDao.getDeviceSearchList(searchName)
    }

    fun observeSearchVehicles(): LiveData<List<DeviceInfo>> {
        return deviceDao.searchVehiclesOnly
    }

    /**
     * On a successful response the body is wrapped as success; otherwise it is an error with the
     * response message, or a null message when the response itself is null.
     */
    private fun postUploadResult(result: MediatorLiveData<Resource<Void?>>, response: ApiResponse<Void>?) {
        if (response != null && response.isSuccessful()) {
            result.setValue(Resource.success(response.body))
        } else {
            result.setValue(Resource.error(response?.message, null))
        }
    }

    private fun postRemoteFunctionalityResult(result: MediatorLiveData<Resource<Void?>>, response: ApiResponse<Void>?) {
        if (response != null && response.isSuccessful()) {
            result.setValue(Resource.success(response.body))
        } else {
            result.setValue(Resource.error(response?.message, null))
        }
    }

    fun uploadVideo(entityId: Long, map: HashMap<String, String>): LiveData<Resource<Void?>> {
        val result = MediatorLiveData<Resource<Void?>>()
        // Loading is set before the service source is attached, so observers see loading before
        // any response.
        result.setValue(Resource.loading(null))
        // Each emission of the service LiveData replaces the result value through
        // postUploadResult.
        result.addSource(devicesService.uploadVideo(entityId, map)) { response -> postUploadResult(result, response) }
        return result
    }

    fun sendVideoRemoteFunctionality(entityId: Long, map: HashMap<String, String>): LiveData<Resource<Void?>> {
        val result = MediatorLiveData<Resource<Void?>>()
        result.setValue(Resource.loading(null))
        result.addSource(devicesService.videoRemoteFunctionality(entityId, map)) { response -> postRemoteFunctionalityResult(result, response) }
        return result
    }

    fun loadDeviceInfos(
        idList: List<Long>,
        firstTimeEntity: Boolean,
        forceEntity: Boolean,
        filterConstraint: FilterQueryModel?
    ): LiveData<Resource<List<DeviceInfo>>> {
        // Fetched details are written through deviceDetailsDao, and the database side is read
        // through filterDevices with the caller's constraint.
        val resource = object : DeviceResourceRepository<List<DeviceInfo>>(appExecutors, deviceDao, devicesService) {
            override fun saveCallResult(details: List<DeviceDetails>) {
                deviceDetailsDao.insertEntities(details)
            }

            override fun loadFromDb(): LiveData<List<DeviceInfo>> {
                return filterDevices(filterConstraint)
            }
        }
        // A fetch is requested when either flag is true; idList is copied into a new mutable list
        // before it is passed on.
        resource.load(firstTimeEntity || forceEntity, idList.toMutableList(), 0)
        return resource.result
    }

    fun observeEntityAndAccessFeatures(entityId: Long): LiveData<EntityAndAccessFeatures> {
        return deviceDao.getEntityAndAccessFeatures(entityId)
    }

    // Builds a raw query from the selected movement, caution and activation filters;
    // without filters all vehicles are returned.
    fun filterDevices(filterConstraint: FilterQueryModel?): LiveData<List<DeviceInfo>> {
        filterQuery = filterConstraint
        var query = ""
        // Every device is joined to its details, and rows with deviceType 0, 8 or 35 are dropped
        // whatever the filter.
        query += "SELECT * FROM Device LEFT JOIN DeviceDetails ON Device.id = DeviceDetails.entityId WHERE Device.deviceType NOT IN (0,8,35)"
        if (filterConstraint != null) {
            // options records whether " AND (" has been written, so later clauses join with OR and
            // the bracket is closed only once.
            var options = filterConstraint.momentStatus.size > 0
            if (options) {
                query += " AND ("
                query += " DeviceDetails.movementStatus IN (" + TextUtils.join(",", filterConstraint.momentStatus) + ")"
            }

            if (filterConstraint.caution.size > 0) {
                query += if (options) " OR" else " AND ("
                // Example: momentStatus [1, 2] and caution [3] give " AND (
                // DeviceDetails.movementStatus IN (1,2) OR DeviceDetails.cautionFlag=1 AND
                // DeviceDetails.cautionStatus IN (3))".
                query += " DeviceDetails.cautionFlag=1 AND DeviceDetails.cautionStatus IN (" + TextUtils.join(
                    ", ",
                    filterConstraint.caution
                ) + ")"
                options = true
            }

            // Example: activation 1 with both lists empty gives " AND (
            // Device.activationStatus=0)".
            if (filterConstraint.activation == 1L) {
                query += if (options) " OR" else " AND ("
                query += " Device.activationStatus=0"
                options = true
            }

            // If a non-null constraint has empty lists and activation is not 1, no clause is added
            // and the query returns every non-excluded device.
            if (options) query += ")"

            query += ";"
            println("Query String : $query")
            // No bind arguments are passed because the filter values are already inlined in the
            // string.
            val filterQuery = SimpleSQLiteQuery(query, null)
            return deviceDao.getFilterData(filterQuery)
        }
        // A null constraint uses the DAO's vehiclesOnly query instead of raw SQL.
        return deviceDao.vehiclesOnly
    }

    fun loadEntities(): LiveData<Resource<List<Device>>> {
        return object : NetworkBoundResource<List<Device>, DevicesResponse>(appExecutors) {
            override fun saveFetchResult(item: DevicesResponse) {
                // Exceptions from the insert are logged with Timber and not rethrown.
                try {
                    deviceDao.insertEntities(item.entities)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            override fun shouldFetch(data: List<Device>?): Boolean {
                // Fetches when the cache is null or empty; otherwise only when the limiter grants
                // the tag key, so at most once per 15 seconds.
                return data == null || data.isEmpty() || rateLimiter.tryAcquire(tag)
            }

            override fun resetFetchState() {
                // Removing the key lets the next shouldFetch pass the limiter at once.
                rateLimiter.remove(tag)
            }

            override fun loadFromDb(): LiveData<List<Device>> {
                return deviceDao.vehicles
            }

            override fun createCall(): LiveData<ApiResponse<DevicesResponse>> {
                return devicesService.entities
            }
        }.asLiveData()
    }

    fun loadDeviceDataDisplay(idList: List<Long>, firstTimeEntity: Boolean, forceEntity: Boolean): LiveData<Resource<List<DeviceDataDisplay>>> {
        val resource = object : DeviceResourceRepository<List<DeviceDataDisplay>>(appExecutors, deviceDao, devicesService) {
            override fun saveCallResult(details: List<DeviceDetails>) {
                // Only SQLiteConstraintException is caught here; other insert failures propagate,
                // and loadDeviceInfos wraps its insert in nothing.
                try {
                    deviceDetailsDao.insertEntities(details)
                } catch (e: SQLiteConstraintException) {
                    e.printStackTrace()
                }
            }

            override fun loadFromDb(): LiveData<List<DeviceDataDisplay>> {
                // Reads the whole deviceDataDisplay query, not a query limited to idList.
                return deviceDataDisplay.deviceDataDisplay
            }
        }
        resource.load(firstTimeEntity || forceEntity, idList.toMutableList(), 0)
        return resource.result
    }

    companion object {
        private const val IMMEDIATE_MODE = "immediately"
    }
}
