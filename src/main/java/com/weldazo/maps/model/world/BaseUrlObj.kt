/*
 * Gson-read holder whose assets property comes from the JSON key icon_url.
 */
package com.weldazo.maps.model.world

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseUrlObj(
    @SerializedName("icon_url")
    @Expose
    val assets: String

)
