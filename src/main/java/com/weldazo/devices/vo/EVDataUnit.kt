/*
 * Display symbols for units of EV readings, which EVDataStatus appends after the value.
 */
package com.weldazo.devices.vo

enum class EVDataUnit(val value: String) {
    VOLTAGE("V"), PERCENTAGE("%"), TEMPERATURE("°C"), KILOWATTHR("kWh"),UNIT("")
}
