/*
 * Room converter for DriverDetail lists as Gson JSON. A null list is written as an empty string,
 * and reading passes the text straight to Gson.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldazo.devices.vo.DriverDetail

class DriverDetailListConverter {
    @TypeConverter
    fun fromJson(str: String?): List<DriverDetail>? {
        return Gson().fromJson(str, DriverDetailListTypeToken().type)
    }

    @TypeConverter
    fun toJson(list: List<DriverDetail>?): String {
        if (list == null) {
            return ""
        }
        return Gson().toJson(list)
    }
}
