/*
 * Reports the adapter position a PagerSnapHelper settles on, fed from three sources: the snap view
 * chosen by the base class, the target position picked for a fling, and the first fully visible
 * item after the first usable layout. setCurrentPage drops repeats, so the callback fires once per
 * distinct page however many sources report it.
 */
package com.weldazo.maps.ui.navigation.pager.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * This [SnapHelper] notifies when the page is settled on a new value. The settling process has
 * already happened by the time the callback is called, so we manually track the current page to do this.
 */
open class PageSnapHelper(
    private val recyclerView: RecyclerView,
    externalListener: PagerCallback
) : PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {

    private val listener = externalListener
    /**
     * Starting at -1 means the first real position is always reported.
     */
    private var currentPage = -1

    init {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val snapView = super.findSnapView(layoutManager)

        if (snapView != null) {
            setCurrentPage(recyclerView.getChildAdapterPosition(snapView))
        }
        return snapView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

        // Requires an adapter. NO_POSITION and positions at or beyond itemCount are returned
        // unchanged but not reported.
        if (snapPosition < recyclerView.adapter!!.itemCount && snapPosition != RecyclerView.NO_POSITION) {
            setCurrentPage(snapPosition)
        }

        return snapPosition
    }

    override fun onGlobalLayout() {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val position = lm.findFirstCompletelyVisibleItemPosition()

        // Until a layout yields a fully visible item, the listener stays registered and retries on
        // the next layout. After success it unregisters, so it reports only once.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            setCurrentPage(position)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    protected fun setCurrentPage(position: Int) {
        if (position != currentPage) {
            listener.onPageSettled(position)
            currentPage = position
        }
    }

}
