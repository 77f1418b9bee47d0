/*
 * Shows the users who share their location with the current user, meaning those marked incoming or
 * mutual, as a horizontal snapping carousel and points the parent's map at the chosen one. It
 * starts from either a ValidateUser or an id, keeps the selected id, and observes the list
 * LiveData in the parent fragment's ShareLocationViewModel. On each successful list it filters the
 * users, passes the result to the adapter, the activity's SharePinViewModel and the parent, then
 * scrolls to the selected user or leaves the screen if that user cannot be found. Scrolling to
 * rest selects the snapped user, the action button cycles a camera mode, and adapter callbacks
 * start, stop or edit sharing, with every network result asking the parent to refresh. The parent
 * fragment is cast to ShareLocationParentFragment throughout.
 */
package com.weldazo.maps.ui.sharelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.gson.Gson
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.model.sharepin.ValidateUser
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.galvivio.app.module.http.model.sharepin.request.ShlBeaconParams
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppBarIncludeBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.SharePinViewModel
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Adapter rows report switch toggles and clicks back through ShareLocationDetailCallbacks.
 * viewModelFactory is read in onCreate, so it has to be injected before then.
 */
class ShareLocationDetailFragment : BaseFragment(), ShareLocationDetailAdapter.ShareLocationDetailCallbacks, InjectionMarker {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the parent fragment, so the list and sharedWithMeList are shared with it. It stays
     * null when there is no parent fragment.
     */
    private var viewModel: ShareLocationViewModel? = null
    private var userInfo: ValidateUser? = null
    /**
     * Id of the user to focus. It comes from the ValidateUser's senderId or the "id" argument, and
     * updateSelectedUser replaces it after each scroll.
     */
    private var selectedId: String? = null
    private lateinit var binding: AppBarIncludeBinding
    private var snapHelper: SnapHelper? = null
    /**
     * Camera mode, one of 0, 1 or 2. It starts at 2, which matches the icon set in
     * initPrimaryViews.
     */
    private var viewMode = 2
    private var adapter: ShareLocationDetailAdapter? = null
    private var activityViewModel: SharePinViewModel? = null

    /**
     * Kept as a field so every edit request made in onOutgoingClick reports through the same
     * handler.
     */
    private val voidResultObserver: Observer<Resource2<Void?>> = Observer<Resource2<Void?>> { voidResource ->
        handleVoidResult(voidResource)
    }

    /**
     * Registered in initCompleted and dropped in onDestroyView by removeObservers on the same
     * owner.
     */
    private val listResultObserver: Observer<Resource2<ArrayList<SharedLocationUserList>>> = Observer<Resource2<ArrayList<SharedLocationUserList>>> { listResource ->
        handleUserListResult(listResource)
    }

    override fun getScreenName(): String {
        return "Share Location Details Screen"
    }

