/*
 * Callback contract reporting a click on a view together with its list position.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View?, position: Int)
}
