/*
 * Shows a step-by-step preview of the chosen directions route on the host HomeScreenActivity's
 * map. onCreate takes the route from the shared DirectionStateViewModel, and the starting step
 * index from the arguments or from saved state. Swiping the ViewPager and pressing the next and
 * previous buttons both reach onStepChanged, which hands off to moveToStep. moveToStep syncs the
 * pager page, the bearing marker and the camera, always on the first leg's steps. The polyline and
 * marker plugins belong to the activity: they are picked up when the map loads, switched into
 * route mode, and hidden again on detach. selectedPointIndex is the shared cursor across all of
 * these and survives recreation through the saved instance state.
 */
package com.weldazo.maps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.module.http.model.Stop
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.weldazo.maps.R
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.plugin.DirectionsBearingPlugin
import com.weldazo.maps.plugin.PolylinePlugin
import com.weldazo.maps.ui.activities.DirectionStateViewModel
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.DirectionPreviewAdapter
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject
import kotlin.math.max

class DirectionPreviewFragment : BaseFragment(), InjectionMarker, View.OnClickListener {

    private var polylinePlugin: PolylinePlugin? = null
    private var markerPlugin: DirectionsBearingPlugin? = null
    private var toolbar: Toolbar? = null
    private var pager: ViewPager? = null
    private var waypoints: ArrayList<Stop>? = null
    /**
     * Index into the first leg's steps. It comes from the arguments, is overridden by saved state,
     * is moved by nextStep, previousStep and moveToStep, and is written back in
     * onSaveInstanceState.
     */
    private var selectedPointIndex = 0
    private var route: DirectionsRoute? = null
    private var nextButton: ImageButton? = null
    private var prevButton: ImageButton? = null

    @field:Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var homeScreenActivityViewModel: DirectionStateViewModel

    private val resultCache: HashMap<Int, Int> = HashMap()
    /**
     * Stays true until the first onActivityCreated, so the explicit step-0 positioning there runs
     * only once.
     */
    private var firstLoad = true

    /**
     * Reserves the toolbar height plus the pager height plus 10dp as the first offset passed to
     * centerOnLocation, with 5dp as the second. For example, a 56px toolbar, a 200px pager and
     * 10dp at 30px give 286. The toolbar and pager must already be bound by initPrimaryViews, or
     * the !! calls throw.
     */
    private fun adjustMapPadding() {
        val hostActivity: FragmentActivity? = activity
        map?.let {
            if (hostActivity != null) {
                val paddingRightPx = MapUtils2.dpToPx(hostActivity, 5f)
                val paddingLeftPx = MapUtils2.dpToPx(hostActivity, 10f)
                val toolbarHeight = toolbar!!.height
                val pagerHeight = pager!!.height

                (activity as HomeScreenActivity).centerOnLocation(
                    toolbarHeight + pagerHeight + paddingLeftPx,
                    paddingRightPx,
                    false
                )
            }
        }
    }

    /**
     * Looked up through the host activity on every access. It is null when detached or when the
     * host is not a HomeScreenActivity, and callers use that null as their signal to skip map
     * work.
     */
    private val map: EvtetroMap?
        get() {
            val hostActivity: FragmentActivity? = activity
            val activity = if (hostActivity is HomeScreenActivity) hostActivity else null

            return activity?.map
        }

    /**
     * Route mode on flips the polyline style flag and reports the fragment as paused to the
     * activity. Off reports it as ready. The activity cast is unchecked, so this must run while
     * attached.
     */
    private fun setRouteMode(routeMode: Boolean) {
        if (polylinePlugin != null) {
            polylinePlugin?.setMapStyleChanged(routeMode)
        }

        if (routeMode) {
            (activity as HomeScreenActivity).onFragmentPaused()
        } else {
            (activity as HomeScreenActivity).onFragmentReady()
        }
    }

    /**
     * Depends on initPrimaryViews having already set toolbar. The navigation icon goes through
     * handleBack.
     */
    override fun initSecondaryViews(view: View) {
        if (activity == null) return

        toolbar!!.run {
            setTitle(R.string.txt_route_preview)
            setNavigationOnClickListener {
                handleBack()
            }
        }
    }

