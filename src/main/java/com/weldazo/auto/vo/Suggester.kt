/*
 * Lists suggester kinds; toString returns each one's wire string, such as "eLoc".
 */
package com.weldazo.auto.vo

enum class Suggester(private val value: String) {
    PLACE_NAME("placeName"), ALTERNATE_NAME("alternateName"), E_LOC("eLoc");

    override fun toString(): String {
        return value
    }
}
