package com.weldazo.devices.vo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This class holds the data related to driver like name, contact number of a device
 */
data class DriverDetail(@Expose
                 @SerializedName("name")
                 var driverName: String?,
                 @Expose
                 @SerializedName("phoneNo")
                 var driverContactNumber: String?) : Serializable
