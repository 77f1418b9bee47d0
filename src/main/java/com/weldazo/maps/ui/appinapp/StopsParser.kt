/*
 * Turns a JSON array into Stop objects in array order. An entry whose is_current_location flag is
 * true becomes the current-location stop from MapUtils2; any other entry becomes a stop built from
 * its coordinates and an optional place name.
 */
package com.weldazo.maps.ui.appinapp

import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.MapUtils2
import org.json.JSONArray

object StopsParser {

    fun parseStops(json: String): ArrayList<Stop> {
        val stops = arrayListOf<Stop>()
        // Any parse error is caught and logged, so the caller gets the stops parsed before the bad
        // entry, or an empty list if the string is not an array.
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)

                if (jsonObject.has("is_current_location") && jsonObject.getBoolean("is_current_location")) {
                    val currentLocation =
                        MapUtils2.getCurrentLocationStop()
                            ?: Stop(LatLng(0.0, 0.0), Stop.TYPE_BLANK_STOP)
                    stops.add(currentLocation)
                } else {
                    val lat = jsonObject.getDouble("latitude")
                    val lng = jsonObject.getDouble("longitude")
                    val placeName: String? = if (jsonObject.has("placeName")) {
                        jsonObject.getString("placeName")
                    } else {
                        null
                    }
                    stops.add(Stop(placeName, lat, lng))
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return stops
    }
}
