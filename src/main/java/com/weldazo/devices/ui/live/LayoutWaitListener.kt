/*
 * Global layout listener that unregisters itself at the first layout pass and does nothing else.
 */
package com.weldazo.devices.ui.live

import android.view.View
import android.view.ViewTreeObserver

class LayoutWaitListener(private val surfaceView: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        surfaceView.viewTreeObserver.removeOnGlobalLayoutListener(this)

    }
}
