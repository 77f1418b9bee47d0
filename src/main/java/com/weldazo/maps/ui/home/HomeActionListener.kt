/*
 * Callbacks for actions on the home screen. Each one receives the View that was tapped, except
 * onDismissed, which takes no argument.
 */
package com.weldazo.maps.ui.home

import android.view.View

interface HomeActionListener {
    fun onPoiClicked(v: View)
    fun onShareClicked(v: View)
    fun onSaveClicked(v: View)
    fun onRouteClicked(v: View)
    fun onNearbyClicked(v: View)
    fun onReportClicked(v: View)
    fun onHelpClicked(v: View)
    fun onLogoutClicked(v: View)
    fun onDismissed()
    fun onProfileClicked(v: View)
    fun onLayersClicked(v: View)
    fun onLocationClicked(v: View)
    fun onBookmarkClicked(v: View)
    fun onPrimaryActionClick(v: View)
    fun onSecondaryActionClick(v: View)
}
