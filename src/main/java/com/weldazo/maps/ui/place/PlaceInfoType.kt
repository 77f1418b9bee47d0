package com.weldazo.maps.ui.place

/**
 * The place detail a suggest-an-edit screen changes; value is the position the edit layout
 * (PlaceSearchFieldsBinding) shows the matching field for.
 */
enum class PlaceInfoType(val value: Int) {
    ADDRESS(0),
    PHONE(1),
    WEBSITE(2),
    EMAIL(3)
}
