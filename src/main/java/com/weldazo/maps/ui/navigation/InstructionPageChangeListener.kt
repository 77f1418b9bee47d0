/*
 * Updates the navigation instruction view when its pager settles on a page. In portrait it resets
 * the view's margins for lane guidance, then dims either the previous or the next arrow image
 * according to the settled position. Only onPageSettled changes the view, and it needs
 * view.adapter to be set because it dereferences it with !!.
 */
package com.weldazo.maps.ui.navigation

import com.weldazo.maps.ui.navigation.pager.core.PageType
import com.weldazo.maps.ui.navigation.pager.core.PagerCallback
import com.weldazo.maps.ui.navigation.pager.core.VisiblePageState
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

class InstructionPageChangeListener(private val view: NavigationInstructionView) : PagerCallback {
    override fun onVisiblePagesChanged(pagesState: List<VisiblePageState>) {
        pagesState.forEach { visiblePageState ->
        }
    }

    override fun onPageTypeChanged(state: PageType) {
        if (state == PageType.LeadingPage()) {
            Timber.d("onScrollStateChanged")
        }
    }

    override fun onPageSettled(position: Int) {
        Timber.d("onPageSelected")
        if (!MapUtils2.isLandscape(view.context)) {
            view.updateLayoutMargins(
                view.adapter?.hasLaneGuidance(position) == true
            )
        }

        // The first matching branch wins, so if the selected index is also the last item, only
        // imgPre is dimmed. For example, with 5 items and selectedIndex 0, position 0 dims imgPre,
        // position 4 dims imgNext, and position 2 leaves both at full alpha.
        if (view.adapter!!.selectedIndex == position) {
            view.binding.imgPre.alpha = 0.25f
            view.binding.imgNext.alpha = 1f
        } else if (view.adapter!!.itemCount - 1 == position) {
            view.binding.imgPre.alpha = 1f
            view.binding.imgNext.alpha = 0.25f
        } else {
            view.binding.imgPre.alpha = 1f
            view.binding.imgNext.alpha = 1f
        }
    }
}
