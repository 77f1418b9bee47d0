/*
 * Shows a bottom-sheet panel where the user picks the map's base layer, its auto/day/night style,
 * the traffic and tilt switches, and opens other layer dialogs, all acting on the host
 * HomeScreenActivity. When the view is created, it fetches the layer list from
 * MapLayersRepository, parses the stored JSON with Gson, and builds a grid adapter. It also
 * restores the switches and mode selector from AppPreferences and the host. Choosing a layer goes
 * through applyLayer, which has the host draw it and enables the mode buttons only when the layer
 * has both day and night style URLs. The host must be a HomeScreenActivity, since several calls
 * cast to it without a check.
 */
package com.weldazo.maps.ui.fragments.layer

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.utils.MapRegion.AppLink
import com.galvivio.app.base.utils.MapRegion.ThemeMode
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.db.DbConstants
import com.galvivio.app.module.http.db.entity.ApiResponseEntity
import com.galvivio.app.module.http.model.maplayers.MapLayer
import com.galvivio.app.module.http.model.maplayers.MapLayersResponse
import com.galvivio.app.module.http.repository.MapLayersRepository
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.di.DeviceRepositoryHolder
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.MapLayersPanelBaseBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.activities.StaticContentActivity
import com.weldazo.maps.ui.activities.home.UserSession
import com.weldazo.maps.ui.fragments.CoronaEventFragment
import com.weldazo.maps.ui.fragments.layer.adapter.LayerAdapter
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

/**
 * The fragment is its own click and checked-change listener, so every view registered in
 * onViewCreated is handled by onClick or onCheckedChanged, which dispatch on the view id.
 */
