/*
 * Lists one subscription row per device in a vertical RecyclerView, fed by SupportViewModel's
 * device list. initViews sets up the binding, a Groupie adapter holding a single Section, and the
 * view model. initCompleted then observes the device list for the view's lifetime. Each emission
 * replaces the section's items through onDevicesChanged. viewModelFactory has to be assigned from
 * outside before initViews runs.
 */
package com.weldazo.devices.ui.subscriptionandsupport

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.SubscriptionListBindingImpl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.Device
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class SubscriptionFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentScopedValue<SubscriptionListBindingImpl>
    private lateinit var viewModel: com.weldazo.devices.ui.subscriptionandsupport.SupportViewModel

    /**
     * No assignment exists here; reading it in initViews before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * A fragment field, so the same section outlives view recreation and keeps its items.
     */
    private val section = Section()

    private fun onDevicesChanged(devices: List<Device>?) {
        // Section.update diffs the new items against the current ones and dispatches only the
        // changes to the adapter.
        section.update(createItems(devices))
    }

    /**
     * Null or empty input yields an empty list; otherwise there is one item per device, in list
     * order.
     */
    private fun createItems(devices: List<Device>?): List<DeviceSubscriptionItem> {
        val items = ArrayList<DeviceSubscriptionItem>()
        devices?.let {
            if (it.isNotEmpty()) {
                for (device in it) {
                    items.add(DeviceSubscriptionItem(device))
                }
            }
        }
        return items
    }

    private fun setupAdapter(): com.xwray.groupie.GroupAdapter<com.xwray.groupie.GroupieViewHolder> {
        // Clearing first stops a recreated view from adding the same section to the adapter a
        // second time.
        adapter.clear()
        // createItems(null) is empty, so no rows are added here; content arrives only through
        // onDevicesChanged.
        section.addAll(createItems(null))
        adapter.add(section)
        return adapter
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_device_subscription_list
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun initCompleted(view: View?, bundle: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // relies on viewModel having been set in initViews.
        viewModel.getDeviceList().observe(viewLifecycleOwner, ::onDevicesChanged)
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        binding = FragmentScopedValue(this, scopedBinding?.value as SubscriptionListBindingImpl)
        binding.value.recyclerViewSubscription.adapter = setupAdapter()
        binding.value.recyclerViewSubscription.layoutManager = LinearLayoutManager(
            binding.value.recyclerViewSubscription.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.value.recyclerViewSubscription.isNestedScrollingEnabled = true
        // Scoped to this fragment through the supplied factory, so repeated calls return the same
        // SupportViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            com.weldazo.devices.ui.subscriptionandsupport.SupportViewModel::class.java
        )
    }


    override fun getScreenClassName(): String? {
        return "SubscriptionFragment"
    }

    override fun getScreenName(): String? {
        // Analytics names differ here: a class name and a readable screen title.
        return "Subscription list Screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
