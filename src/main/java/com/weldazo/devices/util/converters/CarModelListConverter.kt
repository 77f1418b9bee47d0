/*
 * Room converter that stores CarModel names as one comma-joined string, with no escaping of commas
 * inside names.
 */
package com.weldazo.devices.util.converters

import androidx.room.TypeConverter
import com.weldazo.devices.vo.CarModel

class CarModelListConverter {

    @TypeConverter
    fun fromJson(models:String?): ArrayList<CarModel> {
        val list = ArrayList<CarModel>()
        if(models != null) {
            // Drops trailing empty pieces: "a,b,," splits to [a, b, "", ""], the last non-empty
            // index is 1, and take(2) keeps [a, b]; an empty string gives index -1 and nothing.
            models.split(",").take(1 + models.split(",").indexOfLast { it.isNotEmpty() }).forEach{
                // Any entry whose CarModel construction throws NumberFormatException is left out.
                try{
                    list.add(CarModel(it))
                }catch (e: NumberFormatException){

                }
            }
        }
        return list
    }

    @TypeConverter
    fun toJson(models: ArrayList<CarModel>?): String {
        val result = StringBuilder()
        // A null name is written as empty text.
        models?.let {
            (0 until models.size).forEach { i ->
                result.append(models[i].name ?: "")
                if (i != models.size - 1) { result.append(",") }
            }
        }
        return result.toString()
    }
}
