package com.weldazo.devices.vo

/**
 * A manufacturer's name and optional url, with an optional list of models.
 */
data class CarManufacturer(val name: String = "", var url: String?, val model: ArrayList<CarModel>?)
