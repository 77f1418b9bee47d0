/*
 * Gson model that reads an optional JSON "url" value into urls.
 */
package com.weldazo.devices.vo

import com.google.gson.annotations.SerializedName

data class ArrayUrl (
    @SerializedName("url")
    val urls:String?)
