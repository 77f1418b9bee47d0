/*
 * Gson-mapped vehicle status holding an id plus integer charge, distance-to-empty and
 * charging-type values, each read from its same-named key.
 */
package com.weldazo.auto.vo

import com.google.gson.annotations.SerializedName

data class EvStatus (
    @SerializedName("id")
    val id: Long,

    @SerializedName("stateOfCharge")
    val stateOfCharge: Int,

    @SerializedName("distanceToEmpty")
    val distanceToEmpty: Int,

    @SerializedName("chargingType")
    val chargingType: Int
)
