/*
 * Map point with optional label and image names; selected image defaults to "poi".
 */
package com.weldazo.auto.car.map.plugin

import com.evtetro.sdk.geojson.Point

data class Marker(
    val point: Point,
    private val text: String? = null,
    val imageName: String? = null,
    val selectedImageName: String = "poi"
) {

    fun getText(): String? {
        return text
    }
}
