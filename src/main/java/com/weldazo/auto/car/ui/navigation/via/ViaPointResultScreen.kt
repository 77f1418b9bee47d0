/*
 * Car screen listing nearby places of one category for the given path and letting the user pick
 * one as a via point. On create it gets a view model and observes its lookup. Each update replaces
 * the item list with null for loading, the places sorted by distance, or a message, and then asks
 * the host for a new template. Building the place list also sets numbered map pins on the surface
 * renderer; these are cleared when the screen stops and restored when it starts. Picking a row
 * sets a Stop as the result and pops the screen.
 */
package com.weldazo.auto.car.ui.navigation.via

import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.evtetro.sdk.maps.Stop
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.coordinatesToPoint
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.map.plugin.Marker
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.SuggestedPoi
import com.weldazo.auto.vo.ViaPointResult

class ViaPointResultScreen constructor(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val title: String,
    private val categoryCode: String,
    private val path: String
) : BaseScreen(carContext, surfaceRenderer), ItemList.OnItemVisibilityChangedListener {

    lateinit var viewModel: ViaPointViewModel
    /**
     * Null means the lookup is still loading, and the template then shows the loading state.
     */
    private var itemList: ItemList? = null
    /**
     * Kept so onStart can restore the pins after onStop cleared them. It stays null until the
     * first successful list.
     */
    private var pinItems: ArrayList<Marker>? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A new ViewModelStore on each onCreate means get creates a fresh view model instead of
        // reusing one.
        viewModel =
            ViewModelProvider(
                ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application)
            ).get(ViaPointViewModel::class.java)
        observeResults()
    }

    private fun observeResults() {
        // The screen is the lifecycle owner, so updates arrive only while it is at least started,
        // and observation ends when it is destroyed.
        viewModel.loadViaPointResult(categoryCode, path).observe(
            this,
            { result ->
                itemList = when (result.status) {
                    Resource.Status.LOADING -> {
                        null
                    }
                    Resource.Status.SUCCESS -> {
                        if (result.data != null) {
                            // An empty list still goes through createItemList and yields no rows.
                            // Only a null payload shows the "No Data" message.
                            createItemList(result.data!!.listOfSuggestedPoi)
                        } else {
                            createMessageList("No Data")
                        }
                    }
                    Resource.Status.ERROR -> {
                        createMessageList(result.message ?: "Something went wrong")
                    }
                }
                // invalidate makes the host call onGetTemplate again, which shows the new list or
                // the loading state.
                invalidate()
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Only pins from a list that was already built are restored, so nothing is drawn before
        // the first success.
        if (pinItems != null) {
            showMarkers()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Pins are cleared whenever the screen stops. They are set again when the screen starts or
        // a new list is built.
        surfaceRenderer.setPlaceMarkers(null)
    }

    private fun showMarkers() {
        surfaceRenderer.setPlaceMarkers(pinItems)
    }

    /**
     * Sorting comes first so that pin order, row order and the numbered icons all match: the
     * nearest place is row 0 and gets pin 1.
     */
    private fun createItemList(listOfItem: List<SuggestedPoi>): ItemList {
        val sortedList = sortByDistance(listOfItem)
        pinItems = sortedList.map { it -> Marker(it.coordinates.coordinatesToPoint(), it.poi) }.toCollection(ArrayList())
        showMarkers()
        val listBuilder = ItemList.Builder()
        listBuilder.setOnItemsVisibilityChangedListener(this)
        for ((index, item) in sortedList.withIndex()) {
            listBuilder.addItem(
                Row.Builder()
                    .setTitle(item.poi)
                    .addText(item.address)
                    .addText(formatDistance(item.distance))
                    .setImage(createPinIcon(index))
                    .setOnClickListener {
                        // Entry coordinates are used when valid; otherwise the place's own
                        // coordinates become the stop.
                        setResult(
                            Stop(
                                if (item.entryCoordinates.isValid()) item.entryCoordinates else item.coordinates,
                                item.poi
                            )
                        )
                        finish()
                    }
                    .build()
            )
        }
        return listBuilder.build()
    }

    override fun getScreenName(): String = "Auto:Via Point Result Screen"

    override fun getScreenClassName(): String = "Auto:ViaPointResultScreen"

    override fun inject(create: Component) {}

    override fun onGetTemplate(): Template {
        val builder = PlaceListNavigationTemplate.Builder()
        builder.setTitle(title)
        builder.setHeaderAction(Action.BACK)
        val actionStrip = ActionStrip.Builder().addAction(
            Action.Builder()
                .setIcon(createIcon(DrawableResources.ic_baseline_settings_24))
                .build()
        ).build()
        builder.setActionStrip(actionStrip)
        itemList?.let {
            builder.setItemList(it)
            if (builder.setLoading(false) == null) {
                builder.setLoading(true)
            }
        } ?: kotlin.run {
            builder.setLoading(true)
        }
        return builder.build()
    }

    private fun createMessageList(message: String): ItemList {
        val listBuilder = ItemList.Builder()
        listBuilder.setNoItemsMessage(message)
        return listBuilder.build()
    }

    override fun onItemVisibilityChanged(startIndex: Int, endIndex: Int) {
    }

    /**
     * Places are ordered by ascending distance. sortedWith is stable, so ties keep their input
     * order.
     */
    private class DistanceComparator : Comparator<SuggestedPoi> {
        override fun compare(p0: SuggestedPoi, p1: SuggestedPoi): Int =
            compareValues(p0.distance, p1.distance)
    }

    private fun sortByDistance(listOfItem: List<SuggestedPoi>): List<SuggestedPoi> {
        return listOfItem.sortedWith(DistanceComparator())
    }

    /**
     * The index is zero-based and pins are numbered from one. The first six rows get pins 1 to 6,
     * and any later row, for example index 7, reuses pin 6.
     */
    private fun createPinIcon(index: Int): CarIcon {
        return CarIcon.Builder(
            IconCompat.createWithResource(
                carContext, when (index + 1) {
                    1 -> DrawableResources.ic_pin_1
                    2 -> DrawableResources.ic_pin_2
                    3 -> DrawableResources.ic_pin_3
                    4 -> DrawableResources.ic_pin_4
                    5 -> DrawableResources.ic_pin_5
                    6 -> DrawableResources.ic_pin_6
                    else -> DrawableResources.ic_pin_6
                }
            )
        )
            .build()
    }

    /**
     * The value is taken as meters. Under 500 it stays in meters; from 500 up it switches to
     * kilometers, so 1250 becomes 1.25 km.
     */
    private fun formatDistance(data: Long): SpannableString {
        var distanceInMeters: Double = data.toDouble()
        val unit: Int
        if (distanceInMeters < 500) {
            unit = Distance.UNIT_METERS
        } else {
            unit = Distance.UNIT_KILOMETERS
            distanceInMeters /= 1000.0
        }
        // A DistanceSpan over the first character makes the host show the formatted distance
        // there, followed by the rest of the string with its bullet.
        val string = SpannableString("  \u2022   ")
        string.setSpan(
            DistanceSpan.create(
                Distance.create(
                    distanceInMeters,
                    unit
                )
            ),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return string
    }
}
