/*
 * Lets a component be handed a CarContext once one becomes available.
 */
package com.weldazo.auto

import androidx.car.app.CarContext

interface CarContextCallback {
    fun onCarContextAttached(carContext: CarContext?)
}
