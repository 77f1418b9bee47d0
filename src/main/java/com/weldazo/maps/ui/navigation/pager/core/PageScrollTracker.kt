/*
 * Turns RecyclerView scroll events into PagerCallback notifications. Each scroll-state change is
 * mapped to a PageType. Each scroll pass measures how far every on-screen item sits from the
 * screen center and passes those states to the callback. The tracker registers itself on
 * construction and reuses one preallocated VisiblePageState per slot. It clears the shared list
 * right after each callback, so listeners must copy anything they keep.
 */
package com.weldazo.maps.ui.navigation.pager.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This [androidx.recyclerview.widget.RecyclerView.OnScrollListener] notifies when the page type has changed, or if
 * the view has been scrolled horizontally.
 */
open class PageScrollTracker(
    private val recyclerView: RecyclerView,
    externalListener: PagerCallback,
    maxPages: Int
) : RecyclerView.OnScrollListener() {

    private val listener = externalListener
    /**
     * Reused across scroll passes: filled during onScrolled and emptied right after the callback.
     */
    private var visiblePages: MutableList<VisiblePageState> = ArrayList(maxPages)
    /**
     * Holds one mutable state per slot, indexed by position minus first visible position. maxPages
     * must be at least the number of positions visible at once, or the lookup goes out of bounds.
     */
    private var pageStates = ArrayList<VisiblePageState>(maxPages).apply {
        repeat(maxPages) { add(VisiblePageState(0, recyclerView, 0, 0, 0.0F)) }
    }

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // RecyclerView states 0 (idle), 1 (dragging) and 2 (settling) index pageTypes, so idle
        // reports LeadingPage, dragging CenterPage and settling TrailingPage.
        listener.onPageTypeChanged(pageTypes[newState])
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        val screenWidth = recyclerView.context.resources.displayMetrics.widthPixels
        val screenCenter = screenWidth / 2

        for (i in firstVisible..lastVisible) {
            val view = lm.findViewByPosition(i) ?: continue
            val left = view.x
            val right = left + view.measuredWidth.toFloat()

            // Skips views lying wholly beyond either screen edge.
            if (right >= 0 && left <= screenWidth) {
                val viewWidth = view.measuredWidth.toFloat()
                val viewCenterX = left + viewWidth / 2
                val pageState = pageStates[i - firstVisible]

                pageState.index = i
                pageState.view = view
                pageState.viewCenterX = viewCenterX.toInt()
                pageState.distanceToSettledPixels = pageState.viewCenterX - screenCenter
                // Example on a 1080-pixel screen with a 1080-pixel page: a centered page gives 0
                // pixels and (540+540)/(540+540)=1.0. A page shifted left by 540 has center 0,
                // gives -540 pixels, and gives a ratio of 540/1080=0.5.
                pageState.distanceToSettled = (pageState.viewCenterX + viewWidth / 2) / (screenCenter + viewWidth / 2)

                visiblePages.add(pageState)
            }
        }

        listener.onVisiblePagesChanged(visiblePages)
        // Because the list is cleared after the call, listeners can read it only during the
        // callback.
        visiblePages.clear()
    }

    companion object {

        private val pageTypes = listOf(
            PageType.LeadingPage(),
            PageType.CenterPage(),
            PageType.TrailingPage())
    }

}
