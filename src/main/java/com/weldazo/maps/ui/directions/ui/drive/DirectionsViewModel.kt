/*
 * Holds the state of a directions screen: an observable, ordered list of trip stops that views
 * watch, plus route, report, toll, fuel and team-location requests. Stop edits go through this
 * model, which in most paths keeps the list at two or more entries. It pads the list with blank
 * stops at 0,0 and fills a blank first entry from the current location. getRoute cleans,
 * deduplicates and validates the stops before asking the directions repository, and when
 * validation fails it returns an error LiveData without making a request. Report calls wrap
 * repository LiveData in a MediatorLiveData that posts loading first, and startUpdates runs one
 * cancellable polling loop that publishes team locations or a 400 error flag.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.campains.RouteCampaign
import com.galvivio.app.module.http.model.groupnavigation.TeamLocation
import com.galvivio.app.module.http.model.toll.FuelCost
import com.galvivio.app.module.http.model.toll.TollResponse
import com.galvivio.app.module.http.repository.TeamRepository
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.extentions.toLatLng
import com.weldazo.maps.ui.directions.data.repository.DirectionsRepository
import com.weldazo.maps.ui.directions.data.repository.FuelTollRepository
import com.weldazo.maps.utils.MapUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Reads the current location from the MapsApplication singleton rather than from its arguments,
 * both in init and whenever a blank origin is inserted.
 */
