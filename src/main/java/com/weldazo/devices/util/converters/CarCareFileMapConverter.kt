/*
 * Room converter for a map from string keys to CarCareFile lists, stored as Gson JSON with the
 * type token keeping the generic types; null and blank text map to each other.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldazo.devices.vo.CarCareFile

class CarCareFileMapConverter {

    @TypeConverter
    fun fromJson(subject: String): HashMap<String, List<CarCareFile>>? {
        return if (!subject.isBlank())
            Gson().fromJson(subject, CarCareFileMapTypeToken().type)
        else null
    }

    @TypeConverter
    fun toJson(subject: HashMap<String, List<CarCareFile>>?): String {
        return if (subject!=null)
            Gson().toJson(subject)
        else ""
    }
}
