/*
 * Switches a child view between white and transparent backgrounds as a NestedScrollView bottom
 * sheet expands, collapses or slides. Near full expansion it also lifts the sheet's first child.
 * CoordinatorLayout calls layoutDependsOn to link the child to the sheet, then calls
 * onDependentViewChanged on every sheet change. That method sets the background from the sheet's
 * state and registers one BottomSheetStateCallback per sheet instance. The callback then drives
 * the background and offset during slides, using the context stored in this behavior.
 */
package com.weldazo.maps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldazo.maps.R
import java.lang.ref.WeakReference

class CaveiraToolBarBehavior() : AppBarLayout.ScrollingViewBehavior() {

    /**
     * Set only by the two-argument constructor used for layout inflation; with the no-argument
     * constructor the first background change throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    constructor(context: Context, attributeSet: AttributeSet) : this() {
        mContext = context
    }

    override fun layoutDependsOn(
            parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        if (dependency is NestedScrollView) {
            // The returned behavior is discarded; the call only throws IllegalArgumentException
            // when the NestedScrollView carries no BottomSheetBehavior.
            BottomSheetBehavior.from(dependency)

            return true
        }
        return false
    }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        if (dependency is NestedScrollView) {
            bottomSheetByDeathstroke =
                    WeakReference(BottomSheetByDeathstroke.of(dependency))

            // Dragging, settling and other states leave the background unchanged.
            if (bottomSheetByDeathstroke.get()?.state == BottomSheetBehavior.STATE_EXPANDED) {
                child.background = ContextCompat.getDrawable(mContext, R.color.white)
            } else if (bottomSheetByDeathstroke.get()?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                child.background = ContextCompat.getDrawable(mContext, R.color.transparent)
            }

            val sheet = bottomSheetByDeathstroke.get()
            // The identity check against the last registered sheet stops repeated layout passes
            // from stacking duplicate callbacks.
            if (sheet != null && callbackSheet?.get() !== sheet) {
                sheet.addBottomSheetCallback(
                        BottomSheetStateCallback(dependency, child, this)
                )
                callbackSheet = WeakReference(sheet)
            }

        }


        return super.onDependentViewChanged(parent, child, dependency)
    }


    internal class BottomSheetStateCallback(
            private val dependency: View,
            private val child: View,
            private val behavior: CaveiraToolBarBehavior,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(p0: View, p1: Int) {

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Linear in the offset and zero at 0.85: at 0.9 it gives (9500 - 9000 - 1000) * 0.3 =
            // -150, and at 1.0 it gives -450.
            val top = (9500 - (10000 * slideOffset) - 1000) * 3.0f / 10
            if (slideOffset <= 0.85f) {
                (dependency as ViewGroup)[0].y = 0f
                dependency.setPadding(0, 0, 0, 0)
                child.background = ContextCompat.getDrawable(
                        behavior.mContext,
                        R.color.transparent,
                )
            } else {
                child.background = ContextCompat.getDrawable(behavior.mContext, R.color.white)
                (dependency as ViewGroup)[0].y = top
            }
        }
    }


    lateinit var bottomSheetByDeathstroke: WeakReference<BottomSheetByDeathstroke<NestedScrollView>>

    /**
     * Held weakly so a detached sheet is not kept alive; null until the first callback is
     * registered.
     */
    private var callbackSheet: WeakReference<BottomSheetByDeathstroke<NestedScrollView>>? = null
}
