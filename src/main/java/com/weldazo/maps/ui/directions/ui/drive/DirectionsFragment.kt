package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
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
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentDirectionsBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.directions.data.mapping.ELocationToStopMapper
import com.weldazo.maps.ui.search.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Directions screen: the route's stops (origin, via points, destination), the travel mode tabs, the
 * route fetched for them with its summary, and the start of turn-by-turn navigation.
 */
class DirectionsFragment : Fragment(), InjectionMarker, DialogCallback, StopClickListener, ItemClickListener,
    DirectionsTabListener {

    @JvmField
    var saveWorkHomeRepository: HomeworkRepository? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    lateinit var viewModel: DirectionsViewModel
    lateinit var stopAdapter: StopListAdapter

    /** Set when a route result could not be acted on yet; the next resume refreshes the route. */
    var pendingRefresh = false

    private var binding: FragmentDirectionsBinding? = null
    private var map: EvtetroMap? = null
    private val titleText = ObservableField("")
    private val isEditable = ObservableBoolean(false)
    private val isExpanded = ObservableBoolean(false)

    /** Told when an asked action on the screen's stops succeeded. */
    interface SuccessListener {
        fun onSuccess()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: FragmentDirectionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_directions, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        viewModel = ViewModelProvider(this, viewModelFactory!!)[DirectionsViewModel::class.java]
        val args = arguments
        if (savedInstanceState == null && args != null) {
            val stops = args.getParcelableArrayList<Stop>(ARG_STOPS) ?: ArrayList()
            viewModel.setStops(stops, false)
            titleText.set(args.getString(ARG_DESTINATION_NAME) ?: "")
            isExpanded.set(args.getBoolean(ARG_ROUTE_OVERVIEW))
            viewModel.teamId = args.getString(ARG_TEAM_ID)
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
        b.setAddStopListener {
            if (viewModel.hasRoomForStop()) {
                viewModel.addTrailingBlankStop()
                stopAdapter.notifyDataSetChanged()
            }
        }

        stopAdapter = StopListAdapter(viewModel.getStopsObservable(), this, this)
        b.bottomBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.bottomBinding.recyclerView.adapter = stopAdapter
        b.startButton.setOnClickListener { onNavigateRequested() }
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
        b.setDirectionState(model)
        val route = model.directionsResponse?.routes()?.getOrNull(model.selectedTrip)
        if (route != null) {
            b.summaryText.text = getString(R.string.route_summary, (route.distance() ?: 0.0) / 1000.0, Math.round((route.duration() ?: 0.0) / 60.0))
        }
        map?.let { showRoute(it, model) }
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
    fun handleBack() {
        if (isEditable.get()) {
            isEditable.set(false)
            return
        }
        if (isAdded) parentFragmentManager.popBackStack()
    }

    fun isTransactionAllowed(): Boolean = isAdded && !isStateSaved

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

    /** A tapped stop is replaced by the place picked in search. */
    override fun onStopClick(position: Int, stop: Stop) {
        val search = SearchFragment.newInstance(null, SearchFragment.SearchConfig.builder()
            .withLocationCallback { eLocation ->
                viewModel.updateStop(position, ELocationToStopMapper().map(eLocation))
                stopAdapter.notifyDataSetChanged()
                updateRoute(null)
            })
        MapNavigator.getInstance().showSearch(activity as BaseActivity, search)
    }

    /** The action icon of a stop row removes that stop. */
    override fun onItemClick(view: View?, position: Int) {
        if (viewModel.removeStopAt(position)) {
            stopAdapter.notifyDataSetChanged()
            updateRoute(null)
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
        private const val STARTING_NAVIGATION_TAG = "StartingNavigationFragment"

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
