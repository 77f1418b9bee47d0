/*
 * On success, calls updateRoute(null) only when the view model reports more than one trip.
 */
package com.weldazo.maps.ui.directions.ui.drive

class TripCountSuccessListener(private val fragment: DirectionsFragment) : DirectionsFragment.SuccessListener {
    override fun onSuccess() {
        if (fragment.viewModel.getTripCount() > 1)
            fragment.updateRoute(null)
    }
}
