package com.weldazo.devices.vo

import com.evtetro.sdk.maps.geometry.LatLng

class DeviceInfo(val device: Device, val deviceDetails: DeviceDetails?) : DeviceMarker {

    override fun getMarkerDeviceEntityId(): Long {
       return device.id
    }

    override fun getMarkerDeviceHeading(): Float {
        // Requires deviceDetails. A null value throws here, while location and battery return null
        // instead.
        return deviceDetails!!.heading
    }

    override fun getMarkerDeviceLocation(): LatLng? {
        // Without details there is no position.
        return if(deviceDetails != null) LatLng(deviceDetails.latitude, deviceDetails.longitude) else null
    }

    override fun getMarkerDeviceName(): String {
        return device.name
    }

    override fun getMarkerVehicleColor(): String? {
        return device.color
    }

    override fun getMarkerVehicleGroup(): MappingConstants.DeviceGroupMapping? {
        return device.entityTypeEnum
    }

    override fun getMarkerVehicleType(): MappingConstants.CarType? {
        return device.vehicleTypeEnum
    }

    override fun getBatteryImage(): Int? {
        // This is null when there are no details.
        return deviceDetails?.batteryDrawableByPercentage
    }

    override fun getDeviceTypeInfo(): Long {
        return device.deviceType
    }

}
