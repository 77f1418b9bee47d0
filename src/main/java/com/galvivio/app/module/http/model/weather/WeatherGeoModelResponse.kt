/*
 * Gson envelope holding a WeatherGeoModel under the JSON key "data".
 */
package com.galvivio.app.module.http.model.weather

import com.google.gson.annotations.SerializedName

data class WeatherGeoModelResponse(
    @SerializedName("data")
    val data: WeatherGeoModel?)
