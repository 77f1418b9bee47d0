/*
 * Receives scroll-state page types, per-scroll visible page geometry and the settled adapter
 * position from the pager helpers.
 */
package com.weldazo.maps.ui.navigation.pager.core

interface PagerCallback {

    fun onPageTypeChanged(pageType: PageType)

    fun onVisiblePagesChanged(visiblePageStates: List<VisiblePageState>)

    fun onPageSettled(settledPageState: Int)
}
