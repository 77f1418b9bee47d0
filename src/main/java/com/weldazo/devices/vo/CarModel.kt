package com.weldazo.devices.vo

/**
 * One car model's name, which may be null and can change.
 */
data class CarModel(var name: String?)
