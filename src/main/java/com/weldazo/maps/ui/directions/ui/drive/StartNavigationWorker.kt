/*
 * Starts navigation for the selected trip and, on success, opens a navigation screen. The suspend
 * run method resolves the selected route and builds route locations from the model's stops. It
 * then calls the navigation engine on the caller's dispatcher and switches to Dispatchers.Main for
 * fragment work. It writes model.selectedTrip and the fragment's pendingRefresh flag, so both are
 * state shared with the fragment.
 */
package com.weldazo.maps.ui.directions.ui.drive

import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.model.DirectionStateModel
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.RoutePoint
import com.evtetro.sdk.navigation.data.RouteLocation
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.extentions.toLatLng
import com.weldazo.maps.ui.navigation.NavigationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class StartNavigationWorker(
    private val model: DirectionStateModel,
    private val fragment: DirectionsFragment
) {

    suspend fun run() {
        // If selectedTrip is past the end, the catch uses the last route and writes that index
        // back, so the engine call below gets the same index. For example, with 2 routes and
        // selectedTrip 5, index 1 is used.
        val directionsRoute = try {
            model.directionsResponse?.routes()?.get(model.selectedTrip)
        } catch (e: IndexOutOfBoundsException) {
            // Fall back to the last available route
            model.directionsResponse?.routes()?.size?.let { size ->
                val lastIndex = size - 1
                model.selectedTrip = lastIndex
                model.directionsResponse?.routes()?.get(lastIndex)
            }
        }
        val nav = RoutePoint("navigation")
        // Requires a resolved route with at least one leg and one step; the !! and [0] throw
        // otherwise.
        nav.setLongitude(directionsRoute!!.legs()!![0].steps()!![0].maneuver().location().longitude())
        nav.setLatitude(directionsRoute.legs()!![0].steps()!![0].maneuver().location().latitude())

        // When wayPoints is null, nothing below runs: there is no engine call, no fragment change
        // and no toast.
        model.wayPoints?.let { stops ->
            val list = ArrayList<RouteLocation>()
            stops.forEach {
                list.add(
                    RouteLocation(
                        it.latLng.latitude,
                        it.latLng.longitude, it.name
                    )
                )
            }
            // The first stop is the origin and the last is the destination, so only the stops in
            // between are waypoints. For example, 4 stops give indices 1 and 2, while 2 stops give
            // null.
            val listWayPoints = if (list.size > 2) ArrayList(list.subList(1, list.size - 1)) else null
            // The stop list must be non-empty, because stops[0] and list.last() both fail
            // otherwise.
            val routeResult =
                NavigationEngine.getInstance().startNavigation(model.directionsResponse, model.selectedTrip, stops[0].toLatLng(), list.last(), listWayPoints)
            withContext(Dispatchers.Main) {
                if (routeResult != null) {
                    // pendingRefresh is set first and cleared only when a transaction is allowed,
                    // so a blocked transaction leaves the refresh pending for the fragment.
                    fragment.pendingRefresh = true
                    if (fragment.isTransactionAllowed()) {
                        fragment.pendingRefresh = false
                        Timber.d("Check 1 - onPostExecute replacing fragment")
                        MapsApplication.getInstance().secondaryLayer = MapsApplication.getInstance().primaryLayer
                        val existingNavigationFragment =
                            fragment.activity?.supportFragmentManager?.findFragmentByTag("NavigationFragment")
                        // A NavigationFragment is added only if none exists under this tag;
                        // otherwise neither the replacement nor onNavigationDismissed happens.
                        if (existingNavigationFragment == null) {
                            val navigationFragment = NavigationFragment()
                            navigationFragment.setRouteData(directionsRoute, fragment.viewModel.getNavigationRouteData(), fragment.viewModel.getNavigationRouteExtras())
                            (fragment.activity as? BaseActivity)?.replaceFragmentInContent(navigationFragment, "NavigationFragment", true, true)
                            fragment.onNavigationDismissed()
                        }
                    }
                } else {
                    // On failure, a pending refresh is flagged only when transactions are allowed.
                    // The dismissal happens only if the fragment is also not resumed.
                    if (fragment.isTransactionAllowed()) {
                        fragment.pendingRefresh = true
                        if (!fragment.isResumed)
                            fragment.dismissStartingNavigation()
                    }
                    // The failure toast is shown whether or not a transaction was allowed.
                    fragment.showToastMessage("Unable to start navigation.")
                }
            }
        }
    }
}
