package com.weldazo.maps.ui.place

/**
 * The editable contact fields of a place, in the order the details screen lists them. value is
 * passed to the single-field editor as "type_of_input".
 */
enum class PlaceInfoType(val value: Int) {
    ADDRESS(0),
    PHONE(1),
    EMAIL(2),
    WEBSITE(3)
}
