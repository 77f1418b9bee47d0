/*
 * Maps PlaceTag to and from its constant name; unknown names are logged and become OTHER.
 */
package com.weldazo.auto.vo

import timber.log.Timber

class PlaceTagConverter {
    fun fromString(x: String): PlaceTag? {
        return try {
            PlaceTag.valueOf(x)
        } catch (e: Exception) {
            Timber.e(e)
            PlaceTag.OTHER
        }
    }

    fun toString(x: PlaceTag): String? {
        return x.toString()
    }
}
