/*
 * Click callbacks for the menu, search, route, close and share views; each receives the clicked
 * view.
 */
package com.weldazo.maps.ui.activities

import android.view.View

interface ViewClickListener {
    fun onMenuClick(view: View)
    fun onSearchClick(view: View)
    fun onRouteClick(view: View)
    fun onCloseClick(view: View)
    fun onShareClick(view: View)
}
