/*
 * Read-only view of a device that map marker code consumes, implemented here by both
 * DeviceDataDisplay and DeviceInfo.
 */
package com.weldazo.devices.vo

import com.evtetro.sdk.maps.geometry.LatLng

interface DeviceMarker {

   val markerDeviceEntityId: Long

   val markerDeviceHeading: Float

   /**
    * Null means no position is known.
    */
   val markerDeviceLocation: LatLng?

   val markerDeviceName: String

   val markerVehicleColor: String?

   val markerVehicleGroup: MappingConstants.DeviceGroupMapping?

   val markerVehicleType: MappingConstants.CarType?

   val batteryImage: Int?

   val deviceTypeInfo: Long
}
