/*
 * Shows, in a bottom sheet, the people the user shares location with or has invited, and lets the
 * user start, stop or edit each share. The list comes from a view model scoped to the parent
 * fragment: its sharedListData feeds handleSharedUsers, which fills the adapter, sends incoming
 * and mutual users to the parent, enqueues a one-time work request and asks the parent to refresh
 * again in 10000 ms. Adapter callbacks start, stop or edit sharing, and each call returns a
 * LiveData that is observed here; on success the parent is asked to refresh at once. initCompleted
 * reads mBinding and progressController, so initViews must run before it.
 */
package com.weldazo.maps.ui.sharelocation

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Operation
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.MapRegion
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.galvivio.app.module.http.model.sharepin.request.ShlBeaconParams
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.BaseBottomSheetShareLocationBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.SharePinViewModel
import com.weldazo.maps.ui.sharelocation.tags.TagListItem
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.viewmodels.ShareLocationWorkManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Must be hosted inside a ShareLocationParentFragment, because several paths cast parentFragment
 * to that type and use !! on it.
 */
class ShareLocationListFragment : BaseV2Fragment(), SharedLocationAdapter.SharedLocationListener, PlaceholderStateView.RetryListener, InjectionMarker {

    /**
     * Only 0 and 1 are used. Mode 0 shows the my-location icon and clears user markers. Mode 1
     * shows the show-all icon and focuses the camera.
     */
    private var locationMode = 0
    /**
     * Set in initViews; every view access goes through getValue().
     */
    lateinit var mBinding: FragmentScopedValue<BaseBottomSheetShareLocationBinding>
    /**
     * Scoped to the activity and null if there was no activity in onCreate; it only receives
     * updatePinEnabled calls.
     */
    private var shareLocationViewModel: SharePinViewModel? = null
    /**
     * Scoped to the parent fragment, so it is the same instance the parent sees. When it is null,
     * the list, sharing and edit calls are all skipped through the safe calls.
     */
    private var listViewModel: ShareLocationViewModel? = null
    private lateinit var progressController: PlaceholderStateView
    /**
     * Null until setupBottomSheet runs, so onStart before that point treats the sheet as not
     * expanded.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    private lateinit var adapter: SharedLocationAdapter
    /**
     * The last successful list, including invited users; the send button checks it for null or
     * empty.
     */
    private var sharedUsers: ArrayList<SharedLocationUserList>? = null
    /**
     * True until the first successful list reaches the parent. It limits the loading placeholder
     * to the first load and is passed on to updateUserList.
     */
    private var firstLoad = true
    @Inject
    lateinit var viewModelFactory: ViewModelFactory;

    /**
     * The !! throws if there is no parent, and the cast fails if the parent is of another type.
     */
    private fun notifyParentRefresh(delayMillis: Long) {
        (parentFragment as ShareLocationParentFragment?)!!.scheduleRefresh(delayMillis)
    }

    /**
     * Kept as a field so this fragment registers one observer instance on sharedListData.
     */
    private val sharedUsersObserver =
        Observer<Resource2<ArrayList<SharedLocationUserList>>> { x -> handleSharedUsers(x) }

    /**
     * Shared by every edit request made from onUserItemClick.
     */
    private val voidResultObserver = Observer<Resource2<Void?>> { x -> handleVoidResult(x) }

