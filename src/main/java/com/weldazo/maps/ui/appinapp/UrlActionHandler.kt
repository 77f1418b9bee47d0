/*
 * Implements UrlHandler by routing a URL on its prefix. Dial and mail URIs start the matching
 * system intents, and links on the fixed host prefixes open a navigation deep link or a place by
 * its id. Other web links open the report flow, a report by id or navigation, and anything else
 * goes to an ACTION_SEND or ACTION_VIEW activity. False is returned only for fixed-host or web
 * links whose path matches none of these cases. Several branches act only when the activity is a
 * HomeScreenActivity.
 */
package com.weldazo.maps.ui.appinapp

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.api.ReverseGeocoder
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment

class UrlActionHandler : UrlHandler {
    /**
     * Caps zoom at 15 around the current target, resetting tilt and bearing, then reverse-geocodes
     * that target and drops a pin on success; for example, zoom 17.2 becomes 15 over the same
     * point, while zoom 12 is left unchanged.
     */
    private fun reportCurrentLocation(activity: BaseActivity) {
        // It returns silently unless the activity is a HomeScreenActivity. It returns silently when no
        // map is loaded.
        var mapboxMap: EvtetroMap = (activity as? HomeScreenActivity)?.map ?: return
        if (mapboxMap.cameraPosition.zoom > 15.0) {
            val cameraPosition = mapboxMap.cameraPosition
            val cameraPositionBuilder = CameraPosition.Builder()
                .target(cameraPosition.target)
                .zoom(15.0)
                .tilt(0.0)
                .bearing(0.0)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
            mapboxMap.moveCamera(cameraUpdate)
        }
        // When offline, the camera has already moved, but no request is sent.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Toast.makeText(
                activity,
                activity.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        ReverseGeocoder.reverseGeocode(
            activity, mapboxMap.cameraPosition.target,
            object : ReverseGeocoder.ReverseGeocodeCallback {
                override fun onFailure() {
                    // The callbacks arrive later, so they check isResumed to skip the toast or pin
                    // once the activity is in the background; the cast holds because the method
                    // returned early for any other activity type.
                    if ((activity as HomeScreenActivity).isResumed) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.error_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onSuccess(placeRevGeocode: PlaceRevGeocode) {
                    if ((activity as HomeScreenActivity).isResumed) {
                        MapNavigator.getInstance().showDroppedPinAtCoordinates(
                            activity, placeRevGeocode.lat,
                            placeRevGeocode.lng, activity.getString(R.string.choose_on_map)
                        )
                    }
                }
            })
    }

    private fun openPlaceDetail(activity: BaseActivity, eloc: String) {
        MapNavigator.getInstance().showReportDetailsById(activity, eloc)
    }

    /**
     * Hands the whole URI to the home screen only when it has a places parameter, and does nothing
     * for other activity types.
     */
    private fun handlePlacesQuery(activity: BaseActivity, uri: Uri) {
        val placesQuery = uri.getQueryParameter("places")
        if (placesQuery != null) {
            if (activity is HomeScreenActivity) {
                (activity as HomeScreenActivity).handleDeepLinkWithLocation(uri)
            }
        }
    }

    override fun handleUrl(activity: BaseActivity, url: String): Boolean {
        val uri = Uri.parse(url)

        // The prefix checks run in order, so the fixed-host test must come before the generic http
        // branch, which those links would also match.
        if (url.startsWith("tel:")) {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            activity.startActivity(callIntent)
        } else if (url.startsWith("mailto:")) {
            val callIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            activity.startActivity(callIntent)
        } else if (url.startsWith("maps.example") || url.startsWith("http://maps.example") || url.startsWith(
                "https://maps.example"
            ) || url.startsWith("https://www.maps.example")
        ) {
            // A first path segment of navigation closes an open DirectionsFragment through
            // handleBack and then passes any places query on; without a places parameter, only the
            // close happens.
            if (uri.pathSegments.size >= 1 && uri.pathSegments[0] == "navigation") {
                val navigateFragment: DirectionsFragment? =
                    (activity).supportFragmentManager.findFragmentByTag("DirectionsFragment") as? DirectionsFragment
                navigateFragment?.handleBack()

                if (uri.getQueryParameter("places") != null) {
                    handlePlacesQuery(activity, uri)
                }
            } else {
                val segment = uri.lastPathSegment
                // Any other path counts as a place id only when its last segment is exactly 6
                // characters; for example, abcdef opens that place, while a 5-character segment
                // returns false.
                if (segment?.length == 6) {
                    // open Place Details
                    MapNavigator.getInstance().showPlaceDetailsById(activity, segment)
                } else {
                    return false
                }
            }
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            val segment = uri.lastPathSegment
            // Tested before the segment-count rule, so a path such as /a/report opens the pin flow
            // at the camera target rather than a detail page.
            if (segment != null && segment.startsWith("report")) {
                reportCurrentLocation(activity)
                return true
            }

            // a "report/.../<id>" path opens the report with the last segment as its id
            if (uri.pathSegments.size >= 3) {
                val firstSegment = uri.pathSegments[0]
                if (firstSegment.startsWith("report")) {
                    val queryEloc = uri.lastPathSegment
                    // A blank id still returns true, so the URL counts as handled without opening
                    // anything.
                    if(!queryEloc.isNullOrBlank()) {
                        openPlaceDetail(activity, queryEloc)
                    }
                    return true
                }
            }

            // Same navigation handling as the fixed-host branch; any other web path returns false.
            if (uri.pathSegments.size >= 1 && uri.pathSegments[0] == "navigation") {
                val navigateFragment: DirectionsFragment? =
                    (activity).supportFragmentManager.findFragmentByTag("DirectionsFragment") as? DirectionsFragment
                navigateFragment?.handleBack()

                if (uri.getQueryParameter("places") != null) {
                    handlePlacesQuery(activity, uri)
                }
            } else {
                return false
            }
        } else {
            // If no activity resolves the send intent, it falls back to ACTION_VIEW; if that also
            // has no handler, startActivity throws, the catch logs it, and true is still returned.
            try {
                val intent = Intent(Intent.ACTION_SEND, Uri.parse(url))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return true
    }
}
