/*
 * Gson target in which @SerializedName maps the cdnUrl and manufaturer keys onto these properties,
 * while the other properties match by name.
 */
package com.weldazo.devices.vo

import com.google.gson.annotations.SerializedName

data class MakeModelColorResponse (
        @SerializedName("cdnUrl")
        var imageBaseURL: String?,
        @SerializedName("manufaturer")
        var manufacturer: ArrayList<CarManufacturer>?,
        var colors: ArrayList<CarColor>?,
        var tyreSize: ArrayList<Int>?)
