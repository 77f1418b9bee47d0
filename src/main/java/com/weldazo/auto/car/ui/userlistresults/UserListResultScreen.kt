/*
 * Shows the places of a saved list on the car screen, with numbered pins in the rows and matching
 * markers on the map. One of the secondary constructors supplies the list, which is either a
 * UserList or a TaggedUserList. onCreate creates the marker plugin and the view model, observes
 * the matching LiveData and starts the load from the last known location. Each emission rebuilds
 * the rows, redraws the markers and invalidates, so onGetTemplate runs again. Resume and pause
 * switch map tracking off and on and redraw or clear the markers, and tapping a row pushes a route
 * overview for that place.
 */
package com.weldazo.auto.car.ui.userlistresults

import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.DurationSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.evtetro.sdk.maps.Stop
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.coordinatesToPoint
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.map.plugin.Marker
import com.weldazo.auto.car.map.plugin.PlaceMarkerPlugin
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.car.vo.TaggedUserList
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.UserList
import com.weldazo.auto.vo.UserListItem
import com.weldazo.auto.vo.UserPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserListResultScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer
) : BaseScreen(carContext, surfaceRenderer) , ItemList.OnItemVisibilityChangedListener  {

    /**
     * Entry point for a UserList; onCreate then loads its items by id through
     * getUserSavedListItems.
     */
    constructor(
        carContext: CarContext,
        surfaceRenderer: CarSurfaceRenderer,
        list: UserList
    ) :
            this(carContext, surfaceRenderer) {
        parentList = list

    }

    /**
     * Entry point for a TaggedUserList; onCreate then loads through getPlaces, which takes only
     * the location.
     */
    constructor(
        carContext: CarContext,
        surfaceRenderer: CarSurfaceRenderer,
        list: TaggedUserList
    ) :
            this(carContext, surfaceRenderer) {
        parentList = list

    }

    /**
     * Registering this screen as its own lifecycle observer is what makes the onCreate, onResume,
     * onPause and onDestroy overrides below run.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Null until the first LiveData emission; while it is null, onGetTemplate shows the loading
     * state.
     */
    private var itemList: ItemList? = null
    lateinit var viewModel: UserListResultViewModel
    /**
     * Owned by this screen and cleared in onDestroy, so the view model lives only as long as the
     * screen.
     */
    private val screenViewModelStore = ViewModelStore()
    // Either a UserList or a TaggedUserList
    private lateinit var parentList: Any
    /**
     * Created in onCreate; clearMarkers, drawOnMap and onItemVisibilityChanged all expect it to be
     * set by then.
     */
    private lateinit var markerPlugin: PlaceMarkerPlugin

    /**
     * Fires for a UserList: it rebuilds the rows, redraws the markers, and invalidate asks the
     * host for a new template.
     */
    private val userListItemObserver = Observer<ArrayList<UserListItem>> { items ->
        itemList = buildItemList(items as ArrayList<Any>)
        lifecycleScope.launch { drawOnMap() }
        invalidate()
    }

    /**
     * Same flow as the UserList observer, for the places of a TaggedUserList.
     */
    private val userSavedPlacesObserver = Observer<ArrayList<UserPlace>> { items ->
        itemList = buildItemList(items as ArrayList<Any>)
        lifecycleScope.launch { drawOnMap() }
        invalidate()
    }

    private fun clearMarkers() {
        markerPlugin.clearMarkers()
    }

    /**
     * Reads the current LiveData value instead of taking an argument, so onResume can call it too.
     * If the value is null or the list type is unknown, nothing is drawn.
     */
    private suspend fun drawOnMap() {
        val markers: ArrayList<Marker>? = when (parentList) {
            is UserList -> viewModel.getListItems().value?.map { item ->
                Marker(
                    point = item.coordinates().coordinatesToPoint(),
                    text = item.placeName
                )
            }?.let { ArrayList(it) }
            is TaggedUserList -> viewModel.getPlacesLiveData().value?.map { place ->
                Marker(
                    point = place.coordinates().coordinatesToPoint(),
                    text = place.name
                )
            }?.let { ArrayList(it) }
            else -> null
        }
        markers?.let {
            // The markers are shown on the main thread.
            withContext(Dispatchers.Main){
                markerPlugin.showMarkers(it)
            }
        }
    }


    /**
     * Builds the second text line of a row, with the distance at the start and the duration at the
     * end in green.
     */
    private fun createSubtitle(item: Any): SpannableString {
        // A UserPlace without eta gives null for both values; any other type gives zero.
        val (duration,distance)=when(item){
            is UserListItem -> item.eta.duration to item.eta.distance
            is UserPlace ->  item.eta?.duration to item.eta?.distance
            else ->  0L to 0.0
        }
        // Distances arrive in meters and are shown in kilometers from 1000 up, e.g. 2500 becomes
        // 2.5 km while 800 stays 800 m.
        var distanceInKm = distance?:0.0
        var unit = Distance.UNIT_METERS
        if (distanceInKm >= 1000) {
            distanceInKm = distance?.div(1000.0) ?: 0.0
            unit = Distance.UNIT_KILOMETERS
        }

        val durationSpan: ForegroundCarColorSpan = ForegroundCarColorSpan.create(CarColor.GREEN)
        // The spans are placed on characters of this string: the first character carries the
        // distance, the last one the duration.
        val spannableString = SpannableString("  \u2022   ")
        val distanceSpan = DistanceSpan.create(
            Distance.create(
                distanceInKm,
                unit
            )
        )
        spannableString.setSpan(distanceSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // A null duration falls back to zero.
        val dgsp = DurationSpan.create(duration ?: 0)
        spannableString.setSpan(
            dgsp,
            spannableString.length - 1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Covers the same last character as the duration span, so only the duration appears green.
        spannableString.setSpan(
            durationSpan,
            spannableString.length - 1,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Accepts UserPlace or UserListItem elements; any other type becomes a row titled <NONAME>
     * with an empty address and zero distance and duration.
     */
    private fun buildItemList(list: ArrayList<Any>): ItemList {
        val itemList = ItemList.Builder()

        // Lets the host report which rows are visible, and onItemVisibilityChanged turns those
        // rows into map bounds.
        itemList.setOnItemsVisibilityChangedListener(this)

        list.forEachIndexed { index, element ->
            var name = "<NONAME>"
            var address = ""

            when (element) {
                is UserPlace -> {
                    // A UserPlace row is titled by its trimmed placeTag, while the route overview
                    // uses its name.
                    name = element.placeTag.toString().trim()
                    address = element.address ?: ""
                }
                is UserListItem -> {
                    name = element.placeName ?: "<NONAME>"
                    address = element.placeAddress ?: ""
                }
            }

            // The row index picks the pin, so the first row shows pin 1, and the click handler
            // passes the element itself to openRouteOverview.
            itemList.addItem(
                Row.Builder()
                    .setImage(createPinIcon(pos = index))
                    .setTitle(name)
                    .addText(address)
                    .addText(createSubtitle(element))
                    .setOnClickListener { openRouteOverview(element,this@UserListResultScreen) }
                    .build()
            )
        }

        return itemList.build()
    }

    /**
     * Maps a zero-based row index to a numbered pin: index 0 gives ic_pin_1, index 5 gives
     * ic_pin_6, and every later index, e.g. 8, also gives ic_pin_6.
     */
    private fun createPinIcon(pos: Int): CarIcon {
        val placeMarkerDrawable = when (pos + 1) {
            1 -> DrawableResources.ic_pin_1
            2 -> DrawableResources.ic_pin_2
            3 -> DrawableResources.ic_pin_3
            4 -> DrawableResources.ic_pin_4
            5 -> DrawableResources.ic_pin_5
            6 -> DrawableResources.ic_pin_6
            else -> DrawableResources.ic_pin_6
        }
        val iconCompat = IconCompat.createWithResource(carContext, placeMarkerDrawable)
        return CarIcon.Builder(iconCompat).build()
    }

    /**
     * Pushes a route overview with a single stop for the tapped element; elements of other types
     * do nothing.
     */
    private fun openRouteOverview(element: Any, userResultScreen : UserListResultScreen) {
        when (element) {
            is UserListItem -> {
                val coordinates =
                    element.coordinates()
                val name = element.placeName
                coordinates.let {
                    userResultScreen.screenManager.push(
                        RouteOverviewScreen(
                            userResultScreen.carContext,
                            userResultScreen.surfaceRenderer,
                            arrayListOf(
                                Stop(it, name)
                            )
                        )
                    )
                }
            }
            is UserPlace -> {
                // Prefer the entry point when it is valid
                val coordinates =
                    if (element.entryCoordinates()?.isValid() == true) element.entryCoordinates() else element.coordinates()
                val name = element.name
                // If the chosen coordinates are null, the tap pushes nothing.
                coordinates?.let {
                    userResultScreen.screenManager.push(
                        RouteOverviewScreen(
                            userResultScreen.carContext,
                            userResultScreen.surfaceRenderer,
                            arrayListOf(
                                Stop(it, name)
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onGetTemplate(): Template {
        val templateBuilder = PlaceListNavigationTemplate.Builder()
        // The title comes from the list type; any other object falls back to <NONAME>.
        val title = when (val list = parentList) {
            is TaggedUserList -> list.listName
            is UserList -> list.name
            else -> "<NONAME>"
        }
        templateBuilder.setTitle(title)
        templateBuilder.setHeaderAction(Action.BACK)
        // Before the first emission itemList is null, and the template is built in the loading
        // state.
        itemList?.let {
            templateBuilder.setItemList(it)
            if (templateBuilder.setLoading(false) == null) {
                templateBuilder.setLoading(true)
            }
        } ?: run {
            templateBuilder.setLoading(true)
        }

        return templateBuilder.build()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Created here because it needs the screen lifecycle and the renderer; markers can only be
        // drawn after this point.
        markerPlugin = PlaceMarkerPlugin(lifecycle, surfaceRenderer)
        // Uses the screen's own store, so this instance lasts only until onDestroy clears it.
        viewModel = ViewModelProvider(
            screenViewModelStore,
            AndroidViewModelFactory.getInstance(surfaceRenderer.application)
        ).get(UserListResultViewModel::class.java)

        // The observer is attached before the load starts, and it is bound to this screen's
        // lifecycle.
        when (val list = parentList) {
            is UserList -> {
                viewModel.getListItems().observe(this, userListItemObserver)
                // With no last location, toString turns the missing latitude and longitude into
                // the text "null"; the TaggedUserList branch passes null values instead.
                viewModel.getUserSavedListItems(LocationTracker.getInstance().lastLocation?.latitude.toString(), LocationTracker.getInstance().lastLocation?.longitude.toString(), list.id)
            }
            is TaggedUserList -> {
                viewModel.getPlacesLiveData().observe(this, userSavedPlacesObserver)
                viewModel.getPlaces(LocationTracker.getInstance().lastLocation?.latitude,LocationTracker.getInstance().lastLocation?.longitude)
            }
        }



    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // When another screen covers this one, the map goes back to location tracking and this
        // screen's markers are removed.
        surfaceRenderer.setTrackingEnabled(true)
        clearMarkers()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Turns tracking off so the map stays on the places, then redraws the markers that onPause
        // cleared.
        surfaceRenderer.setTrackingEnabled(false)
        lifecycleScope.launch { drawOnMap() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the store also clears the view model created in onCreate.
        screenViewModelStore.clear()
    }

    override fun inject(create: Component) {
    }

    override fun getScreenClassName() = "Auto:UserListResultScreen"

    override fun onItemVisibilityChanged(startIndex: Int, endIndex: Int) {
        // A negative start index means no rows are visible, so the map bounds stay as they are.
        if(startIndex>=0){
            // The row indices line up with the markers because both are built from the same list
            // in the same order.
            markerPlugin.setBoundsForRange(startIndex, endIndex)
        }
    }

    override fun getScreenName() = "Auto:User List Result Screen"

    companion object
}
