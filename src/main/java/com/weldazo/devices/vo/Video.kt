/*
 * Video stream description read by Gson: RTMP and HLS URLs, an optional second HLS URL that
 * defaults to null, a numeric id and a type.
 */
package com.weldazo.devices.vo

import com.google.gson.annotations.SerializedName

data class Video(@SerializedName("rtmpUrl")
                 val rtmpUrl: String,
                 @SerializedName("hlsURL")
                 val hlsURL: String,
                 @SerializedName("hlsURL2")
                 val hlsURL2: String? = null,
                 @SerializedName("id")
                 val id: Long,
                 @SerializedName("type")
                 val type: Int                 )
