/*
 * Room converter that stores a BmsData as Gson JSON text; null is written as an empty string, and
 * any blank text reads back as null.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldazo.devices.vo.BmsData

class BmsDataConverter {

    @TypeConverter
    fun fromJson(subject: String): BmsData? {
        if (!subject.isBlank())
            return Gson().fromJson(subject, BmsData::class.java)
        return null
    }

    @TypeConverter
    fun toJson(subject: BmsData?): String {
        if (subject!=null)
            return Gson().toJson(subject)
        return ""
    }


}
