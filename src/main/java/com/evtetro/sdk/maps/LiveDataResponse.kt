/*
 * Gson model of live vehicle battery data, each field bound to the JSON key of the same name.
 */
package com.evtetro.sdk.maps

import com.google.gson.annotations.SerializedName

/**
 * The counts are plain Ints, chargingStatus is a Boolean, and alert details nest in BatteryAlert.
 */
data class LiveDataResponse(@SerializedName("stateOfCharge") val stateOfCharge: Int,
                            @SerializedName("distanceToEmpty") val distanceToEmpty: Int,
                            @SerializedName("destinationBattery") val destinationBattery: Int,
                            @SerializedName("chargingStatus") val chargingStatus: Boolean,
                            @SerializedName("batteryAlert") val batteryAlert: BatteryAlert)
