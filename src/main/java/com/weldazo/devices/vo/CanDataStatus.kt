/*
 * Pairs a CAN reading's icon, title and raw text value with an optional CanDataUnit.
 * getValueWithUnit turns these into display text: four two-state units map the value to a word
 * pair, and every other unit appends its suffix.
 */
package com.weldazo.devices.vo

data class CanDataStatus(val iconResource: Int, val title: String, val value: String, val unit: CanDataUnit?) {


    fun getValueWithUnit(): String {
        if (unit == null) {
            return value
        }

        if (unit.toString() == CanDataUnit.ON_OFF.toString()) {
            // The value is parsed as a number, so "1" or "0.5" gives ON and "0" or "0.0" gives
            // OFF; text that is not a number throws NumberFormatException.
            return if (value.toDouble() != 0.0) {
                "ON"
            }
            else {
                "OFF"
            }
        }

        if (unit.toString() == CanDataUnit.OPEN_CLOSE.toString()) {
            return if (value.toDouble() != 0.0) {
                "OPEN"
            }
            else {
                "CLOSED"
            }
        }

        if (unit.toString() == CanDataUnit.PRESSED_UNPRESSED.toString()) {
            return if (value.toDouble() != 0.0) {
                "PRESSED"
            }
            else {
                "UNPRESSED"
            }
        }

        if (unit.toString() == CanDataUnit.ENGAGED_DISENGAGED.toString()) {
            return if (value.toDouble() != 0.0) {
                "ENGAGED"
            }
            else {
                "DISENGAGED"
            }
        }

        // For example, "12.6" with VOLTAGE gives "12.6 V".
        return value + " " + unit.value
    }
}
