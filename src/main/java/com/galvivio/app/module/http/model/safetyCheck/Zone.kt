/*
 * Holds the district and zone names read from JSON by Gson for one result.
 */
package com.galvivio.app.module.http.model.safetyCheck

import com.google.gson.annotations.SerializedName

data class Zone(
    @SerializedName("districtName")
    val districtName: String,
    @SerializedName("zoneName")
    val zoneName: String
) {

}
