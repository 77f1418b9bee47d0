/*
 * Lists CAN reading units with the suffix shown after a value. CanDataStatus turns the four
 * two-state entries into words instead.
 */
package com.weldazo.devices.vo

enum class CanDataUnit(val value: String) {
    VOLTAGE("V"),
    PERCENTAGE("%"),
    RPM(""),
    TEMPERATURE("\u00B0C"),
    PRESSURE("kPa"),
    AIR_FLOW("gpcc"),
    FAULT(" Fault(s)"),
    VOLUME("Ltrs"),
    ON_OFF("on_off_not_to_be_used"),
    OPEN_CLOSE("open_close_not_to_be_used"),
    PRESSED_UNPRESSED("pressed_unpressed_not_to_be_used"),
    ENGAGED_DISENGAGED("engaged_disengaged_not_to_be_used"),

}
