/*
 * Java-callable static helpers that tint backgrounds and images, set image resources and drive a
 * bottom sheet's state.
 */
@file:JvmName("ViewTintKt")

package com.weldazo.maps.extentions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior

object ViewTintKt {

    @JvmStatic
    fun setBackgroundTint(view: View, color: Int) {
        val drawable = view.background
        // An existing background drawable is tinted in place with SRC_IN, which keeps its shape;
        // without one, the color becomes a plain background.
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            view.setBackgroundColor(color)
        }

    }

    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }

    @JvmStatic
    fun setBottomSheetState(bottomSheetView: View, state: Int) {
        val sheetBehavior = BottomSheetBehavior.from<View>(bottomSheetView)
        // States of 0 or below are ignored. A request for STATE_HIDDEN first makes the sheet
        // hideable so that the hidden state can be applied.
        if (state > 0) {
            if (state == BottomSheetBehavior.STATE_HIDDEN && !sheetBehavior.isHideable){
                sheetBehavior.isHideable = true
            }
            sheetBehavior.state = state
        }
    }


    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

}
