/*
 * Video stream details for a device, read from JSON by Gson using the given field names.
 */
package com.weldazo.devices.vo

import com.google.gson.annotations.SerializedName

data class DeviceVideoModel(
    @SerializedName("id")
    val id:Int?,
    @SerializedName("type")
    val type:Int?,
    @SerializedName("url")
    val url:ArrayList<ArrayUrl>?,
    @SerializedName("rtmpUrl")
    val rtmpUrl:String?,
)
