/*
 * Builds and runs the home screen of a Car App Library navigation app: a place-list template over
 * the map, with pan, recenter and zoom map actions, a settings action, and rows for search,
 * nearby, saved places, Home and Work. In onCreate the screen gets a HomeScreenViewModel from a
 * private ViewModelStore and observes its savedPlaces. Each emission that is not loading rebuilds
 * the row list into items and calls invalidate, which makes the host call onGetTemplate again.
 * While items is null, the template shows a loading state. The Home and Work rows either route to
 * the saved place or ask for one through SearchScreen and savePlace, which refreshes the view
 * model and so triggers another rebuild. onCreate must run before any template is built or row is
 * tapped, because viewModel and settingPref are lateinit.
 */
package com.weldazo.auto.car.ui.home

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.OnScreenResultListener
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.evtetro.sdk.maps.OnFollowMeListener
import com.evtetro.sdk.maps.Stop
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.StringIds
import com.weldazo.auto.UserSessionStore
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.alert.LoginAlertScreen
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.category.CategoryScreen
import com.weldazo.auto.car.ui.place.PlaceScreen
import com.weldazo.auto.car.ui.routeoverview.RouteOverviewScreen
import com.weldazo.auto.car.ui.search.SearchScreen
import com.weldazo.auto.car.ui.setting.SettingScreen
import com.weldazo.auto.car.ui.userlist.UserListScreen
import com.weldazo.auto.datastore.SettingPref
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.AutoSuggestPlace
import com.weldazo.auto.vo.EvStatus
import com.weldazo.auto.vo.PlaceInfo
import com.weldazo.auto.vo.PlaceTag
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeScreen : BaseScreen {

    /**
     * Assigned in onCreate and read in onStart, so it depends on onCreate having run first.
     */
    private lateinit var settingPref: SettingPref

    /**
     * Set in onCreate. The row click handlers, savePlace and onResume all read it, so they throw
     * if it is used earlier.
     */
    lateinit var viewModel: HomeScreenViewModel

    /**
     * Holds the view model's lifetime: the view model is created from this store in onCreate and
     * released when the store is cleared in onDestroy.
     */
    private val homeViewModelStore = ViewModelStore()

    /**
     * Null means the template renders as loading. It is filled by userPlacesObserver and reset to
     * null by savePlace while a save is in flight.
     */
    private var items: ItemList? = null

    /**
     * True between onPause and the next onResume or onGetTemplate. onStart checks it so it does
     * not refresh again when the screen returns from a pause.
     */
    private var paused = false

    /**
     * Mirrors the host's pan mode through the pan-mode listener. onGetTemplate reads it to tint
     * the pan icon.
     */
    private var panMode = false

    constructor(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) : super(carContext, surfaceRenderer) {
        // Registers the lifecycle overrides below; without this, onCreate never runs and viewModel
        // is never initialized.
        lifecycle.addObserver(this)
    }

    /**
     * The recenter action calls this with true; false is passed on to the renderer as
     * enableFollowMe(false).
     */
    private fun updateFollowMe(follow: Boolean) {

        if (follow) {
            surfaceRenderer.enableFollowMe()
        } else {
            surfaceRenderer.enableFollowMe(false)
        }

    }

    /**
     * Builds five rows in a fixed order: search, nearby, saved, Home, Work. Click handlers capture
     * values from the moment of the build, so the list has to be rebuilt to reflect new login or
     * place data.
     */
    private fun buildItemList(): ItemList {
        val builder = ItemList.Builder()

        builder.addItem(Row.Builder()
            .setTitle(getStringRes(StringIds.car_home_screen_search))
            .setImage(createIcon(DrawableResources.ic_auto_search))
            .setBrowsable(true)
            .setOnClickListener {
                openSearch()
            }
            .build())

        builder.addItem(Row.Builder()
            .setTitle(getStringRes(StringIds.car_home_screen_nearby))
            .setImage(createIcon(DrawableResources.ic_nearby))
            .setBrowsable(true)
            .setOnClickListener {
                openCategories()
            }
            .build())

        // Read once per build. The Saved, Home and Work handlers use this snapshot rather than
        // rechecking the session on each tap.
        val loggedIn = UserSessionStore.hasUserProfile(carContext)

        builder.addItem(Row.Builder()
            .setTitle(getStringRes(StringIds.car_home_screen_saved))
            .setImage(createIcon(DrawableResources.ic_saved))
            .setBrowsable(true)
            .setOnClickListener {
                if (loggedIn) {
                    openUserList()
                } else {
                    screenManager.push(LoginAlertScreen(carContext, surfaceRenderer))
                }
            }
            .build())

        builder.addItem(Row.Builder()
            .setTitle("Home")
            .setImage(createIcon(DrawableResources.ic_home_blue))
            .setBrowsable(true)
            .setOnClickListener {

                // If savedPlaces has no value yet or its data is null, the tap does nothing at
                // all, not even the login alert.
                val userPlaces = viewModel.savedPlaces.value
                val placeList = userPlaces?.data ?: return@setOnClickListener

                // If several places carry the HOME tag, the first one in the list wins.
                val entryPlace = placeList.find { it.placeTag == PlaceTag.HOME }
                if (loggedIn) {
                    if (entryPlace != null) {
                        // Only entry coordinates decide the outcome. Valid coordinates open a
                        // route overview. Invalid ones prompt a search and return. Null
                        // coordinates, like a missing Home place, fall through to the same prompt
                        // below.
                        val entryCoordinates = entryPlace.entryCoordinates()
                        if (entryCoordinates != null) {
                            if (entryCoordinates.isValid()) {
                                screenManager.push(
                                    RouteOverviewScreen(
                                        carContext,
                                        surfaceRenderer,
                                        arrayListOf(
                                            Stop(
                                                entryPlace.entryCoordinates()
                                                    ?: entryPlace.coordinates(),
                                                entryPlace.name
                                            )
                                        )
                                    )
                                )
                            } else {
                                showToast("Please Add Home Location")
                                // A non-null result from the search screen is saved as Home; a
                                // null result, such as when the search is dismissed, saves
                                // nothing.
                                screenManager.pushForResult(
                                    SearchScreen(
                                        carContext,
                                        surfaceRenderer,
                                        true
                                    )
                                ) { result -> if (result != null) savePlace(result, PlaceTag.HOME) }
                            }
                            return@setOnClickListener
                        }
                    }

                    showToast("Please Add Home Location")

                    screenManager.pushForResult(
                        SearchScreen(
                            carContext,
                            surfaceRenderer,
                            true
                        )
                    ) { result -> if (result != null) savePlace(result, PlaceTag.HOME) }

                } else {
                    screenManager.push(LoginAlertScreen(carContext, surfaceRenderer))
                }
            }
            .build())

        // Same flow as the Home row, using the WORK tag and Work messages.
        builder.addItem(Row.Builder()
            .setTitle("Work")
            .setImage(createIcon(DrawableResources.ic_work_blue))
            .setBrowsable(true)
            .setOnClickListener {

                val userPlaces = viewModel.savedPlaces.value
                val placeList = userPlaces?.data ?: return@setOnClickListener

                val entryPlace = placeList.find { it.placeTag == PlaceTag.WORK }

                if (loggedIn) {
                    if (entryPlace != null) {
                        val entryCoordinates = entryPlace.entryCoordinates()
                        if (entryCoordinates != null) {
                            if (entryCoordinates.isValid()) {
                                screenManager.push(
                                    RouteOverviewScreen(
                                        carContext,
                                        surfaceRenderer,
                                        arrayListOf(
                                            Stop(
                                                entryPlace.entryCoordinates()
                                                    ?: entryPlace.coordinates(),
                                                entryPlace.name
                                            )
                                        )
                                    )
                                )
                            } else {
                                showToast("Please Add Work Location")
                                screenManager.pushForResult(
                                    SearchScreen(
                                        carContext,
                                        surfaceRenderer,
                                        true
                                    )
                                ) { result -> if (result != null) savePlace(result, PlaceTag.WORK) }
                            }
                            return@setOnClickListener
                        }
                    }

                    showToast("Please Add Work Location")

                    screenManager.pushForResult(
                        SearchScreen(
                            carContext,
                            surfaceRenderer,
                            true
                        )
                    ) { result -> if (result != null) savePlace(result, PlaceTag.WORK) }

                } else {
                    screenManager.push(LoginAlertScreen(carContext, surfaceRenderer))
                }

            }
            .build())

        return builder.build()
    }

    /**
     * On the main thread it first clears items and invalidates, so the list shows loading. It then
     * waits for the view model's save job and refreshes, which brings a new emission that rebuilds
     * the rows. For any other result type nothing is saved and no refresh is made here, so the
     * loading state lasts until another emission arrives.
     */
    private fun savePlace(place: Any, tag: PlaceTag) {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                items = null
                invalidate()
            }

            if (place is AutoSuggestPlace || place is SearchHistoryItem) {
                // The smart cast in each branch picks the matching setUserHome or setUserWork
                // overload, so the branches cannot be merged.
                when (place) {
                    is AutoSuggestPlace -> {
                        if (tag == PlaceTag.HOME)
                            // join suspends until the save job finishes, so the refresh below sees
                            // the stored place.
                            viewModel.setUserHome(place).join()
                        else if (tag == PlaceTag.WORK)
                            viewModel.setUserWork(place).join()
                    }
                    is SearchHistoryItem -> {
                        if (tag == PlaceTag.HOME)
                            viewModel.setUserHome(place).join()
                        else if (tag == PlaceTag.WORK)
                            viewModel.setUserWork(place).join()
                    }
                }
                viewModel.refresh()
            }
        }
    }

    private fun openUserList() {
        screenManager.push(UserListScreen(
            carContext,
            surfaceRenderer,
        ))
    }

    private fun openCategories() {
        screenManager.push(CategoryScreen(
            carContext,
            surfaceRenderer,
        ))
    }

    private fun openPlace(place: PlaceInfo) {
        screenManager.push(PlaceScreen(
            carContext,
            surfaceRenderer, place
        ))
    }

    /**
     * LOADING emissions are skipped so the list is not rebuilt mid-load. Every other status
     * rebuilds items and invalidates, which replaces the loading template.
     */
    private val userPlacesObserver = Observer<Resource<ArrayList<UserPlace>>> {
        if (it.status != Resource.Status.LOADING) {
            items = buildItemList()
            invalidate()
        }
    }

    /**
     * The chosen place comes back through placeSelectedListener, which opens its details.
     */
    private fun openSearch() {
        screenManager.pushForResult(SearchScreen(
            carContext,
            surfaceRenderer,
        ), placeSelectedListener)
    }


    /**
     * Wraps an AutoSuggestPlace or SearchHistoryItem in PlaceInfo and pushes PlaceScreen. A null
     * result or any other type is ignored.
     */
    private val placeSelectedListener = OnScreenResultListener { place ->
        when (place) {
            is AutoSuggestPlace -> {
                openPlace(PlaceInfo(place))
            }
            is SearchHistoryItem -> {
                openPlace(PlaceInfo(place))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.e("onCreate")
        // Keyed to homeViewModelStore, so the same instance is returned for this screen until
        // onDestroy clears the store.
        viewModel = ViewModelProvider(
            homeViewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application)
        )[HomeScreenViewModel::class.java]

        settingPref = SettingPref.get(carContext)
        // Bound to this screen's lifecycle, so updates stop once it is destroyed.
        viewModel.savedPlaces.observe(this, userPlacesObserver)

        surfaceRenderer.clearPolyline()

        // The setting flow is turned into LiveData so spider-range visibility follows the
        // preference while the screen is active.
        settingPref.spiderRangeFlow.asLiveData().observe(this) {
            Timber.e("amit spiderRangeFlow:$it")
            surfaceRenderer.setSpiderRangeVisible(it)
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        homeViewModelStore.clear()
    }

    override fun inject(component: Component) {
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
        Timber.e("onPause")
        // The follow-me listener is removed here and attached again on the next onGetTemplate.
        surfaceRenderer.setFollowMeListener(null)
        surfaceRenderer.clearSpiderRange()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        paused = false
        // Reloads saved places each time the screen becomes active, so a place saved elsewhere
        // shows up in the rows.
        viewModel.refresh()
        Timber.e("onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.e("onStart")

        // Map settings are read on IO and applied on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                settingPref.getMapState()
            }
            surfaceRenderer.applyMapSettings(data)
        }

        // Trace: on the first start paused is false, so it refreshes and recenters. On stop then
        // start, onPause has already set paused to true, so this is skipped and onResume does the
        // refresh.
        if (!paused) {
            viewModel.refresh()
            surfaceRenderer.resetMapToCurrentLocation(true)
        }
    }

    /**
     * The host calls this after every invalidate, so these side effects repeat on each rebuild:
     * the map recenters, the spider range is hidden and a new follow-me listener is attached.
     */
    override fun onGetTemplate(): Template {
        Timber.e("onGetTemplate")
        paused = false
        surfaceRenderer.resetMapToCurrentLocation(true)

        surfaceRenderer.hideSpiderRange()

        val header = Header.Builder()
            .setStartHeaderAction(Action.APP_ICON)
            .setTitle(carContext.getString(StringIds.app_name))
            .build()

        val listBuilder = PlaceListNavigationTemplate.Builder()

        val iconPan = CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_pan_24))

        // The pan-mode listener calls invalidate, so the icon is re-tinted on the next build
        // whenever the mode changes.
        if (panMode) {
            iconPan.setTint(CarColor.PRIMARY)
        }

        val recenter = CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_recenter_24))

        listBuilder.setMapActionStrip(ActionStrip.Builder()
            .addAction(Action.Builder(Action.PAN).setIcon(iconPan.build()).build())
            .addAction(Action.Builder().setIcon(recenter.build()).setOnClickListener {
                updateFollowMe(true)
            }.build())
            .addAction(Action.Builder().setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_zoom_in_24)).build()).setOnClickListener {
                surfaceRenderer.zoomIn()
            }.build())
            .addAction(Action.Builder().setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, DrawableResources.ic_zoom_out_24)).build()).setOnClickListener {
                surfaceRenderer.zoomOut()
            }.build())
            .build())



        surfaceRenderer.setFollowMeListener(FollowMeListener())
        listBuilder.setPanModeListener { isPanModeOn ->
            if (isPanModeOn) {
                CarToast.makeText(carContext, "Press Select to exit the pan mode", CarToast.LENGTH_LONG).show()
            }
            panMode = isPanModeOn
            invalidate()
        }
        listBuilder.setHeader(header)

        listBuilder.setActionStrip(ActionStrip.Builder()
            .addAction(Action.Builder().setIcon(createIcon(DrawableResources.ic_baseline_settings_24)).setOnClickListener {
                screenManager.push(SettingScreen(carContext, surfaceRenderer))
            }.build())
            .build())




        // A local copy lets the nullable field be smart-cast. With rows present the list is shown;
        // otherwise the template is marked as loading.
        val itemList = items
        if (itemList != null) {
            listBuilder.setItemList(itemList)
            if (listBuilder.setLoading(false) == null) {
                listBuilder.setLoading(true)
            }
        } else {
            listBuilder.setLoading(true)
        }
        return listBuilder.build()
    }

    /**
     * Only hides the spider range on the renderer; it does not change any screen state.
     */
    fun resumePolygon() {
        Timber.e("amit resumePolyGon")
        surfaceRenderer.hideSpiderRange()
    }

    /**
     * Only logs the follow flag it receives.
     */
    class FollowMeListener : OnFollowMeListener {
        override fun a(follow: Boolean) {
            Timber.d("follow : $follow")
        }
    }

    override fun onEvStatus(evStatus: EvStatus) {

    }

    /**
     * Returns the same label as getScreenName.
     */
    override fun getScreenClassName(): String {
        return "Home Screen"
    }

    override fun getScreenName(): String {
        return "Home Screen"
    }

    companion object
}
