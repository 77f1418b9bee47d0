/*
 * Bridges a turn-by-turn routing engine to the car-screen navigation host. It translates the
 * engine's route steps, lanes and progress into car-screen steps, trips and travel estimates, and
 * pushes them both to the host and to a registered listener. attach must run first, because it
 * sets the car context, the host's navigation manager and the listener that every later callback
 * uses. onNewRoute fills the shared steps and destinations lists. onRouteReceived then reads those
 * lists on each progress update. The started flag, set by onStarted and cleared by attach and
 * stopNavigation, decides whether the host receives trip updates.
 */
package com.evtetro.sdk.auto

import android.graphics.PorterDuff
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.LaneDirection
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.car.app.navigation.model.Trip
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.evtetro.maps.auto.ColorResources
import com.evtetro.maps.auto.LayoutResources
import com.evtetro.sdk.auto.navigation.ManeuverUtils
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.NavigationCarService
import com.evtetro.sdk.navigation.data.RouteLocation
import com.evtetro.sdk.navigation.iface.NavigationListener
import com.evtetro.sdk.navigation.model.NavigationResponse
import com.evtetro.sdk.navigation.model.RouteProgress
import com.evtetro.sdk.navigation.routing.NavigationStep
import com.evtetro.sdk.navigation.util.navigationLogs.NavigationTrace
import com.evtetro.sdk.services.api.directions.models.IntersectionLanes
import com.evtetro.sdk.services.api.directions.models.LegStep
import com.evtetro.sdk.services.api.directions.models.StepIntersection

import timber.log.Timber

import java.util.ArrayList

/**
 * A singleton, so the lists and the started flag below are shared by every caller and by every
 * engine callback.
 */
object CarNavigationService : NavigationListener {

	private lateinit var carContext: CarContext
	private lateinit var navigationManager: NavigationManager
	private lateinit var listener: CarNavigationService.NavigationListener
	/**
	 * Refilled by onNewRoute, which adds a single entry; onRouteReceived only reads the first
	 * entry as the trip destination.
	 */
	private val destinations = ArrayList<Destination>()
	/**
	 * Holds one car step per engine route step, in route order, so the engine's current step index
	 * can be used directly as a position in this list.
	 */
	private val steps: ArrayList<Step> = ArrayList()
	private var navigationStarted = false
	val isNavigationStarted : Boolean
		get() {
			return navigationStarted
		}

	/**
	 * Throws IllegalStateException when the state has no valid route. The intermediate waypoints
	 * are the steps list without its first and last entries. For example, five waypoints pass
	 * indices 1 to 3; two or fewer pass null. The first entry is passed separately as the origin.
	 */
	fun createNavigationModel(
		navigationState: NavigationState,
		isSimulationMode: Boolean,
	): NavigationResponse {
		check(navigationState.hasValidRoute()) {
			"Navigation State Object is not valid. Please configure it first."
		}

		val waypoints: List<RouteLocation?>? = navigationState.steps

		var remainingWaypoints: ArrayList<RouteLocation?>? = null
		if (waypoints != null) {
			if (waypoints.size > 2) {
				remainingWaypoints = ArrayList<RouteLocation?>(waypoints.subList(1, waypoints.size-1))
			}
		}

		// Simulation mode goes through createRouteWithAlternatives with a trailing null argument;
		// otherwise createRoute is called with the same leading arguments.
		return if (isSimulationMode) {
			NavigationCarService.getInstance().createRouteWithAlternatives(
				navigationState.response,
				navigationState.stepIndex,
				navigationState.lastLocation,
				navigationState.steps?.firstOrNull(),
				remainingWaypoints,
				null,
			)
		} else {
			NavigationCarService.getInstance().createRoute(
				navigationState.response,
				navigationState.stepIndex,
				navigationState.lastLocation,
				navigationState.steps?.firstOrNull(),
				remainingWaypoints,
			)
		}
	}

	/**
	 * Resets all shared state for a new car session. Ending and clearing any previous host session
	 * before installing a fresh callback means the host does not keep a stale navigation session
	 * from an earlier attach.
	 */
	fun attach(context: CarContext, listener: CarNavigationService.NavigationListener) {
		carContext = context
		this.listener = listener
		destinations.clear()
		steps.clear()
		navigationStarted = false
		navigationManager = carContext.getCarService(NavigationManager::class.java)
		navigationManager.clearNavigationManagerCallback()
		navigationManager.navigationEnded()
		navigationManager.setNavigationManagerCallback(CarNavigationManagerCallback())
	}

