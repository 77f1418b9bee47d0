/*
 * Click handlers for the add-device screen, bound by NewDeviceFragment through setDevice.
 */
package com.weldazo.devices.ui.devicelist

import android.view.View

interface NewDeviceActions {

    fun onAddClick(v: View)
    fun onConnectClick(v: View)
    fun onShowHelp(v: View)
    fun onShowTroubleshooting(v: View)

}
