package com.weldazo.maps.ui.navigation.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * When attached, it intercepts every touch. Rows then get no clicks and the list cannot be
 * scrolled by touch.
 */
class PassThroughTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {
        // Intercept every touch so the list's children never receive it
        return true
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
        // Do nothing
    }

    /**
     * Ignored, so children cannot opt out of the interception.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}
