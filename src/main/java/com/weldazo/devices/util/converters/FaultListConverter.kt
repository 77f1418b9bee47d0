/*
 * Room converter that stores an ArrayList of Fault as Gson JSON via FaultListTypeToken; null is
 * written as an empty string, and blank text reads back as null.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldazo.devices.vo.Fault

class FaultListConverter {

    @TypeConverter
    fun fromJson(subject: String): ArrayList<Fault>? {
        if (!subject.isBlank())
            return Gson().fromJson(subject, FaultListTypeToken().type)
        return null
    }

    @TypeConverter
    fun toJson(subject: ArrayList<Fault>?): String {
        if (subject!=null)
            return Gson().toJson(subject)
        return ""
    }


}
