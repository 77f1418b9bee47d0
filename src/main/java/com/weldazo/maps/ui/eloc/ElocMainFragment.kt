/*
 * Turns the map center, or a searched place, into a place card: a reverse geocode of the center
 * fills a top info panel from which the user can add, save or share the place. Clicks wired in
 * initCompleted start each flow. The reverse geocode's LiveData reaches geocodeObserver, then
 * handleGeocodeResult and showGeocode, while search picks go through showSearchLocation. Map
 * drags, the sheet reaching hidden and back presses all end in clearSelection, and the view
 * model's resultNotFound flag decides whether that also hides the bottom sheet again. Sheet and
 * map calls do nothing until initSecondaryViews has built bottomSheetBehavior and onMapLoaded has
 * stored the map.
 */
package com.weldazo.maps.ui.eloc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.setPadding
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.gestures.MoveGestureDetector
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.devices.util.DeviceFormatUtils
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ElocActionBinding
import com.weldazo.maps.databinding.PlaceDetailBinding3
import com.weldazo.maps.extentions.runIfInternetAvailable
import com.weldazo.maps.model.LocationIcon
import com.weldazo.maps.model.PlaceShareModelConverter
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.fragments.SearchDataConsumerFragment
import com.weldazo.maps.ui.search.ELocationListener
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.ui.search.SearchResultSelectedListener
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ShareUtils
import com.weldazo.maps.utils.YoutubeLauncher
import javax.inject.Inject
import timber.log.Timber

/**
 * Listens to map drags itself, so it is registered as a move listener in onMapLoaded and
 * unregistered in onDestroyView.
 */
class ElocMainFragment : SearchDataConsumerFragment(), EvtetroMap.OnMoveListener, InjectionMarker {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: PlaceDetailBinding3

    private lateinit var elocMainViewModel: ElocViewModel
    /**
     * Held only so setAddToListEnabled can reach the dialog last shown by showAddToListDialog; it
     * stays null until then.
     */
    private var poiAddToListFragment: PoiAddToListFragment? = null

    /**
     * Key under which newInstance stores the flow type name and onCreate reads it back; every
     * instance holds the same value.
     */
    private val screenTypeKey = "screen_type"

    private var mapView: MapView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var evtetroMap: EvtetroMap? = null
    /**
     * Title saved by showSearchLocation when hiding the sheet would let the hidden callback's
     * clearSelection blank it; it is restored once and then cleared.
     */
    private var titleAfterHide: CharSequence? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elocMainViewModel = ViewModelProvider(this, viewModelFactory).get(ElocViewModel::class.java)

        // A missing argument leaves the view model's flow type as it was; otherwise the enum name
        // stored by newInstance is passed on.
        val screenType = arguments?.getString(screenTypeKey)
        screenType?.let { elocMainViewModel.setFlowType(it) }
        // Opening this screen in any flow marks the tutorial as done.
        AppPreferences.getInstance().apply {
            setElocTutorialCompleted(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_eloc_main, container, false
        )
        (activity as? HomeScreenActivity)?.animateMapLayerButton(false)
        (activity as? HomeScreenActivity)?.animateBackButton(false)

        refreshScreen()
        return binding.root
    }

    private fun refreshScreen() {

    }

