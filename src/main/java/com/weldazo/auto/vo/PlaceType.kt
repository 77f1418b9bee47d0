/*
 * Distinguishes places found by house number, house name or point of interest.
 */
package com.weldazo.auto.vo

enum class PlaceType {
    HOUSE_NUMBER,
    HOUSE_NAME,
    POI
}
