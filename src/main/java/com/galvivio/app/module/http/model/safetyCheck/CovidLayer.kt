/*
 * Holds one nearby category entry read from JSON by Gson, with its code and description, the place
 * name, its distance and a map link.
 */
package com.galvivio.app.module.http.model.safetyCheck

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality and hashing compare by identity and there
 * is no copy().
 */
class CovidLayer(
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryDescription")
    val categoryDescription: String,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("placeName")
    val placeName: String,
    @SerializedName("mapLink")
    val mapLink: String
) {

}
