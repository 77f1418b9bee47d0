package com.weldazo.devices.vo

/**
 * Details of a vehicle to be mapped
 */
data class VehicleModelDetails(

        /**
         * EntityId
         */
        val entityId: Long,

        /**
         * Name of the device
         */
        val deviceName: String,

        /**
         * Type of the entity, matched against the DeviceGroupMapping codes
         */
        val entityType: Long?,

        /**
         * Type of the device
         */
        val deviceType: Long,

        ////////////
        // position
        ////////////

        /**
         * Location of the device
         */
        val latitude: Double,

        /**
         * Location of the device
         */
        val longitude: Double,

        /**
         * Angle at which vehicle is heading
         */
        val heading: Float
) {

    /**
     * Type of the car
     */
    var vehicleType: String? = MappingConstants.CarType.HATCH_BACK.carType
        set(value) {
            // Assigning null restores the hatchback default, so this property never holds null
            // despite its nullable type.
            field = value ?: MappingConstants.CarType.HATCH_BACK.carType
        }

    /**
     * Color of the car
     */
    var vehicleColor: String? = "white"
        set(value) {
            // Likewise, a null assignment falls back to "white", so the color is never null.
            field = value ?: "white"
        }

    /**
     * Returns the entity type for the vehicle
     */
    fun getEntityTypeEnum(): MappingConstants.DeviceGroupMapping {
        // Returns the first DeviceGroupMapping whose code equals entityType. A null entityType, or
        // a code with no match, falls back to CAR.
        if (entityType != null) {
            for (type in MappingConstants.DeviceGroupMapping.values()) {
                if (entityType != null && type.code == entityType) {
                    return type
                }
            }
        }
        return MappingConstants.DeviceGroupMapping.CAR
    }
}
