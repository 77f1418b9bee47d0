/*
 * Describes one fuel choice: its name, plain and selected icons and backgrounds, and a mutable
 * selection flag.
 */
package com.weldazo.maps.ui.directions.model

import android.graphics.drawable.Drawable

data class FuelModel(
    val name: String,
    val image: Drawable?,
    val selectedImage: Drawable?,
    val backgroundImage: Int,
    val selectedBackgroundImage: Int,
    var isSelected: Boolean
)
