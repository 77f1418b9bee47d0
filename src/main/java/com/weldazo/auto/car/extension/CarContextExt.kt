/*
 * Exposes the car ScreenManager from a CarContext as a property and as a function; the JvmName
 * keeps both from compiling to the same getter.
 */
package com.weldazo.auto.car.extension

import androidx.car.app.CarContext
import androidx.car.app.ScreenManager

val CarContext.screenManager: ScreenManager
    get() = getCarService(ScreenManager::class.java)

@JvmName("screenManagerOf")
fun CarContext.getScreenManager(): ScreenManager = getCarService(ScreenManager::class.java)
