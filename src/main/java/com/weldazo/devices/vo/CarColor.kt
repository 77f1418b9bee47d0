package com.weldazo.devices.vo

/**
 * A car colour name with an optional hashCode string, both mutable.
 */
class CarColor(var name : String = "",var hashCode : String?)
