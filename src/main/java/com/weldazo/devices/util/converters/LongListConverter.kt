/*
 * Room converter for lists of Long as Gson JSON; null is written as an empty string, while reading
 * passes the text straight to Gson.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class LongListConverter {
    @TypeConverter
    fun fromJson(str: String?): List<Long>? {
        return Gson().fromJson(str, LongListTypeToken().type)
    }

    @TypeConverter
    fun toJson(list: List<Long>?): String {
        if (list == null) {
            return ""
        }
        return Gson().toJson(list)
    }
}
