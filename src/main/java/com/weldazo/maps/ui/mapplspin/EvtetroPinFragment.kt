/*
 * Shows a pin-finding panel over the home activity's shared map: it lists pins near the map center
 * and lets the user start creating a pin at that spot. Camera listeners registered in
 * initCompleted switch between the find-pins layout and the results layout. fetchNearbyPins
 * queries the view model with the center coordinates, and handlePinResponse fills the list, the
 * exact-pin card and the map symbols. confirmLocation reuses viewModel.revGeocode when a search
 * result set it, and otherwise reverse geocodes the map center before opening the add-place screen
 * or asking the user to log in. initViews must run before anything that calls binding.get().
 */
package com.weldazo.maps.ui.mapplspin

import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2.API_ERROR
import com.galvivio.app.module.http.Resource2.Status2.API_SUCCESS
import com.galvivio.app.module.http.Resource2.Status2.LOADING
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.plugin.annotation.SymbolOptions
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.DeviceFormatUtils
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LayoutFragmentEvtetroPinBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment
import com.weldazo.maps.ui.navigation.MapDataRepository
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.ui.search.SearchResultSelectedListener
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself as camera move and idle listener on the activity's map in initCompleted, and
 * onDestroyView removes it again; the adapter reports pin taps back through onPinSelected.
 */
