/*
 * Adapts a flat device record with nullable position and status fields to the DeviceMarker view
 * used for map markers. Status codes are turned into colors and labels by scanning the
 * MappingConstants enums in order and taking the first case with an equal code. When cautionFlag
 * is set, the caution color and the CautionStatus labels take over. The setters for vehicle type
 * and color replace null with defaults, so the derived type lookup and the marker color never
 * start from null.
 */
package com.weldazo.devices.vo

import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.ColorResources

data class DeviceDataDisplay(
    val id: Long, val deviceName: String?, val registrationNumber: String?, val deviceType: Long,
    var entityType: Long?, val latitude: Double?, val longitude: Double?, val heading: Float?,
    val address: String?, val speed: Double?, val movementStatus: Long = 0, val activationStatus: Boolean = false,
    val cautionStatus: Long = 0, val cautionFlag: Boolean = false
) : DeviceMarker {

    /**
     * Assigning null stores the hatchback type string instead, so vehicleTypeEnum always has a
     * string to match against.
     */
    var vehicleType: String? = MappingConstants.CarType.HATCH_BACK.carType
        set(value) {
            field = value ?: MappingConstants.CarType.HATCH_BACK.carType
        }

    /**
     * Null assignments become "white", so markerVehicleColor never returns null even though its
     * type allows it.
     */
    var vehicleColor: String? = "white"
        set(value) {
            field = value ?: "white"
        }

    /**
     * vehicleType is compared with each CarType string ignoring case, so "HATCH_BACK"-style casing
     * differences still match, and any unmatched string falls back to HATCH_BACK.
     */
    private val vehicleTypeEnum: MappingConstants.CarType
        get() {
            for (carType in MappingConstants.CarType.values()) {
                if (carType.carType.equals(vehicleType, ignoreCase = true))
                    return carType
            }
            return MappingConstants.CarType.HATCH_BACK
        }

    val deviceMovementColorResource: Int
        get() {
            // A caution flag overrides the movement code entirely, and an unknown movement code
            // gives colorAppBlack.
            if (!cautionFlag) {
                for (movementStatus in MappingConstants.MovementStatus.values()) {
                    if (movementStatus.code == this.movementStatus)
                        return movementStatus.colorResource
                }
                return ColorResources.colorAppBlack
            } else {
                return ColorResources.color_device_movement_status_caution
            }
        }

    val deviceMovementStatusString: String
        get() {
            // Without the flag the label comes from MovementStatus by movementStatus; with it the
            // label comes from CautionStatus by cautionStatus.
            if (!cautionFlag) {
                for (movementStatus in MappingConstants.MovementStatus.values()) {
                    if (movementStatus.code == this.movementStatus)
                        return movementStatus.displayName
                }
            } else {
                for (cautionStatus in MappingConstants.CautionStatus.values()) {
                    if (cautionStatus.code == this.cautionStatus)
                        return cautionStatus.displayName
                }
            }

            // Reached when no enum case has the code, so the caller gets an empty label rather
            // than null.
            return ""

        }

    val deviceMovementTextColorResource: Int
        get() {
            // Only devices without the caution flag and with a known movement code get a
            // per-status text color; every other case gets white.
            if (!cautionFlag) {
                for (movementStatus in MappingConstants.MovementStatus.values()) {
                    if (movementStatus.code == this.movementStatus)
                        return movementStatus.textColorResource
                }
            }
            return com.weldazo.devices.ColorResources.colorWhite
        }

    val entityTypeEnum: MappingConstants.DeviceGroupMapping
        get() {
            // A null entityType or a code with no matching group both map to CAR.
            if (entityType != null) {
                for (deviceGroupMapping in MappingConstants.DeviceGroupMapping.values()) {
                    if (deviceGroupMapping.code == entityType)
                        return deviceGroupMapping
                }
            }

            return MappingConstants.DeviceGroupMapping.CAR
        }

    override val markerDeviceEntityId: Long get() {
        return id
    }

    override val markerDeviceHeading: Float get() {
        // A missing heading is drawn as 0.
        return if (heading != null) heading else 0f
    }

    override val markerDeviceLocation: LatLng? get() {
        // A position exists only when both coordinates are present; if either is null the result
        // is null.
        return if (longitude != null && latitude != null) LatLng(latitude, longitude) else null
    }

    override val markerDeviceName: String get() {
        // A null name becomes an empty string so the marker always has a label.
        return if (deviceName != null) deviceName else ""
    }

    override val markerVehicleColor: String? get() {
        return vehicleColor
    }

    override val markerVehicleGroup: MappingConstants.DeviceGroupMapping? get() {
        return entityTypeEnum
    }

    override val markerVehicleType: MappingConstants.CarType? get() {
        return vehicleTypeEnum
    }

    override val batteryImage: Int? get() {
        // Fixed at 0, since this record carries no battery field.
        return 0
    }

    override val deviceTypeInfo: Long get() {
        return deviceType
    }
}
