/*
 * Asks for the next page of a grid when a downward scroll comes near the end of the loaded items.
 * The RecyclerView calls onScrolled, which finds the furthest visible position and calls the
 * registered OnLoadMoreListener once its threshold is reached. The isLoading flag then blocks
 * further requests until the caller invokes resetLoading after the new page arrives.
 * setOnLoadMoreListener must run before the first downward scroll.
 */
package com.weldazo.maps.ui.place.images

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreScrollListener(layoutManager: StaggeredGridLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * True from the moment onLoadMore fires until resetLoading is called; it stops one fast scroll
     * from requesting the same page many times.
     */
    private var isLoading = false
    private val layoutManager: RecyclerView.LayoutManager
    private var visibleThreshold: Int = 0
    private var lastVisiblePosition: Int = 0
    private var totalItemCount: Int = 0
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    init {
        this.layoutManager = layoutManager
        // Five rows of look-ahead, scaled by the column count; with 2 spans the threshold is 10
        // items.
        visibleThreshold = 5 * layoutManager.spanCount
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls (positive dy) can trigger a load, so scrolling up or layout passes
        // with dy 0 never do.
        if (dy <= 0) return
        totalItemCount = layoutManager.getItemCount()
        if (layoutManager is StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, so the largest of them is taken
            // as the furthest visible item.
            lastVisiblePosition = findMaxPosition(layoutManager.findLastVisibleItemPositions(null))
        } else if (layoutManager is GridLayoutManager) {
            lastVisiblePosition =
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisiblePosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // With 40 items, threshold 10 and last visible position 30, 40 <= 40 holds and a load
        // starts; mOnLoadMoreListener is lateinit and throws if it was never set.
        if (!isLoading && totalItemCount <= lastVisiblePosition + visibleThreshold) {
            mOnLoadMoreListener.onLoadMore()
            isLoading = true
        }
    }

    /**
     * Returns 0 for an empty array; spans with nothing visible report RecyclerView.NO_POSITION
     * (-1), which loses to any real position.
     */
    private fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var max = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) max = lastVisibleItemPositions[i]
            else if (lastVisibleItemPositions[i] > max) max = lastVisibleItemPositions[i]
        }
        return max
    }

    fun resetLoading() {
        isLoading = false
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