    /**
     * Requires the host to be a HomeScreenActivity with a map view, since mapView is dereferenced
     * with !!; the map passed in is kept for the padding, camera and compass calls elsewhere.
     */
    override fun onMapLoaded(j1: EvtetroMap?, view: View, savedInstanceState: Bundle?) {
        this.mapView = (activity as? HomeScreenActivity)?.mapView
        evtetroMap = j1
        evtetroMap?.addOnMoveListener(this)

        // Both horizontal values are 16, and the other two are the status bar plus action bar
        // height, converted by pxToDp.
        this.mapView!!.setPadding(
            16f,
            MapUtils2.pxToDp(
                context, MapUtils2.getStatusBarHeight(context) + MapUtils2.getActionBarHeight(
                    context
                )
            ),
            16f,
            MapUtils2.pxToDp(
                context, MapUtils2.getStatusBarHeight(context) + MapUtils2.getActionBarHeight(
                    context
                )
            ),
        )
        // Waits for the first layout so the card's height is known, since before layout it reads
        // 0.
        binding.bottomInclude.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this run only once, not on every later layout pass.
                binding.bottomInclude.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Needs resultNotFound to hold a value; when a result was found, the card height
                // less 40 is passed to dpToPx, so a card 200 tall gives dpToPx(160).
                if (elocMainViewModel.resultNotFound.get()!!.not()) {
                    val padding = DeviceFormatUtils.dpToPx(
                        context, binding.bottomInclude.root.height.toFloat() - 40
                    )
                    evtetroMap?.getUiSettings()?.o1(
                        16, 0, 0, padding
                    )
                    // Places the compass one normal margin below the toolbar and one margin from
                    // the side.
                    evtetroMap?.getUiSettings()?.setCompassMargins(
                        0,
                        binding.fragmentHomeScreenToolbar.bottom + resources.getDimension(R.dimen.margin_normal)
                            .toInt(),
                        resources.getDimension(R.dimen.margin_normal).toInt(),
                        0
                    )

                }
            }
        })

    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMove(detector: MoveGestureDetector) {
    }

    /**
     * Any finished drag of the map drops the current selection.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        clearSelection()
    }

    override fun initSecondaryViews(view: View) {
        // The sheet starts hidden and hideable; setBottomSheetVisible later changes both.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // clearSelection blanks the title, so the saved title is written after it, and
                    // only once.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        clearSelection()
                        titleAfterHide?.let { binding.titleText.text = it }
                        titleAfterHide = null
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
    }

    override fun initPrimaryViews(view: View) {
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // The view model outlives the view, so a geocode kept from before is shown again when the
        // view is rebuilt.
        binding.elocPlace = elocMainViewModel
        elocMainViewModel.lastGeocode?.let {
            showGeocode(it)
        }

        binding.actionButton.setOnClickListener {
            context.runIfInternetAvailable {
                // Nothing happens while the camera has no position.
                if (evtetroMap?.getCameraPosition() != null && evtetroMap?.getCameraPosition()?.zoom != null) {
                    // Only a sufficiently zoomed-in map center is reverse geocoded
                    if (evtetroMap!!.getCameraPosition().zoom >= 16.0) {
                        val mapCenter = (activity as? HomeScreenActivity)?.mapCenter
                        if (mapCenter != null) {
                            // The LOADING state and then the result arrive through
                            // geocodeObserver, so a progress dialog shows until success or
                            // failure.
                            elocMainViewModel.reverseGeocode(mapCenter.latitude, mapCenter.longitude).observe(
                                this, geocodeObserver
                            )
                        }
                    } else {
                        // Below zoom 16, for example at 15.5, a dialog bound to
                        // LOCATION_NOT_PRECISE is shown instead of geocoding.
                        showDiscoveryDialog(ElocViewModel.ElocErrorType.LOCATION_NOT_PRECISE)
                    }
                }
            }
        }
        binding.titleText.setOnClickListener {
            openSearch()
        }
        binding.fragmentHomeSearchLayout.setOnClickListener {
            openSearch()
        }
        binding.mapButton.setOnClickListener {
            setTopPanelVisible(false)
        }
        binding.fragmentHomeSearchIcon.setOnClickListener {
            handleBack()
        }
        binding.headerInclude.actionButton.setOnClickListener {
            // Comparing with true treats a missing host or session as logged out, which sends the
            // user to login.
            val isLoggedIn =
                (activity as? HomeScreenActivity)?.homeSession?.isLoggedIn == true
            if (isLoggedIn) {
                val mapCenter = (activity as? HomeScreenActivity)?.mapCenter
                // Passes the last geocode and the current map center, either of which may be null.
                MapNavigator.getInstance().showAddEditPlaceWithListener(
                    activity as BaseActivity,
                    elocMainViewModel.lastGeocode,
                    mapCenter,
                    AddEditPlaceFragment.ScreenType.FROM_ELOC
                )
            } else {
                (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.CREATE_ELOC)
            }
        }
        binding.backButton.setOnClickListener {
            (activity as? HomeScreenActivity)?.requestLocationPermission()
        }
        binding.layerToggleImage.setOnClickListener {
            // Flips locationNotPrecise; the !! needs the flag to hold a value.
            elocMainViewModel.locationNotPrecise.set(elocMainViewModel.locationNotPrecise.get()!!
                .not())
            refreshScreen()

        }
        // The card's Get a map pin puts the card away for the pin and Show map pin; its Find pins
        // here opens the pins screen.
        binding.bottomInclude.actionButton.setOnClickListener {
            setBottomSheetVisible(true)
        }
        binding.bottomInclude.titleText.setOnClickListener {
            navigateBack()
        }
        binding.bottomInclude.secondImageView.setOnClickListener {
            hideKeyboard()
        }
        binding.headerInclude.ratingText.setOnClickListener {
            context.runIfInternetAvailable {
                // Only a logged-in user whose last geocode has a poiId starts the fetch; without a
                // poiId nothing happens.
                val isLoggedIn =
                    (activity as? HomeScreenActivity)?.homeSession?.isLoggedIn == true
                if (isLoggedIn) {
                    elocMainViewModel.lastGeocode?.poiId?.let {
                        // Loading and results arrive through addToListObserver, which opens the
                        // list dialog on success.
                        elocMainViewModel.fetchEloc(it).observe(
                            this, addToListObserver
                        )
                    }
                } else {
                    (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.SAVE_TO_LIST)
                }
            }
        }

        binding.headerInclude.statusText.setOnClickListener {
            context.runIfInternetAvailable {
                // Sharing needs a connection and a last geocode; with no geocode it does nothing.
                shareGeocode()
            }
        }
        val resultLiveData = (activity as? HomeScreenActivity)?.resultLiveData
        // Dropping this fragment's earlier observers first keeps repeated setup from stacking icon
        // observers on the activity's LiveData.
        resultLiveData?.removeObservers(this)
        resultLiveData?.observe(this, iconObserver)

        // With a result found, the sheet starts expanded; passing false is what expands it.
        if (!elocMainViewModel.resultNotFound.get()!!) {
            setBottomSheetVisible(false)
        }
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View {
        return binding.fragmentHomeScreenMainContent
    }

    /**
     * Hiding slides the info panel right by its own width while fading over 500 ms and sets it
     * GONE at the end; showing reverses that.
     */
    private fun setTopPanelVisible(visible: Boolean) {
        if (visible.not()) {
            binding.infoLayout.animate().translationX(binding.infoLayout.width.toFloat())
                .alpha(0.0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.infoLayout.visibility = View.GONE
                    }
                })
        } else {
            // Made visible before animating, otherwise the slide-in would play on a GONE view.
            binding.infoLayout.visibility = View.VISIBLE
            // A listener on the view's animator stays for later animations, so the no-op listener
            // replaces the hide listener; otherwise this slide-in would end by setting the panel
            // GONE.
            binding.infoLayout.animate().translationX(0f).alpha(1f).setDuration(500)
                .setListener(ElocMainFragmentHideListener())
        }
    }

    /**
     * The flag is the reverse of the sheet's state: false expands the sheet, locks it open and
     * slides frameLayoutShowBtn down and out; true hides the sheet and brings the button frame
     * back.
     */
    private fun setBottomSheetVisible(visible: Boolean) {
        if (visible.not()) {
            // The sheet is expanded first and then made non-hideable, so while expanded the user
            // cannot drag it hidden.
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior?.isHideable = false
            }

            // Uses the button frame height less 40, so a frame 120 tall gives dpToPx(80).
            val padding = DeviceFormatUtils.dpToPx(
                context, binding.frameLayoutShowBtn.height.toFloat() - 40
            )
            evtetroMap?.getUiSettings()?.o1(
                16, 0, 0, padding
            )
            evtetroMap?.getUiSettings()?.setCompassMargins(
                0,
                binding.fragmentHomeScreenToolbar.bottom + resources.getDimension(R.dimen.margin_normal)
                    .toInt(),
                resources.getDimension(R.dimen.margin_normal).toInt(),
                0
            )

            binding.frameLayoutShowBtn.animate().translationY(binding.frameLayoutShowBtn.height.toFloat())
                .alpha(0.0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.frameLayoutShowBtn.visibility = View.GONE
                    }
                })
        } else {
            // isHideable must be true before STATE_HIDDEN is set, since a sheet that cannot hide
            // will not accept that state.
            if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            var padding = DeviceFormatUtils.dpToPx(
                context,
                16f
            )

            // The extra 320 is only added when the map has UI settings; if dpToPx(16) returns 32,
            // the call receives 352.
            evtetroMap?.getUiSettings()?.let {
                padding += 320
                it.o1(
                    16,
                    0,
                    0,
                    padding
                )
            }

            evtetroMap?.getUiSettings()?.setCompassMargins(
                0,
                binding.fragmentHomeScreenToolbar.bottom + resources.getDimension(R.dimen.margin_normal)
                    .toInt(),
                resources.getDimension(R.dimen.margin_normal).toInt(),
                0
            )
            // The frame is made visible before the slide-up, and the pin image is reset to the red
            // pin each time.
            binding.frameLayoutShowBtn.visibility = View.VISIBLE
            binding.placeLocation.setImageResource(R.drawable.ic_eloc_pin_red)
            // Replaces the listener that would otherwise set the frame GONE when this animation
            // ends.
            binding.frameLayoutShowBtn.animate().translationY(0f).alpha(1f).setDuration(500)
                .setListener(ElocMainFragmentShowListener())
        }
    }


    private fun openSearch() {
        // Only once no result was found does the pins screen open before search.
        if (elocMainViewModel.resultNotFound.get()!!) {
            navigateBack()
        }
        // The two callbacks cover both result kinds: a picked ELocation is first converted with
        // toSearchResult, and both then go to showSearchLocation.
        val config = SearchFragment.SearchConfig.defaultConfig()
        config.locationCallback = object : ELocationListener {
            override fun onELocationSelected(location: ELocation) {
                val convertedSearchResult: SearchResult = location.toSearchResult()
                showSearchLocation(convertedSearchResult)
            }
        }
        val searchFragment = SearchFragment.newInstance(object : SearchResultSelectedListener {

            override fun onSearchResultSelected(result: SearchResult) {
                showSearchLocation(result)
            }
        }, config)
        MapNavigator.getInstance().showSearch((activity as BaseActivity?), searchFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so a later drag does not call clearSelection on a destroyed view.
        evtetroMap?.removeOnMoveListener(this)
        view?.let {
            // Restores the default status bar color when the view goes away.
            MapUtils2.setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(requireActivity(), R.color.colorStatusBar)
            )
        }
    }

    override fun handleBack() {
        // The tutorial flow always returns to the tutorial screen; otherwise a sheet that is not
        // hidden in the no-result state is cleared first, and only then does back go to the base
        // handling.
        if (elocMainViewModel.getFlowType() == ElocViewModel.ElocFlowType.FROM_ELOC_TUTORIAL) {
            (activity as BaseActivity).popBackStackTo("ElocTutorialFragment")
        } else if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN
            && elocMainViewModel.resultNotFound.get() == true
        ) {
            clearSelection()
        } else {
            super.handleBack()
        }
    }

    override fun getScreenClassName(): String {
        return "ElocMainFragment"
    }

    override fun getScreenName(): String {
        return "Get ELoc Main Screen"
    }

    private fun hideKeyboard() {
        activity?.let { it1 -> YoutubeLauncher.openYoutubeVideo(it1) }
    }

    private fun showSearchLocation(result: SearchResult) {
        val text = StringBuilder()
        // An empty or null place name falls back to a generic point-on-map label.
        if (!TextUtils.isEmpty(
                result.placeName
            )
        ) {
            text.append(result.placeName)
        } else {
            text.append(getString(R.string.point_on_map_text))
        }
        binding.titleText.text = text
        val latLng = result.toLatLng()

        evtetroMap?.setCameraPosition(
            CameraPosition.Builder().target(latLng).build()
        )

        // If the sheet is still showing, hiding it below fires the hidden callback, whose
        // clearSelection blanks the title, so the text is kept for the callback to restore; when
        // the sheet is already hidden no callback fires and the title stays.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            titleAfterHide = text
        }
        setBottomSheetVisible(true)

    }

    private fun handleGeocodeResult(result: Resource2<PlaceRevGeocode>?) {
        // A null result matches no status and is ignored; every final status closes the progress
        // dialog opened on LOADING.
        when (result?.status) {
            Resource2.Status2.LOADING -> {
                showProgressDialog()
            }
            Resource2.Status2.API_SUCCESS -> {
                hideProgressDialog()
                result?.data?.let {
                    showGeocode(it)
                }
            }
            Resource2.Status2.API_ERROR -> {
                hideProgressDialog()
                // API errors show the server's message, while exceptions show a generic text.
                Toast.makeText(context, result?.message, Toast.LENGTH_LONG).show()
            }
            Resource2.Status2.EXCEPTION -> {
                hideProgressDialog()
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                    .show()
            }
            else -> {}
        }
    }

    private fun handleAddToListResult(result: Resource2<ElocRepository.ElocSelectionData>?) {
        when (result?.status) {
            Resource2.Status2.LOADING -> {
                showProgressDialog()
            }
            Resource2.Status2.API_SUCCESS -> {
                hideProgressDialog()
                result?.data?.let {
                    showAddToListDialog(it)
                }
            }
            Resource2.Status2.API_ERROR -> {
                hideProgressDialog()
                Toast.makeText(context, result?.message, Toast.LENGTH_LONG).show()
            }
            Resource2.Status2.EXCEPTION -> {
                hideProgressDialog()
                // Here exceptions are only logged, so the user sees the progress dialog close and
                // nothing else.
                Timber.e(result?.message)
            }
            else -> {}
        }
    }

    private fun showAddToListDialog(addToListSelection: ElocRepository.ElocSelectionData) {
        val profile = AppPreferences.getInstance().userProfile
        val geocode = elocMainViewModel.lastGeocode
        // Builds POIDetails from the last geocode and passes along the save lists and the already
        // selected items from the fetch.
        val poiAddToListFragment = PoiAddToListFragment.newInstance(
            POIDetails(geocode), true, profile, addToListSelection.saveLists,
            addToListSelection.selectedItems
        )
        this.poiAddToListFragment = poiAddToListFragment
        poiAddToListFragment.show(childFragmentManager, "PoiAddToListFragment")
    }

    private fun showGeocode(geocode: PlaceRevGeocode) {
        binding.place = geocode
        // A short 150 ms vibration marks a place that has an eloc.
        if (geocode.isElocAvailable) {
            val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(150)
        }
        // Expands the card, then slides the info panel in.
        setBottomSheetVisible(false)
        setTopPanelVisible(true)
    }

    private fun clearSelection() {
        // Hides the info and tag views at once, without the slide animation, and blanks the title.
        binding.infoLayout.visibility = View.GONE
        binding.markerTagText.visibility = View.GONE
        binding.titleText.text = ""
        // Only in the no-result state is the sheet hidden again.
        if (elocMainViewModel.resultNotFound.get() == true) {
            setBottomSheetVisible(true)
        }
    }

    private fun shareGeocode() {
        val geocode = elocMainViewModel.lastGeocode
        context?.let { c ->
            if (geocode != null) {
                val shareableModel = PlaceShareModelConverter().convert(geocode)
                ShareUtils().shareElocLocation(c, shareableModel)
            }
        }
    }

    private fun navigateBack() {
        MapNavigator.getInstance().showEvtetroPin((activity as BaseActivity?))
    }

    fun setAddToListEnabled(enabled: Boolean) {
        // Does nothing until showAddToListDialog has shown the dialog.
        poiAddToListFragment?.saveDefinedLocation(enabled)
    }

    /**
     * Kept in fields so each observe call passes the same observer instance.
     */
    private val geocodeObserver: Observer<Resource2<PlaceRevGeocode>?> =
        Observer<Resource2<PlaceRevGeocode>?> { result -> handleGeocodeResult(result) }
    private val addToListObserver = Observer<Resource2<ElocRepository.ElocSelectionData>?> { result ->
        handleAddToListResult(
            result
        )
    }

    /**
     * Ignores updates while detached from the host, and a null icon leaves the button image
     * unchanged.
     */
    private val iconObserver = Observer<LocationIcon> { locationIcon ->
        if (activity == null) return@Observer

        locationIcon?.let {
            binding.backButton.setImageResource(it.iconResId)
        }

    }

    private fun showDiscoveryDialog(errorMessage: ElocViewModel.ElocErrorType) {
        context?.let {
            // Inflates a fresh dialog layout each time, bound to the given error type; its button
            // only dismisses the dialog.
            val binding: ElocActionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_eloc_discovery_dialog, null, false
            )
            binding.setElocItem(errorMessage)
            val dialog = MaterialDialog.Builder(it).customView(binding.root, false).show()
            binding.actionButton.setOnClickListener { dialog.dismiss() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(screenType: ElocViewModel.ElocFlowType): ElocMainFragment {
            val fragment = ElocMainFragment()
            val args = Bundle()
            // Stores the enum's name, which onCreate passes back to setFlowType as a string.
            args.putString(fragment.screenTypeKey, screenType.name)
            fragment.arguments = args
            return fragment
        }
    }
}
