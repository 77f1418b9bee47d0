package com.weldazo.maps.ui.directions.ui.drive

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.homework.HomeworkRepository
import com.galvivio.app.module.http.model.DirectionStateModel
import com.galvivio.app.module.http.model.Stop
import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.weldazo.maps.BR
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.DirectionsWaypointsBindingImpl
import com.weldazo.maps.databinding.DirectionsActivityBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.extentions.toLatLng
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.ui.base.BackHandler
import com.weldazo.maps.ui.activities.DirectionStateViewModel
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.PermissionExplanationDialog
import com.weldazo.maps.ui.directions.data.mapping.ELocationToStopMapper
import com.weldazo.maps.ui.search.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Directions screen: the route's stops (origin, via points, destination), the travel mode tabs, the
 * route fetched for them with its summary, and the start of turn-by-turn navigation.
 */
class DirectionsFragment : Fragment(), InjectionMarker, DialogCallback, StopClickListener, ItemClickListener,
    DirectionsTabListener, BackHandler {

    @JvmField
    var saveWorkHomeRepository: HomeworkRepository? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    lateinit var viewModel: DirectionsViewModel
    lateinit var stopAdapter: StopListAdapter

    /** Set when a route result could not be acted on yet; the next resume refreshes the route. */
    var pendingRefresh = false

    /** The arguments give the first stops only: a view made again from the back stack keeps the stops the user set. */
    private var argumentsApplied = false

    private var binding: DirectionsActivityBinding? = null
    private var map: EvtetroMap? = null
    private val titleText = ObservableField("")
    private val isEditable = ObservableBoolean(false)
    private val isExpanded = ObservableBoolean(false)

    /** Told when an asked action on the screen's stops succeeded. */
    interface SuccessListener {
        fun onSuccess()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: DirectionsActivityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_directions, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        viewModel = ViewModelProvider(this, viewModelFactory!!)[DirectionsViewModel::class.java]
        val args = arguments
        if (savedInstanceState == null && args != null && !argumentsApplied) {
            argumentsApplied = true
            val stops = args.getParcelableArrayList<Stop>(ARG_STOPS) ?: ArrayList()
            viewModel.setStops(stops, false)
            titleText.set(args.getString(ARG_DESTINATION_NAME) ?: viewModel.getStopsObservable().last().displayName)
            isExpanded.set(args.getBoolean(ARG_ROUTE_OVERVIEW))
            viewModel.teamId = args.getString(ARG_TEAM_ID)
        } else if (savedInstanceState != null) {
            titleText.set(savedInstanceState.getString(ARG_DESTINATION_NAME))
            isEditable.set(savedInstanceState.getBoolean(STATE_EDITABLE))
            isExpanded.set(savedInstanceState.getBoolean(ARG_ROUTE_OVERVIEW))
        }
        b.lifecycleOwner = viewLifecycleOwner
        b.setTitleText(titleText)
        b.setEditable(isEditable)
        b.setExpanded(isExpanded)
        b.setLoading(viewModel.isLoading)
        b.setStops(viewModel.getStopsObservable())
        b.setStopsAdapter(viewModel)
        b.setPresenter(this)
        b.setSwapListener { handleBack() }
        b.setAddStopListener { onAddStopRequested() }
        // the two-stop view: a stop's name picks another place for it, the destination's action icon adds a stop,
        // the origin's reverses the route
        b.originBinding.setRouteModel(this)
        b.originBinding.setFromModel(object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) = onAddStopRequested()
        })
        b.originBinding.setToModel(object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                viewModel.swapFirstTwoStops()
                titleText.set(viewModel.getStopsObservable().last().displayName)
                updateRoute(null)
            }
        })
        b.originBinding.fromStopView.removeIcon.contentDescription = getString(R.string.directions_reverse_route)
        b.originBinding.fromStopView.setPosition(0)
        b.originBinding.toStopView.setPosition(1)
        b.originBinding.toStopView.removeIcon.contentDescription = getString(R.string.add_stop)
        // the waypoints view: a stop's name picks another place for it, the origin row's action opens the stops' edit list
        (b.destinationBinding as DirectionsWaypointsBindingImpl).apply {
            setRouteOptions(object : StopClickListener {
                override fun onStopClick(position: Int, stop: Stop) = this@DirectionsFragment.onStopClick(viewModel.getStopsObservable().indexOf(stop), stop)
            })
            setRouteSelection(object : ItemClickListener {
                override fun onItemClick(view: View?, position: Int) = isEditable.set(true)
            })
            startItem.setPosition(0)
            endItem.setPosition(0)
            startItem.removeIcon.contentDescription = getString(R.string.directions_edit_stops)
        }

        stopAdapter = StopListAdapter(viewModel.getStopsObservable(), this, this)
        val dragManager = RecyclerViewDragDropManager()
        dragManager.setOnItemDragEventListener(object : RecyclerViewDragDropManager.OnItemDragEventListener {
            override fun onItemDragStarted(position: Int) {}
            override fun onItemDragPositionChanged(fromPosition: Int, toPosition: Int) {}
            override fun onItemDragMoveDistanceUpdated(offsetX: Int, offsetY: Int) {}
            override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
                if (!result || fromPosition == toPosition) return
                titleText.set(viewModel.getStopsObservable().last().displayName)
                updateRoute(null)
            }
        })
        b.bottomBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.bottomBinding.recyclerView.adapter = dragManager.createWrappedAdapter(stopAdapter)
        dragManager.attachRecyclerView(b.bottomBinding.recyclerView)
        b.startButton.setOnClickListener { onStartClicked() }
        // the sheet's row reads Start from the user's location (it starts navigation as START does), Preview otherwise
        (b.headerBinding.remainingText.parent as View).setOnClickListener {
            if (b.headerBinding.remainingText.text.toString() == getString(R.string.direction_start)) onStartClicked()
            else MapNavigator.getInstance().showDirectionPreview(activity as BaseActivity, ArrayList(viewModel.getStopsObservable()))
        }
        b.tabLayout.getTabAt(viewModel.routeProfile)?.select()
        b.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = this@DirectionsFragment.onTabSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        (activity as? BaseMapActivity)?.mapView?.getMapAsync(FragmentMapCallback(this))
        updateRoute(null)
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            refreshRoute()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_DESTINATION_NAME, titleText.get())
        outState.putBoolean(STATE_EDITABLE, isEditable.get())
        outState.putBoolean(ARG_ROUTE_OVERVIEW, isExpanded.get())
    }

    override fun onDestroyView() {
        binding = null
        map = null
        super.onDestroyView()
    }

    /** Fetches the route for the current stops and shows it; a null session id asks for a new route. */
    fun updateRoute(routeSessionId: String?) {
        if (binding == null) return
        viewModel.getRoute(routeSessionId).observe(viewLifecycleOwner) { result -> onRouteResult(result) }
    }

    private fun onRouteResult(result: Resource2<DirectionStateModel>) {
        viewModel.isLoading.set(result.status == Resource2.Status2.LOADING)
        if (result.status == Resource2.Status2.LOADING) return
        val b = binding ?: return
        val model = result.data
        viewModel.hasError.set(result.status != Resource2.Status2.API_SUCCESS || model == null)
        if (result.status != Resource2.Status2.API_SUCCESS || model == null) {
            b.summaryText.text = result.message
            return
        }
        viewModel.directionStateModel = model
        viewModel.selectedTrip = model.selectedTrip
        b.setVariable(BR.directionStateModel, model)
        val stateViewModel = ViewModelProvider(requireActivity(), viewModelFactory!!)[DirectionStateViewModel::class.java]
        stateViewModel.directionState = model
        b.setActivityHandler(stateViewModel)
        val route = model.directionsResponse?.routes()?.getOrNull(model.selectedTrip)
        if (route != null) {
            b.summaryText.text = getString(R.string.route_summary, (route.distance() ?: 0.0) / 1000.0, Math.round((route.duration() ?: 0.0) / 60.0))
            b.root.findViewById<TextView>(R.id.direction_time_text_view).text = getString(R.string.route_time, Math.round((route.duration() ?: 0.0) / 60.0))
            b.root.findViewById<TextView>(R.id.direction_eta_text_view).text = getString(R.string.route_eta,
                android.text.format.DateFormat.getTimeFormat(requireContext()).format(java.util.Date(System.currentTimeMillis() + ((route.duration() ?: 0.0) * 1000).toLong())))
        }
        map?.let { showRoute(it, model) }
        val alert = route?.let { r -> (activity as? HomeScreenActivity)?.evtetroCampaigns?.route_campaigns?.let { viewModel.getCampaignAlertText(r.coordinates(), it) } }
        b.root.findViewById<TextView>(R.id.text_view_g20_msg).text = alert
        b.root.findViewById<View>(R.id.linear_layout_g_20).visibility = if (alert == null) View.GONE else View.VISIBLE
        model.directionsResponse?.uuid()?.let { routeId -> loadRouteCostsAndReports(routeId, model) }
    }

    /** The toll cost of the selected route (tapped: the trip's cost), the fuel prices at its start and the reports along it. */
    private fun loadRouteCostsAndReports(routeId: String, model: DirectionStateModel) {
        val trip = viewModel.selectedTrip
        viewModel.getTollResponse(routeId, viewModel.vehicleType, trip).observe(viewLifecycleOwner) { result ->
            val toll = result.data
            val text = binding?.root?.findViewById<TextView>(R.id.direction_distance_text_view)
            if (!result.isSuccessful() || toll == null || text == null) return@observe
            viewModel.tollCache[trip] = toll
            text.text = getString(R.string.route_toll_cost, toll.totalTollCost ?: 0)
            text.setOnClickListener {
                val route = model.directionsResponse?.routes()?.getOrNull(trip)
                MapNavigator.getInstance().showTollCost(activity as BaseActivity, toll,
                    getString(R.string.route_distance_km, (route?.distance() ?: 0.0) / 1000.0), Math.round((route?.duration() ?: 0.0) / 60.0).toString())
            }
        }
        viewModel.firstStop?.let { origin ->
            viewModel.getFuelCost(origin.toLatLng()).observe(viewLifecycleOwner) { result ->
                if (result.isSuccessful()) (activity as? HomeScreenActivity)?.fuelCost = result.data
            }
        }
        viewModel.getReportSummary(routeId).observe(viewLifecycleOwner) { result ->
            val summary = result.data
            val text = binding?.root?.findViewById<TextView>(R.id.direction_list_textview)
            if (!result.isSuccessful() || summary == null || text == null) return@observe
            model.routeReportSummaryResponse = summary
            val reports = summary.routes?.getOrNull(trip)?.reports
            map?.getStyle { style -> ReportMarkersCallback(reports, this).invoke(style) }
            text.text = getString(R.string.route_reports_count, reports?.size ?: 0)
            text.setOnClickListener { RouteSummaryDialogFragment.create(summary, trip, false).show(childFragmentManager, ROUTE_SUMMARY_TAG) }
        }
    }

    private fun showRoute(map: EvtetroMap, model: DirectionStateModel) {
        val points = viewModel.getRoutePoints(model)
        if (points.size < 2) return
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(points).build(), 100))
    }

    private fun onMapReady(map: EvtetroMap) {
        this.map = map
        viewModel.directionStateModel?.let { showRoute(map, it) }
    }

    /** Fetches the route again for the same stops, as after a change of settings or of the map. */
    fun refreshRoute() {
        if (isAdded && view != null) updateRoute(null)
    }

    /** Rebinds the home and work shortcuts after their locations or times changed. */
    fun refreshHomeWork() {
        binding?.stopBinding?.invalidateAll()
    }

    /** A route through via points is fetched again, so changed route settings apply to it. */
    fun resetRouteIfMultiStop() {
        if (isAdded && viewModel.countStops() > 2) updateRoute(null)
    }

    /** Leaves the edit mode of the stops first; otherwise closes the screen. */
    override fun handleBack() {
        if (isEditable.get()) {
            isEditable.set(false)
            return
        }
        if (isAdded) parentFragmentManager.popBackStack()
    }

    fun isTransactionAllowed(): Boolean = isAdded && !isStateSaved

    /** Start: without the location permission its explanation first (continue: the app's settings; cancel: navigates anyway). */
    private fun onStartClicked() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onNavigateRequested()
        } else {
            PermissionExplanationDialog.showPermissionExplanation(requireContext(), PermissionUtils.PermissionType.LOCATION,
                DirectionsFragmentPermissionListener(requireContext(), this))
        }
    }

    /** Starts turn-by-turn navigation on the selected route. */
    fun onNavigateRequested() {
        val model = viewModel.directionStateModel
        if (model?.directionsResponse == null) {
            showToastMessage(getString(R.string.route_not_found))
            return
        }
        model.selectedTrip = viewModel.selectedTrip
        StartingNavigationFragment().show(childFragmentManager, STARTING_NAVIGATION_TAG)
        lifecycleScope.launch(Dispatchers.Default) { StartNavigationWorker(model, this@DirectionsFragment).run() }
    }

    fun onNavigationDismissed() {
        dismissStartingNavigation()
    }

    fun dismissStartingNavigation() {
        (childFragmentManager.findFragmentByTag(STARTING_NAVIGATION_TAG) as? StartingNavigationFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun onDismiss() = handleBack()

    override fun onConfirm() = onNavigateRequested()

    /** Edit mode with a blank stop before the destination, for which search picks the place. */
    fun onAddStopRequested() {
        if (!viewModel.hasRoomForStop()) return
        isEditable.set(true)
        val stops = viewModel.getStopsObservable()
        val blank = Stop(LatLng(0.0, 0.0))
        blank.type = Stop.TYPE_BLANK_STOP
        stops.add(stops.size - 1, blank)
        stopAdapter.notifyDataSetChanged()
        onStopClick(stops.size - 2, blank)
    }

    /** A tapped stop is replaced by the place picked in search; with no blank stop left, edit mode ends. */
    override fun onStopClick(position: Int, stop: Stop) {
        val search = SearchFragment.newInstance(null, SearchFragment.SearchConfig.builder()
            .withLocationCallback { eLocation ->
                viewModel.updateStop(position, ELocationToStopMapper().map(eLocation))
                stopAdapter.notifyDataSetChanged()
                titleText.set(viewModel.getStopsObservable().last().displayName)
                if (viewModel.getStopsObservable().none { it.isBlankStop }) isEditable.set(false)
                TripCountSuccessListener(this).onSuccess()
            })
        MapNavigator.getInstance().showSearch(activity as BaseActivity, search)
    }

    /** The action icon of a stop row removes that stop. */
    override fun onItemClick(view: View?, position: Int) {
        if (viewModel.removeStopAt(position)) {
            stopAdapter.notifyDataSetChanged()
            updateRoute(null)
            titleText.set(viewModel.getStopsObservable().last().displayName)
        }
    }

    /** Travel mode tabs: car, bike, heavy vehicle, walk, in the order of the route profiles. */
    override fun onTabSelected(position: Int) {
        if (viewModel.routeProfile == position) return
        viewModel.routeProfile = position
        updateRoute(null)
    }

    companion object {
        private const val ARG_STOPS = "stops"
        private const val ARG_DESTINATION_NAME = "destination_name"
        private const val ARG_ROUTE_OVERVIEW = "route_overview"
        private const val ARG_TEAM_ID = "team_id"
        private const val STATE_EDITABLE = "editable"
        private const val STARTING_NAVIGATION_TAG = "StartingNavigationFragment"
        private const val ROUTE_SUMMARY_TAG = "RouteSummaryDialogFragment"

        @JvmStatic
        fun newInstance(destinationName: String?, stops: ArrayList<Stop>, isRouteOverview: Boolean): DirectionsFragment =
            DirectionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DESTINATION_NAME, destinationName)
                    putParcelableArrayList(ARG_STOPS, stops)
                    putBoolean(ARG_ROUTE_OVERVIEW, isRouteOverview)
                }
            }

        @JvmStatic
        fun newInstance(stops: ArrayList<Stop>, isRouteOverview: Boolean): DirectionsFragment =
            newInstance(null, stops, isRouteOverview)

        /** A group trip's stops; its team id goes on to navigation, which shows the members' positions. */
        @JvmStatic
        fun newInstance(stops: ArrayList<Stop>, teamId: String?): DirectionsFragment =
            newInstance(null, stops, false).apply { requireArguments().putString(ARG_TEAM_ID, teamId) }

        /** Directions from the current location to the one stop. */
        @JvmStatic
        fun newInstance(stop: Stop): DirectionsFragment = newInstance(stop.name, arrayListOf(stop), false)

        @JvmStatic
        fun onMapReady(fragment: DirectionsFragment, map: EvtetroMap) = fragment.onMapReady(map)
    }
}
