/*
 * Callback for a tap on a stop row, with its position and Stop.
 */
package com.weldazo.maps.ui.directions.ui.drive

import com.galvivio.app.module.http.model.Stop

interface StopClickListener {
    fun onStopClick(position: Int, stop: Stop)
}
