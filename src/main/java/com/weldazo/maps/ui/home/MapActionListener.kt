/*
 * Click callbacks for map controls; every method receives the tapped View and returns nothing.
 */
package com.weldazo.maps.ui.home

import android.view.View

interface MapActionListener {
    fun onMapStyleClicked(v: View)
    fun onZoomClicked(v: View)
    fun onLocateClicked(v: View)
    fun onTrafficClicked(v: View)
    fun onCompassClicked(v: View)
    fun onSearchClicked(v: View)
    fun onDirectionsClicked(v: View)
    fun onSettingsClicked(v: View)
    fun onFeedbackClicked(v: View)
}
