/*
 * Loads a device's alarm configurations, trims them by entity type, and separately reports whether
 * the geofence list is empty. setEntityType has to be called before filterAlarms, because
 * entityType starts at 0 and is read there. loadGeofenceStatus feeds one shared MediatorLiveData
 * from GeofenceRepository and maps the geofence result to a Boolean.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.AlarmConfigRepository
import com.weldazo.devices.repository.GeofenceRepository
import com.weldazo.devices.vo.AlarmConfigParent
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

class DeviceAlarmsViewModel(
    private val deviceAlarmRepository: AlarmConfigRepository,
    private val geoFencesRepository: GeofenceRepository,

    ) : ViewModel() {
    var alarms: ArrayList<AlarmConfigParent>
    var alarmsResource: Resource<ArrayList<AlarmConfigParent>>? = null
    private var entityType: Long = 0
    private val result = MediatorLiveData<Resource<Boolean>>()

    init {
        alarms = ArrayList()
    }

    /**
     * Returns the repository LiveData unchanged; the caller filters it afterwards through
     * filterAlarms.
     */
    fun loadAlarms(entityID: Long): LiveData<Resource<ArrayList<AlarmConfigParent>>> {
        return deviceAlarmRepository.getAlarmConfigs(entityID)
    }

    /**
     * Builds a new list and leaves the input untouched. For example, IDs 21, 30 and 33 give 30 and
     * 33 for entity type 5, and 21 and 30 for any other type, including the default 0.
     */
    fun filterAlarms(alarmList: ArrayList<AlarmConfigParent>): ArrayList<AlarmConfigParent> {
        val filteredAlarms = ArrayList<AlarmConfigParent>()
        for (item in alarmList) {
            // Entity type 5 hides alarm IDs 21, 22, 23, 28 and 29; every other type hides 33
            if (entityType == 5L) {
                if (!(item.alarmID == 29L || item.alarmID == 28L || item.alarmID == 23L || item.alarmID == 21L || item.alarmID == 22L)
                ) filteredAlarms.add(item)
            } else {
                if (!(item.alarmID == 33L)
                ) filteredAlarms.add(item)
            }
        }
        return filteredAlarms
    }

    fun setEntityType(type: Long) {
        entityType = type
    }

    fun loadGeofenceStatus(): LiveData<Resource<Boolean>> {
        val source = geoFencesRepository.getGeofences(false)
        // result is a field, so every call resets the same LiveData to loading and returns it.
        result.setValue(Resource.loading(null))

        result.addSource(source) { geofenceResource ->
            if (geofenceResource != null) {
                when (geofenceResource.status) {
                    Status.SUCCESS -> {
                        // The source is detached after the first success, so its later emissions
                        // are ignored; on error it stays attached and can still deliver a success.
                        result.removeSource(source)
                        val geofences = geofenceResource.data
                        // true means there are no geofences: null or empty data gives
                        // success(true), and three geofences give success(false).
                        result.setValue(Resource.success(geofences == null || geofences.size == 0))
                    }
                    Status.ERROR -> result.setValue(
                        Resource.error(
                            geofenceResource.message,
                            null
                        )
                    )
                    else -> {
                    }
                }
            }
        }

        return result
    }

}
