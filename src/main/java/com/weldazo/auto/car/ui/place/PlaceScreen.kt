/*
 * Shows one place in a pane template: an address row with pin, rating and ETA, Directions and
 * Contacts actions, and rows for opening hours, parking and pricing. onCreate builds a
 * PlaceEtaViewModel, observes its etaResult and requests the place id. Each non-loading result
 * stores the details and ETA, then calls invalidate so onGetTemplate rebuilds. Until details
 * arrive the pane shows loading. The strip's save button opens SavePlaceToListScreen and records a
 * String result on the details; Directions opens a one-stop route overview, and Contacts opens
 * ContactNumberScreen.
 */
package com.weldazo.auto.car.ui.place

import android.text.Spannable
import android.text.SpannableString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.evtetro.sdk.maps.Coordinates
import com.evtetro.sdk.maps.Stop
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.DrivingEta
import com.weldazo.auto.vo.KeyInfo
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.PlaceInfo
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.TrafficStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlaceScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val placeInfo: PlaceInfo
) : BaseScreen(
    carContext,
    surfaceRenderer
) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var viewModel: PlaceEtaViewModel
    /**
     * Stays null until the first non-loading result that carries details; onGetTemplate treats
     * null as still loading.
     */
    private var placeDetails: PlaceDetails? = null
    private var drivingEta: DrivingEta? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun inject(create: Component) {

    }

    /**
     * The label is the arrival time followed by a fixed 12-character tail. One-character spans sit
     * at offsets 5 and 11 after the time, and the host replaces them with the duration and the
     * distance. For example, "09:15 AM" has length 8, so the duration span is [13,14) and the
     * distance span is [19,20).
     */
    private fun buildEtaLabel(drivingEta: DrivingEta): SpannableString {
        var unit = Distance.UNIT_METERS
        var distance = drivingEta.distance
        // Under 500 the distance stays in meters; otherwise it is divided by 1000, so 1800.0
        // becomes 1.8 kilometers.
        if (distance < 500.0) {
            distance
        } else {
            unit = Distance.UNIT_KILOMETERS
            distance /= 1000
        }
        // The duration is multiplied by 1000 and added to the current time in milliseconds. The
        // arrival time is then formatted as 12-hour time with AM/PM in the default locale, so a
        // duration of 600 shows a time ten minutes from now.
        val realtimeMillis = System.currentTimeMillis() + (drivingEta.duration * 1000)
        val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val time = simpleDateFormat.format(Date(realtimeMillis))
        val label = "$time  •     •   "
        val spannableString = SpannableString(label)
        // adding ETA Label
        val durationSpan = DurationSpan.create(
            drivingEta.duration
        )
        spannableString.setSpan(
            durationSpan,
            time.length + 6 - 1, time.length + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Low maps to green, Moderate to yellow and Severe to red; any other status falls back to
        // green. The colour is set over the same character as the duration span, so the duration
        // takes the traffic colour.
        val color = when (drivingEta.getTrafficStatusEnum()) {
            TrafficStatus.Low -> CarColor.GREEN
            TrafficStatus.Moderate -> CarColor.YELLOW
            TrafficStatus.Severe -> CarColor.RED
            else -> {
                CarColor.GREEN
            }
        }
        // Traffic state
        val span = ForegroundCarColorSpan.create(color)
        spannableString.setSpan(
            span,
            time.length + 6 - 1, time.length + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Distance
        val distanceSpan = DistanceSpan.create(Distance.create(distance, unit))
        spannableString.setSpan(
            distanceSpan,
            time.length + 12 - 1, time.length + 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Builds "Evtetro Pin: " followed by the lowercased eloc, and appends "  •  ★rating" only when
     * the average rating is above 0. The separator is 5 characters long, so the yellow span starts
     * at pinLabel.length + 5. For example, a 20-character pin label with "★4.5" gives yellow over
     * [25,29).
     */
    private fun buildPinLabel(): SpannableString {

        val pinLabel = "Evtetro Pin: " + placeDetails?.eloc.toString().lowercase(Locale.getDefault())
        val rating = if ((placeDetails?.avgRating ?: 0.0f) > 0.0f) {
            "\u2605" + placeDetails?.avgRating.toString()
        } else null
        val label = if (rating != null) "$pinLabel  •  $rating" else pinLabel
        val spannableString = SpannableString(label)
        spannableString.setSpan(
            ForegroundCarColorSpan.create(CarColor.BLUE),
            0, pinLabel.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (rating != null) {
            spannableString.setSpan(
                ForegroundCarColorSpan.create(CarColor.YELLOW),
                pinLabel.length + 5, pinLabel.length + 5 + rating.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * The title is the address, or "--" when there is none. The pin line is added only when eloc
     * is non-null, and the ETA line only when an ETA arrived.
     */
    private fun buildInfoRow(): Row {
        val rowBuilder = Row.Builder()
        val details = placeDetails
        rowBuilder.setImage(createIcon(DrawableResources.ic_location_large))
        rowBuilder.setTitle(placeDetails?.address ?: "--")
        if(details != null && details.eloc != null){
            rowBuilder.addText(buildPinLabel())
        }
        drivingEta?.let {
            rowBuilder.addText(buildEtaLabel(it))
        }
        return rowBuilder.build()
    }

    /**
     * Expects at least one value, because only values[0] is read and shown as "title : value";
     * every caller checks isNotEmpty first.
     */
    private fun buildKeyInfoRow(keyInfo: KeyInfo, icon: Int) : Row {
        val rowBuilder = Row.Builder()
        rowBuilder.setImage(createIcon(icon))
        rowBuilder.setTitle(keyInfo.heading)
        rowBuilder.addText(keyInfo.values[0].title+" : "+keyInfo.values[0].value.toString())
        return rowBuilder.build()
    }

    private fun onSaveClicked() {
        // Does nothing until details exist. A String result is stored as savedToList and the
        // screen is redrawn, which switches the bookmark icon to filled; any other result is
        // ignored.
        placeDetails?.let {
            screenManager.pushForResult(
                SavePlaceToListScreen(carContext,surfaceRenderer,it,null)
            ) { result ->
                if (result is String) {
                    it.savedToList = result
                    invalidate()
                }
            }
        }
    }

    private fun onCloseClicked() {
        screenManager.pop()
    }

    private fun onDirectionsClicked(coordinates: Coordinates, placeName: String?) {
        // The route overview receives a list holding only this one stop.
        val stops = arrayListOf(Stop(coordinates,placeName))
        screenManager.push(
            RouteOverviewScreen(carContext,surfaceRenderer,stops)
        )
    }

    private fun onContactsClicked(keyInfo: KeyInfo){
        screenManager.push(
            ContactNumberScreen(carContext,surfaceRenderer,keyInfo)
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModel =
            ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance( this.surfaceRenderer.application)
            ).get(
                PlaceEtaViewModel::class.java
            )
        // The screen is the LifecycleOwner, so LiveData delivers results only while the screen is
        // at least started and drops the observer when it is destroyed.
        viewModel.etaResult.observe(this, resultObserver)
        // Without a place id no request is made, and the pane stays in its loading state.
        placeInfo.placeId?.let {
            viewModel.selectPlace(it)
        }

    }

    override fun onGetTemplate(): Template {
        val paneBuilder = Pane.Builder()
        placeDetails?.let { details ->
            val entryPoint = details.entryCoordinates()
            (entryPoint ?: details.coordinates())?.let { cor ->
                val destination = cor
                paneBuilder.addAction(
                    Action.Builder()
                        .setBackgroundColor(CarColor.BLUE)
                        .setTitle("Directions")
                        .setOnClickListener {
                            onDirectionsClicked(destination, placeInfo.placeName)
                        }.build()
                )
            }
            paneBuilder.addRow(buildInfoRow())

            // Only the first entry with each heading is shown
            details.keyInfo?.firstOrNull { it.heading == "Contact Details" }?.let {
                paneBuilder.addAction(
                    Action.Builder()
                        .setTitle("Contacts")
                        .setOnClickListener {
                            onContactsClicked(it)
                        }.build()
                )
            }
            details.keyInfo?.firstOrNull { it.heading == "Opening Hours" }?.let {
                // Each of these rows is added only when it has a value, since buildKeyInfoRow
                // reads values[0].
                if (it.values.isNotEmpty())
                    paneBuilder.addRow(buildKeyInfoRow(it, DrawableResources.ic_hour_glass))
            }
            details.keyInfo?.firstOrNull { it.heading == "Parking Information" }?.let {
                if (it.values.isNotEmpty())
                    paneBuilder.addRow(buildKeyInfoRow(it, DrawableResources.ic_park))
            }
            details.keyInfo?.firstOrNull { it.heading == "Pricing" }?.let {
                if (it.values.isNotEmpty())
                    paneBuilder.addRow(buildKeyInfoRow(it, DrawableResources.ic_bank))
            }
            paneBuilder.setLoading(false)
        } ?: run {
            paneBuilder.setLoading(true)
        }

        val pane = paneBuilder.build()
        val paneTemplate = PaneTemplate.Builder(pane)
        paneTemplate.setTitle(placeInfo.placeName.toString())
        paneTemplate.setHeaderAction(Action.BACK)

        // Save action button
        val stripBuilder = ActionStrip.Builder()
        val saveBuilder = Action.Builder()

        // The outline bookmark is shown when savedToList is null or blank; otherwise the filled
        // one is shown.
        val drawable =
            if (placeDetails?.savedToList.isNullOrBlank()) DrawableResources.ic_bookmark else DrawableResources.ic_bookmark_filled
        saveBuilder.setIcon(createIcon(drawable))
        saveBuilder.setOnClickListener {
            onSaveClicked()
        }
        stripBuilder.addAction(saveBuilder.build())
        // Close action button
        stripBuilder.addAction(
            Action.Builder()
                .setTitle("Close")
                .setOnClickListener {
                    onCloseClicked()
                }.build()
        )
        paneTemplate.setActionStrip(stripBuilder.build())

        return paneTemplate.build()
    }

    /**
     * Initialised during construction, so it already exists when onCreate passes it to observe.
     */
    private val resultObserver: Observer<Resource<Pair<PlaceDetails,DrivingEta?>>> =
        Observer<Resource<Pair<PlaceDetails,DrivingEta?>>> { resource ->
            onPlaceResourceChanged(resource)
        }

    /**
     * LOADING updates are ignored. Any other status with details replaces both details and ETA; a
     * null ETA clears the previous one. Without details a toast is shown and the earlier details
     * are kept. Either way invalidate asks for a new template.
     */
    private fun onPlaceResourceChanged(resource: Resource<Pair<PlaceDetails,DrivingEta?>>) {
        if (resource.status != Resource.Status.LOADING) {
            resource.data?.first?.let { resDetails->
                placeDetails = resDetails
                drivingEta = resource.data?.second
            }?: kotlin.run {
                showToast(getStringRes(StringIds.something_went_wrong))
            }
            invalidate()
        }
    }

    override fun getScreenName(): String = "Auto:Place Screen"

    override fun getScreenClassName(): String = "Auto:PlaceScreen"
}
