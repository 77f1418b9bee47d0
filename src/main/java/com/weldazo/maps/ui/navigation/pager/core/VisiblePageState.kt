/*
 * Mutable geometry of one on-screen page. PageScrollTracker reuses these instances across scroll
 * passes.
 */
package com.weldazo.maps.ui.navigation.pager.core

import android.view.View

data class VisiblePageState(var index: Int, var view: View, var viewCenterX: Int, var distanceToSettledPixels: Int, var distanceToSettled: Float)
