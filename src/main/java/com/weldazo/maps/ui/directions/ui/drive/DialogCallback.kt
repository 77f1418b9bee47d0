/*
 * Two callbacks through which a dialog reports being dismissed or confirmed.
 */
package com.weldazo.maps.ui.directions.ui.drive

interface DialogCallback {
    fun onDismiss()
    fun onConfirm()
}
