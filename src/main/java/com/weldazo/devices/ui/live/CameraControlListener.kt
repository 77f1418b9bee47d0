/*
 * Callbacks for a set of camera playback and capture controls, one method per control.
 */
package com.weldazo.devices.ui.live

interface CameraControlListener {

    fun onPlayClicked()
    fun  onStopClicked()
    fun onMuteClicked()
    fun onSnapshotClicked()
    fun onRecordClicked()
}
