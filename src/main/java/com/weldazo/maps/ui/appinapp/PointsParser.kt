/*
 * Turns a JSON array of point objects into LatLng values in array order, setting altitude only
 * when an object has that key.
 */
package com.weldazo.maps.ui.appinapp

import com.evtetro.sdk.maps.geometry.LatLng
import org.json.JSONArray

object PointsParser {

    fun parsePoints(pointsJson: String): ArrayList<LatLng> {
        val lLngList: ArrayList<LatLng> = ArrayList()
        // Nothing is caught here: malformed JSON or a missing latitude or longitude throws
        // JSONException to the caller.
        val array = JSONArray(pointsJson)
        for (i in 0 until array.length()) {
            val pointObj = array.getJSONObject(i)
            val latLng = LatLng(pointObj.getDouble("latitude"), pointObj.getDouble("longitude"))

            if (pointObj.has("altitude")) {
                val altitude = pointObj.getDouble("altitude")
                latLng.setAltitude(altitude)
            }

            lLngList.add(latLng)
        }
        return lLngList
    }
}
