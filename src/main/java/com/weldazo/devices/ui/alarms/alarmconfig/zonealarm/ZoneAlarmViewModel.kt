/*
 * Holds the zone alarm screen's state: the two repositories, a selected zone id defaulting to -1
 * (no selection), a geofence list and a last geofence Resource. Those three fields are only stored
 * here. The geofences property passes each read to getGeofences(false).
 */
package com.weldazo.devices.ui.alarms.alarmconfig.zonealarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.AlarmConfigRepository
import com.weldazo.devices.repository.GeofenceRepository
import com.weldazo.devices.vo.Geofence
import com.weldazo.devices.vo.Resource

class ZoneAlarmViewModel(
    val devicesRepository: AlarmConfigRepository,
    geoFencesRepository: GeofenceRepository
) : ViewModel() {
    /**
     * Defaults to -1, the same "none selected" value that ZoneAlarmAdapter checks for.
     */
    var selectedZoneIDs: Long = -1
    var geofencesList = ArrayList<Geofence>()
    var geofenceResource: Resource<List<Geofence>>? = null
    val geoFencesRepository: GeofenceRepository

    /**
     * Each read calls getGeofences again, so read it once and keep the LiveData.
     */
    val geofences: LiveData<Resource<List<Geofence>>>
        get() = geoFencesRepository.getGeofences(false)

    /**
     * Assigns the geoFencesRepository val, which is declared without an initializer.
     */
    init {
        this.geoFencesRepository = geoFencesRepository
    }

}