class MapLayerFragmentv2 : BottomSheetDialogFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, MapLayerEventFragment.CategoryCallback,
    InjectionMarker {

    private var _binding: MapLayersPanelBaseBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; later reads use !!, so they rely on that assignment having run
     * first.
     */
    private var application: MapsApplication? = null
    /**
     * Only ever set to true, by the device-count observer, and passed to MyLayerSelectionFragment
     * when the user opens it.
     */
    private var hasDevices = false
    /**
     * Set by observeDeviceCount when the host session is logged in; updateTextColors reads it to
     * pick the title colors.
     */
    private var devicesEnabled = false

    @Inject
    lateinit var mapLayerRepository: MapLayersRepository

    companion object

    private fun onViewsReady() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registered before the view exists so that, once the dialog is shown, the sheet opens
        // fully expanded.
        dialog?.setOnShowListener { di -> expandBottomSheet(di) }
        _binding = MapLayersPanelBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The !! throws if the fragment is no longer attached to an activity when its view is torn
        // down.
        val homeActivity = (activity as HomeScreenActivity?)!!
        homeActivity.loadNearbyReports(1)
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // The cast assumes this fragment's dialog is the BottomSheetDialog that
        // BottomSheetDialogFragment creates; design_bottom_sheet is the Material container id that
        // BottomSheetBehavior is attached to.
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    //Observe Device Count
    private fun observeDeviceCount() {
        // Observation starts only for a logged-in session, and devicesEnabled becomes true in that
        // case. A null session or a logged-out one leaves both flags as they were.
        val userSession: UserSession? = (activity as HomeScreenActivity?)!!.homeSession
        if (userSession != null && userSession.isLoggedIn) {
            devicesEnabled = true
            // The observer is bound to viewLifecycleOwner, so LiveData stops delivering counts
            // once the view is destroyed. A count of 0 leaves hasDevices unchanged.
            DeviceRepositoryHolder.getInstance().deviceDao.deviceCount.observe(
                viewLifecycleOwner
            ) { count ->
                if (count > 0) { // Check if there are any devices
                    hasDevices = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Start observing the device count when the fragment is visible
        observeDeviceCount()
        // Initial text color update
        updateTextColors()
    }

    private fun updateTextColors() {
        // Dark text marks the personal-layer row as usable, and grey marks it as unavailable to a
        // logged-out user.
        if (devicesEnabled) {
            binding.layersLayout.myLayerTitleTv.setTextColor(Color.parseColor("#212121"))
            binding.layersLayout.myLayerSubtitleTv.setTextColor(Color.parseColor("#212121"))
        } else {
            binding.layersLayout.myLayerTitleTv.setTextColor(Color.parseColor("#95989a"))
            binding.layersLayout.myLayerSubtitleTv.setTextColor(Color.parseColor("#95989a"))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the application is not a MapsApplication.
        application = activity?.application as MapsApplication

        // Start observing the device count when the view is created
        observeDeviceCount()

        // Uses five columns in landscape and three in portrait.
        binding.mapLayersRecycler.layoutManager = GridLayoutManager(
            activity, if (MapUtils2.isLandscape(requireContext())) 5 else 3
        )

        // Fetch and display the set of predefined map layers
        mapLayerRepository.fetchMapLayers(DbConstants.mapLayerName)
            .observe(viewLifecycleOwner) { resource: DataResource<ApiResponseEntity> ->
                val dataStatus = resource.status
                // Only a successful response with non-null data builds the adapter; any other
                // status leaves the grid empty.
                if (dataStatus == DataResource.Status2.API_SUCCESS) {
                    val apiResponseEntity = resource.data
                    if (apiResponseEntity != null) {
                        val mapLayersResponse = Gson().fromJson(
                            apiResponseEntity.data,
                            MapLayersResponse::class.java
                        )
                        // The preselected id is the application's primary layer, or else the first
                        // parsed layer. With no primary layer set, this expects the response to
                        // hold at least one layer.
                        binding.mapLayersRecycler.adapter = LayerAdapter(
                            mapLayersResponse.getMapLayers(),
                            if (application!!.primaryLayer != null) application!!.primaryLayer!!.id else mapLayersResponse.getMapLayers()
                                .get(0).id,
                            object : LayerAdapter.OnLayerSelectedListener{
                                override fun onLayerSelected(mapLayer: MapLayer){
                                    // Night styling is used only when the layer has a night style
                                    // URL and the stored mode equals ThemeMode.Night's string. For
                                    // example, a layer whose nightStyleUrl is null is drawn with
                                    // its day style even when Night is stored.
                                    applyLayer(mapLayer, (mapLayer.styleUrls.nightStyleUrl != null) && AppPreferences.getInstance().getMapLayerMode() == ThemeMode.Night.toString())
                                }
                            }
                        )
                    }
                }
            }

        binding.headerLayout.closeIv.setOnClickListener(this)
        binding.headerLayout.headerInfoIv.setOnClickListener(this)
        binding.mapLayerButton.setOnClickListener(this)
        binding.layersLayout.myLayerLayout.setOnClickListener(this)
        binding.layersLayout.reportLayer.setOnClickListener(this)
        binding.layersLayout.mapLayerRow.setOnClickListener(this)
        binding.earthObservationButton.setOnClickListener(this)
        binding.layersLayout.layersInfoIv.setOnClickListener(this)
        binding.layersLayout.coronaLayerLayout.setOnClickListener(this)
        binding.mapStyleLayout.autoModeTv.setOnClickListener(this)
        binding.mapStyleLayout.dayModeTv.setOnClickListener(this)
        binding.mapStyleLayout.nightModeTv.setOnClickListener(this)
        binding.earthObservationButton.setOnClickListener(this)
        binding.layersLayout.layersInfoIv.setOnClickListener(this)
        binding.mapStyleLayout.mapInfoIv.setOnClickListener(this)
        binding.mapStyleLayout.tiltSwitch.setOnCheckedChangeListener(this)
        binding.mapStyleLayout.trafficSwitch.setOnCheckedChangeListener(this)
        // Setting isChecked after the listener is registered invokes onCheckedChanged when the
        // value actually changes.
        binding.mapStyleLayout.trafficSwitch.isChecked = AppPreferences.getInstance().isTrafficEnabled()
        // Falls back to an empty description when the host has no feature flags or the key returns
        // null.
        binding.layersLayout.coronaDescriptionTv.text = (activity as HomeScreenActivity).featureFlags
            ?.getString("param_corona_events_description") ?: ""
        // 0 and 8 are Android's View.VISIBLE and View.GONE. The row shows only when the flag is
        // present and true.
        binding.layersLayout.coronaLayerLayout.visibility =
            if ((activity as HomeScreenActivity).featureFlags?.getBoolean("show_covid") == true) {0} else {8}
        onViewsReady()
        syncTrafficSwitch()
        try {
            // ThemeMode.valueOf throws on an unknown or missing stored string, and the catch falls
            // back to Auto. Both calls keep the default isApplyTheme, so they only mark the
            // selector and do not ask the host to re-apply its theme.
            setMapMode(ThemeMode.valueOf(AppPreferences.getInstance().getMapLayerMode()))
        } catch (e: Exception) {
            e.printStackTrace()
            setMapMode(ThemeMode.Auto)
        }

        // Redraws the application's current primary layer on open, using the same night-style rule
        // as the adapter callback.
        val primaryLayer = application!!.primaryLayer
        if (primaryLayer != null) {
            applyLayer(primaryLayer, (primaryLayer.styleUrls.nightStyleUrl != null) && AppPreferences.getInstance().getMapLayerMode() == ThemeMode.Night.toString())
            setLayerOptionsEnabled((primaryLayer.styleUrls.styleUrl != null)
                    && (primaryLayer.styleUrls.nightStyleUrl != null))
        }
    }

    /**
     * Check the switch to the current visual state
     * of the map
     */
    private fun syncTrafficSwitch() {
        // Mirrors the host's isTilted state onto the tilt switch through setTrafficChecked.
        setTrafficChecked((activity as HomeScreenActivity).isTilted)
    }

    private fun applyLayer(mapLayer: MapLayer, isNightMode: Boolean) {
        (activity as? HomeScreenActivity)?.showMapLayerInternal(mapLayer, isNightMode, 0)
        // Both URLs must be present for the mode choice to matter. A layer with only a day style
        // disables the selector.
        val isDayNightEnable = (mapLayer.styleUrls.styleUrl != null &&
                mapLayer.styleUrls.nightStyleUrl != null)
        setLayerOptionsEnabled(isDayNightEnable)
    }

    /**
     * Exactly one of the three mode views is marked selected. When isApplyTheme is false, as on
     * user clicks, the host is also asked to re-apply its theme. Any other mode value leaves the
     * selector unchanged.
     */
    private fun setMapMode(mode: ThemeMode,isApplyTheme: Boolean=true) {

        when (mode) {
            ThemeMode.Auto -> {
                binding.mapStyleLayout.autoModeTv.isSelected = true
                binding.mapStyleLayout.dayModeTv.isSelected = false
                binding.mapStyleLayout.nightModeTv.isSelected = false
                if(!isApplyTheme){
                    val activity = activity
                    if(activity is HomeScreenActivity) {
                        activity.applyThemeFromSettings(true)
                    }
                }
            }
            ThemeMode.Day -> {
                binding.mapStyleLayout.autoModeTv.isSelected = false
                binding.mapStyleLayout.dayModeTv.isSelected = true
                binding.mapStyleLayout.nightModeTv.isSelected = false
                if(!isApplyTheme){
                    val activity = activity
                    if(activity is HomeScreenActivity) {
                        activity.applyThemeFromSettings(true)
                    }
                }
            }
            ThemeMode.Night -> {
                binding.mapStyleLayout.autoModeTv.isSelected = false
                binding.mapStyleLayout.dayModeTv.isSelected = false
                binding.mapStyleLayout.nightModeTv.isSelected = true
                if(!isApplyTheme){
                    val activity = activity
                    if(activity is HomeScreenActivity) {
                        activity.applyThemeFromSettings(true)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun setTrafficChecked(checked: Boolean) {
        // The tilt switch is the widget this method sets, whatever the method name suggests.
        val widget = binding.mapStyleLayout.tiltSwitch
        widget.isChecked = checked
    }

    private fun setLayerOptionsEnabled(enable: Boolean) {
        // Disables the container and each icon and label separately, so none of the mode views
        // respond or look active on their own.
        binding.mapStyleLayout.modeLayout.isEnabled = enable
        binding.mapStyleLayout.modeLayout.isClickable = enable
        binding.mapStyleLayout.autoModeIcon.isEnabled = enable
        binding.mapStyleLayout.autoModeTv.isEnabled = enable
        binding.mapStyleLayout.dayModeIcon.isEnabled = enable
        binding.mapStyleLayout.dayModeTv.isEnabled = enable
        binding.mapStyleLayout.nightModeIcon.isEnabled = enable
        binding.mapStyleLayout.nightModeTv.isEnabled = enable
    }

    private fun showCoronaEvents(tab: Int, title: String) {
        // Shown on the activity's fragment manager so the new dialog is not tied to this sheet's
        // lifecycle; requireActivity throws if the fragment is detached.
        val coronaEventsFragment: DialogFragment =
            CoronaEventFragment.create()
        coronaEventsFragment.show(
            requireActivity().supportFragmentManager,
            "CoronaEventFragment"
        )
    }

    private fun showMapLayerSelection() {
        val mapLayerFragment: DialogFragment =
            MapLayerSelectionFragment.newInstance()
        // With no attached activity, nothing is shown. The same pattern holds in the two methods
        // below.
        activity?.supportFragmentManager?.let {
            mapLayerFragment.show(
                it,
                "MapLayerSelectionFragment"
            )
        }
    }

    private fun showMyLayerSelection() {
        // Passes hasDevices as it stands when tapped, which can still be false if the device count
        // has not arrived yet.
        val mapLayerFragment: DialogFragment = MyLayerSelectionFragment.newInstance(hasDevices)
        activity?.supportFragmentManager?.let {
            mapLayerFragment.show(
                it,
                "MyLayerSelectionFragment"
            )
        }
    }

    private fun showReportEvents() {
        val mapLayerFragment: DialogFragment =
            MapLayerReportEventParentFragment.newInstance()
        activity?.supportFragmentManager?.let {
            mapLayerFragment.show(
                it,
                "MapLayerReportEventParentFragment"
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close_iv -> dismiss()
            R.id.my_layer_layout -> showMyLayerSelection()
            R.id.report_layer -> showReportEvents()
            R.id.map_layer -> showMapLayerSelection()
            R.id.image_view_info_my_map -> {
                // Both info icons open their page only when a network is available, then dismiss
                // this sheet. Otherwise they show a toast and leave the sheet open.
                if(NetworkUtils.isNetworkAvailable(context)) {
                    context?.let {
                        StaticContentActivity.startWithContent(
                            it,
                            AppLink.MY_MAP_INFO
                        )
                    }
                    dismiss()
                }
                else{
                    Toast.makeText(context, context?.getText(R.string.no_internet_connection_error_band),
                        Toast.LENGTH_SHORT).show()
                }
            }

            R.id.image_view_info_layers -> {
                if(NetworkUtils.isNetworkAvailable(context)) {
                    context?.let {
                        StaticContentActivity.startWithContent(
                            it,
                            AppLink.MY_LAYER_INFO
                        )
                    }
                    dismiss()
                } else {
                    Toast.makeText(context, context?.getText(R.string.no_internet_connection_error_band),
                        Toast.LENGTH_SHORT).show()
                }
            }

            // The two extra arguments are passed through to showCoronaEvents.
            R.id.corona_layer_layout -> showCoronaEvents(7, "Corona Layers")

            R.id.text_view_auto_mode ->{
                // The mode is stored before setMapMode runs, so the saved value is current when
                // the host is asked to re-apply its theme. The day and night branches follow the
                // same order.
                AppPreferences.getInstance().setModeOfTheMapLayer(ThemeMode.Auto.toString())
                setMapMode(ThemeMode.Auto,false)
            }

            R.id.text_view_day_mode ->{
                AppPreferences.getInstance().setModeOfTheMapLayer(ThemeMode.Day.toString())
                setMapMode(ThemeMode.Day,false)
            }

            R.id.text_view_night_mode ->{
                AppPreferences.getInstance().setModeOfTheMapLayer(ThemeMode.Night.toString())
                setMapMode(ThemeMode.Night,false)
            }

            R.id.earth_observation_map_layer -> {
                // The cast to BaseActivity allows a null activity; the sheet is dismissed after
                // the request either way.
                MapNavigator.getInstance().showWmsParent(activity as BaseActivity?)
                dismiss()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switch_2d_3d -> {
                (activity as HomeScreenActivity).toggle3dView(isChecked)
            }

            R.id.switch_visual -> {
                // Persists the flag, toggles the host's plugins, and logs the new state as the
                // string "true" or "false".
                AppPreferences.getInstance().setTrafficEnabled(isChecked)
                (activity as HomeScreenActivity?)?.setPluginsEnabled(isChecked)
                AnalyticsTracker.getInstance().trackClick(
                    "Map Layers Screen", "map_layer_traffic_toggle", isChecked.toString()
                )
            }

            else -> {
            }
        }
    }

    /**
     * Empty implementation of MapLayerEventFragment.CategoryCallback; selection changes trigger
     * nothing here.
     */
    override fun onSelectionChanged() {}
}