    override fun initPrimaryViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        pager = view.findViewById(R.id.pager_direction_preview)
        prevButton = view.findViewById(R.id.btn_prev_down)
        nextButton = view.findViewById(R.id.btn_next_up)

        nextButton?.setOnClickListener(this)
        prevButton?.setOnClickListener(this)
    }

    /**
     * Only references to the activity's plugins are kept; the activity stays their owner. Route
     * mode is entered before the polyline is drawn.
     */
    override fun onMapLoaded(map: EvtetroMap, view: View, bundle: Bundle?) {
        if (activity == null) return
        polylinePlugin = (activity as HomeScreenActivity).polylinePlugin
        markerPlugin = (activity as HomeScreenActivity).mapPlugin2
        setRouteMode(true)
        showRoutePolyline()
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.direction_preview_header)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun handleBack() {
        super.handleBack()
    }

    /**
     * Any index below 1, including a negative one, falls back to step 0. The bearing marker is
     * made visible on every step change.
     */
    fun onStepChanged(index: Int) {
        if (map == null) {
            return
        }
        markerPlugin?.setVisible(true)
        if (index < 1) {
            moveToStep(0)
        } else {
            moveToStep(index)
        }
    }

    /**
     * The adapter is built from the route resolved in onCreate. Because onPageSelected calls
     * onStepChanged, a page change made by moveToStep also comes back through this listener.
     */
    override fun initCompleted(view: View, bundle: Bundle?) {
        pager?.adapter = DirectionPreviewAdapter(context, route)
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (activity == null) return
                onStepChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * The step is advanced only while the cursor is below the last step. Example with 5 steps at
     * index 3: the index becomes 4, which equals the last index, so next is dimmed to 0.25. prev
     * is restored to full alpha by moveToStep, because the new index is not 0.
     */
    fun nextStep() {
        if (route != null) {
            if (selectedPointIndex < route!!.legs()!![0].steps()!!.size - 1) {
                onStepChanged(++selectedPointIndex)
                if (selectedPointIndex == route!!.legs()!![0].steps()!!.size - 1) {
                    nextButton!!.alpha = 0.25f
                } else {
                    prevButton!!.alpha = 1f
                    nextButton!!.alpha = 1f
                }
            }
        }
    }

    /**
     * ViewPager does not fire onPageSelected when it is already on page 0. On first load at step
     * 0, the camera and marker are therefore positioned by calling onStepChanged directly.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        selectPagerItem(selectedPointIndex)
        if (firstLoad && selectedPointIndex == 0 && pager!!.currentItem == 0) onStepChanged(selectedPointIndex)
        adjustMapPadding()
        firstLoad = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_next_up -> nextStep()
            R.id.btn_prev_down -> previousStep()
        }
    }

    companion object Factory {

        /**
         * The bundle keys must match the ones read back in onCreate.
         */
        fun newInstance(
            wayPoints: ArrayList<Stop>?,
            markerResId: Int,
            selectedIndex: Int
        ): DirectionPreviewFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("waypoints", wayPoints)
            bundle.putInt(
                "selectedpointindex",
                selectedIndex
            )
            bundle.putInt("marker_res_id", markerResId)
            val fragment = DirectionPreviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The order matters here. The view model must exist before the route can be read from it, and
     * the saved-state index is applied last so it wins over the argument.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        homeScreenActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DirectionStateViewModel::class.java)
        if (arguments != null) {
            waypoints = arguments!!.getParcelableArrayList("waypoints")
            selectedPointIndex = arguments!!.getInt("selectedpointindex")
        }
        val directionState = homeScreenActivityViewModel.directionState
        if (directionState != null) {
            if (directionState.directionsResponse != null)
                // Picks the route at selectedTrip out of the shared response. This is the route
                // every step lookup in this fragment reads.
                route = directionState.directionsResponse!!.routes()[directionState.selectedTrip]
        }
        if (bundle != null) {
            selectedPointIndex = bundle.getInt("selectedpointindex")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.direction_preview_fragment, container, false)
    }

    /**
     * Leaves route mode, which tells the activity the fragment is ready again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setRouteMode(false)
    }

    /**
     * The marker is hidden only when the polyline plugin was obtained, which happens in
     * onMapLoaded. The map is cleared whenever the activity still exposes one.
     */
    override fun onDetach() {
        super.onDetach()
        if (polylinePlugin != null) {
            if (markerPlugin != null) markerPlugin!!.setVisible(false)
            polylinePlugin!!.setLayersVisible(false)
        }
        if (map != null) {
            map!!.clear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedpointindex", selectedPointIndex)
    }

    override fun getScreenName(): String = "Direction Preview Screen"

    override fun getScreenClassName(): String = "DirectionPreviewFragment"

    /**
     * Example at index 1: the index drops to 0, prev dims to 0.25 and next returns to full alpha.
     */
    fun previousStep() {
        if (route != null) {
            if (selectedPointIndex > 0) {
                onStepChanged(--selectedPointIndex)
                if (selectedPointIndex == 0) {
                    prevButton!!.alpha = 0.25f
                    nextButton!!.alpha = 1f
                } else {
                    nextButton!!.alpha = 1f
                    prevButton!!.alpha = 1f
                }
            }
        }
    }

    /**
     * Serialized on the fragment instance. An index past the step count skips the pager, marker
     * and camera updates, but is still stored as selectedPointIndex below.
     */
    @Synchronized
    fun moveToStep(i: Int) {
        if (map == null) {
            return
        }
        val latLng: LatLng
        if (route != null && route!!.legs()!![0].steps()!!.size > i) {
            selectPagerItem(i)
            latLng = LatLng(route!!.legs()!![0].steps()!![i].maneuver().location().latitude(), route!!.legs()!![0].steps()!![i].maneuver().location().longitude())
            try {
                // If bearingAfter is null, the marker is placed with
                // bearing 0.
                if (markerPlugin != null) markerPlugin!!.updateBearing(
                    route!!.legs()!![0]
                        .steps()!![i].maneuver().bearingAfter()?.toFloat() ?: 0.0f, latLng
                )
                val position = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(max(map!!.getCameraPosition().zoom.toDouble(), (map!!.getMaxZoomLevel() - 1).toDouble()))
                    .build()
                map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position),
                    400,
                    object : EvtetroMap.CancelableCallback {
                        override fun onFinish() {

                        }

                        // If the animation is interrupted, the camera jumps straight to the target
                        // so the step still ends up centred.
                        override fun onCancel() {
                            map?.moveCamera(
                                CameraUpdateFactory.newCameraPosition(position)
                            )
                        }
                    })
            } catch (e: Exception) {
                // Any failure while placing the marker or camera falls back to bearing 0 at the
                // step location.
                if (markerPlugin != null) markerPlugin!!.updateBearing(0.0f, latLng)
                e.printStackTrace()
            }
        }
        selectedPointIndex = i
        if (i == 0) {
            prevButton!!.alpha = 0.25f
        } else {
            prevButton!!.alpha = 1f
        }
    }

    /**
     * Changing the page fires onPageSelected; reselecting the current page does not.
     */
    fun selectPagerItem(i: Int) {
        pager!!.setCurrentItem(i)
    }

    /**
     * Makes the route layers visible and switches them to route style. Route data is pushed only
     * when a direction state exists; otherwise the layers show whatever they already held.
     */
    fun showRoutePolyline() {
        val directionState = homeScreenActivityViewModel.directionState
        if (polylinePlugin != null) {
            polylinePlugin?.setLayersVisible(true)
        }
        if (polylinePlugin != null) {
            polylinePlugin?.setMapStyleChanged(true)
        }
        if (directionState != null) {
            if (polylinePlugin != null) polylinePlugin?.updateData(
                directionState,
                null,
                0,
                "",
                null
            )
        }
    }
}
