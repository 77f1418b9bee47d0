/*
 * Room-style contract for reading car colours as observable LiveData and storing a list of them.
 */
package com.weldazo.devices.db

import androidx.lifecycle.LiveData

import com.weldazo.devices.vo.CarColor

abstract class CarColorDao {
    abstract fun loadCarColors(): LiveData<List<CarColor>>

    abstract fun insertCarColors(carColors: List<CarColor>)
}
