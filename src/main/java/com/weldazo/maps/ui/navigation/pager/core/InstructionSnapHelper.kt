package com.weldazo.maps.ui.navigation.pager.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal instruction list page one item at a time: settled pages go to the callback
 * through [PageSnapHelper], page types and scroll positions through [PageScrollTracker].
 */
class InstructionSnapHelper {

    fun attach(recyclerView: RecyclerView, callback: PagerCallback) {
        recyclerView.onFlingListener = null
        PageSnapHelper(recyclerView, callback).attachToRecyclerView(recyclerView)
        PageScrollTracker(recyclerView, callback, MAX_VISIBLE_PAGES)
    }

    private companion object {
        const val MAX_VISIBLE_PAGES = 3
    }
}
