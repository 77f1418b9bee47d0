/*
 * Holds one entry of the results list: the input coordinates with their containment, zone and
 * COVID layer details, all mapped by Gson.
 */
package com.galvivio.app.module.http.model.safetyCheck

import com.google.gson.annotations.SerializedName

data class SafetyCheckResult(
    @SerializedName("inputCoordinates")
    val inputCoordinates: InputCoordinates,
    @SerializedName("containment")
    val containment: Containment,
    @SerializedName("zone")
    val zone: Zone,
    @SerializedName("covidLayers")
    val covidLayer: List<CovidLayer>
) {

}