    /**
     * Sends one ReceiverList built from the user's handle, handle type and current expiresAfter.
     * It carries a JSON beacon with the battery level, the last known position and the current
     * time in seconds (for example 12_345_678 ms becomes 12_345). The switch argument is not read.
     */
    private fun startSharing(
        userList: SharedLocationUserList,
        switchCompat: SwitchCompat,
    ) {
        val activity: Activity? = getActivity()
        if (activity != null) {
            val application: MapsApplication = activity.getApplication() as MapsApplication
             // Without a known application location, the beacon reports 0.0 for both coordinates.
             var latitude = 0.0;
             var longitude = 0.0;
            val userPosition = application.location;
            if(userPosition != null){
                 latitude =  userPosition.latitude;
                 longitude =  userPosition.longitude;
            }
            val shareLocationRequest = listOf(
                ReceiverList(
                    userList.userHandle,
                    userList.handleType,
                    userList.expiresAfter,
                    "",
                    Gson().toJson( ShlBeaconParams(MapUtils2.getBatteryLevel(activity), latitude, longitude, System.currentTimeMillis() / 1000) ).toString()

                )
            )
            if (!shareLocationRequest.isEmpty()) {
                if (listViewModel != null) {
                    // Each call returns a fresh LiveData observed with the fragment as owner, so
                    // each toggle adds its own observer, which lives until the fragment is
                    // destroyed.
                    val voidResourceLD: LiveData<Resource2<Void?>>? =
                        listViewModel!!.shareWithReceivers(shareLocationRequest)
                    voidResourceLD?.observe(
                        this,
                        Observer<Resource2<Void?>> { res ->
                            if (res != null) {
                                when (res.status) {
                                    Status2.LOADING -> showProgressDialog()
                                    // On success the list is reloaded at once through the parent,
                                    // so the switch state is replaced by the server's view.
                                    Status2.API_SUCCESS -> {
                                        notifyParentRefresh(0L)
                                        hideProgressDialog()
                                    }

                                    // The list is also reloaded after an API error, so a switch
                                    // the server rejected is redrawn from fresh data. The server
                                    // message is preferred over the generic text.
                                    Status2.API_ERROR -> {
                                        hideProgressDialog()
                                        notifyParentRefresh(0L)
                                        val error: String =
                                            if (res.message != null) res.message!! else ""
                                        if (error.length > 0) Toast.makeText(
                                            context,
                                            error,
                                            Toast.LENGTH_SHORT
                                        ).show() else Toast.makeText(
                                            context,
                                            getString(R.string.something_went_wrong),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    // Unlike API_ERROR, no refresh is requested here.
                                    Status2.EXCEPTION -> {
                                        hideProgressDialog()
                                        Toast.makeText(
                                            context,
                                            getString(R.string.something_went_wrong),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    else -> {}
                                }
                            }
                        })
                }
            } else {
                hideProgressDialog()
                Toast.makeText(
                    getContext(),
                    resources.getString(R.string.txt_no_contact_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Stops sharing with the handle and handle type. Every status other than the three handled
     * ones, EXCEPTION included, only hides the dialog without a toast.
     */
    private fun stopSharing(
        userList: SharedLocationUserList,
        switchCompat: SwitchCompat,
    ) {
        if (listViewModel != null) {
            val voidResourceLD: LiveData<Resource2<Void?>>? = listViewModel?.stopShareLocation(
                userList.userHandle,
                userList.handleType
            )
            voidResourceLD?.observe(
                this,
                Observer<Resource2<Void?>> { res ->
                    if (res != null) {
                        when (res.status) {
                            Status2.LOADING -> {
                                showProgressDialog()
                            }
                            Status2.API_SUCCESS -> {
                                notifyParentRefresh(0L)
                                hideProgressDialog()
                            }
                            Status2.API_ERROR -> {
                                hideProgressDialog()
                                notifyParentRefresh(0L)
                                val error: String =
                                    if (res.message != null) res.message!! else ""
                                if (error.length > 0) Toast.makeText(
                                    context,
                                    error,
                                    Toast.LENGTH_SHORT
                                ).show() else Toast.makeText(
                                    context,
                                    getString(R.string.something_went_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> hideProgressDialog()
                        }
                    }
                })
        }
    }

    @LayoutRes
    override fun inflateLayout(): Int {
        return R.layout.fragment_share_location_list
    }

    /**
     * Nested scrolling is turned off so the RecyclerView scrolls with the enclosing
     * NestedScrollView sheet. The placeholder is given this fragment as its retry listener, so its
     * retry button calls onRetryClicked.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        mBinding = FragmentScopedValue(this, binding as BaseBottomSheetShareLocationBinding)
        mBinding.getValue().contactList.setNestedScrollingEnabled(false)
        mBinding.getValue().contactList.setLayoutManager(LinearLayoutManager((context)))
        this.progressController = PlaceholderStateView()
        progressController.attachView(
            view.findViewById(R.id.container_progress),
            PlaceholderStateView.Style.STYLE_SIMPLE,
            this
        )
    }

    /**
     * Reads viewModelFactory, so injection must already have filled it by this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.getInstance()
            .trackScreen(ShareLocationListFragment::class.java.getSimpleName())
        shareLocationViewModel = if (activity != null) {
            ViewModelProvider(
                requireActivity(),
                (viewModelFactory)
            ).get(
                SharePinViewModel::class.java
            )
        } else {
            null
        }
        if (parentFragment != null) {
            // Using the parent as the ViewModelStoreOwner gives this fragment the parent's
            // ShareLocationViewModel.
            listViewModel = ViewModelProvider(
                parentFragment!!,
                (viewModelFactory)
            ).get(
                ShareLocationViewModel::class.java
            )
        }
    }

    /**
     * Removes only the observers this fragment holds on sharedListData. LiveData from share, stop
     * and edit calls is not touched here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val voidResourceLD = listViewModel?.sharedListData
        voidResourceLD?.removeObservers(this)
    }

    /**
     * Restores the divider: expanded gives offset 1.0 and alpha 2.0; any other state gives 0.
     */
    override fun onStart() {
        super.onStart()
        updateOverlayAlpha(if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) 1.0f else 0.0f)
    }

    /**
     * Retrying from the error placeholder asks the parent to reload the list immediately.
     */
    override fun onRetryClicked(button: AppCompatButton?) {
        notifyParentRefresh(0L)
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.getValue().toolbarBinding.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    /**
     * Order matters: the sheet and adapter must exist before sharedListData is observed, because
     * the first result goes straight into adapter.updateSharedList. updateLocationIcon then
     * applies the starting mode 0, which clears the parent's user markers.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        setupBottomSheet()
        adapter = SharedLocationAdapter(context, ArrayList<TagListItem>(), this)
        mBinding.getValue().contactList.setAdapter(adapter)

        // Passes the application's current location to the list view model with 0 as the second
        // argument.
        listViewModel?.updateLocation(MapsApplication.getInstance().location, 0)

        listViewModel?.sharedListData?.observe(this, sharedUsersObserver)

        updateLocationIcon()

        // Trace with no shared users: mode is forced to 1, then toggleLocationMode flips it to 0,
        // so updateLocationIcon replaces the icon just set. With users present, each click flips
        // between 0 and 1.
        mBinding.getValue().sendButton.setOnClickListener(View.OnClickListener { view1 ->
            if (parentFragment != null) {
                if (sharedUsers == null || sharedUsers?.isEmpty() == true) {
                    locationMode = 1
                    mBinding.getValue().sendButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_show_current_location_icon
                        )
                    )
                }
                toggleLocationMode()
            }
        })
    }

    /**
     * LOADING shows the placeholder only on the first load. Errors and exceptions show the generic
     * error placeholder. Other statuses are ignored.
     */
    private fun handleSharedUsers(result: Resource2<ArrayList<SharedLocationUserList>>?) {
        val status: Status2? = result?.status
        if (status == Status2.LOADING) {
            if (firstLoad) {
                showProgressLoading()
            }
            return
        } else if (status == Status2.API_SUCCESS) {
            showProgressCompleted()
            // The adapter gets every user, invites included, while the parent and the work request
            // get only the filtered active users below.
            val items = buildListItems(result?.data)
            adapter.updateSharedList(items)
            var isExpired = false
            var maxExpiry = 0L
            if (result != null) {
                // Keeps users whose interactionType, lowercased, starts with "incoming" or
                // "mutual". For example, "Incoming_x" and "MUTUAL" pass, while "outgoing" does
                // not.
                val list = result.data as ArrayList<SharedLocationUserList>?
                val activeUsers: List<SharedLocationUserList>? = list?.filter {
 
                    val value: kotlin.Boolean =
                        it.interactionType?.lowercase(Locale.getDefault())
                            ?.startsWith("incoming") == true
                    ||
                            it.interactionType?.lowercase(Locale.getDefault())
                                ?.startsWith("mutual") == true
                    value
                }
                // Runs whenever the result has data, even an empty list. Then the pin is disabled,
                // the parent gets an empty list and the work request uses maxExpiry 0.
                activeUsers?.let { usersList ->
                    val activeUsersCopy: ArrayList<SharedLocationUserList> = ArrayList(usersList)
                    if (!activeUsersCopy.isEmpty()) {
                        var maxTimestamp = 0L
                        // Takes the largest expiresAfter among active users. For example, 600 and
                        // 3600 give 3600, which is then used as a delay in seconds. Null values
                        // are skipped.
                        for (user in activeUsersCopy) {
                            val users = user.expiresAfter
                            if (users != null) {
                                val timestamp = users?.toLong()
                                if (timestamp != null) {
                                    if (maxTimestamp < timestamp) {
                                        maxTimestamp = timestamp!!
                                    }
                                }
                            }
                        }
                        maxExpiry = maxTimestamp
                    }

                    shareLocationViewModel?.updatePinEnabled(!activeUsersCopy.isEmpty())
                    if (parentFragment != null) {
                        (parentFragment as ShareLocationParentFragment?)!!.updateUserList(
                            activeUsersCopy,
                            true,
                            firstLoad
                        )
                        // Cleared only after the parent has received its first list, so later
                        // loads neither show the placeholder nor pass true.
                        firstLoad = false
                    }

                    // ws is non-null only when a context exists. The sharing preference is set to
                    // enabled before the request is enqueued.
                    val ws: Operation? =
                        if (context != null) {
                            AppPreferences.getInstance().setMyLiveLocationSharingEnabled(true)
                            val requestParameter =
                                ShareLocationWorkManager.oneTimeRequest(maxExpiry, TimeUnit.SECONDS)
                            WorkManager.getInstance(requireContext()).enqueue(requestParameter)
                        } else {
                            null
                        }
                    // When the block above ran with a context, isExpired is true and the fallback
                    // below is skipped. With null data or no context, the fallback disables the
                    // pin and sends the parent null.
                    isExpired = ws != null
                }
            }
            if (!isExpired) {
                shareLocationViewModel?.updatePinEnabled(false)
                if (parentFragment != null) {
                    (parentFragment as ShareLocationParentFragment?)!!.updateUserList(
                        null,
                        true,
                        firstLoad
                    )
                    firstLoad = false
                }
            }
            // Stored after the parent update, so the send button sees the full list, invites
            // included.
            sharedUsers = result?.data
            // Keeps a polling loop going: every successful load asks the parent to refresh again
            // in 10 seconds.
            notifyParentRefresh(10000L)
            return
        } else if (status == Status2.API_ERROR) {
            // Shows the error placeholder, whose retry button leads to onRetryClicked.
            showProgressError(getString(R.string.something_went_wrong))
            return
        } else if (status == Status2.EXCEPTION) {
            showProgressError(getString(R.string.something_went_wrong))
            return
        } else {
            return
        }
    }

    private fun showProgressError(error: String) {
        progressController.showError(error);
    }

    private fun showProgressLoading() {
        progressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
    }

    private fun showProgressCompleted() {
        progressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }
    /* Bottom Sheet Implementations */
    private fun setupBottomSheet() {
        // The sheet cannot be hidden and always peeks 200 dp, converted to pixels for the current
        // display.
        bottomSheetBehavior = BottomSheetBehavior.from<NestedScrollView>(mBinding.getValue().bottomSheet)
        bottomSheetBehavior?.setHideable(false);
        bottomSheetBehavior?.setPeekHeight(MapUtils2.dpToPx(activity, 200f));
        bottomSheetBehavior?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, offset: Float) {

                // The divider uses twice the slide offset as its alpha. For example, offset 0.25
                // gives 0.5 and offset 0.5 gives 1.0.
                updateOverlayAlpha(offset)
                // Dynamically change button anchor
                val slideOffset = offset.toDouble()
                try {

                    val layoutParams =
                        mBinding.getValue().sendButton.getLayoutParams() as CoordinatorLayout.LayoutParams

                    // The value switches between NO_GRAVITY and BOTTOM at a slide offset of 0.15. Any exception
                    // from the cast is logged and sliding continues.
                    if (slideOffset >= 0.15) {
                        layoutParams.anchorGravity = Gravity.NO_GRAVITY
                    } else {
                        layoutParams.anchorGravity = Gravity.BOTTOM
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // On collapse, the value is reset to BOTTOM, the same as below the threshold in
                    // onSlide.
                    BottomSheetBehavior.STATE_COLLAPSED -> adjustFabAnchor()
                    else -> {}
                }
            }
        })
    }

    /**
     * Unlike onSlide, this cast is not wrapped in try, so it needs sendButton's layout params to
     * be CoordinatorLayout.LayoutParams.
     */
    private fun adjustFabAnchor() {
        val layoutParams: ViewGroup.LayoutParams = mBinding.getValue().sendButton.getLayoutParams()
        val params: CoordinatorLayout.LayoutParams = layoutParams as CoordinatorLayout.LayoutParams
        params.anchorGravity = Gravity.BOTTOM
    }

    /**
     * Always starts with the "Own" label. Users whose status equals "invited" ignoring case go
     * under "Invites", and all others go under "Shares". Shares come first, and a header is added
     * only for a non-empty group. For example, statuses [Invited, active] give Own, Shares,
     * active, Invites, Invited. Null input gives only Own.
     */
    private fun buildListItems(list: ArrayList<SharedLocationUserList>?): ArrayList<TagListItem> {
        val itemLists = ArrayList<TagListItem>()
        // Add Self user item
        itemLists.add(TagListItem.LabelItem("Own"))

        if (list != null) {
            val invitesTemp = ArrayList<SharedLocationUserList>();
            val sharingTemp = ArrayList<SharedLocationUserList>();
            for (user in list) {

                if (user.status.equals("invited", true)) {
                    invitesTemp.add(user)
                } else {
                    sharingTemp.add(user)
                }
            }
            val pair = Pair(invitesTemp, sharingTemp)
            val invites = pair.first
            val shares = pair.second

            if (!shares.isEmpty()) {
                itemLists.add(TagListItem.HeaderLabel("Shares"))
                for (user in shares) {
                    itemLists.add(TagListItem.ShareLocationListItem(user))
                }
            }
            if (!invites.isEmpty()) {
                itemLists.add(TagListItem.HeaderLabel("Invites"))
                for (user in invites) {
                    itemLists.add(TagListItem.ShareLocationListItem(user))
                }
            }
        }

        return itemLists
    }

    /**
     * Duration 0 makes the change take effect immediately rather than fading.
     */
    private fun updateOverlayAlpha(slideOffset: Float) {
        val alpha = slideOffset * 2
        mBinding.getValue()?.divider?.animate()?.alpha(alpha)?.setDuration(0)?.start()
    }

    /**
     * Handles edit results. A success reloads the list; an API error shows a long toast with the
     * server message or the generic text and does not reload. Every other status only hides the
     * dialog.
     */
    private fun handleVoidResult(result: Resource2<Void?>?) {
        if (result != null) {
            when (result.status) {
                Status2.LOADING -> {
                    showProgressDialog()
                }
                Status2.API_SUCCESS -> {
                    notifyParentRefresh(0L)
                    hideProgressDialog()
                }
                Status2.API_ERROR -> {
                    hideProgressDialog()
                    Toast.makeText(
                        context,
                        result.message ?: getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> hideProgressDialog()
            }
        }
    }

    /**
     * Logs the click, then opens the static info page for sharing location.
     */
    override fun onMeLocationClick(view: View?) {
        AnalyticsTracker.getInstance().trackClick(
            "Share Location Screen", "share_my_location_help",
            "share_my_location_help"
        )
        MapNavigator.getInstance().openStaticContent(activity, MapRegion.AppLink.INFO_SHARE_LOCATION)
    }

    /**
     * Tapping the user's own row goes through the personal timeline check.
     */
    override fun onMeItemClick(view: View?) {
        checkPersonalTimeline()
    }

    /**
     * Edits apply only to non-mutual shares. The dialog opens with requestTypeName(3) and the
     * user's current expiresAfter. A chosen time of 0 is ignored, and any other time sends an edit
     * observed by voidResultObserver.
     */
    override fun onUserItemClick(
        view: View?,
        data: SharedLocationUserList?,
        actionId: Int,
        position: Int,
    ) {

        // Matched ignoring case, like the lowercased prefix match in handleSharedUsers.
        val isMutualUserList: Boolean = data?.interactionType.equals("mutual", ignoreCase = true);
        if (isMutualUserList) {
            Toast.makeText(
                activity,
                "You both are sharing location, so time cannot be edited",
                Toast.LENGTH_LONG
            ).show()
        } else {
            MapNavigator.getInstance()
                .showShareLocationDialogWithTime(
                    activity as BaseActivity?,
                    listViewModel?.requestTypeName(3),
                    data?.expiresAfter
                )
                .setExpiryListener(
                    object : ShareLocationDialogFragment.ExpiryListener {
                        override fun onExpiryChosen(time: Long) {
                            if (time != 0L) {
                                listViewModel?.editShareLocation(
                                    data?.userHandle,
                                    data?.handleType,
                                    time
                                )?.observe(
                                    this@ShareLocationListFragment,
                                    voidResultObserver
                                )
                            }
                        }
                    })
        }
    }

    /**
     * Acts on the switch's own isChecked, not the Int argument. Nothing is sent when the
     * application has no location, or when data or view is null.
     */
    override fun onUserSwitchChanged(
        view: SwitchCompat?,
        data: SharedLocationUserList?,
        isChecked: Int,
        position: Int,
    ) {
        val location: Location? =
            MapsApplication.getInstance().location
        if (data != null && location != null && view != null) {
            if (view.isChecked) {
                startSharing(data, view)
            } else {
                stopSharing(data, view)
            }
        }
    }

    /**
     * Passes the handle to the parent; nothing happens without a parent.
     */
    override fun onUserEntityClick(view: View?, userHandle: String?, actionId: Int) {
        if (parentFragment != null) {
            (parentFragment as ShareLocationParentFragment?)!!.openEntity(userHandle)
        }
    }

    /**
     * Flips between 0 and 1; any other value is left as it is.
     */
    private fun toggleLocationMode() {
        when (locationMode) {
            0 -> {
                locationMode = 1
                updateLocationIcon()
            }

            1 -> {
                locationMode = 0
                updateLocationIcon()
            }
        }
    }

    /**
     * The parent is reached with a safe cast here, so without a parent only the button and label
     * change.
     */
    private fun updateLocationIcon() {
        when (locationMode) {
            0 -> {
                mBinding.getValue().sendButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_location_24dp
                    )
                )
                mBinding.getValue().root.findViewById<TextView>(R.id.set_bound_label).setText(R.string.home_my_location)
                mBinding.getValue().sendButton.contentDescription = getString(R.string.home_my_location)
                (parentFragment as ShareLocationParentFragment?)?.apply {
                    clearUserMarkers()
                }
            }

            1 -> {
                mBinding.getValue().sendButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_show_bound_icon
                    )
                )
                mBinding.getValue().root.findViewById<TextView>(R.id.set_bound_label).setText(R.string.share_location_show_all)
                mBinding.getValue().sendButton.contentDescription = getString(R.string.share_location_show_all)
                (parentFragment as ShareLocationParentFragment?)?.focusCamera(locationMode, null, 0)
            }
        }
    }

    /**
     * Does nothing without an activity. Once the personal timeline preference is set, it goes
     * straight to the parent's permission request with 2. Otherwise a warning dialog asks first;
     * accepting saves the preference, enables the pin and makes the same request, and declining
     * only closes the dialog.
     */
    private fun checkPersonalTimeline() {
        if ((activity != null)) {
            if (AppPreferences.getInstance().isPersonalTimeLine()) {
                if ((parentFragment != null)) {
                    (parentFragment as ShareLocationParentFragment?)!!.requestLocationPermissions(2)
                }
            } else {
                MaterialDialog.Builder(requireActivity())
                    .title(getString(R.string.txt_warning))
                    .content(getString(R.string.txt_location_setting_warning_msg))
                    .positiveText(getString(R.string.txt_location_setting_positive_btn))
                    .negativeText(getString(R.string.txt_location_setting_negtive_btn))
                    .onPositive { dialog, which ->
                        AppPreferences.getInstance().setPersonalTimeLine(true)
                        shareLocationViewModel?.updatePinEnabled(true)
                        if ((parentFragment != null)) {
                            (parentFragment as ShareLocationParentFragment?)!!.requestLocationPermissions(2)
                        }
                    }
                    .onNegative { dialog, which -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * Screen names used by the base fragment.
     */
    override fun getScreenClassName() = "ShareLocationListFragment"

    override fun getScreenName() = "Share Location List Screen"

    companion object Factory {
        /**
         * Creates the fragment with an empty arguments Bundle; nothing in this fragment reads
         * arguments.
         */
        fun newInstance(): ShareLocationListFragment {
            val fragment =
                ShareLocationListFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
