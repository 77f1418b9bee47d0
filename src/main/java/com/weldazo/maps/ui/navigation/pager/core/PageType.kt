/*
 * The three page kinds that PageScrollTracker picks by RecyclerView scroll state.
 */
package com.weldazo.maps.ui.navigation.pager.core

sealed class PageType {
    class LeadingPage : PageType()
    class CenterPage : PageType()
    class TrailingPage : PageType()
}
