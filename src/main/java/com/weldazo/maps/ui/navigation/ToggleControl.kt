/*
 * Contract for a control with a toggled state and a click listener.
 */
package com.weldazo.maps.ui.navigation

import android.view.View

interface ToggleControl {
    fun setToggled(toggled: Boolean)
    fun setOnClickListener(listener: View.OnClickListener?)
}
