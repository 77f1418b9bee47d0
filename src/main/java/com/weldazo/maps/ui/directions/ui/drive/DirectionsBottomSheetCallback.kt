/*
 * A bottom sheet callback whose slide and state-change handlers do nothing, so attaching it adds
 * no behavior to sheet movement.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DirectionsBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, offset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }
}
