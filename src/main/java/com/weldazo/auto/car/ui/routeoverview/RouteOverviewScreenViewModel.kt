/*
 * Requests driving routes for a list of stops and exposes them, a selected route and a congestion
 * color to the car UI. Setting stops feeds a switchMap that runs one directions request on the IO
 * dispatcher. It merges each returned route's legs into a single leg and emits a success or error
 * Resource. The device id and route option settings are read when that request is built, so they
 * only take effect if set before setStops.
 */
package com.weldazo.auto.car.ui.routeoverview

import android.annotation.SuppressLint
import androidx.car.app.model.CarColor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.evtetro.sdk.maps.DirectionState
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager
import com.evtetro.sdk.services.api.directions.EvtetroDirections
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.services.api.directions.models.LegAnnotation
import com.evtetro.sdk.services.api.directions.models.LegStep
import com.evtetro.sdk.services.api.directions.models.RouteLeg
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.car.extension.coordinatesToPoint
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.RouteOptionSettingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

class RouteOverviewScreenViewModel : ViewModel() {

    private val stopsInput = MutableLiveData<ArrayList<Stop>>()
    private val selectedRouteIndex = MutableLiveData<Int>()
    private val stringUtil: ErrorMessages
    private val directionStateResource: LiveData<Resource<DirectionState>>
    private val directionState: LiveData<DirectionState?>
    private var deviceId: String? = null
    private var routeOptionSettingState: RouteOptionSettingState? = null

    init {
        stringUtil = AppComponent.getInstance().stringUtil
        // Each new stop list swaps in a fresh request, and the liveData block only runs while this
        // resource has an active observer.
        directionStateResource = stopsInput.switchMap { stops ->
            fetchRouteData(stops)
        }
        // Re-emits only when the selected index changes, reading whatever route data is current at
        // that moment. A newly arrived response does not trigger it, so an index set before the
        // response arrives maps to null.
        directionState = selectedRouteIndex.map {
            directionStateResource.value?.data
        }
    }

    fun getDirectionState(): LiveData<DirectionState?> {
        return directionState
    }


