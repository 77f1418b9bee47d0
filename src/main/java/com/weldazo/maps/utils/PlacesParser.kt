/*
 * Turns a semicolon-separated places string into a list of Stop objects, one per segment and in
 * the same order. Each segment becomes a current-location stop, a coordinate stop with an optional
 * name, or a stop keyed by an eLoc with an optional name. isNumeric checks the first comma field
 * to choose between the coordinate and eLoc forms. Any exception raised while parsing is printed
 * and rethrown as an IllegalArgumentException, so callers get either the whole list or that
 * exception.
 */
package com.weldazo.maps.utils

import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.geometry.LatLng

object PlacesParser {
    @JvmStatic
    fun parsePlaces(placesString: String): ArrayList<Stop> {
        return try {
            // places are separated by ';', each one is {lat},{lng}[,{placeName}] OR {eLoc}[,{placeName}]
            // or contains "current_location"
            val splitPlaces =
                placesString.split(";").toTypedArray()
            val stops =
                ArrayList<Stop>()
            for (place in splitPlaces) {
                // The match is case-insensitive and can fall anywhere in the segment. When
                // MapUtils2 has no current stop, a TYPE_MY_LOCATION placeholder at (0.0, 0.0) is
                // added, so the list still has one stop for this segment.
                if (place.contains("current_location", ignoreCase = true)) {
                    var stop: Stop? = MapUtils2.getCurrentLocationStop()
                    if (stop == null) stop = Stop(LatLng(0.0, 0.0), Stop.TYPE_MY_LOCATION)
                    stops.add(stop)
                    continue
                }
                val values =
                    place.split(",").toTypedArray()
                if (values.size > 0) {
                    var placeName: String? = null
                    // For example, "12.97,77.59,Home%20Office" takes this branch and gives lat
                    // 12.97, lng 77.59 and the name "Home Office". "AB12CD,Shop" fails the numeric
                    // check and goes to the eLoc branch. A numeric first field with no second
                    // field makes values[1] throw, and the catch below wraps that error.
                    if (isNumeric(values[0])) {
                        val lat = values[0].toDouble()
                        val lng = values[1].toDouble()
                        val encodedName =
                            if (values.getOrNull(2) != null && values.getOrNull(2)!!
                                    .length > 0
                            ) values[2] else null
                        // The name is URL-decoded as UTF-8, so "%20" and "+" both become spaces. A
                        // missing or empty third field leaves placeName null.
                        if (encodedName != null && encodedName.length > 0) placeName =
                            java.net.URLDecoder.decode(
                                encodedName,
                                "UTF-8"
                            )
                        stops.add(
                            Stop(
                                placeName,
                                lat,
                                lng
                            )
                        )
                    } else {
                        val eLoc = values[0]
                        val encodedName =
                            if (values.getOrNull(1) != null && values.getOrNull(1)!!
                                    .length > 0
                            ) values[1] else null
                        if (encodedName != null && encodedName.length > 0) placeName =
                            java.net.URLDecoder.decode(
                                encodedName,
                                "UTF-8"
                            )
                        stops.add(
                            Stop(null as LatLng?).apply {
                                name = placeName
                                placeId = eLoc
                            }
                        )
                    }
                } else {
                    throw java.lang.IllegalArgumentException("Invalid Places String!")
                }
            }
            stops
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw IllegalArgumentException(
                ("Invalid Places String! Reason: "
                        + e.message
                        + " \n Please check the stack trace below : \n "
                        + e.stackTrace)
            )
        }
    }


    /**
     * Use a regular expression to check if the String `toCheck` represents
     * a number or not
     *
     * @param toCheck   The number to check in String format
     * @return True if `toCheck` has number format, False otherwise
     */
    fun isNumeric(toCheck: String): Boolean {
        // regex to check if its an integer OR a decimal number, optionally negative
        val regex = "-?[0-9]+(\\.[0-9]+)?".toRegex()
        // matches() needs the whole string to fit the pattern, so "1e5", "+3", ".5" and "" are not
        // numeric and are parsed as eLocs.
        return toCheck.matches(regex)
    }
}
