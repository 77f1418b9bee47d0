/*
 * On success, clears the view model's trips only when it reports trips to clear, then refreshes
 * the stop adapter in every case.
 */
package com.weldazo.maps.ui.directions.ui.drive

class ClearTripsSuccessListener(private val fragment: DirectionsFragment) : DirectionsFragment.SuccessListener {
    override fun onSuccess() {
        if (fragment.viewModel.hasTripsToClear())
            fragment.viewModel.clearTrips()
        fragment.stopAdapter.notifyDataSetChanged()
    }
}
