/*
 * Builds route requests for the directions service from an ordered list of stops and turns the
 * answers into LiveData for the UI. fetchDirections takes the first stop as origin, the last as
 * destination and any in between as waypoints. It adds region, mode and avoidance options and
 * returns LiveData that starts in the loading state. The service then calls DirectionsCallback,
 * which either runs buildDirectionState to rebuild each route's legs or posts a localized error.
 * The remaining public methods are list helpers: removing back-to-back repeated stops, checking a
 * stop's neighbours, summing distance and keying routes by geometry.
 */
package com.weldazo.maps.ui.directions.data.repository

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.base.utils.MapRegion
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.navigation.util.RouteLegs
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager
import com.evtetro.sdk.services.api.directions.EvtetroDirections
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

class DirectionsRepository(
        private val sharedPreference: SharedPreferences,
        private val stringUtils: AppUtils,
        private val apiServices: ApiServices,
        private val application: Application
) {

    /**
     * These helpers return Points in longitude, latitude order. They index the list directly, so
     * they throw on an empty list or an out-of-range position.
     */
    fun ArrayList<Stop>.getOriginPoint(): Point {
        return extractOriginPoint(this)
    }

    fun ArrayList<Stop>.getDestinationPoint(): Point {
        return extractDestinationPoint(this)
    }

    fun ArrayList<Stop>.getPointAt(position: Int): Point {
        return extractPoint(this, position)
    }

    private fun extractDestinationPoint(
            wayPoints: ArrayList<Stop>
    ): Point {
        val point = Point.fromLngLat(
                wayPoints[wayPoints.size - 1].latLng.longitude,
                wayPoints[wayPoints.size - 1].latLng.latitude
        )
        return point
    }

    private fun extractPoint(
            wayPoints: ArrayList<Stop>,
            position: Int
    ): Point {
        val point = Point.fromLngLat(
                wayPoints[position].latLng.longitude,
                wayPoints[position].latLng.latitude
        )
        return point
    }

    private fun extractOriginPoint(wayPoints: ArrayList<Stop>): Point {
        val point = Point.fromLngLat(
                wayPoints[0].latLng.longitude,
                wayPoints[0].latLng.latitude
        )
        return point
    }

    /**
     * With the defaults, this builds a driving request with steps, alternatives and a full
     * overview; fetchDirections may change profile and resource afterwards.
     */
    private fun createDirectionsBuilder(
            steps: Boolean = true,
            alternatives: Boolean = true,
            profile: String? = "driving",
            resource: String? = "route_eta",
            overview: String? = "full"
    ): EvtetroDirections.Builder {

        val region = EvtetroAccountManager.getInstance().region

        return EvtetroDirections.builder()
                .profile(profile)
                .resource(if (region != null && !region.equals("ind", true)) "route_adv" else resource)
                .steps(steps)
                .alternatives(alternatives)
                .overview(overview)
    }

    /**
     * Returns true when no existing neighbour of itemPosition is a current-location stop; an empty
     * list has no neighbours and so gives true. Example: for [A, me, B], position 0 gives false
     * because its next stop is me. A null list throws at the !! below.
     */
    fun isSingleEndpoint(itemPosition: Int, combinedArrayList: ArrayList<Stop>?): Boolean {
        var prevElement: Stop? = null
        var nextElement: Stop? = null
        if (combinedArrayList!!.size > 0) {
            if (itemPosition != 0) {
                prevElement = combinedArrayList[itemPosition - 1]
            }
            if (itemPosition < combinedArrayList.size - 1) {
                nextElement = combinedArrayList[itemPosition + 1]
            }
        }
        return prevElement == null && nextElement == null ||
                prevElement == null && nextElement != null && !nextElement.isMyLocation || prevElement != null && nextElement == null && !prevElement.isMyLocation ||
                prevElement != null && !prevElement.isMyLocation && nextElement != null && !nextElement.isMyLocation
    }

    /**
     * Walks the list once and compares each stop only with the last stop kept, so only
     * back-to-back repeats are removed; A, B, A stays as it is. A stop is dropped when it matches
     * the last kept one by location or by case-insensitive placeId, or when its displayName is
     * empty. Null input gives an empty list.
     */
    fun removeDuplicateStops(combinedArrayList: ArrayList<Stop>?): ArrayList<Stop> {
        if (combinedArrayList == null) return arrayListOf<Stop>()
        val cleanedList = ArrayList<Stop>()
        val totalSize = combinedArrayList.size
        for (i in 0 until totalSize) {
            val element = combinedArrayList[i]
            val compareElement = if (cleanedList.size == 0) null else cleanedList[cleanedList.size - 1]
            val isSameLocation = isSameLocation(element, compareElement)
            //Remove Duplicate Entries along with duplicate locations
            if (compareElement == null || !isSameLocation) {
                // A matching placeId counts as a repeat even when the coordinates differ; the
                // empty branch simply skips the stop.
                if (compareElement != null && !TextUtils.isEmpty(compareElement.placeId) && !TextUtils.isEmpty(element.placeId) && compareElement.placeId.equals(element.placeId, ignoreCase = true)) {
                } else if (!TextUtils.isEmpty(element.displayName) ) {
                    cleanedList.add(element)
                }
            }
        }
        return cleanedList
    }

    /**
     * True only when both stops are present and either their locations or their entry locations
     * are exactly equal.
     */
    private fun isSameLocation(stop1: Stop?, stop2: Stop?): Boolean {
        var isSameLocation = false
        if (stop2 != null && stop1 != null) {
            val location1 = stop2.location
            val location2 = stop1.location
            if (location1 != null && location2 != null) {
                // A 0.0 in the checked coordinate is treated as unset and blocks a match.
                if (location1.getLatitude() != 0.0 && location2.getLongitude() != 0.0) {
                    if (location1.getLatitude() == location2.getLatitude() && location1.getLongitude() == location2.getLongitude()) {
                        isSameLocation = true
                    }
                }
            }
            val eLocation1 = stop2.eLocation
            val eLocation2 = stop1.eLocation
            if (eLocation1 != null && eLocation2 != null) {
                // Entry locations are compared in the same way, and a match here sets the result
                // even when the main locations differ.
                if (eLocation1.latitude != 0.0) {
                    if (eLocation2.longitude != 0.0) {
                        if (eLocation1.latitude == eLocation2.latitude) {
                            if (eLocation1.longitude == eLocation2.longitude) {
                                isSameLocation = true
                            }
                        }
                    }
                }
            }
        }
        return isSameLocation
    }


    /**
     * With one stop, origin and destination are the same point, and an empty list throws.
     * selectedDrivingMode 0 to 3 picks driving, biking, trucking or walking; any other value keeps
     * driving. The returned LiveData gets loading at once and a result later from
     * DirectionsCallback.
     */
    @SuppressLint("HardwareIds")
    fun fetchDirections(
            wayPoints: ArrayList<Stop>,
            selectedDrivingMode: Int,
            resource: String?
    ): LiveData<Resource2<DirectionStateModel>> {

        //build the request
        val directionsBuilder = createDirectionsBuilder()

        // A non-null resource overrides the one chosen from the region; walking mode below can
        // still override it.
        if (resource != null) {
            directionsBuilder.resource(resource)
        }

        //put origin and destination
        directionsBuilder.origin(wayPoints.getOriginPoint())
        directionsBuilder.destination(wayPoints.getDestinationPoint())

        //put way points
        if (wayPoints.size > 2) {
            // Stops 1 to size-2 become waypoints in list order. Example: five stops give three
            // waypoints.
            for (i in 1 until wayPoints.size - 1) {
                directionsBuilder.addWaypoint(wayPoints.getPointAt(i))
            }
        }

        // When MapRegion.isIndiaRegion() holds, only non-walking modes get the device id, route
        // refresh, sorting and the larger annotation set; walking there sends none of these.
        // Otherwise only nodes and duration annotations are requested, whatever the mode.
        if (MapRegion.isIndiaRegion()) {
            if (selectedDrivingMode != 3) {
                val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                directionsBuilder.deviceId(deviceId)
                directionsBuilder.routeRefresh(true)
                directionsBuilder.isSort(true)
                val annotations: Array<String> = arrayOf("congestion", "nodes", "duration", "baseDuration", "spdlmt")
                directionsBuilder.annotations(*annotations)
            }
        } else {
            val annotations: Array<String> = arrayOf("nodes", "duration");
            directionsBuilder.annotations(*annotations);
        }

        val radiuses: DoubleArray = DoubleArray(wayPoints.size)
        for (i in wayPoints.indices) {
            radiuses[i] = 350.0
        }

        // The avoid setting is a semicolon-separated string, and an empty string adds no excludes.
        // MapUtils2.getAvoidParams turns the tokens into the exclude values.
        val excludeString = AppPreferences.getInstance().avoidSetting
        if (excludeString.isNotEmpty()) {
            val splitTokens = excludeString.split(";");
            println(splitTokens)
            val avoidParams = MapUtils2.getAvoidParams(splitTokens.toMutableList(), excludeString)
            directionsBuilder.excludes(*avoidParams)
        }

        // This runs after the builder's default profile, so the mode chosen here wins.
        when (selectedDrivingMode) {
            0 -> {
                directionsBuilder.profile("driving")
            }
            1 -> {
                directionsBuilder.profile("biking")
            }
            2 -> {
                directionsBuilder.profile("trucking")
            }
            // Walking forces route_adv, overriding both the region choice and the resource
            // argument.
            3 -> {
                directionsBuilder.profile("walking")
                directionsBuilder.resource("route_adv")
            }
        }

        val directions = directionsBuilder.build()
        directions.enableDebug(false)

        //fetch the directions
        val liveData = MutableLiveData<Resource2<DirectionStateModel>>()
        // postValue is used, so if the callback posts before the main thread dispatches, observers
        // may see only the final value.
        liveData.postValue(Resource2.loading(null))

        // The callback keeps the repository and the original stop list so it can build the state
        // and read strings when the response arrives.
        EvtetroDirectionManager.newInstance(directions)
                .call(DirectionsCallback(liveData, this, wayPoints))
        return liveData
    }

    /**
     * Keeps the raw response and stops, selects the first trip, and replaces every route with a
     * copy whose legs come from RouteLegs.getLegs.
     */
    private fun buildDirectionState(
            originalResponse: DirectionsResponse,
            inputWayPoints: ArrayList<Stop>
    ): DirectionStateModel {
        val directionStateModel = DirectionStateModel()
        directionStateModel.directionsResponse = originalResponse
        directionStateModel.wayPoints = inputWayPoints
        directionStateModel.selectedTrip = 0

        val routeList = ArrayList<DirectionsRoute>()
        directionStateModel.directionsResponse?.let { directionsResponse ->
            for (originalRoute in directionsResponse.routes()) {
                originalRoute.legs()
                val updatedLegs = RouteLegs.getLegs(originalRoute)
                val updatedRoute = originalRoute.toBuilder().legs(updatedLegs).build();

                routeList.add(updatedRoute);

            }
            // The response is rebuilt with the updated routes, so later readers see the recomputed
            // legs.
            directionStateModel.directionsResponse =
                directionsResponse.toBuilder().routes(routeList).build();
        }
        return directionStateModel
    }

    class DirectionsCallback(
            private val liveData: MutableLiveData<Resource2<DirectionStateModel>>,
            private val repository: DirectionsRepository,
            private val wayPoints: ArrayList<Stop>
    ) : OnResponseCallback<DirectionsResponse> {
        /**
         * A null response still posts success, with null data.
         */
        override fun onSuccess(response: DirectionsResponse?) {
            liveData.postValue(Resource2.success(
                    response?.let { repository.buildDirectionState(it, wayPoints) },
                    null
            ))
        }

        /**
         * Code 204 is reported as route not found; every other code gets the generic error string.
         */
        override fun onError(code: Int, message: String?) {
            liveData.postValue(if (code == 204)
                Resource2.apiError(repository.stringUtils.getString(R.string.route_not_found), null)
            else
                Resource2.apiError(
                        repository.stringUtils.getString(R.string.something_went_wrong),
                        null
                ))
        }

    }

    //calculate total distance
   fun totalDistance(stops: ArrayList<Stop>): Double {
        // Sums distances between consecutive non-blank stops using each location's distanceTo.
        // Blank stops are skipped, so the stops on either side are joined directly. Example: A,
        // blank, B adds only A to B. Fewer than two usable stops gives 0.0.
        var distance = 0.0
        var from: Stop? = null
        for (to in stops) {
            if (to.type == Stop.TYPE_BLANK_STOP) continue
            if (from != null) {
                distance += from.location.distanceTo(to.location)
            }
            from = to
        }
      return distance
    }

    /**
     * Maps each route's line to that route. Routes with a null or empty geometry string are left
     * out, and routes with equal lines keep only the last one. On any exception or out-of-memory
     * error, the map built so far is returned.
     */
    fun groupRoutesByGeometry(originalRouteList: List<DirectionsRoute>): HashMap<LineString, DirectionsRoute> {
        val geometryList = HashMap<LineString, DirectionsRoute>()
        try {
            for (directionsRoute in originalRouteList) {
                if (directionsRoute.geometry().isNullOrEmpty()) {
                    continue
                }
                val lineString = LineString.fromLngLats(directionsRoute.coordinates())
                geometryList[lineString] = directionsRoute
            }
        } catch (outOfMemoryError: OutOfMemoryError) {
            System.gc()
            Timber.d(outOfMemoryError)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return geometryList
    }

}
