/*
 * Runs the live location sharing screen on top of the map. It hosts child screens through
 * ShareLocationNavigator and puts marker updates and camera moves on the activity's
 * ShareLocationMarkers plugin and the map. It also handles the foreground and background location
 * permission flow. The map is stored in onMapLoaded, and the plugin is taken once the style loads,
 * so marker and camera calls do nothing until both exist. A Handler runs refreshes through the
 * view model: onResume starts them and onPause cancels them. The first child screen is chosen from
 * the arguments only when the child back stack is empty.
 */
package com.weldazo.maps.ui.sharelocation

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.locationToLatLng
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.base.utils.PermissionUtils
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.model.sharepin.ValidateUser
import com.evtetro.sdk.gestures.Utils
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ContentFrameBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.PermissionUtils as PermissionHelper
import com.weldazo.maps.plugin.ShareLocationMarkers
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import java.util.ArrayList
import javax.inject.Inject

class ShareLocationParentFragment : BaseFragment(), InjectionMarker, EvtetroMap.OnMapClickListener {

    companion object {
        @JvmStatic
        fun newInstance(user: ValidateUser?, entityId: String?): ShareLocationParentFragment {
            val fragment = ShareLocationParentFragment()
            val arguments = Bundle()
            arguments.putString("entityid", entityId)
            arguments.putParcelable("user_info", user)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Both the view model and the navigator are created in onCreate, so calling any method that
     * uses them before then throws.
     */
    private lateinit var shareLocationViewModel: ShareLocationViewModel
    private lateinit var shareLocNavController: ShareLocationNavigator
    private lateinit var mBinding: ContentFrameBinding
    /**
     * This is borrowed from the host activity rather than owned here. It stays null when the host
     * is not a HomeScreenActivity, and every plugin call below is then skipped.
     */
    private var locationPlugin: ShareLocationMarkers? = null
    private var user: ValidateUser? = null
    private var entityId: String? = null
    private var evtetroMap: EvtetroMap? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * This is the single queue for refresh callbacks. scheduleRefresh and onPause clear it
     * completely, so at most one refresh is waiting at any time.
     */
    private val handler = Handler()

    private fun checkBackgroundLocation(requestCode: Int) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { context ->
            PermissionExplanationDialog.showPermissionExplanation(
                context,
                PermissionHelper.PermissionType.BACKGROUND_LOCATION,
                object : PermissionExplanationDialog.PermissionDialogCallback {
                    override fun onPositive() {
                        // Background location cannot be granted from this dialog, so accepting it
                        // sends the user to the app's system settings. Declining leaves things as
                        // they are.
                        MapUtils2.openAppSettings(context)
                    }

                    override fun onNegative() {
                    }
                }
            )
        }
    }

    private fun onLocationPermissionGranted(childRequestCode: Int, parentRequestCode: Int) {
        // With no user session, nothing is shared. The activity's own permission flow runs
        // instead, with navigation turned off.
        if (shareLocationViewModel.hasUserSession()) {
            if (PermissionUtils.isLocationGranted(context) && !PermissionUtils.isBackgroundLocationGranted(context)) {
                // Background location is a separate runtime permission only from Android Q onward,
                // so older versions skip straight to the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The request is asynchronous. Its answer arrives in
                    // onRequestPermissionsResult under 2010, and the dialog below opens without
                    // waiting for it.
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 2010
                    )
                }
            }
            // The dialog's request type comes from the child code. For example, a child request
            // code of 2 becomes whatever requestTypeName maps 2 to.
            MapNavigator.getInstance().showShareLocationDialog(
                activity as BaseActivity?,
                shareLocationViewModel.requestTypeName(childRequestCode)
            )
        } else {
            (activity as? HomeScreenActivity)?.setNavigationActive(false)
            (activity as? HomeScreenActivity)?.requestAppPermission()
        }
    }

    private fun refreshLocation() {
        shareLocationViewModel.requestRefresh()
    }

    private fun onToolbarBackClick(v: View) {
        handleBack()
    }

    private fun navigateToEntity(entityId: String) {
        shareLocNavController.showDetail(entityId)
    }

    private fun navigateToUser(user: ValidateUser?) {
        if (user != null) {
            shareLocNavController.showDeepLinkDetail(user)
        }
    }

    private fun onStyleLoaded(k: EvtetroMap, style: Style) {
        val activity = activity
        // The plugin is the activity's interactionPlugin. It is made visible here and hidden again
        // in onDestroyView.
        locationPlugin = (if (activity is HomeScreenActivity) activity else null)?.interactionPlugin
        locationPlugin?.setVisible(true)

        // The location component is restyled only if it is already activated, because applying
        // options to an inactive component is skipped.
        if (k.getLocationComponent().isLocationComponentActivated) {
            k.getLocationComponent().applyStyle(
                k.getLocationComponent().locationComponentOptions.toBuilder().elevation(0.0f)
                    .o(R.drawable.ic_share_locatin_bubble_heading)
                    .u(R.drawable.ic_share_my_location_me_circle).build()
            )
            // Turning the component back on makes the restyled puck show up.
            k.getLocationComponent().setLocationComponentEnabled(true)
        }
    }

    override fun initSecondaryViews(v: View?) {
        mBinding.toolbarBinding.toolbar.apply {
            setTitle(getString(R.string.share_live_location))
            // The toolbar back arrow follows the same child back stack rules as the system back
            // button.
            setNavigationOnClickListener { v -> onToolbarBackClick(v) }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapLoaded(k: EvtetroMap?, view: View?, state: Bundle?) {
        // The map is kept for later use by onMapClick, focusCamera and onDestroyView. A null map
        // clears it, which turns those calls into no-ops.
        evtetroMap = k
        // The style may load after this call, so plugin setup waits for the callback.
        k?.getStyle { loadedStyle -> onStyleLoaded(k, loadedStyle) }
        evtetroMap?.addOnMapClickListener(this)
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.toolbarBinding.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun handleBack() {
        // When a child screen sits above the first one, back returns to the previous child. For
        // example, list then detail gives a count of 2, so back pops to the list. With a count of
        // 1, back leaves this fragment.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStack()
        } else {
            super.handleBack()
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // A non-empty back stack means the child screens were restored, so the first screen is not
        // pushed a second time.
        if (childFragmentManager.getBackStackEntryCount() == 0) {
            // The deep-link user wins over the entity id, and the list is the fallback when
            // neither was given.
            if (user != null) {
                navigateToUser(user)
            } else if (entityId != null) {
                navigateToEntity(entityId!!)
            } else {
                shareLocNavController.showList()
            }
        }
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

    fun updateUserList(users: ArrayList<SharedLocationUserList>?, isRequestedUser: Boolean, focus: Boolean) {
        // The markers are replaced with the given users, and focus is passed on to the plugin. The
        // call is skipped while no plugin is set.
        locationPlugin?.updateMarkers(users, focus)
    }

    fun requestLocationPermissions(childRequestCode: Int) {
        // The request starts only when the host is a BaseActivity and no fragment tagged
        // "ShareLocationDialogFragment" is already in the activity's manager. This keeps repeated
        // calls from stacking a second dialog.
        if (activity != null && activity is BaseActivity && requireActivity().supportFragmentManager.findFragmentByTag(
                "ShareLocationDialogFragment") == null) {

            // The lambda receives the helper's code as it, but the share dialog is keyed by
            // childRequestCode.
            PermissionHelper.requestPermissionsFromFragment(
                this,
                childRequestCode,
                locationPermissions
            ) { onLocationPermissionGranted(childRequestCode, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // A missing bundle or missing keys leave user and entityId null, and the list screen
            // is shown.
            user = arguments.getParcelable("user_info")
            entityId = arguments.getString("entityid")
        }
        shareLocNavController = ShareLocationNavigator(this)
        // The view model is scoped to this fragment, so the refresh state it holds lasts as long
        // as the fragment does.
        shareLocationViewModel = ViewModelProvider(this, viewModelFactory).get(ShareLocationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is kept because the toolbar views are reached through it in
        // initSecondaryViews and getTopViewForPaddingFix.
        val viewBinding = DataBindingUtil.inflate<ContentFrameBinding>(inflater, R.layout.fragment_base_share_location, container, false)
        mBinding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The plugin belongs to the activity and outlives this view, so its markers are hidden and
        // cleared here. Otherwise they would stay on the shared map.
        locationPlugin?.run {
            setVisible(false)
            clearMarkers()
        }

        // The click listener is removed so the map no longer calls back into a fragment whose view
        // is gone.
        evtetroMap?.removeOnMapClickListener(this)
    }

    override fun onMapClick(point: LatLng): Boolean {
        // Marker taps open an entity only while exactly one child screen is on the stack. On
        // deeper screens, taps are ignored.
        if (childFragmentManager.getBackStackEntryCount() == 1) {
            val squareScreenPoint = evtetroMap?.getProjection()?.toScreenLocation(point)
            val features =
                squareScreenPoint?.let { evtetroMap?.queryRenderedFeatures(it, "share-location-marker") }
            if (!features.isNullOrEmpty()) {
                // When markers overlap, the last feature in the returned list is used.
                val properties = features.get((features.size - 1)).properties()
                // An entity_id of -1 marks a marker that opens nothing. Other ids are read as Long
                // and passed on as text, for example 42 becomes "42".
                if (properties != null && properties.has("entity_id") && !(properties.get("entity_id").asInt == -1)) {
                    openEntity(properties.get("entity_id").asLong.toString())
                }
            }
        }
        // The click counts as handled for every tap, whether or not a marker was hit.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pending refreshes are dropped while paused, and onResume schedules a new one.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Codes 1-3 are foreground location requests, 2010 is the background location request.
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            // The helper decides granted, rationale or denied from the results. -1 is passed as
            // the in-app code for the foreground codes.
            PermissionHelper.handlePermissionResult(
                getActivity(), -1, requestCode, permissions, grantResults,
                object : PermissionHelper.PermissionResultListener {
                    override fun onGranted(i: Int) {
                        // On a grant, the request is run again, and the helper's callback then
                        // leads to onLocationPermissionGranted.
                        requestLocationPermissions(i)
                    }

                    override fun onRationaleNeeded(i: Int) {
                        // The activity!! call throws if the fragment is detached when the
                        // rationale is due.
                        PermissionExplanationDialog.showPermissionExplanation(
                            activity!!,
                            PermissionHelper.PermissionType.LOCATION,
                            object :PermissionExplanationDialog.PermissionDialogCallback {
                            override fun onPositive() {
                                requestLocationPermissions(i)
                            }
                            override fun onNegative() {
                            }
                        }
                        )
                    }

                    override fun onDenied(i: Int) {
                        val context = getActivity()
                        if (context != null) {
                            // A denial sends the user to the system settings, since asking again
                            // in the app may not show a prompt.
                            PermissionHelper.openAppSettings(context)
                        }
                    }
                }
            )
        } else if (requestCode == 2010) {
            PermissionHelper.handlePermissionResult(
                getActivity(),
                2010,
                requestCode, permissions, grantResults, object :
                    PermissionHelper.PermissionResultListener {
                        // A granted background permission needs no further step, because the share
                        // dialog was already opened when it was requested.
                        override fun onGranted(inAppCode: Int) {
                        }

                        override fun onRationaleNeeded(inAppCode: Int) {
                            // Both the rationale and the denial paths end in the same settings
                            // dialog.
                            checkBackgroundLocation(inAppCode)

                        }

                        override fun onDenied(inAppCode: Int) {
                            checkBackgroundLocation(inAppCode)

                        }
                    })
        }

    }

    override fun onResume() {
        super.onResume()
        // A delay of 0 still posts the refresh to the handler rather than running it inline.
        scheduleRefresh(0)
    }

    fun scheduleRefresh(millis: Long) {
        // Any pending refresh is cancelled first. So scheduleRefresh(5000) followed by
        // scheduleRefresh(1000) gives one refresh after 1 second.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ refreshLocation() }, millis)
    }

    fun openEntity(sharedLocationKey: String?) {
        // A null key is ignored rather than opening an empty detail screen.
        val sharedLocationKey = sharedLocationKey ?: return
        shareLocNavController.showDetail(sharedLocationKey)
    }

    /**
     * type 0 fits d_3's position and the selected user's device together, type 1 centres on d_3's
     * position alone, type 2 centres on the selected device, and any other type does nothing.
     * index must lie within a non-null list, or get throws.
     */
    fun focusCamera(type: Int, sharedLocationUserList: ArrayList<SharedLocationUserList>?, index: Int) {
        when (type) {
            0 -> {
                val latLngList = arrayListOf<LatLng>()
                MapsApplication.getInstance()?.d_3?.locationToLatLng()?.let { myLatLng ->
                    latLngList.add(myLatLng)
                }
                // The device point is added only when devicesList is a DeviceInfo with
                // deviceDetails, so a user without a reported position leaves only d_3's point.
                if (sharedLocationUserList?.get(index)?.devicesList is DeviceInfo) {
                    (sharedLocationUserList[index].devicesList as DeviceInfo).let { devicesList ->
                        devicesList.deviceDetails?.let { locationValues ->
                            latLngList.add(LatLng(locationValues.latitude, locationValues.longitude))
                        }
                    }
                }
                val padding = Utils.dpToPx(256.0f)
                val bottomPadding = Utils.dpToPx(64.0f)
                // With two points, the camera fits bounds around them. The padding arguments
                // alternate 64dp and 256dp. With one point, it centres there at zoom 14. With
                // none, the camera stays where it is.
                if (latLngList.size > 0) {
                    val cameraUpdate = if (latLngList.size > 1) {
                        CameraUpdateFactory.newLatLngBounds(
                            LatLngBounds.Builder().includes(latLngList).build(),
                            bottomPadding.toInt(),
                            padding.toInt(),
                            bottomPadding.toInt(),
                            padding.toInt()
                        )
                    } else {
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder().tilt(0.0)
                                .zoom(14.0).target(latLngList[0]).build()
                        )
                    }
                    // Every branch animates over 1500 ms and is skipped while no map is stored.
                    evtetroMap?.animateCamera(cameraUpdate, 1500)
                }
            }
            1 -> {
                MapsApplication.getInstance()?.d_3?.locationToLatLng()?.let { currentLatLng ->
                    val position: CameraPosition =
                        CameraPosition.Builder().tilt(0.0).zoom(14.0).target(currentLatLng).build()
                    evtetroMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 1500)
                }
            }
            2 -> {
                if (sharedLocationUserList?.get(index)?.devicesList is DeviceInfo) {
                    (sharedLocationUserList[index].devicesList as DeviceInfo).let { devicesList ->
                        devicesList.deviceDetails?.let { locationValues ->
                            val position: CameraPosition = CameraPosition.Builder().tilt(0.0).zoom(14.0)
                                .target(LatLng(locationValues.latitude, locationValues.longitude)).build()
                            evtetroMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 1500)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    fun clearUserMarkers() {
        // Markers are cleared but the plugin stays visible, unlike in onDestroyView.
        locationPlugin?.clearMarkers()
    }

    fun showMyLocation(latLng: LatLng) {
        locationPlugin?.animateCameraTo(latLng)
    }


    override fun initPrimaryViews(view: View?) {
    }
}
