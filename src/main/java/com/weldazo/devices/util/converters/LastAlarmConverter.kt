/*
 * Room converter that stores a LastAlarm as Gson JSON text; null is written as an empty string,
 * and any blank text reads back as null.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldazo.devices.vo.LastAlarm

class LastAlarmConverter {

    @TypeConverter
    fun fromJson(subject: String): LastAlarm? {
        if (!subject.isBlank())
            return Gson().fromJson(subject, LastAlarm::class.java)
        return null
    }

    @TypeConverter
    fun toJson(subject: LastAlarm?): String {
        if (subject!=null)
            return Gson().toJson(subject)
        return ""
    }


}
