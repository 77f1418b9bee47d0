/*
 * Holds how a point relates to a named containment area, read from JSON by Gson: its distance,
 * whether it lies within, the area's name and a map link.
 */
package com.galvivio.app.module.http.model.safetyCheck

import com.google.gson.annotations.SerializedName

data class Containment(
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("within")
    val within: Boolean,
    @SerializedName("containmentName")
    val containmentName: String,
    @SerializedName("mapLink")
    val mapLink: String
)
