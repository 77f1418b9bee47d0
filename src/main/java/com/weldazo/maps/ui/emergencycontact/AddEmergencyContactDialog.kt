/*
 * Shows a prompt with two actions through TripInfoBinding, and both actions first go back. A tap
 * on unitText then calls onDataEnd on the hosting BaseMapActivity. A tap on titleText calls
 * MapNavigator's showContact with the activity.
 */
package com.weldazo.maps.ui.emergencycontact

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TripInfoBinding

class AddEmergencyContactDialog : BaseV2Fragment(), InjectionMarker {

    lateinit var binding: FragmentScopedValue<TripInfoBinding>

    override fun getScreenName() = "AddEmergencyContact"

    override fun getScreenClassName() = "AddEmergencyContact"

    override fun inflateLayout() = R.layout.fragment_add_emergency_contact_dialog

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbarLayout: Toolbar?) {

    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * The layout must bind to TripInfoBinding; a null binding or a binding of another type throws
     * here.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = binding?.let {
            FragmentScopedValue(this, binding as TripInfoBinding)
        }!!
    }

    override fun initCompleted(view: View, savedInstance: Bundle?) {

        binding.value.unitText.setOnClickListener {
            onCloseClicked(it)
        }

        binding.value.titleText.setOnClickListener {
            onMapActionClicked(it)
        }
    }

    /**
     * handleBack runs before onDataEnd, and a host that is not a BaseMapActivity throws
     * ClassCastException.
     */
    private fun onCloseClicked(view: View) {
        handleBack()
        (activity as BaseMapActivity).onDataEnd()
    }

    private fun onMapActionClicked(view: View) {
        handleBack()
        // The nullable cast passes null when the fragment is detached, but a host of another type
        // still throws.
        MapNavigator.getInstance().showContact(activity as BaseMapActivity?)
    }

    companion object{

        @JvmStatic
        fun newInstance(): AddEmergencyContactDialog {
            return AddEmergencyContactDialog()
        }
    }

}
