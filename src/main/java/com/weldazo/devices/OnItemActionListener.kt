/*
 * Reports taps on a list row or on its image button, each with the row's position.
 */
package com.weldazo.devices

import android.view.View
import android.widget.ImageButton

interface OnItemActionListener {
    fun onImageButtonClick(imageButton: ImageButton, position: Int)
    fun onItemClick(view: View, position: Int)
}
