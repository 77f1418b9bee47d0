/*
 * Supplies a share-location screen with its list of users who share a location and with the
 * address of a chosen location. A refresh call sets a timestamp in lastFetchRequest, and the
 * switchMap answers with loadSharedList. That method fetches the shared users, loads their devices
 * by entity id and attaches each matching DeviceInfo to its entry before it publishes success.
 * updateLocation stores the location and request code, and for a valid location it swaps the
 * geocoding source that feeds lastLocationData. The edit, share and stop calls hand their
 * arguments straight to the repository.
 */
package com.weldazo.maps.ui.sharelocation

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.model.sharepin.request.EditShareLocationRequest
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.db.DeviceDetailsDao
import com.weldazo.devices.repository.DeviceResourceRepository
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.devices.vo.Resource
import com.weldazo.auto.UserSessionStore
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.utils.ValidationUtils

/**
 * The repository serves the user list, geocoding and edit calls, while the executors, both DAOs
 * and the service are used only to build the device lookup in loadDevicesByIds.
 */
class ShareLocationViewModel(
    private val repository: SharedLocationRepository,
    private val appExecutors: AppExecutors,
    val deviceDao: DeviceDao,
    val deviceDetailsDao: DeviceDetailsDao,
    private val devicesService: DevicesService) : ViewModel() {

    /**
     * This must be assigned before indexOfSharedUser is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedWithMeList: ArrayList<SharedLocationUserList>
    private val lastLocationData = MediatorLiveData<String>()
    private var updateResult = MutableLiveData<Resource2<Boolean>>()
    private var requestCode: Int = 0
    private var location: Location? = null
    /**
     * This holds a closure that detaches the current geocode LiveData from lastLocationData, and
     * stays null until the first lookup.
     */
    private var removeLastGeocodeSource: (() -> Unit)? = null

    // this trigger list every time when new request comes.
    private var lastFetchRequest = MutableLiveData<Long>()

    /**
     * Each new value of lastFetchRequest runs loadSharedList and drops the previous result
     * LiveData, so observers see only the latest fetch. Nothing loads until requestRefresh first
     * sets a value.
     */
    val sharedListData: LiveData<Resource2<ArrayList<SharedLocationUserList>>> = lastFetchRequest.switchMap {
        loadSharedList()
    }

    private fun requestLocationUpdate(location: Location) {

        // The previous source is detached first, so an older lookup that finishes late cannot
        // overwrite a newer address.
        removeLastGeocodeSource?.invoke()
        val data = repository.reverseGeocode(location)
        removeLastGeocodeSource = { lastLocationData.removeSource(data) }
        // Each call replaces the previous source. Only successful results change lastLocationData, so a
        // failed lookup keeps the previous address.
        lastLocationData.addSource(data) { value ->
            if (value?.status === Resource2.Status2.API_SUCCESS) {
                lastLocationData.value = value?.data
            }
        }
    }

    /**
     * The mediator starts in loading state. It ends as apiError when the user fetch fails, and
     * otherwise as success with the user list, whether or not devices were found.
     */
    private fun loadSharedList(): LiveData<Resource2<ArrayList<SharedLocationUserList>>> {
        val liveData = MediatorLiveData<Resource2<ArrayList<SharedLocationUserList>>>()
        liveData.value = Resource2.loading(null)
        val data = repository.fetchSharedLocationUsers()
        liveData.addSource(data){ value ->
            liveData.removeSource(data)
            if (value?.status === Resource2.Status2.API_SUCCESS) {
                val sharedLocationUserLists = value?.data
                if (sharedLocationUserLists != null) {
                    // Null ids are kept here and filtered at the call below. For example, ids [5,
                    // null, 9] give a non-empty list, and devices are loaded for [5, 9].
                    val entityIds = sharedLocationUserLists.mapTo(ArrayList<Long?>(sharedLocationUserLists.size)){ it?.entityId }
                    if (entityIds.isNotEmpty()) {
                        val devicesLiveData = loadDevicesByIds(entityIds.filterNotNull())
                        // The device source stays attached through loading emissions and is
                        // removed only on a SUCCESS with non-null data. An ERROR still publishes
                        // the users, without devices, under the message "Devices Failed".
                        liveData.addSource(devicesLiveData) { deviceResource ->
                            if (deviceResource?.status ==  com.weldazo.devices.vo.Status.SUCCESS) {
                                val deviceDetails = deviceResource?.data;
                                if (deviceDetails != null) {
                                    liveData.removeSource(devicesLiveData)
                                    if (deviceDetails.isNotEmpty()) {
                                        for (item in sharedLocationUserLists) {
                                            var  deviceInfo: DeviceInfo? = null
                                            // The inner loop does not break, so when several
                                            // devices share an id, the last one wins. An entry
                                            // with no match gets a null devicesList.
                                            for (detail in deviceDetails) {
                                                if (item?.entityId == detail.device.id) {
                                                    deviceInfo = detail
                                                }
                                            }
                                            item?.devicesList = deviceInfo
                                        }
                                    }
                                    // Success is published here even when the device list is
                                    // empty, and in that case the entries keep whatever
                                    // devicesList they had.
                                    liveData.value = Resource2.success(sharedLocationUserLists as ArrayList<SharedLocationUserList>?, "Found nothing")
                                }
                            } else if (deviceResource?.status ==  com.weldazo.devices.vo.Status.ERROR) {
                                liveData.value = Resource2.success(sharedLocationUserLists as ArrayList<SharedLocationUserList>?, "Devices Failed")
                            }

                        }
                    } else {
                        liveData.value = Resource2.success(sharedLocationUserLists as ArrayList<SharedLocationUserList>?, "Found nothing")
                    }
                } else {
                    liveData.value = Resource2.success(sharedLocationUserLists as ArrayList<SharedLocationUserList>?, "Found nothing")
                }
            } else {
                liveData.value = Resource2.apiError("",null)
            }
        }
        return liveData
    }

    /**
     * loadFromDb reads the shared entities by id from deviceDao, and saveCallResult writes the
     * fetched details through deviceDetailsDao. load starts the work, and its result LiveData is
     * returned.
     */
    private fun loadDevicesByIds(entityIds: List<Long>): LiveData<Resource<List<DeviceInfo>>> {
        return object : DeviceResourceRepository<List<DeviceInfo>>(appExecutors, deviceDao, devicesService) {
            override fun saveCallResult(details: List<DeviceDetails>) {
                deviceDetailsDao.insertEntities(details)
            }

            override fun loadFromDb(): LiveData<List<DeviceInfo>> {
                return deviceDao.getAllSharedEntities(entityIds)
            }
        }.apply { load(true, entityIds.toMutableList(), 0) }.result
    }


    fun editShareLocation(userHandle: String?, handleType: String?, expireAfter: Long?): LiveData<Resource2<Void?>>? {
        return repository.editShareLocation((EditShareLocationRequest(userHandle, handleType, expireAfter)))
    }

    /**
     * Each call sets a new value, which makes the switchMap fetch again. setValue must run on the
     * main thread.
     */
    fun requestRefresh() {
        lastFetchRequest.value = System.currentTimeMillis()
    }

    /**
     * Returns the index of the first entry whose entityId, as decimal text, or whose userId
     * contains the query, or null when none does. For example, the query "12" matches entityId
     * 3125.
     */
    fun indexOfSharedUser(queryString: String): Int? {
        val indexOfFirst =
            sharedWithMeList.firstOrNull { it.entityId?.toString()?.contains(queryString) ?: false || it.userId?.contains(queryString)?: false }
                ?.let { sharedWithMeList.indexOf(it) }
        return indexOfFirst
    }

    /**
     * Entries without a DeviceInfo, or without coordinates, map to latitude 0.0 and longitude 0.0.
     */
    fun toELocation(model: SharedLocationUserList): ELocation {
        val item = Stop(if (model.devicesList is DeviceInfo) LatLng(
                (model.devicesList as DeviceInfo).deviceDetails?.latitude ?: 0.0,
                (model.devicesList as DeviceInfo).deviceDetails?.longitude ?: 0.0
        ) else LatLng(0.0, 0.0))
        // The address and the name both use userHandle, or the literal "'s address" when it is
        // null.
        item.setmAddress(model.userHandle ?: "'s address")
        item.name = model.userHandle ?: "'s address"
        item.placeId = ""
        item.type = Stop.TYPE_STOP
        return ELocation(item)
    }

    /**
     * Codes 1 and 2 both give "type_add", 3 gives "type_edit", and any other code gives an empty
     * string.
     */
    fun requestTypeName(reqCode: Int): String {
        when (reqCode) {
            1, 2 -> {
                return "type_add"
            }
            3 -> {
                return "type_edit"
            }
        }
        return ""
    }

    fun hasUserSession(): Boolean {
        return UserSessionStore.hasUserProfile(MapsApplication.getInstance())
    }

    fun shareWithReceivers(userDataList: List<ReceiverList>): LiveData<Resource2<Void?>>? {
        return repository.requestShareLocation(userDataList)
    }

    fun stopShareLocation(userHandle: String?, handleType: String?): LiveData<Resource2<Void?>>? {
        return repository.deleteSharedLocation(userHandle, handleType)
    }

    /**
     * The location and request code are stored even when the location is null or invalid. Only a
     * location that passes isValidLocation starts a geocode.
     */
    fun updateLocation(location: Location?, requestCode: Int) {
        this.requestCode = requestCode
        this.location = location
        if (location != null && ValidationUtils.isValidLocation(location)) {
            requestLocationUpdate(location)
        }
    }
}