    fun getSelectedRouteIndex(): MutableLiveData<Int> {
        return selectedRouteIndex
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setRouteOptionSettingState(routeOptionSettingState: RouteOptionSettingState) {
        this.routeOptionSettingState = routeOptionSettingState
    }

    private fun buildDirectionState(
        directionsResponse: DirectionsResponse, list: ArrayList<Stop>,
    ): DirectionState {
        // Stops are kept as given. Each route is copied with its legs merged by buildLegs, and the
        // response is rebuilt around the copies.
        val directionState = DirectionState(list, directionsResponse)
        val newRoutesList = ArrayList<DirectionsRoute>()
        directionState.directionsResponse?.let { response ->
            response.routes().forEach { route ->
                val legs = route.legs()
                val builder = route.toBuilder()
                builder.legs(buildLegs(route))
                newRoutesList.add(builder.build())
            }
            directionState.directionsResponse = response.toBuilder().routes(newRoutesList).build()
        }
        return directionState
    }


    @SuppressLint("HardwareIds")
    private fun fetchRouteData(list: ArrayList<Stop>): LiveData<Resource<DirectionState>> {
        return liveData {
            withContext(Dispatchers.IO) {
                val builder = EvtetroDirections.builder()
                // The first stop is the origin and the last the destination, with the ones between
                // added as waypoints in order. For example, four stops give origin 0, waypoints 1
                // and 2 and destination 3. The list must hold at least one stop.
                builder.origin(list.first().coordinates.coordinatesToPoint())
                builder.destination(list.last().coordinates.coordinatesToPoint())
                if (list.size > 2) {
                    for (i in 1 until list.size - 1) {
                        builder.addWaypoint(list[i].coordinates.coordinatesToPoint())
                    }
                }
                builder.deviceId(getDeviceId())
                // Settings map to excluded road types joined by commas, so motorways plus ferries
                // gives "motorway,ferry". With none chosen or no settings, excludes is not sent.
                routeOptionSettingState?.let { setting ->
                    val excludes = ArrayList<String>()
                    if (setting.motorWays) {
                        excludes.add("motorway")
                    }
                    if (setting.tolls) {
                        excludes.add("toll")
                    }
                    if (setting.ferries) {
                        excludes.add("ferry")
                    }
                    if (excludes.size > 0) {
                        builder.excludes(excludes.joinToString(","))
                    }
                }
                builder.routeRefresh(true)
                builder.alternatives(true)
                // Steps and congestion annotations are what buildLegs and the congestion color
                // read from the response.
                builder.steps(true)
                builder.isSort(true)
                builder.annotations("congestion", "nodes", "duration")
                builder.profile("driving")
                builder.overview("full")
                builder.resource("route_eta")
                try {
                    // execute blocks until the reply arrives, which is why the block runs on the
                    // IO dispatcher.
                    val directionsResponse = EvtetroDirectionManager.newInstance(builder.build()).execute()
                    val directionState = buildDirectionState(directionsResponse, list)
                    emit(Resource.success(directionState))
                } catch (e : IOException){
                    Timber.e(e)
                    emit(Resource.error(stringUtil.getNetworkErrorMessage(), null))
                } catch (e : Exception){
                    Timber.e(e)
                    emit(Resource.error(stringUtil.getGenericErrorMessage(), null))
                }
            }
        }
    }

    fun getDirectionStateResource(): LiveData<Resource<DirectionState>> {
        return directionStateResource
    }

    fun setStops(stopList: ArrayList<Stop>) {
        stopsInput.value = stopList
    }

    /**
     * Collapses all legs of a route into one, joining summaries with commas, summing distance and
     * duration, and appending steps and congestion in leg order. For example, legs of 1200 and 800
     * with summaries A and B become one leg of 2000 summarised "A,B".
     */
    private fun buildLegs(directionsRoute: DirectionsRoute): MutableList<RouteLeg> {
        val legs = ArrayList<RouteLeg>()
        val baseLegs = directionsRoute.legs()!!
        val legBuilder = RouteLeg.builder()
        val summary = StringBuilder()
        val steps = ArrayList<LegStep>()
        val congestion = ArrayList<String>()
        var distance = 0.0
        var duration = 0.0
        for (i in baseLegs.indices) {
            summary.append(baseLegs[i].summary())
            if (i != baseLegs.size - 1) summary.append(",")
            distance += baseLegs[i].distance()!!
            duration += baseLegs[i].duration()!!
            if (baseLegs[i].annotation() != null && baseLegs[i].annotation()?.congestion() != null) {
                congestion.addAll(baseLegs[i].annotation()?.congestion()!!.toList())

            }
            steps.addAll(baseLegs[i].steps()!!.toList())
        }
        legBuilder.distance(distance)
        legBuilder.duration(duration)
        legBuilder.summary(summary.toString())
        legBuilder.steps(steps)
        legBuilder.annotation(LegAnnotation.builder().congestion(congestion).build())
        legs.add(legBuilder.build())
        return legs
    }

    /**
     * Skips the first droppableSteps entries, capped at the list size, then takes the share of
     * moderate, heavy or severe entries as a whole-number percent. For example, 3 such entries out
     * of 20 give 15, hence YELLOW.
     */
    private fun colorForCongestion(congestionList: List<String>, droppableSteps: Int): CarColor {
        val totalSteps = minOf(droppableSteps, congestionList.size)
        val droppedCongestions = congestionList.drop(totalSteps)
        var severeCrowded = 0
        for (i in droppedCongestions.indices) {
            if (droppedCongestions[i] == "severe" || droppedCongestions[i] == "moderate" ||
                droppedCongestions[i] == "heavy") {
                severeCrowded++

            }
        }
        val percent = if (droppedCongestions.isNotEmpty()) {
            (severeCrowded * 100) / droppedCongestions.size

        } else 0
        // Up to 10 percent is GREEN, 11 to 25 YELLOW and above 25 RED. A value of 0, including
        // from an empty list, falls to the else branch and is GREEN.
        return when (percent) {
            in 1..10 -> {
                CarColor.GREEN

            }
            in 11..25 -> {
                CarColor.YELLOW

            }
            in 26..100 -> {
                CarColor.RED

            }
            else -> {
                CarColor.GREEN
            }
        }
    }

    fun getDeviceId(): String? = deviceId

    fun getRouteColor(routeIndex: Int): CarColor {
        val directionState = directionStateResource.value?.data
        // Reads the first leg, which after buildLegs is the route's only leg, and drops no
        // entries. Any missing piece on the way gives GREEN.
        return directionState?.directionsResponse?.routes()?.get(routeIndex)?.legs()
            ?.get(0)?.annotation()
            ?.congestion()
            ?.let { congestion ->
                colorForCongestion(congestion, 0)

            } ?: CarColor.GREEN
    }

    fun selectRoute(routeIndex: Int) {
        // The current state is updated in place before the index is set, so directionState
        // observers receive a state already carrying the new selection.
        directionStateResource.value?.data?.selectedRoute = routeIndex
        selectedRouteIndex.value = routeIndex
    }
}
