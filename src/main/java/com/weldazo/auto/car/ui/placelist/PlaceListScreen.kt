/*
 * Searches for places in one of three ways, lists them on a car navigation place-list screen and
 * shows matching numbered pins on the map surface. One of the secondary constructors chooses the
 * search type. In onCreate the matching view model query starts, and its LiveData is observed.
 * Success and error results become an ItemList on the IO dispatcher. Back on Main, invalidate
 * makes onGetTemplate rebuild, and the markers are pushed to the renderer. While itemList is null
 * the template shows a loading state. Scrolling reports the visible row range so the renderer can
 * highlight pins, and onStop removes the pins and recenters the map.
 */
package com.weldazo.auto.car.ui.placelist

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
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
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.evtetro.sdk.maps.Stop
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.extension.coordinatesToPoint
import com.weldazo.auto.car.extension.latLngToCoordinates
import com.weldazo.auto.car.extension.toCoordinates
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.map.plugin.Marker
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.DrivingEta
import com.weldazo.auto.vo.NearbyPlace
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ReverseGeoCodeResponse
import com.weldazo.auto.vo.TrafficStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only the secondary constructors call this private constructor. Each of them sets the lateinit
 * type and title, which onCreate and onGetTemplate later read.
 */
class PlaceListScreen private constructor(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer
) : BaseScreen(carContext, surfaceRenderer), ItemList.OnItemVisibilityChangedListener {
    /**
     * Assigned in onCreate from a newly created ViewModelStore, so each screen instance gets its
     * own view model instance.
     */
    lateinit var viewModel: PlaceListViewModel
    /**
     * Null means no result has been applied yet, or a new load has started, and onGetTemplate then
     * shows the loading state instead of rows.
     */
    private var itemList: ItemList? = null
    /**
     * Kept in the same distance-sorted order as the rows, so a row index from
     * onItemVisibilityChanged is also the index of its pin.
     */
    private var markers: ArrayList<Marker>? = null

    enum class SearchType {
        Nearby, TextSearch, SearchSuggestions
    }

    /**
     * Holds the category string for Nearby and the typed text for TextSearch. It stays null for
     * SearchSuggestions, and onCreate reads it with !! only in the first two cases.
     */
    private var query: String? = null

    /**
     * Set only by the suggestion constructor and read only for SearchSuggestions.
     */
    private var hyperlink: Uri? = null

    private lateinit var type: SearchType

    private lateinit var title: String

    constructor(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer, title: String, categories: String) :
            this(carContext, surfaceRenderer) {
        this.type = SearchType.Nearby
        this.title = title
        this.query = categories
    }

    constructor(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer, title: String, hyperlink: Uri) :
            this(carContext, surfaceRenderer) {
        this.type = SearchType.SearchSuggestions
        this.title = title
        this.hyperlink = hyperlink
    }

    constructor(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer, query: String) :
            this(carContext, surfaceRenderer) {
        this.type = SearchType.TextSearch
        this.title = query
        this.query = query
    }

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Clears the list as soon as a LOADING status arrives so the template falls back to loading.
     * The actual handling runs in a coroutine that starts once the screen is at least created.
     */
    private val nearbyObserver = Observer<Resource<ArrayList<NearbyPlace>>> { resource ->
        if (resource.status == Resource.Status.LOADING) itemList = null
        lifecycleScope.launchWhenCreated { handleResponse(resource) }
    }

    private val reverseGeoCodeObserver = Observer<Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>> { resource ->
        lifecycleScope.launchWhenCreated { handleReverseGeoCodeResponse(resource) }
    }

    private fun updateMarkers() {
        surfaceRenderer.setPlaceMarkers(markers)
    }

    /**
     * Produces a six-character string "  •   ". The distance span covers index 0 and the duration
     * span covers index 5, which leaves the bullet between them. Distances below 500 stay in
     * meters; others are divided by 1000 and shown in kilometers. For example, 320 becomes 320 m
     * and 1800 becomes 1.8 km.
     */
    private fun buildRowText(data: NearbyPlace): SpannableString {
        var drivingDistance = data.drivingDistance
        val unit = if (drivingDistance < 500) {
            METERS
        } else {
            drivingDistance /= 1000
            KILOMETERS
        }
        var distanceString = "  \u2022   "

        val str = SpannableString(distanceString)
        val distanceSpan =
            DistanceSpan.create(Distance.create(drivingDistance, unit))
        str.setSpan(distanceSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val etaSpan = DurationSpan.create(data.eta)
        str.setSpan(etaSpan, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Colors only the duration span, using the traffic status. Unknown or any other status
        // falls back to green.
        str.setSpan(
            ForegroundCarColorSpan.create(
                when (data.trafficStatusEnum) {
                    TrafficStatus.Low -> CarColor.GREEN
                    TrafficStatus.Moderate -> CarColor.YELLOW
                    TrafficStatus.Severe -> CarColor.RED
                    else -> CarColor.GREEN
                }
            ),
            5,
            6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * sortedBy is stable, so places at equal driving distance keep the order the source gave them.
     */
    private fun sortByDistance(listOfItem: List<NearbyPlace>): List<NearbyPlace> {
        return listOfItem.sortedBy { it.drivingDistance }
    }

    /**
     * The index is zero-based, so row 0 gets pin 1. Every row from index 5 on reuses pin 6; for
     * example, index 9 also shows pin 6.
     */
    private fun createPinIcon(index: Int): CarIcon {
        val pinDrawable = when (index + 1) {
            1 -> DrawableResources.ic_pin_1
            2 -> DrawableResources.ic_pin_2
            3 -> DrawableResources.ic_pin_3
            4 -> DrawableResources.ic_pin_4
            5 -> DrawableResources.ic_pin_5
            6 -> DrawableResources.ic_pin_6
            else -> DrawableResources.ic_pin_6
        }
        val pin =
            IconCompat.createWithResource(carContext, pinDrawable)
        return CarIcon.Builder(pin).build()

    }

    /**
     * Builds a list with no rows, so the template displays the message in place of items.
     */
    private fun buildMessageItemList(str: String): ItemList {
        return ItemList.Builder().apply {
            setNoItemsMessage(str)
        }.build()
    }

    /**
     * Besides returning the rows, this replaces the markers field with pins in the same sorted
     * order. That is why updateMarkers must run after this call for the map to match the list.
     */
    private fun buildItemList(listOfItem: ArrayList<NearbyPlace>): ItemList {
        val sortedList = sortByDistance(listOfItem)
        markers = ArrayList(sortedList.map {
            Marker(it.coordinates.coordinatesToPoint(), it.placeName)
        })
        return ItemList.Builder().apply {
            // Registers this screen, so scrolling the list calls onItemVisibilityChanged with the
            // range of visible rows.
            setOnItemsVisibilityChangedListener(this@PlaceListScreen)
            sortedList.forEachIndexed { index ,it ->
                addItem(
                    Row.Builder()
                        .setTitle(it?.placeName ?: "place")
                        .addText(it?.placeAddress ?: "address")
                        .addText(buildRowText(it))
                        .setImage(createPinIcon(index))
                        .setOnClickListener {
                            // Navigation prefers the place's entry point when it is valid, and
                            // otherwise uses the place's main coordinates.
                            val coordinates =
                                if (it.entryCoordinates.isValid()) it.entryCoordinates else it.coordinates
                            val placeName = it.placeName
                            // Opens the route overview with this place as its only stop.
                            screenManager.push(
                                RouteOverviewScreen(
                                    carContext,
                                    surfaceRenderer,
                                    arrayListOf(
                                        Stop(coordinates, placeName)
                                    )
                                )
                            )
                        }
                        .build()
                )
            }
        }.build()
    }

    /**
     * A negative start index is ignored. Otherwise the range is passed as is, which highlights the
     * pins whose indices match the visible rows.
     */
    override fun onItemVisibilityChanged(startIndex: Int, endIndex: Int) {
        if (startIndex >= 0)
            surfaceRenderer.selectPlaceMarker(startIndex, endIndex)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A fresh ViewModelStore is created inline, so the view model is not kept across screens.
        viewModel = ViewModelProvider(
            ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application)
        ).get(PlaceListViewModel::class.java)
        when (type) {
            SearchType.Nearby -> {
                // Falls back to the renderer's default position when no last location is known.
                val locationCoordinate =
                    (surfaceRenderer.lastLocation?.toCoordinates()
                        ?: surfaceRenderer.defaultLatLng.latLngToCoordinates())!!
                       viewModel.fetchNearbyPlaces(
                           query!!, locationCoordinate
                      ).observe(this, nearbyObserver)
            }

            SearchType.SearchSuggestions -> {
                // If the link is missing, only an error is logged. Nothing is observed, so
                // itemList stays null and the template keeps showing loading.
                if (hyperlink != null) {
                    viewModel.fetchNearbyPlacesByLink(hyperlink!!)
                        .observe(this, nearbyObserver)
                } else {
                    Timber.e("Suggestion Hyperlink URL is being used but was Null ! Error!")
                }
            }

            SearchType.TextSearch -> {
                // a "lat,lng" query is reverse geocoded, anything else is searched as text
                val latLng = parseLatLng(query!!)
                if (latLng != null) {
                    val manager = EvtetroAccountManager.getInstance()
                    // Uses the account manager's REST API key for the reverse geocode request, and
                    // the result goes to reverseGeoCodeObserver.
                    viewModel.reverseGeocodeWithEta(
                        manager.restAPIKey,
                        LatLng(latLng.latitude,latLng.longitude),
                        "1",
                        1
                    ).observe(this, reverseGeoCodeObserver)
                } else {
                    val locationCoordinate =
                        (surfaceRenderer.lastLocation?.toCoordinates()
                            ?: surfaceRenderer.defaultLatLng.latLngToCoordinates())!!

                      viewModel.fetchNearbyPlacesByCodes(
                          query!!, locationCoordinate
                      ).observe(this, nearbyObserver)
                }
            }
        }
        // Removes any route line still drawn, so only the place pins remain on the map.
        surfaceRenderer.clearPolyline()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Clears the pins before the map returns to the current location, so leaving the screen
        // leaves no search markers behind.
        surfaceRenderer.setPlaceMarkers(null)
        surfaceRenderer.resetMapToCurrentLocation(true)
    }

    /**
     * Splits on commas and drops trailing empty parts, then needs exactly two parts that parse as
     * doubles. For example, "1.5,2.5," gives LatLng(1.5, 2.5), "1,2,3" gives null, and "a,b"
     * throws inside the try, is logged and gives null.
     */
    private fun parseLatLng(q: String): LatLng? {
        try {
            if (!TextUtils.isEmpty(q)) {
                val latLngArr = q.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (latLngArr.size == 2) {
                    val latitude = latLngArr[0].toDouble()
                    val longitude = latLngArr[1].toDouble()
                    return LatLng(latitude, longitude)
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Builds the list off the main thread and then applies it on Main. LOADING produces null and
     * is not applied, because nearbyObserver has already cleared itemList for that case.
     */
    private suspend fun handleResponse(resource: Resource<ArrayList<NearbyPlace>>) =
        withContext(Dispatchers.IO){
            val list = when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val list = resource.data
                    // A successful response with null or empty data shows "No Data" instead of an
                    // empty list.
                    if (list.isNullOrEmpty()) {
                        buildMessageItemList("No Data")
                    } else {
                        buildItemList(list)
                    }
                }

                Resource.Status.ERROR -> {
                    // Uses the resource's own message when present, otherwise a generic one.
                    buildMessageItemList(resource.message ?: "Something went wrong")
                }

                Resource.Status.LOADING -> {
                    null
                }
            }
            // invalidate and updateMarkers run on Main, after buildItemList has stored the new
            // markers.
            withContext(Dispatchers.Main) {
                if (resource.status != Resource.Status.LOADING) {
                    itemList = list
                    invalidate()
                    updateMarkers()
                }
            }
        }

    /**
     * Turns each reverse-geocoded place into a NearbyPlace so the same row and pin building can be
     * reused. Unlike handleResponse, itemList is assigned here for every status, including
     * LOADING.
     */
    private suspend fun handleReverseGeoCodeResponse(resource: Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>) =
        withContext(Dispatchers.IO){
            when (resource.status) {
                Resource.Status.SUCCESS -> {

                    val listOfPlaces = resource.data?.first?.placeRevGeocodes
                    itemList = if (listOfPlaces.isNullOrEmpty()) {
                        buildMessageItemList("No Data")
                    } else {
                        // Create ArrayList<NearbyPlace> from PlaceRevGeocodes
                        val nearbyPlaces = ArrayList<NearbyPlace>()
                        listOfPlaces.forEach {
                            // Every place shares the single distance, duration and traffic value
                            // from the pair's second element. When that element is null, rows show
                            // 0 distance, 0 duration and Unknown traffic, which is colored green.
                            nearbyPlaces.add(
                                NearbyPlace(
                                    it.placeId ?: "",
                                    it.getDisplayName(false) ?: "",
                                    it.formattedAddress ?: "",
                                    it.lat,
                                    it.lng,
                                    0.0,
                                    0.0,
                                    "",
                                    resource.data?.second?.distance ?: 0.0,
                                    resource.data?.second?.duration ?: 0L,
                                    resource.data?.second?.trafficStatus
                                        ?: TrafficStatus.Unknown.toString()
                                )
                            )
                        }
                        buildItemList(nearbyPlaces)
                    }
                }

                Resource.Status.ERROR -> {
                    itemList = buildMessageItemList(resource.message ?: "Something went wrong")
                }

                Resource.Status.LOADING -> {
                    itemList = null
                }
            }
            withContext(Dispatchers.Main)
            {
                // On LOADING nothing is redrawn here, and the null itemList takes effect on the
                // next template rebuild.
                if (resource.status != Resource.Status.LOADING) {
                    invalidate()
                    updateMarkers()
                }
            }
        }

    override fun inject(component: Component) {

    }

    /**
     * Pushes the current markers again on every rebuild. Exactly one of two states is set: an item
     * list with loading off, or loading on when no list exists yet.
     */
    override fun onGetTemplate(): Template {
        updateMarkers()
        val builder = PlaceListNavigationTemplate.Builder().setTitle(title)
            .setHeaderAction(Action.BACK)
        itemList?.let {
            builder.setItemList(it)
            builder.setLoading(false)
        } ?: run {
            builder.setLoading(true)
        }

        return builder.build()
    }

    override fun getScreenClassName(): String {
        return "Auto:PlaceListScreen"
    }

    override fun getScreenName(): String {
        return "Auto:Place List Screen"
    }

    /**
     * Aliases for the library's distance units, used to choose the unit in buildRowText.
     */
    companion object {
        private const val METERS = Distance.UNIT_METERS
        private const val KILOMETERS = Distance.UNIT_KILOMETERS
    }

}
