package com.weldazo.devices.vo

import com.evtetro.sdk.maps.geometry.LatLng

/**
 * Marker data shared by DeviceDataDisplay and DeviceInfo. A null result means the value is
 * unavailable.
 */
interface DeviceMarker {

   fun getMarkerDeviceEntityId(): Long

   fun getMarkerDeviceHeading(): Float

   fun getMarkerDeviceLocation(): LatLng?

   fun getMarkerDeviceName(): String

   fun getMarkerVehicleColor(): String?

   fun getMarkerVehicleGroup(): MappingConstants.DeviceGroupMapping?

   fun getMarkerVehicleType(): MappingConstants.CarType?

   fun getBatteryImage(): Int?

   fun getDeviceTypeInfo(): Long
}
