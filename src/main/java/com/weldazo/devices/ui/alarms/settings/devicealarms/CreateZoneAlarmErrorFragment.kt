/*
 * Shows an error screen for geozone drawing, with a toolbar back action and a button to start
 * creating a new zone. initViews takes the binding and registers this fragment as its click
 * listener. onClick then sends the create-button tap to the geofence creation screen through the
 * navigation controller.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.HeaderGeoFenceBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

/**
 * This fragment is used to display the error from drawing Geozones
 */
class CreateZoneAlarmErrorFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in initViews; getTopViewForPaddingFix dereferences it, so it must not run before
     * initViews.
     */
    private lateinit var mBinding: FragmentScopedValue<HeaderGeoFenceBinding>
    override fun initAppBar(appBarView: View?, bar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle(getString(DeviceResourceIds.zone_alarm))
        toolbar?.setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Uses the app bar inside the included header binding, not a view at the layout root.
        return mBinding.value.headerBinding.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }


    override fun getScreenClassName(): String? {
        return "CreateZoneAlarmErrorFragment"
    }

    override fun getScreenName(): String? {
        return "Geofence configuration error Screen"
    }

    companion object Factory {
        @JvmStatic
        fun createInstance(entityId: Long): CreateZoneAlarmErrorFragment {
            val fragment = CreateZoneAlarmErrorFragment()
            val arugs = Bundle()
            arugs.putLong("entity_id", entityId)
            fragment.arguments = arugs
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_create_zone_alarm_error
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        mBinding = FragmentScopedValue(this, binding?.value as HeaderGeoFenceBinding)
        // Hands the layout's click handling to onClick below through the binding variable.
        mBinding.value.clickListener = (this)

    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(v: View?) {
        // Ids other than the create-zone text view match no branch and do nothing.
        when (v!!.id) {
            ViewIds.text_view_create_new_zone -> {

                        baseNavigationController.showGeoFenceCreate(true)

            }
        }
    }
}
