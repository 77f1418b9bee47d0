/*
 * Keeps the in-progress shape of a geofence, either a polygon (held both as map LatLngs and as
 * nested GeoJSON point rings) or a circle (center plus radius), together with the target device
 * and any existing geofence. Callers set these mutable fields directly and then use the two
 * methods, which hand saving and device-detail loading to the repositories and return LiveData to
 * observe.
 */
package com.weldazo.devices.ui.alarms.geofence.createv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.api.GeoFenceCreationResponse
import com.weldazo.devices.repository.DeviceRepository2
import com.weldazo.devices.repository.GeofenceRepository
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.Geofence
import com.weldazo.devices.vo.Resource

/**
 * Holds the draft state for creating or editing a geofence; isPolygonMode starts true and entityID
 * starts at 0 until a caller assigns them.
 */
class GeofenceCreateViewModel(
    private val repository: GeofenceRepository,
    private val deviceDetailsRepository: DeviceRepository2
) : ViewModel() {

    var polygonLatLngs: List<LatLng>? = null
    var polygonPoints: List<List<Point>>? = null
    var deviceDetails: DeviceDetails? = null
    var geofence: Geofence? = null
    var entityID: Long
    var isPolygonMode: Boolean
    var circleRadius: Double? = null
    var circleCenter: LatLng? = null

    init {
        isPolygonMode = true
        entityID = 0
    }

    fun createOrUpdateGeofence(geofence: Geofence): LiveData<Resource<GeoFenceCreationResponse>> {
        return repository.saveGeofence(geofence)
    }

    fun loadDeviceDetails(): LiveData<Resource<DeviceDetails?>> {
        // Reads entityID when called, so it must be assigned first or the request goes out for id
        // 0.
        return deviceDetailsRepository.getDeviceDetails(entityID, 0)
    }

}