    override fun getScreenClassName(): String {
        return "ShareLocationDetailFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "user_info" takes precedence over "id". Without arguments selectedId stays null, so the
        // first successful list finds no index and the screen closes.
        if (arguments != null) {
            userInfo = arguments?.getParcelable("user_info")
            if (userInfo != null) {
                selectedId = userInfo?.senderId
            } else {
                selectedId = arguments?.getString("id")
            }
        }
        // Activity scope, so the pin-enabled flag set below is visible to the host activity and
        // its other fragments.
        activityViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)[SharePinViewModel::class.java]
        }

        AnalyticsTracker.getInstance().trackScreen(ShareLocationDetailFragment::class.simpleName)
        parentFragment?.let { fragment ->
            viewModel = ViewModelProvider(fragment, viewModelFactory)[ShareLocationViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any access to it before this assignment throws.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_location_detail,
            container,
            false
        )
        return binding.root
    }

    override fun onMapLoaded(map: EvtetroMap, rootView: View, savedInstanceState: Bundle?) {}

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Only the header takes the top padding adjustment; no view takes the margin one.
        return view.findViewById(R.id.share_location_details_header_view)
    }

    override fun initPrimaryViews(view: View) {
        // A horizontal layout plus LinearSnapHelper makes one card settle in the centre, and
        // findSnapView later reports that card's position.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        snapHelper = LinearSnapHelper()
        snapHelper?.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only on idle updates the selection once per fling instead of on every
                // scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelectedUser()
                }
            }
        })
        binding.actionButton.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.ic_show_current_location_icon)
            }
        )
        binding.actionButton.setOnClickListener {
            toggleMode()
        }
    }

    override fun initSecondaryViews(view: View) {

    }

    /**
     * The adapter must exist before observing, because LiveData can deliver a stored value as soon
     * as the owner is active. The owner is the fragment, not the view lifecycle, so onDestroyView
     * removes the observer by hand.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        adapter = ShareLocationDetailAdapter(this)
        binding.recyclerView.adapter = adapter
        viewModel?.sharedListData?.observe(this, listResultObserver)
    }

    private fun handleUserListResult(listResource: Resource2<ArrayList<SharedLocationUserList>>?) {
        if (listResource == null) return
        when (listResource.status) {
            Status2.LOADING -> {}
            Status2.API_SUCCESS -> {
                val users = listResource.data
                if (users != null) {
                    // 10 * 1000L = 10,000 ms: each successful list schedules the parent's next
                    // refresh, so the list keeps reloading while shown.
                    refreshParent(10 * 1000L)
                    var incomingList: ArrayList<SharedLocationUserList> = ArrayList()
                    for (u in users) {
                        // Lowercasing with Locale.ROOT lets "MUTUAL" match "mutual". A null
                        // interactionType gives null, and null.equals(...) is false, so such users
                        // are dropped, as are "outgoing" ones.
                        val interactionType: String? = u.interactionType?.lowercase(Locale.ROOT)
                        if (interactionType.equals("incoming") || interactionType.equals("mutual"))
                            incomingList.add(u)
                    }
                    incomingList = ArrayList(incomingList)
                    // Pinning is enabled only when at least one user shares with the current user.
                    activityViewModel?.updatePinEnabled(incomingList.isNotEmpty())
                    viewModel?.sharedWithMeList = incomingList
                    adapter?.submitList(incomingList)
                    val parent = parentFragment
                    (parent as ShareLocationParentFragment?)?.updateUserList(incomingList, false, false)
                    // The index is looked up in the list just stored in sharedWithMeList, so it
                    // lines up with the adapter positions.
                    val index = selectedId?.let { viewModel?.indexOfSharedUser(it) }
                    if (index != null) {
                        val u = viewModel?.sharedWithMeList?.get(index)
                        if (u != null) {
                            parent?.let {
                                // In modes 0 and 1 the camera is framed elsewhere, so nothing more is done here
                                if (viewMode == 0 || viewMode == 1) return
                                // Only a DeviceInfo device moves the map. Missing coordinates
                                // become 0.0 here, whereas updateSelectedUser skips a (0, 0)
                                // point.
                                if (u.devicesList is DeviceInfo) {
                                    (it as ShareLocationParentFragment).showMyLocation(
                                        LatLng(
                                            (u.devicesList as DeviceInfo).deviceDetails?.latitude ?: 0.0,
                                            (u.devicesList as DeviceInfo).deviceDetails?.longitude ?: 0.0
                                        )
                                    )
                                }
                            }
                        }
                        // The return above is a non-local return from inside the inline let, so
                        // this scroll is skipped in modes 0 and 1. It is reached in mode 2, or
                        // when the user or parent is null.
                        binding.recyclerView.scrollToPosition(index)
                    } else {
                        // The toast needs an attached activity, but handleBack runs either way.
                        if (activity != null) {
                            Toast.makeText(
                                activity,
                                getString(R.string.txt_shl_no_user_location_found),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        handleBack()

                    }
                }
            }

            // Errors only show a generic toast; the adapter keeps its previous list.
            Status2.API_ERROR -> Toast.makeText(
                context,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()

            Status2.EXCEPTION -> Toast.makeText(
                context,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
            else -> {}
        }
    }

    /**
     * Handles edit results. The progress dialog shows while loading and is hidden in every other
     * status, and success triggers an immediate parent refresh.
     */
    private fun handleVoidResult(voidResource: Resource2<Void?>?) {
        if (voidResource != null) when (voidResource.status) {
            Status2.LOADING -> showProgressDialog()
            Status2.API_SUCCESS -> {
                refreshParent(0)
                hideProgressDialog()
            }

            Status2.API_ERROR -> {
                hideProgressDialog()
                // The server message is used whenever it is non-null; otherwise the generic text
                // is shown.
                Toast.makeText(
                    context, if (voidResource.message == null) getString(R.string.something_went_wrong) else voidResource.message,
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> hideProgressDialog()
        }
    }

    /**
     * The cast is non-null, so it throws if the fragment has no parent or the parent is another
     * type.
     */
    private fun refreshParent(delayBeforeRefreshMillis: Long) {
        (parentFragment as ShareLocationParentFragment).scheduleRefresh(delayBeforeRefreshMillis)
    }

    /**
     * Start and stop results are observed with the fragment as owner, which can outlive its view.
     * Success and error therefore return early once the view is gone.
     */
    private fun handleStopResult(stopResource: Resource2<Void?>?) {
        if (stopResource != null) when (stopResource.status) {
            Status2.LOADING -> showProgressDialog()
            Status2.API_SUCCESS -> {
                if (view == null) return
                refreshParent(0)
                hideProgressDialog()
            }

            Status2.API_ERROR -> {
                if (view == null) return
                hideProgressDialog()
                // The parent is refreshed on error as well, so the list is reloaded from the
                // server whether or not the stop succeeded.
                refreshParent(0)
                Toast.makeText(
                    context, stopResource.message.run {
                        // ifEmpty { null } turns "" into null, so both a null and an empty message
                        // fall back to the generic text.
                        this?.ifEmpty { null }
                    } ?: getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> hideProgressDialog()
        }
    }

    /**
     * Mirrors handleStopResult for the start request, including the early return when the view is
     * gone.
     */
    private fun handleStartResult(voidResource: Resource2<Void?>?) {
        if (voidResource != null) when (voidResource.status) {
            Status2.LOADING -> showProgressDialog()
            Status2.API_SUCCESS -> {
                if (view == null) return
                refreshParent(0)
                hideProgressDialog()
            }

            Status2.API_ERROR -> {
                if (view == null) return
                hideProgressDialog()
                refreshParent(0)
                Toast.makeText(
                    context, voidResource.message.run {
                        this?.ifEmpty { null }
                    } ?: getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> hideProgressDialog()
        }
    }

    /**
     * Sends a single receiver entry whose beacon JSON carries battery level, latitude, longitude
     * and a time in whole seconds. For example 12,345 ms becomes 12 s through integer division.
     */
    private fun startSharing(model: SharedLocationUserList, switch: SwitchCompat?) {
        activity?.let {
            val location = (it.application as MapsApplication).currentLocation
            // With no known location, 0.0 is sent for each missing coordinate.
            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0
            val receiverList = listOf(
                ReceiverList(
                    model.userHandle,
                    model.handleType,
                    model.expiresAfter,
                    "",
                    Gson().toJson(
                        ShlBeaconParams(
                            MapUtils2.getBatteryLevel(it),
                            latitude,
                            longitude,
                            System.currentTimeMillis() / 1000
                        )
                    ).toString()
                )
            )
            if (receiverList.isNotEmpty()) {
                // Each call creates a new LiveData from the view model and observes it with the
                // fragment as owner.
                viewModel?.shareWithReceivers(receiverList)?.observe(this, { stopResource ->
                    handleStartResult(stopResource)
                })
            } else {
                Toast.makeText(
                    it,
                    resources.getString(R.string.txt_no_contact_selected),
                    Toast.LENGTH_SHORT
                ).show()
                switch?.let { toggle -> toggle.isChecked = toggle.isChecked }
            }
        }
    }

    private fun stopSharing(model: SharedLocationUserList, switch: SwitchCompat) {
        // Stops sharing by the user's handle and handle type; the switch argument is not read
        // here.
        viewModel?.stopShareLocation(model.userHandle, model.handleType)?.observe(this, { stopResource ->
            handleStopResult(stopResource)
        })
    }

    override fun onShareToggled(switch: SwitchCompat, model: SharedLocationUserList) {
        // Without a current location no request is made, and the switch keeps the state the user
        // gave it.
        if (MapsApplication.getInstance().currentLocation != null) {
            val shouldSend = switch.isChecked
            if (shouldSend) {
                startSharing(model, switch)
            } else {
                stopSharing(model, switch)
            }
        }
    }

    override fun onItemClick(model: SharedLocationUserList) {
        // A valid position opens directions to it; otherwise the user is told to wait for a
        // location.
        val location = viewModel?.toELocation(model)
        if (ValidationUtils.isValidLatLng(location?.latLng)) {
            MapNavigator.getInstance().openDirectionsToLocation(
                activity as BaseActivity?,
                location
            )
        } else {
            showToastMessage(getString(R.string.waiting_location))
        }
    }

    override fun onOutgoingClick(model: SharedLocationUserList) {
        // The comparison ignores case. A mutual user only gets a message, while others get the
        // expiry dialog, which starts from the user's current expiresAfter.
        if (model.interactionType.equals("mutual", ignoreCase = true)) {
            Toast.makeText(
                activity,
                getString(R.string.share_loc_text_share_msg),
                Toast.LENGTH_LONG
            ).show()
        } else
            MapNavigator.getInstance()
                .showShareLocationDialogWithTime(activity as BaseActivity?, viewModel?.requestTypeName(3), model.expiresAfter)
                .setExpiryListener(object : ShareLocationDialogFragment.ExpiryListener {
                    override fun onExpiryChosen(expiryMillis: Long) {
                        // An expiry of 0 sends nothing. Null handle fields are sent as empty
                        // strings.
                        if (expiryMillis != 0L) {
                            viewModel?.editShareLocation(
                                model.userHandle ?: "",
                                model.handleType ?: "",
                                expiryMillis
                            )
                                ?.observe(this@ShareLocationDetailFragment, voidResultObserver)
                        }
                    }
                })
    }

    /**
     * Reads the snapped card's adapter position and, for a DeviceInfo user, recentres the parent's
     * map on that user and records the user's id.
     */
    private fun updateSelectedUser() {
        val view = snapHelper?.findSnapView(binding.recyclerView.layoutManager)
        var selectedIndex: Int? = null
        if (view != null) {
            selectedIndex = binding.recyclerView.layoutManager?.getPosition(view)
        }
        if (selectedIndex != null) {
            val list = viewModel?.sharedWithMeList
            if (list != null) {
                val user = list[selectedIndex]
                if (user != null && user.devicesList != null && user.devicesList is DeviceInfo) {
                    val location = LatLng((user.devicesList as DeviceInfo).deviceDetails?.latitude ?: 0.0, (user.devicesList as DeviceInfo).deviceDetails?.longitude ?: 0.0)
                    // A (0, 0) point does not move the map, but selectedId below is still updated.
                    if (location.latitude != 0.0 || location.longitude != 0.0) if (activity != null) (parentFragment as ShareLocationParentFragment?)?.showMyLocation(location)
                    // A positive entityId wins. For example entityId 42 gives "42", while entityId
                    // 0 or null falls back to userId.
                    selectedId = if (user.entityId != null && user.entityId!! > 0) {
                        user.entityId.toString()
                    } else {
                        user.userId
                    }
                }
            }
        }
    }

    // Cycles the camera mode 2 -> 1 -> 0 -> 2
    private fun toggleMode() {
        // Any value outside 0..2 leaves the mode and icon unchanged.
        when (viewMode) {
            0 -> {
                viewMode = 2
                updateModeIcon()
            }
            1 -> {
                viewMode = 0
                updateModeIcon()
            }
            2 -> {
                viewMode = 1
                updateModeIcon()
            }
        }
    }

    /**
     * Sets the icon for the current mode and asks the parent to frame the camera. It passes the
     * mode, the shared list and the snapped index, which falls back to 0 when no card is snapped.
     */
    private fun updateModeIcon() {
        val view = snapHelper?.findSnapView(binding.recyclerView.layoutManager)
        var selectedIndex: Int? = null
        if (view != null) {
            selectedIndex = binding.recyclerView.layoutManager?.getPosition(view)
        }
        if (viewMode in 0..2) {
            var res = 0
            res = when (viewMode) {
                // Mode 2 uses the current-location icon, 1 the bounds icon and 0 the third icon.
                2 -> R.drawable.ic_show_current_location_icon
                1 -> R.drawable.ic_show_bound_icon
                0 -> R.drawable.ic_show_safemate_icon
                else -> R.drawable.ic_show_current_location_icon
            }
            binding.actionButton.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(it, res)
                }
            )
            (parentFragment as ShareLocationParentFragment?)?.focusCamera(viewMode, viewModel?.sharedWithMeList, selectedIndex ?: 0)
        }
    }

    /**
     * Each factory sets exactly one argument, which onCreate reads to pick selectedId.
     */
    companion object {
        fun newInstanceForUser(data: ValidateUser?): ShareLocationDetailFragment {
            val fragment = ShareLocationDetailFragment()
            val args = Bundle()
            args.putParcelable("user_info", data)
            fragment.arguments = args
            return fragment
        }

        fun newInstanceForId(id: String): ShareLocationDetailFragment {
            val fragment = ShareLocationDetailFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list observer was added with the fragment itself as owner, so it would outlive the view
     * unless removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.sharedListData?.removeObservers(this)
    }
}
