/*
 * Fragment for the add-device screen: it inflates its layout, wraps the generated binding so it is
 * scoped to this fragment, and registers itself as the binding's click handler. Add and connect
 * taps call the host activity's navigation started and stopped hooks. Help and troubleshooting
 * taps call or email support.
 */
package com.weldazo.devices.ui.devicelist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.AddDeviceBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.errors.SupportContact
import com.weldazo.devices.util.FragmentScopedValue

class NewDeviceFragment : BaseFragment(), NewDeviceActions {

    lateinit var binding: FragmentScopedValue<AddDeviceBinding>
    private var screenClassName: String = "NewDeviceFragment"
    override fun getScreenName(): String {

        return "Add new device home Screen"
    }

    internal lateinit var viewModel: NewDeviceViewModel
    override fun getScreenClassName(): String {

        return screenClassName
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_new_device
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The base class must pass in a binding of type AddDeviceBinding; a null or different
        // binding makes this cast throw.
        binding = FragmentScopedValue(this, scopedBinding?.value as AddDeviceBinding)
        binding.value?.setDevice(this)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
    }

    /**
     * Returning null here and in getTopViewForMarginFix offers no view to the base class.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View?, appBarLayout: AppBarLayout?, toolBar: Toolbar?) {
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }


    companion object {

        fun newInstance(): NewDeviceFragment {

            return NewDeviceFragment()

        }
    }

    /**
     * Throws NullPointerException when the fragment has no activity and ClassCastException when
     * the host is not a BaseMapActivity; onConnectClick behaves the same way.
     */
    override fun onAddClick(v: View) {
        ((activity ?: throw NullPointerException("null cannot be cast to non-null type com.galvivio.app.base.ui.BaseMapActivity")) as BaseMapActivity).onNavigationStarted()
    }

    override fun onConnectClick(v: View) {
        ((activity ?: throw NullPointerException("null cannot be cast to non-null type com.galvivio.app.base.ui.BaseMapActivity")) as BaseMapActivity).onNavigationStopped()
    }

    override fun onShowHelp(v: View) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        SupportContact.callSupport(requireContext())
    }


    override fun onShowTroubleshooting(v: View) {

        SupportContact.emailSupport(requireContext())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
