/*
 * Combines a Device with its optional DeviceDetails so it can be drawn through DeviceMarker.
 * Identity, name, color, group, type and device type come from device. Heading, position and the
 * battery icon come from deviceDetails.
 */
package com.weldazo.devices.vo

import com.evtetro.sdk.maps.geometry.LatLng

class DeviceInfo(val device: Device, val deviceDetails: DeviceDetails?) : DeviceMarker {

    override val markerDeviceEntityId: Long get() {
       return device.id
    }

    override val markerDeviceHeading: Float get() {
        return deviceDetails!!.heading
    }

    override val markerDeviceLocation: LatLng? get() {
        // Without details there is no location, so the marker has no position.
        return if(deviceDetails != null) LatLng(deviceDetails.latitude, deviceDetails.longitude) else null
    }

    override val markerDeviceName: String get() {
        return device.name
    }

    override val markerVehicleColor: String? get() {
        return device.color
    }

    override val markerVehicleGroup: MappingConstants.DeviceGroupMapping? get() {
        return device.entityTypeEnum
    }

    override val markerVehicleType: MappingConstants.CarType? get() {
        return device.vehicleTypeEnum
    }

    override val batteryImage: Int? get() {
        // Null when details are absent.
        return deviceDetails?.batteryDrawableByPercentage
    }

    override val deviceTypeInfo: Long get() {
        return device.deviceType
    }

}