	fun registerNavigationListener() {
		NavigationCarService.getInstance().addListener(this)
	}

	fun unregisterNavigationListener() {
		NavigationCarService.getInstance().removeListener(this)
	}

	/**
	 * Logs the current stack trace to the navigation trace, then clears the step and destination
	 * lists and tells the host that navigation ended.
	 */
	fun stopNavigation(stopFromCarApp: Boolean) {

		val stackTraceElements = Thread.currentThread().stackTrace
		NavigationTrace.writeLine(
			"GalviVioNavigationService stopNavigation ${
				stackTraceElements.contentToString().replace(',', '\n')
			}"
		)

		// When the stop comes from the car app and the engine still reports navigating, onStart is
		// called on the engine service.
		if (stopFromCarApp) {
			if (NavigationCarService.getInstance().isNavigating) {
				NavigationCarService.getInstance().onStart()
			}
		}

		destinations.clear()
		steps.clear()
		navigationManager.navigationEnded()
		navigationStarted = false
		// The listener hears onStopped only for stops that did not come from the car app.
		if (!stopFromCarApp) {
			listener.onStopped()
		}
	}

	override fun onRouteReceived(adviseInfo: RouteProgress) {
		// Updates are ignored until onNewRoute has filled both lists, and whenever the engine has
		// no current step.
		if (steps.isNotEmpty() && destinations.isNotEmpty() && adviseInfo.currentStep != null) {

			// Distances from 15 km upwards are shown in whole kilometres, from 1 km in fractional kilometres
			val distanceRemaining =
				Distance.create(
					(if (adviseInfo.distanceRemaining >= 15000) {
						(adviseInfo.distanceRemaining / 1000).toDouble()
					} else if (adviseInfo.distanceRemaining >= 1000) {
						(adviseInfo.distanceRemaining / 1000f).toDouble()
					} else {
						adviseInfo.distanceRemaining.toDouble()
					}),
					if (adviseInfo.distanceRemaining >= 1000) 2 else 1
				)

			val distanceToNextTurn =
				Distance.create(
					(if (adviseInfo.distanceToNextTurn >= 15000) {
						(adviseInfo.distanceToNextTurn / 1000).toDouble()
					} else if (adviseInfo.distanceToNextTurn >= 1000) {
						(adviseInfo.distanceToNextTurn / 1000f).toDouble()
					} else {
						adviseInfo.distanceToNextTurn.toDouble()
					}),
					if (adviseInfo.distanceToNextTurn >= 1000) 2 else 1
				)

			// Times below 60 s are raised to 60 s for both the arrival time and the remaining
			// seconds. For example, 45 s becomes 60 s and 90 s stays 90 s.
			val etaNext = TravelEstimate.Builder(
				distanceToNextTurn,
				ManeuverUtils.nowPlusSeconds((if (adviseInfo.timeToNextTurn > 60) adviseInfo.timeToNextTurn else 60))
			).setRemainingTimeSeconds((if (adviseInfo.timeToNextTurn > 60) adviseInfo.timeToNextTurn else 60).toLong()).build()
			val etaRemaining = TravelEstimate.Builder(
				distanceRemaining,
				ManeuverUtils.nowPlusSeconds((if (adviseInfo.timeRemaining > 60) adviseInfo.timeRemaining else 60))
			).setRemainingTimeSeconds((if (adviseInfo.timeRemaining > 60) adviseInfo.timeRemaining else 60).toLong()).build()
			// Drops the steps already passed. With 10 steps and current index 3, the list holds
			// the last 7 steps, and element 0 is the step being driven to.
			val navigationSteps =
				ArrayList(steps.subList(adviseInfo.currentStepIndex, steps.size))
			val currentJourney = Trip.Builder()
			currentJourney.addStep(navigationSteps[0], etaNext)
			if (navigationSteps.size > 1) {
				// Estimates for the turn after next add the next leg's duration and distance to
				// the values for the next turn. The cast throws if the engine's next step is not a
				// LegStep.
				val legStep = adviseInfo.nextStep as LegStep
				val duration: Double = adviseInfo.timeToNextTurn + legStep.duration()
				val eta = duration.toInt()
				val distanceToNextNextTurn: Int =
					(adviseInfo.distanceToNextTurn + legStep.distance()).toInt()
				val distanceRemainingLogistics =
					Distance.create(
						(if (distanceToNextNextTurn >= 15000) {
							(distanceToNextNextTurn / 1000).toDouble()
						} else if (distanceToNextNextTurn >= 1000) {
							(distanceToNextNextTurn / 1000f).toDouble()
						} else {
							distanceToNextNextTurn.toDouble()
						}),
						if (distanceToNextNextTurn >= 1000) 2 else 1
					)

				val etaRemainingNextTurn = TravelEstimate.Builder(
					distanceRemainingLogistics,
					ManeuverUtils.nowPlusSeconds((if (eta > 60) eta else 60))
				).setRemainingTimeSeconds((if (eta > 60) eta else 60).toLong()).build()
				currentJourney.addStep(navigationSteps[1], etaRemainingNextTurn)
			}

			currentJourney.addDestination(destinations[0], etaRemaining).setLoading(false)
			var etaTrustworthy = false
			// The estimate is marked trustworthy only when the current step carries lane data.
			if (navigationSteps[0].lanes.size > 0) {
				etaTrustworthy = true
			}

			currentJourney.setCurrentRoad(navigationSteps[0].road.toString())
			// The host is updated only after navigation has started and only from the main thread;
			// the listener below is notified either way.
			if (isNavigationStarted && Looper.myLooper() == Looper.getMainLooper()) {
				navigationManager.updateTrip(currentJourney.build())
			}
			notifyListener(
				navigationStarted,
				adviseInfo.isRerouting,
				false,
				destinations,
				navigationSteps,
				etaRemaining,
				distanceToNextTurn,
				false,
				etaTrustworthy,
				null
			)
			listener.onAdvise(adviseInfo)
		}
	}

	// Turn types that are shown as roundabout maneuvers
	private fun isSupportedTurnType(turnType: Int): Boolean {
		val isSupportedTurnType = (turnType == 43
				|| turnType == 44
				|| turnType == 45
				|| turnType == 46
				|| turnType == 32
				|| turnType == 33
				|| turnType == 34
				|| turnType == 35)
		return isSupportedTurnType
	}

	/**
	 * Rebuilds all car steps from the engine's current route and then sends an initial trip. The
	 * road falls back to the instruction text when the street name is null or empty.
	 */
	override fun onNewRoute(encodedPolyline: String?) {
		Timber.tag("Navigation").d("onNewRoute called")
		this.steps.clear()
		destinations.clear()

		for (navigationStep: NavigationStep in NavigationCarService.getInstance().getRouteSteps()) {
			var roadName = navigationStep.streetName
			if (roadName == null || roadName.isEmpty()) {
				roadName = navigationStep.instruction
			}
			val stepBuilder = Step.Builder(roadName)
			Timber.d("Type: ${(navigationStep.stepData as? LegStep)?.maneuver()?.type()}")
			// The engine turn type is first mapped to a maneuver code, and that mapped code
			// decides between the roundabout and the plain maneuver.
			val includeType = ManeuverUtils.getManeuverCodeForTurnType(navigationStep.turnType)
			val maneuver = if (isSupportedTurnType(includeType)) run {
				// Roundabout exit and angle default to exit 1 and 180 degrees when the step is not
				// a LegStep or the maneuver leaves them null.
				var exitNumber =
					1
				var angle = 180.toDouble()
				if (navigationStep.stepData is LegStep) {
					val legStep = navigationStep.stepData as LegStep
					exitNumber = legStep.maneuver().exit() ?: 1
					angle = legStep.maneuver().degree() ?: 180.0
				}
				Timber.d("maneuver: turnType ${navigationStep.turnType},degree $angle,")
				ManeuverUtils.createRoundaboutManeuver(carContext, includeType, exitNumber, angle.toInt())
			} else {
				ManeuverUtils.createManeuver(carContext, includeType, ManeuverUtils.getManeuverIconId(includeType))
			}
			stepBuilder.setManeuver(maneuver)
			roadName = if (roadName == null || roadName.isEmpty()) navigationStep.instruction else roadName
			stepBuilder.setRoad(roadName)
			if (navigationStep.stepData is LegStep) {
				val legStep: LegStep = navigationStep.stepData as LegStep
				// Lanes come only from the first intersection of the step; an empty intersection
				// list throws here.
				val intersections: List<StepIntersection>? = legStep.intersections()
				if (intersections != null) {
					val intersectionLanes: List<IntersectionLanes>? =
						intersections[0].lanes()
					if (intersectionLanes != null) {
						for (lane: IntersectionLanes in intersectionLanes) {
							if (lane.indications() != null) {
								// Adds one lane per indication, each with a single direction. A
								// lane counts as active only when its valid flag is true.
								for (indication: String in lane.indications()!!) {
									val isActive: Boolean = lane.valid() != null && lane.valid()!!
									val laneBuilder: Lane.Builder = Lane.Builder()
										.addDirection(LaneDirection.create(ManeuverUtils.getManeuverCode(indication), isActive))
									stepBuilder.addLane(laneBuilder.build())
								}
							}
						}
						val icons: CarIcon? = buildLanesIcon(intersectionLanes)
						if (icons != null) {
							stepBuilder.setLanesImage(icons)
						}
					}
				}
			}
			this.steps.add(stepBuilder.build())
		}
		destinations.add(Destination.Builder().setName("Work").setAddress("747 6th St.").build())
		val remainingDistance = NavigationCarService.getInstance().getRemainingDistance()
		// Distances of 1000 m or more are scaled to kilometres with unit code 2; otherwise metres
		// are used with unit code 1.
		val distance = Distance.create(
			(if (remainingDistance >= 1000) (remainingDistance / 1000).toDouble() else remainingDistance).toDouble(),
			if (remainingDistance >= 1000) 2 else 1
		)

		// The initial estimate uses minimumSpeed as a number of seconds, so it is at least 60 s.
		val eta = ManeuverUtils.nowPlusSeconds((minimumSpeed))
		val etaRemaining = TravelEstimate.Builder(distance, eta).setRemainingTimeSeconds((minimumSpeed).toLong()).build()
		val currentJourney = Trip.Builder()
		// Only the first step goes into the initial trip. This indexing throws if the route
		// produced no steps.
		currentJourney.addStep(this.steps[0], etaRemaining).setLoading(false)
		if (navigationStarted) {
			navigationManager.updateTrip(currentJourney.build())
		}
		// The listener receives the polyline with a copy of the shared state's steps; nothing is
		// sent if those steps are null.
		if (encodedPolyline != null) {
			NavigationState.getInstance().steps?.let { routeSteps ->
				listener.onRouteReceived(encodedPolyline, ArrayList(routeSteps))
			}
		} else {
			Timber.e("encoded polyline null")
		}
	}

	override fun onFinished() {
		Timber.tag("Navigation").d("onReRoutingRequested called")
		// Reports an update with the rerouting flag set and no steps or estimates.
		notifyListener(navigationStarted, true, false, destinations, null, null, null, false, false, null)
	}

	override fun onCancelled() {
		// The listener always hears onRerouting. The cancelled update follows only once navigation
		// has started.
		listener.onRerouting()
		if (isNavigationStarted) {
			notifyListener(navigationStarted, false, true, destinations, null, null, null, false, false, null)
		}
	}

	override fun onStarted() {
		// The flag is set before notifying, so the update reports navigation as started.
		navigationManager.navigationStarted()
		listener.onStarted()
		navigationStarted = true
		Timber.tag("Navigation").d("onNavigationStarted called")
		notifyListener(navigationStarted, true, false, null, null, null, null, false, false, null)
	}

	override fun onRerouted() {
		// Ends the current host session before signalling rerouting, so the listener sees stopped
		// and then rerouting.
		stopNavigation(false)
		listener.onRerouting()
	}

	override fun onFailed(message: String?) {
		// Forwards the message in the polyline position of onRouteReceived. Nothing is sent if the
		// message or the shared steps are null.
		message?.let {
			NavigationState.getInstance().steps?.let {
				listener.onRouteReceived(message, ArrayList(it))
			}
		}
	}

	/**
	 * Renders the lanes off-screen into a bitmap. Each lane gets a 200-pixel minimum image, tinted
	 * white when active and off-white otherwise, drawn from the lane's first indication. Returns
	 * null when no drawing cache is produced.
	 */
	private fun buildLanesIcon(intersectionLanes: List<IntersectionLanes>): CarIcon? {
		var icons: CarIcon? = null
		val inflater = LayoutInflater.from(carContext)
		val layout = inflater.inflate(LayoutResources.layout_lanes, null, false) as LinearLayout
		for (intersectionLane: IntersectionLanes in intersectionLanes) {
			val laneImage = ImageView(carContext)
			val isActive: Boolean = intersectionLane.valid() != null && intersectionLane.valid()!!
			val color = if (isActive) {
				ContextCompat.getColor(carContext, ColorResources.white)
			} else {
				ContextCompat.getColor(carContext, ColorResources.off_white)
			}
			laneImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
			laneImage.minimumHeight = 200
			laneImage.minimumWidth = 200
			// Throws if a lane has null or empty indications.
			laneImage.setImageResource(ManeuverUtils.getTurnIconResource(intersectionLane.indications()!![0]))
			layout.addView(laneImage)
		}
		layout.minimumHeight = 200
		layout.isDrawingCacheEnabled = true
		// Unspecified measure specs let the row take its natural size from its children. Measuring
		// and laying out are needed before the drawing cache can hold a bitmap, because the row is
		// never attached to a window.
		layout.measure(
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		)
		layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
		layout.buildDrawingCache(true)
		val bitmap = layout.drawingCache
		if (bitmap != null) {
			val icon = IconCompat.createWithBitmap(bitmap)
			icons = CarIcon.Builder(icon).build()
		}
		return icons
	}

	/**
	 * Relays host requests to the application. These calls throw if the application context is not
	 * a NavigationApplication.
	 */
	class CarNavigationManagerCallback : NavigationManagerCallback {

		override fun onStopNavigation() {
			val stackTraceElements = Thread.currentThread().stackTrace
			NavigationTrace.writeLine(
				"GalviVioNavigationService NavigationManagerCallback onStopNavigation ${
					stackTraceElements.contentToString().replace(',', '\n')
				}"
			)
			carContext.applicationContext.also {
				(it as NavigationApplication).stopNavigation()
			}
		}

		override fun onAutoDriveEnabled() {
			val stackTraceElements = Thread.currentThread().stackTrace
			NavigationTrace.writeLine(
				"GalviVioNavigationService NavigationManagerCallback onAutoDriveEnabled ${
					stackTraceElements.contentToString().replace(',', '\n')
				}"
			)
			carContext.applicationContext.also {
				(it as NavigationApplication).enableAutoDrive()
			}
		}

	}


	/**
	 * Passes its arguments through to onTripUpdate unchanged; it exists so that each event above
	 * builds the same argument list.
	 */
	private fun notifyListener(
		navigationStarted: Boolean,
		isRerouting: Boolean,
		isCancelled: Boolean,
		destinations: List<Destination>?,
		navigationSteps: List<Step>?,
		etaRemaining: TravelEstimate?,
		distanceRemaining: Distance?,
		b: Boolean,
		etaTrustworthy: Boolean,
		icons: CarIcon?
	) {
		listener.onTripUpdate(
			navigationStarted,
			isRerouting,
			isCancelled,
			destinations,
			navigationSteps,
			etaRemaining,
			distanceRemaining,
			b,
			etaTrustworthy,
			icons
		)
	}

	/**
	 * Takes the larger of the engine's minimum speed and 60. For example, 45 gives 60 and 90 gives
	 * 90.
	 */
	val minimumSpeed: Int
		get() = Math.max(
			NavigationCarService.getInstance().getMinSpeed(),
			60
		)

	/**
	 * Callbacks the car screen layer implements to receive trip updates, progress, stops, reroutes
	 * and route geometry.
	 */
	interface NavigationListener {

		fun onDataUpdate(location: RouteLocation)

		fun onStarted()

		fun onTripUpdate(
			navigationStarted: Boolean,
			isRerouting: Boolean,
			isCancelled: Boolean,
			destinations: List<Destination>?,
			navigationSteps: List<Step>?,
			etaRemaining: TravelEstimate?,
			distanceRemaining: Distance?,
			b: Boolean,
			etaTrustworthy: Boolean,
			icons: CarIcon?
		)

		fun onStopped()

		fun onAdvise(progress: RouteProgress)

		fun onRerouting()

		fun onRouteReceived(message: String, locations: ArrayList<RouteLocation>)
	}

	/**
	 * Forwards each engine location update to the listener unchanged.
	 */
	override fun onDataUpdate(location: RouteLocation) {
		listener.onDataUpdate(location)
	}
}