class EvtetroPinFragment :
    BaseV2Fragment(),
    InjectionMarker,
    EvtetroMap.OnCameraMoveListener,
    EvtetroMap.OnCameraIdleListener,
    EvtetroPinAdapter.OnPinClickListener,
    PlaceholderStateView.RetryListener {

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * viewModel is first read.
     */
    val viewModel: EvtetroPinViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: FragmentScopedValue<LayoutFragmentEvtetroPinBinding>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built in initCompleted before it is attached to pinsRecyclerView.
     */
    lateinit var evtetroPinAdapter: EvtetroPinAdapter
    lateinit var bottomSheetBehaviour: BottomSheetBehavior<*>
    /**
     * Set by moveToPlace just before it moves the camera, so the move it causes does not discard
     * the geocode taken from the search result.
     */
    private var isLocationSelected: Boolean = false
    /**
     * Created on first use in fetchReverseGeocode and set back to null in onDestroyView.
     */
    private var navigationHelper: MapDataRepository? = null

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of EvtetroPinFragment.
         */
        @JvmStatic
        fun newInstance(): EvtetroPinFragment = EvtetroPinFragment().apply {}
    }

    override fun inflateLayout(): Int = R.layout.layout_fragment_evtetro_pin

    override fun getScreenClassName(): String = "EvtetroPinFragment"

    override fun getScreenName(): String = "EvtetroPinFragment"

    override fun getTopViewForMarginFix(view: View): View = view

    override fun getTopViewForPaddingFix(view: View): View = view

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, actionToolbar: Toolbar?) {}

    /**
     * Clearing the translucent flag and enabling system bar backgrounds is what lets
     * statusBarColor take effect; the change applies to the whole activity window, not just this
     * fragment.
     */
    private fun updateStatusBarColor(color: Int) {
        val window: Window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Expects a non-empty list because pins[0] is read unguarded; handlePinResponse only calls it
     * after takeIf { it.isNotEmpty() }. For distances [0, 40, 120], the first pin fills the
     * exact-pin card and becomes selectedPin, and the adapter gets the other two.
     */
    private fun showSuggestions(pins: ArrayList<EvtetroPinObj>) {
        // Uses a taller bottom padding than the 150dp set on camera moves and on resume, leaving
        // room for the suggestion list.
        applyMapPadding(300f)
        binding.get().suggestionsHeader.visibility = View.VISIBLE
        binding.get().suggestionsLayout.visibility = View.VISIBLE
        if (pins[0].distance == 0) { // at current location
            viewModel.selectedPin = pins[0]
            binding.get().exactPinLayout.visibility = View.VISIBLE
            binding.get().exactPinElocText.text = pins[0].eLoc
            binding.get().exactPinNameText.text = pins[0].placeName
            binding.get().exactPinAddressText.text = pins[0].placeAddress
            binding.get().noExactPinLayout.visibility = View.GONE
            // Removes the pin from the caller's own list, so the symbols built afterwards in
            // handlePinResponse leave out the exact pin.
            pins.removeAt(0)
        } else {
            binding.get().exactPinLayout.visibility = View.GONE
            binding.get().noExactPinLayout.visibility = View.VISIBLE
        }
        binding.get().suggestionsLayout.visibility = View.VISIBLE
        evtetroPinAdapter.replacePins(pins)
        binding.get().findPinsLayout.visibility = View.GONE
    }

    /**
     * Converts both the 16dp side value and the bottom value from dp to pixels; the unsafe cast
     * needs an attached HomeScreenActivity.
     */
    private fun applyMapPadding(paddingInDp: Float) {
        val paddingBottom = DeviceFormatUtils.dpToPx(requireContext(), paddingInDp)
        val activity = activity as HomeScreenActivity
        val evtetroCameraPlugin = activity.evtetroMap.getUiSettings()
        evtetroCameraPlugin?.o1(DeviceFormatUtils.dpToPx(requireContext(), 16f), 0, 0, paddingBottom)
    }

    private fun showLoading() {
        binding.get().progressBar.visibility = View.VISIBLE
    }

    /**
     * Logged-in users go to the add/edit place screen with the stored reverse geocode and the
     * current map center; anyone else is sent to the login flow for creating a pin.
     */
    private fun openAddEloc() {
        val activity = activity as? HomeScreenActivity
        val isLoggedIn = activity?.homeSession?.isLoggedIn() ?: false
        if (isLoggedIn) {
            val center = (getActivity() as? HomeScreenActivity)?.getMapCenter()
            MapNavigator.getInstance().showAddEditPlaceWithListener(getActivity() as BaseActivity, viewModel.revGeocode, center, AddEditPlaceFragment.ScreenType.FROM_ELOC)
        } else {
            (getActivity() as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.CREATE_ELOC)
        }
    }

    /**
     * Hides the previous suggestions until the new response arrives.
     */
    private fun fetchNearbyPins() {
        binding.get().resultsLayout.visibility = View.VISIBLE
        binding.get().noDataText.visibility = View.GONE
        binding.get().suggestionsHeader.visibility = View.GONE
        binding.get().suggestionsLayout.visibility = View.GONE
        val activity = activity as HomeScreenActivity?
        val center = activity?.getMapCenter()
        // The query is "lat,lng" built from the map center, e.g. "28.6,77.2"; with no activity it
        // becomes "null,null".
        viewModel.fetchPins("${center?.latitude},${center?.longitude}").observe(
            viewLifecycleOwner,
        ) { x -> handlePinResponse(this@EvtetroPinFragment, x) }
    }

    /**
     * Both callers pass this as fragment.
     */
    private fun handlePinResponse(
        fragment: EvtetroPinFragment,
        x: Resource2<EvtetroPinResponse>,
    ) {
        when (x.status) {
            LOADING -> {
                // Clearing the selection means a tap on the exact-pin card does nothing until a
                // new result picks a pin.
                viewModel.selectedPin = null
                fragment.showLoading()
            }
            API_SUCCESS -> {
                fragment.hideLoading()
                (fragment.activity as? HomeScreenActivity)?.let { activity ->
                    activity.getSymbolManager()?.clearAll()
                    // When suggestedLocations is null or empty, the no-data text is shown. The old
                    // symbols have already been cleared, so the map shows none.
                    x.data?.suggestedLocations?.takeIf { it.isNotEmpty() }?.let { pins ->
                        fragment.showSuggestions(pins)
                        // Pins missing latitude or longitude are placed at 0.0 for that
                        // coordinate.
                        val options = mutableListOf<SymbolOptions>()
                        pins.forEach {
                            // The icon name must match the image registered under
                            // "EVTETRO_PIN_IMAGE" in initCompleted.
                            val symbolOption = SymbolOptions()
                                .icon("EVTETRO_PIN_IMAGE")
                                .position(LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
                            options.add(symbolOption)
                        }
                        (fragment.activity as? HomeScreenActivity)?.let { activityNotNull ->
                            activityNotNull.mapView.runWhenStyleLoaded {
                                // Runs once the style is loaded, which is also when initCompleted
                                // registers the pin image this icon name refers to.
                                activityNotNull.getSymbolManager().create(options)
                            }
                        }
                    } ?: run {
                        fragment.binding.get().noDataText.text = fragment.context?.getString(R.string.no_data_found_at_place)
                        fragment.binding.get().noDataText.visibility = View.VISIBLE
                    }
                }
            }
            API_ERROR -> {
                // Shows the no-data view with whatever text it last held.
                fragment.binding.get().noDataText.visibility = View.VISIBLE
                fragment.hideLoading()
            }
            else -> {}
        }
    }

    /**
     * Without an activity or map center nothing is requested and the add-place screen does not
     * open.
     */
    private fun fetchReverseGeocode() {
        val activity = activity as? HomeScreenActivity
        val center = activity?.getMapCenter()
        if (navigationHelper == null) navigationHelper = MapDataRepository()
        val data = center?.let { navigationHelper?.reverseGeocode(context, it) }
        if (data != null) {
            data.observe(
                viewLifecycleOwner,
                Observer { x: Resource2<PlaceRevGeocode> ->
                    handleReverseGeocodeResponse(
                        this@EvtetroPinFragment,
                        x,
                    )
                },
            )
        }
    }

    /**
     * The loading dialog opened on LOADING is dismissed on both success and error.
     */
    private fun handleReverseGeocodeResponse(
        fragment: EvtetroPinFragment,
        x: Resource2<PlaceRevGeocode>,
    ) {
        when (x.status) {
            LOADING -> {
                (fragment.activity as HomeScreenActivity).showDefaultLoadingDialog()
            }
            API_SUCCESS -> {
                (fragment.activity as HomeScreenActivity?)!!.dismissLoading()
                // Storing the result lets later confirmLocation calls skip the network until a
                // camera move clears it.
                fragment.viewModel.revGeocode = x.data
                fragment.openAddEloc()
            }
            API_ERROR -> {
                (fragment.activity as HomeScreenActivity?)!!.dismissLoading()
            }
            else -> {}
        }
    }

    /**
     * A geocode already in the view model comes either from a search result or from an earlier
     * reverse geocode of the same view.
     */
    private fun confirmLocation() {
        if (viewModel.revGeocode != null) {
            openAddEloc()
        } else {
            fetchReverseGeocode()
        }
    }

    /**
     * The chosen search result is copied into a PlaceRevGeocode so it can serve directly as the
     * add-place geocode without a reverse geocode call.
     */
    private fun openSearch() {
        val fragment = SearchFragment.newInstance(
            object : SearchResultSelectedListener {
                override fun onSearchResultSelected(searchResult: SearchResult) {
                    val rev = PlaceRevGeocode()
                    rev.placeId = searchResult.placeId
                    rev.formattedAddress = searchResult.placeAddress
                    rev.lat = searchResult.latitude
                    rev.lng = searchResult.longitude
                    rev.type = searchResult.placeType
                    rev.poi = searchResult.placeName
                    moveToPlace(rev)
                }
            },
            SearchFragment.SearchConfig.defaultConfig(),
        )
        MapNavigator.getInstance().showSearch(activity as? BaseActivity, fragment)
    }

    fun moveToPlace(searchResult: PlaceRevGeocode) {
        if (binding.get() == null) return
        viewModel.revGeocode = searchResult
        // Must be set before moveCamera, whose move callback reads and resets the flag.
        isLocationSelected = true
        val latLng = Location("")
        latLng.latitude = searchResult.lat
        latLng.longitude = searchResult.lng
        binding.get().searchText.setText(searchResult.getDisplayName(true))
        // Centers the chosen place north-up at zoom 16.
        val position = CameraPosition.Builder()
            .target(LatLng(searchResult.lat, searchResult.lng))
            .bearing(0.0)
            .zoom(16.0)
        val activity = activity as HomeScreenActivity
        activity.evtetroMap.moveCamera(CameraUpdateFactory.newCameraPosition(position.build()))
    }

    /**
     * Switches the sheet back to the find-pins layout while search is open.
     */
    private fun onSearchBarClicked(view: View) {
        openSearch()
        binding.get().findPinsLayout.visibility = View.VISIBLE
        binding.get().resultsLayout.visibility = View.GONE
    }

    private fun onPinAddClicked(view: View) {
        fetchNearbyPins()
    }

    private fun onLocateClicked(view: View) {
        confirmLocation()
    }

    private fun onLocateAgainClicked(view: View) {
        confirmLocation()
    }

    /**
     * selectedPin exists only when the last result had a pin at distance 0.
     */
    private fun onSelectPinClicked(view: View) {
        viewModel.selectedPin?.let { onPinSelected(it) }
    }

    private fun hideLoading() {
        binding.get().progressBar.visibility = View.GONE
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    /**
     * Shared by adapter rows and the exact-pin card; the pin is opened by its eLoc.
     */
    override fun onPinSelected(evtetroPinObj: EvtetroPinObj) {
        MapNavigator.getInstance().showPlaceDetailsById(activity as BaseActivity, evtetroPinObj.eLoc)
    }

    override fun onRetryClicked(button: AppCompatButton?) {
    }

    /**
     * Back clears the activity's whole fragment back stack rather than popping a single entry.
     */
    override fun handleBack() {
        (activity as BaseActivity).clearFragmentBackStack()
    }

    override fun initViews(viewDataBinding: ViewDataBinding?, view: View) {
        binding = FragmentScopedValue(this, viewDataBinding as LayoutFragmentEvtetroPinBinding)
    }

    /**
     * The adapter is set up after the binding is assigned and before it is attached to the list.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        binding.get().backButton.setOnClickListener { view -> onBackClicked(view) }
        evtetroPinAdapter = EvtetroPinAdapter(this)
        bottomSheetBehaviour = BottomSheetBehavior.from(
            binding.get().bottomSheetBehaviour,
        )
        binding.get().findPinsLayout.visibility = View.VISIBLE
        binding.get().resultsLayout.visibility = View.GONE
        binding.get().pinsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.get().pinsRecyclerView.adapter = evtetroPinAdapter
        val activity = activity as HomeScreenActivity
        // Listeners are added only once the map is ready; onDestroyView removes them the same way.
        activity.mapView.runWhenMapReady {
            it.addOnCameraMoveListener(this)
            it.addOnCameraIdleListener(this)
        }

        (requireActivity() as HomeScreenActivity).requestLocationPermission()
        binding.get().searchText.setOnClickListener { view -> onSearchBarClicked(view) }
        binding.get().findPinsButton.setOnClickListener { view: View -> onPinAddClicked(view) }
        binding.get().createPinButton.setOnClickListener { view: View -> onLocateClicked(view) }
        binding.get().createPinLink.setOnClickListener { view: View -> onLocateAgainClicked(view) }
        binding.get().exactPinLayout.setOnClickListener { view: View -> onSelectPinClicked(view) }
        val activityMap = activity as HomeScreenActivity
        activityMap.mapView.runWhenStyleLoaded { it ->
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_evtetro_pin_nearby)
            // Registers the pin icon under the name that handlePinResponse uses for its symbols.
            it.addImage("EVTETRO_PIN_IMAGE", drawable!!)
        }

        // Capture a reference to 'this' Fragment
        val fragment = this
        // fragment captures this fragment so the callback can check it is still attached before
        // touching views.
        bottomSheetBehaviour.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (fragment.activity == null) return
                    // The float form of Color.argb used in getOverlayColor needs API 26, so older
                    // devices switch between white and transparent at half slide.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.get().topBackground.setBackgroundColor(getOverlayColor(slideOffset))
                    } else {
                        binding.get().topBackground.setBackgroundColor(
                            if (slideOffset >= 0.5f) Color.WHITE else Color.TRANSPARENT,
                        )
                    }
                    // Below 90% slide the sheet keeps its drawable background; above that it
                    // becomes a solid color.
                    if (slideOffset < 0.9) {
                        binding.get().bottomSheetBehaviour.setBackgroundResource(R.drawable.dr_home_bottom_sheet_bg)
                    } else {
                        binding.get().bottomSheetBehaviour.setBackgroundColor(
                            fragment.resources.getColor(
                                R.color.colorBlackWhite,
                            ),
                        )
                    }
                }
            },
        )
    }

    /**
     * Offers the find-pins action once the map stops moving.
     */
    override fun onCameraIdle() {
        binding.get().findPinsButton.visibility = View.VISIBLE
        binding.get().findPinsHint.visibility = View.VISIBLE
    }

    override fun onCameraMove() {
        // moveToPlace sets this flag, and the camera move it starts clears it. Later camera moves
        // drop the chosen reverse geocode.
        if (!isLocationSelected) {
            viewModel.revGeocode = null
            binding.get().searchText.hint = requireContext().resources.getString(R.string.search_here)
        } else {
            isLocationSelected = false
        }
        // Every move restores 150dp padding and returns to the find-pins layout, hiding old
        // results until the user fetches again.
        applyMapPadding(150.0f)
        binding.get().findPinsButton.visibility = View.GONE
        binding.get().findPinsHint.visibility = View.GONE
        binding.get().findPinsLayout.visibility = View.VISIBLE
        binding.get().resultsLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity is usable here because onCreate runs after the fragment is attached.
        updateStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.Grey_400))
    }

    /**
     * Listeners and pin symbols are removed from the shared map before the view goes away, so the
     * map keeps no callbacks into this view.
     */
    override fun onDestroyView() {
        val activity = activity as? HomeScreenActivity
        if (activity != null) {
            activity.mapView.runWhenMapReady {
                it.removeOnCameraMoveListener(this)
                it.removeOnCameraIdleListener(this)
            }
            activity.getSymbolManager()?.clearAll()
        }
        super.onDestroyView()
        navigationHelper = null
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler()
        // Handler() binds to the current thread's looper; the 200ms delay reapplies the default
        // padding after resume.
        handler.postDelayed({ restoreMapPadding(this) }, 200)
    }

    /**
     * Skips the work when the fragment is detached and logs any exception instead of crashing.
     */
    private fun restoreMapPadding(fragment: EvtetroPinFragment) {
        try {
            if (fragment.activity != null) {
                applyMapPadding(150f)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opaque white scaled by slide offset: 0 is fully transparent, 0.5 half-opaque white, 1 solid
     * white.
     */
    fun getOverlayColor(slideOffset: Float): Int = Color.argb(slideOffset, 1f, 1f, 1f)
}
