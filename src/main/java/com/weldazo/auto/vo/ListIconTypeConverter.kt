/*
 * Lets Room store a ListIcons value in one text column by writing it as JSON with Gson and reading
 * it back.
 */
package com.weldazo.auto.vo

import androidx.room.TypeConverter
import com.google.gson.Gson

class ListIconTypeConverter {

    /**
     * A null ListIcons is still handed to Gson, which writes the text null.
     */
    @TypeConverter
    fun toJson(data: ListIcons?): String {
        return Gson().toJson(data, ListIcons::class.java)
    }

    @TypeConverter
    fun toListIcon(json: String): ListIcons? {
        return Gson().fromJson(json, ListIcons::class.java)
    }
}