class DirectionsViewModel(
    application: Application, private val directionsRepository: DirectionsRepository, private val reportRepository: ReportRepository,
    private val tollRepository: FuelTollRepository,
    private val groupNavigationRepository: TeamRepository
) : AndroidViewModel(application) {
    /**
     * Index 0 is treated as the origin slot: a blank entry there is the one the current location
     * fills, and replaceFirstStop and swapFirstTwoStops act only on the first two positions.
     */
    private val stops =
        ObservableArrayList<Stop>()
    val isLoading = ObservableBoolean(false)
    val hasError = ObservableBoolean(false)
    val stopName = ObservableField<String>("")
    var isStopsUpdatesEnabled2 = true
    var routeId: String? = null
    var pendingCount = 0
    var routeProfile = 0
    var isRouteSelected2 = false
    var vehicleType = "2AxlesAuto"
    var source = ""
    var destination: Stop? = null
    var selectedTrip = 0
    var distanceLabel = "0.0 Km"
    /**
     * When set, its waypoints take priority over the stop list in getNavigationRouteData.
     */
    var directionStateModel: DirectionStateModel? = null
    val tollCache = HashMap<Int, TollResponse>()
    /**
     * This block runs after stops is created because stops is declared above it; fields declared
     * further down, such as loadingFlag and the team LiveData, are not yet initialised here. A
     * fresh model starts as two blank stops, and when a current location is known the first
     * becomes a my-location stop.
     */
    init {
        ensureMinimumStops()
        if (stops[0].isBlankStop && MapsApplication.getInstance().currentLocation != null) {
            val locationStop = MapUtils2.getCurrentLocationStop()
            locationStop?.let { applyLocationToBlankStop(it) }
        }
    }

    fun getTollResponse(routeId: String, vehicleType: String, routeIndex: Int): LiveData<Resource2<TollResponse>> {
        return tollRepository.fetchTollData(routeId, vehicleType, routeIndex)
    }

    fun getFuelCost(latlng: LatLng): LiveData<Resource2<FuelCost>> {
        return tollRepository.fetchFuelCost(latlng)
    }

    /**
     * A null point is never inside. Otherwise the check uses the fixed
     * BaseMapActivity.DELHI_BOUNDS box, not any campaign list.
     */
    fun isInCampaignArea(coordinates: LatLng?): Boolean {
        return if (coordinates != null) {
            BaseMapActivity.DELHI_BOUNDS.contains(coordinates)
        } else false
    }

    /** Returns the alert text of the first campaign whose bounds contain any of the given points. */
    fun getCampaignAlertText(coordinates: List<Point>?, routeCampaigns: List<RouteCampaign>): String? {
        for (campaign in routeCampaigns) {
            if (coordinates != null) {
                // Bounds are rebuilt for each campaign from its south-west and north-east corners,
                // and campaigns are tried in list order. A null coordinate list skips every
                // campaign, so the result is null.
                val bounds = LatLngBounds.Builder()
                    .include(LatLng(campaign.bounds.sw_latitude, campaign.bounds.sw_longitude))
                    .include(LatLng(campaign.bounds.ne_latitude, campaign.bounds.ne_longitude))
                    .build()
                for (point in coordinates) {
                    if (bounds.contains(LatLng(point.latitude(), point.longitude()))) {
                        return campaign.alert_text
                    }
                }
            }
        }
        return null
    }

    /**
     * Index 0 is replaced only while it is still blank, so a filled origin is kept. The incoming
     * stop is retyped to my-location so that updateMyLocationStops keeps moving it afterwards.
     */
    private fun applyLocationToBlankStop(locationStop: Stop) {
        val blankStop = stops[0]
        if (blankStop.getType() == Stop.TYPE_BLANK_STOP) {
            if (locationStop.getType() != Stop.TYPE_MY_LOCATION) {
                locationStop.setType(Stop.TYPE_MY_LOCATION)
            }
            stops.set(0, locationStop)
        }
    }

    private val teamLocations = MutableLiveData<List<TeamLocation>?>()
    val teamLocationsData: LiveData<List<TeamLocation>?>
        get() = this.teamLocations
    /**
     * Holds the single polling loop. startUpdates cancels any earlier job first, so at most one
     * loop started here runs at a time.
     */
    private var updateJob: Job? = null
    private val teamErrorState = MutableLiveData<Boolean?>()
    val teamErrorStateData: LiveData<Boolean?>
        get() = this.teamErrorState

    /** Polls the team members' locations every [interval] until the updates are cancelled. */
    fun startUpdates(interval: Long, teamID: String, vin: String) {
        cancelUpdates()
        // Runs the blocking execute on the IO dispatcher. Only an IOException is caught: it is
        // logged, and the loop waits one interval and tries again. The loop ends when the job is
        // cancelled, which delay honours, or when viewModelScope is cleared.
        updateJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                // A new call object is requested on every pass rather than reused.
                val apiCall = groupNavigationRepository.getTeamsLocation(teamID, vin)
                val response = try {
                    apiCall.execute()
                } catch (e: IOException) {
                    Timber.e(e)
                    delay(interval)
                    continue
                }

                // On success the body's data is posted, which is null when the body is null. A 400
                // sets the error flag. Any other failing code is ignored and polling goes on.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val teamResponse = response.body()
                        teamLocations.postValue(teamResponse?.data)
                    } else {
                        if (response.code() == 400) {
                            teamErrorState.postValue(true)
                        }
                    }
                }
                delay(interval)
            }
        }
    }

    /**
     * With no running job this only leaves updateJob null.
     */
    fun cancelUpdates() {
        updateJob?.cancel()
        updateJob = null
    }

    /**
     * The given location is only a trigger. The new coordinates are read from the application's
     * current location inside updateMyLocationStops.
     */
    fun onLocationUpdated(location: LatLng?) {
        if (location != null) {
            updateMyLocationStops()
        }
    }

    /**
     * Wraps the listener so that each event is logged and then forwarded unchanged. The callback
     * is declared for ObservableList<Long> and cast to the Stop type so it can be registered on
     * the stop list, so the sender the listener receives is the stop list.
     */
    fun addStopsListener(listener: ObservableList.OnListChangedCallback<ObservableList<Long>>) {
        @Suppress("UNCHECKED_CAST")
        stops.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Long>>() {
            override fun onChanged(sender: ObservableList<Long>) {
                Timber.d("stops : onChanged")
                listener.onChanged(sender)
            }

            override fun onItemRangeChanged(sender: ObservableList<Long>, positionStart: Int, itemCount: Int) {
                Timber.d("stops : onItemRangeChanged")
                listener.onItemRangeChanged(sender, positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Long>, positionStart: Int, itemCount: Int) {
                Timber.d("stops : onItemRangeInserted")
                listener.onItemRangeInserted(sender, positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<Long>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                Timber.d("stops : onItemRangeMoved")
                listener.onItemRangeMoved(sender, fromPosition, toPosition, itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableList<Long>, positionStart: Int, itemCount: Int) {
                Timber.d("stops : onItemRangeRemoved")
                // When loading is flagged and the removal leaves countStops below two, the flag is
                // cleared before the listener hears of the removal, so the listener reads the
                // updated flag.
                if (loadingFlag.get() && countStops() < 2) {
                    loadingFlag.set(false)
                }
                listener.onItemRangeRemoved(sender, positionStart, itemCount)
            }
        } as ObservableList.OnListChangedCallback<ObservableList<Stop>>)
    }

    /**
     * clear and addAll each notify observers. Example: [A, blank, B] with addBlankStopIfNeeded
     * drops the blank to give [A, B], then prepends a blank origin, which becomes a my-location
     * stop when a location is known, for three entries. A single input stop A instead becomes
     * [blank, A].
     */
    fun setStops(newStops: ArrayList<Stop>, addBlankStopIfNeeded: Boolean) {
        stops.clear()
        stops.addAll(newStops)

        if (stops.size < 2) {
            ensureMinimumStops()
        } else if (stops.size >= 2) {
            // Remove blank stops and stops without coordinates
            removeEmptyStops()
            // Filtering can shrink the list below two; for example [A, blank] becomes [A], which
            // is padded back rather than given the optional blank.
            if (stops.size < 2) {
                ensureMinimumStops()
            } else {
                if (addBlankStopIfNeeded) {
                    addBlankStop()
                }
            }
        }
    }

    /**
     * Inserting at the front shifts the old first stop to index 1, so the new entry takes the
     * origin slot.
     */
    private fun addBlankStop() {
        val blankStop = Stop(LatLng(0.0, 0.0))
        blankStop.type = Stop.TYPE_BLANK_STOP
        stops.add(0, blankStop)

        if (MapsApplication.getInstance().currentLocation != null) {
            val updatedStop = MapUtils2.getCurrentLocationStop()
            if (updatedStop != null) {
                applyLocationToBlankStop(updatedStop)
            }
        }
    }

    /**
     * An empty list gets two blanks appended. A one-entry list keeps its entry as the destination
     * by inserting the blank before it. Lists of two or more are left as they are.
     */
    private fun ensureMinimumStops() {
        if (stops.isEmpty()) {
            addTrailingBlankStop()
            addTrailingBlankStop()
        } else if (stops.size == 1) {
            addBlankStop()
        }
    }

    /**
     * Appends without any size check; the five-entry limit is enforced only in hasRoomForStop.
     */
    fun addTrailingBlankStop() {
        val stop = Stop(LatLng(0.0, 0.0))
        stop.type = Stop.TYPE_BLANK_STOP
        stops.add(stop)
    }

    /**
     * Used after deduplication and by clearTrips. The padding leaves the list with at least two
     * entries.
     */
    private fun replaceStops(cleanedStops: ArrayList<Stop>) {
        stops.clear()
        stops.addAll(cleanedStops)
        ensureMinimumStops()
    }

    /**
     * Each read of this property builds a new LiveData from the history repository, limited to
     * three items, so each read yields a separate stream.
     */
    val recentSearches: LiveData<List<ELocation>?>
        get() {
            val liveData = SearchHistoryRepository.getInstance()
                .observeHistory(SearchHistoryRepository.SearchLimit.LIMIT_THREE)
            return liveData.map { items -> toELocations(items) }
        }

    /**
     * A null history passes through as null, and an empty one gives an empty list.
     */
    private fun toELocations(items: List<SearchHistoryItem>?): List<ELocation>? {
        if (items == null) return null
        val result = ArrayList<ELocation>(items.size)
        for (item in items) {
            result.add(item.toELocation())
        }
        return result
    }

    /**
     * A stop is dropped when it is blank or when either coordinate is exactly 0.0, so a point
     * lying on the equator or the prime meridian is dropped too.
     */
    private fun removeEmptyStops() {
        val iterator: MutableIterator<Stop> = stops.iterator()
        while (iterator.hasNext()) {
            val stop = iterator.next()
            val isBlank = stop.type == Stop.TYPE_BLANK_STOP

            if (isBlank || stop.latLng.latitude == 0.0 || stop.latLng.longitude == 0.0) {
                iterator.remove()
            }
        }
    }

    /**
     * Only my-location stops are moved, and only when a current location is known whose longitude
     * is above 0.0.
     */
    private fun updateMyLocationStops() {
        for (stop in stops) {
            if (stop.isMyLocation) {
                val location = MapsApplication.getInstance().currentLocation

                if (location != null && location.longitude > 0.0 && location.longitude > 0.0) {
                    stop.setLocation(location.latitude, location.longitude)
                }
            }
        }
    }

    /**
     * The order matters. Empty stops go first, my-location stops are refreshed, and then
     * duplicates are removed and the list is re-padded, so validation sees the final list. Because
     * padding leaves at least two entries, a missing destination reaches validateStops as a blank
     * entry rather than as a short list. On failure, a new LiveData carrying the posted error is
     * returned and no request is made.
     */
    fun getRoute(routeSessionId: String? = null): LiveData<Resource2<DirectionStateModel>> {
        removeEmptyStops()
        updateMyLocationStops()
        replaceStops(directionsRepository.removeDuplicateStops(stops))

        Timber.d("LALALAND: Stops = " + stops.map { it.latLng })

        val validation = validateStops(stops)

        return if (validation.status != Resource2.Status2.API_SUCCESS) {
            val errorData = MutableLiveData<Resource2<DirectionStateModel>>()
            errorData.postValue(validation)
            errorData
        } else {
            directionsRepository.fetchDirections(stops, routeProfile, routeSessionId)
        }
    }

    /**
     * Posts loading first, then maps each report result to success with its data, or to an API
     * error whose message falls back to the generic string. Any exception thrown while mapping
     * becomes an exception resource. Values are set with postValue, so they reach observers later
     * on the main thread.
     */
    fun getReportSummary(routeId: String): LiveData<Resource2<RouteReportSummaryResponse?>> {
        val reportLiveData = reportRepository.getRouteSummary(routeId, null, null)
        val finalData =
            MediatorLiveData<Resource2<RouteReportSummaryResponse?>>()
        finalData.postValue(Resource2.loading<RouteReportSummaryResponse?>(null))

        finalData.addSource(reportLiveData) { reportResource ->
            try {
                if (reportResource.isSuccessful()) {
                    finalData.postValue(
                        Resource2.success(reportResource.data, null)
                    )
                } else {
                    val message: String? = reportResource.message
                    finalData.postValue(
                        Resource2.apiError(
                            message
                                ?: getApplication<MapsApplication>().getString(
                                    R.string.error_something_went_wrong
                                ), null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finalData.postValue(
                    Resource2.exception(
                        getApplication<MapsApplication>().getString(R.string.error_something_went_wrong),
                        null
                    )
                )
            }
        }

        return finalData
    }

    /**
     * Maps results the same way as getReportSummary, but a 204 is checked before isSuccessful, so
     * it is always reported as an API error, with route_not_found as the fallback message.
     */
    fun getPolylineReport(polyline: String, routeProfile: Int): LiveData<Resource2<RouteReportSummaryResponse?>> {
        val reportLiveData = reportRepository.getRouteSummaryByProfile(polyline, routeProfile)
        val finalData =
            MediatorLiveData<Resource2<RouteReportSummaryResponse?>>()
        finalData.postValue(Resource2.loading<RouteReportSummaryResponse?>(null))

        finalData.addSource(reportLiveData) { reportResource ->
            try {
                if (reportResource.code == 204) {
                    val message: String? = reportResource.message
                    finalData.postValue(
                        Resource2.apiError(
                            message
                                ?: getApplication<MapsApplication>().getString(R.string.route_not_found),
                            null
                        )
                    )
                } else if (reportResource.isSuccessful()) {
                    finalData.postValue(
                        Resource2.success(reportResource.data, null)
                    )
                } else {
                    val message: String? = reportResource.message
                    finalData.postValue(
                        Resource2.apiError(
                            message
                                ?: getApplication<MapsApplication>().getString(
                                    R.string.error_something_went_wrong
                                ), null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finalData.postValue(
                    Resource2.exception(
                        getApplication<MapsApplication>().getString(R.string.error_something_went_wrong),
                        null
                    )
                )
            }
        }

        return finalData
    }

    fun getRoutesByGeometry(
        routes: List<DirectionsRoute>
    ): HashMap<LineString, DirectionsRoute> {
        return directionsRepository.groupRoutesByGeometry(routes)
    }

    /**
     * The checks run in order and the first hit wins. Example: two stops that compare equal fail
     * on the second branch, while two different stops with a total distance of 30.0 pass the
     * equality checks and fail on the under-50.0 branch. Success carries null data.
     */
    private fun validateStops(stops: ArrayList<Stop>): Resource2<DirectionStateModel> {
        if (stops.size < 2) {
            return Resource2.apiError<DirectionStateModel?>(
                "Please select a destination location",
                null
            )
        } else if (stops.size == 2 && stops.get(0) == stops.get(stops.size - 1)) {
            return Resource2.apiError<DirectionStateModel?>(
                "To & From location can’t be same",
                null
            )
        } else if (stops.size == 2 && !stops.get(0).isBlankStop && stops.get(0) == stops.get(
                stops.size - 1
            )
        ) {
            return Resource2.apiError<DirectionStateModel?>(
                "To & From location can’t be same",
                null
            )
        } else if (directionsRepository.totalDistance(stops) == 0.0) {
            return Resource2.apiError<DirectionStateModel?>(
                "To & From location can’t be same",
                null
            )
        } else if (directionsRepository.totalDistance(stops) < 50.0) {
            return Resource2.apiError<DirectionStateModel?>(
                "This place seems to be nearby. Please look around",
                null
            )
        } else {
            return Resource2.success<DirectionStateModel?>(null, null)
        }
    }

    /**
     * Read by the removal callback in addStopsListener, which clears it when too few stops remain.
     * It is declared after init, so it is still unset while init runs.
     */
    var loadingFlag = ObservableBoolean(false)

    fun resetLoading() {
        loadingFlag.set(false)
        isLoading.set(false)
    }

    /**
     * Returns false for an out-of-range index instead of throwing. The list is not padded
     * afterwards, so it can drop below two entries; the removal callback reacts to that through
     * countStops.
     */
    fun removeStopAt(position: Int): Boolean {
        if (position >= 0 && position < stops.size) {
            stops.removeAt(position)
            return true
        }
        return false
    }


    /**
     * Collections.swap does this with two set calls, so observers get two item-change events
     * rather than a move.
     */
    fun swapFirstTwoStops() {
        if (stops.size > 1) {
            Collections.swap(stops, 0, 1)
        }
    }


    val firstStop: Stop?
        get() = if (stops.size > 0) stops.first() else null

    fun countStops(): Int {
        return DirectionsUtilsKt.countValidStops(stops)
    }

    /**
     * Counts every entry whose isBlankStop is false, whatever its coordinates.
     */
    fun countNonBlankStops(): Int {
        return stops.filter { stop -> !stop.isBlankStop }.size
    }

    /**
     * There is no bounds check: an index outside the list makes set throw.
     */
    fun updateStop(index: Int, newStop: Stop) {
        stops.set(index, newStop)
    }

    /**
     * A blank first entry is replaced; otherwise the stop goes to index 1. Example: [blank, B]
     * becomes [newStop, B], while [A, B] becomes [A, newStop]. The list needs at least one entry,
     * and two when the first is not blank.
     */
    fun replaceFirstStop(newStop: Stop) {
        var targetIndex = 0
        if (stops.get(0).type != Stop.TYPE_BLANK_STOP) {
            targetIndex = 1
        }
        stops.set(targetIndex, newStop)
    }

    fun areWithinDistance(a: LatLng, b: LatLng): Boolean {
        return DirectionsUtilsKt.isWithinDistance(a, b)
    }

    fun getStopsObservable(): ObservableArrayList<Stop> {
        return stops
    }

    /**
     * Collects non-blank stops whose coordinates are both nonzero. It then appends the maneuver
     * point of every step in the first leg of the route at the model's selectedTrip, not this view
     * model's selectedTrip. Maneuver points are added only when the response has more routes than
     * that index.
     */
    fun getRoutePoints(model: DirectionStateModel): ArrayList<LatLng> {
        val routePoints = ArrayList<LatLng>()
        for (stop in stops) {
            if (stop.isBlankStop) {
                continue
            }
            if (stop.latLng.latitude != 0.0 && stop.latLng.longitude != 0.0) {
                routePoints.add(stop.toLatLng())
            }
        }
        if (model.directionsResponse != null && model.directionsResponse!!
                .routes()!!.size > model.selectedTrip
        ) {
            val route: DirectionsRoute? = model.directionsResponse!!
                .routes()!![model.selectedTrip]
            val legs = route!!.legs()
            val steps = legs!![0].steps()
            for (step in steps!!) {
                routePoints.add(
                    LatLng(
                        step.maneuver().location().latitude(),
                        step.maneuver().location().longitude()
                    )
                )
            }
        }
        return routePoints
    }

    fun isStopRemovable(position: Int): Boolean {
        return directionsRepository.isSingleEndpoint(position, stops)
    }

    /**
     * There is room only when there are fewer than five entries and none is blank. Example: four
     * filled stops give true, and three stops with one blank give false.
     */
    fun hasRoomForStop(): Boolean {
        return stops.size < 5 && stops.stream().noneMatch { stop -> stop.type == Stop.TYPE_BLANK_STOP }
    }

    /** Team of a group navigation, handed to the navigation screen with the stops. */
    var teamId: String? = null

    fun getTripCount(): Int = countStops()

    /**
     * True as soon as any entry is not blank.
     */
    fun hasTripsToClear(): Boolean = countNonBlankStops() > 0

    /** Drops every stop of the trip and pads the list back to two blank entries. */
    fun clearTrips() = replaceStops(ArrayList())

    /**
     * The fallback applies when there is no model or the model's waypoints are null. It is a new
     * list, so changes to it leave the observable list alone, but the Stop objects inside are
     * shared.
     */
    fun getNavigationRouteData(): ArrayList<Stop> = directionStateModel?.wayPoints ?: ArrayList(stops)

    fun getNavigationRouteExtras(): String? = teamId
}
