/*
 * Changes a child's anchor gravity during vertical nested scrolls, based on the sign of each
 * pre-scroll step. The child depends on any sibling whose CoordinatorLayout params carry a
 * BottomSheetBehavior, and layout then positions the child relative to that sheet.
 */
package com.weldazo.maps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

class HomeScrollingChildBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private fun isBottomSheet(view: View): Boolean {
        val params = view.layoutParams
        return params is CoordinatorLayout.LayoutParams &&
        (params as CoordinatorLayout.LayoutParams).behavior is BottomSheetBehavior<*>
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return isBottomSheet(dependency)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Any nested scroll that includes the vertical axis is accepted; purely horizontal ones
        // are ignored.
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View,
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {

        Timber.d("Dy = $dy")
        // dy is an Int, so any positive value passes: dy = 1 clears the anchoring, while dy = 0 or
        // -3 anchors to BOTTOM. The consumed array is never written, so the whole scroll still
        // reaches the target.
        if (dy >= 0.2) {
            (child.layoutParams as CoordinatorLayout.LayoutParams).anchorGravity = Gravity.NO_GRAVITY
        } else {
            (child.layoutParams as CoordinatorLayout.LayoutParams).anchorGravity = Gravity.BOTTOM


        }
    }


}
