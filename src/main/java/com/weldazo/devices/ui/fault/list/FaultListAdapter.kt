/*
 * Turns Fault items into item_device_fault rows through data binding, and sends a tap on a row's
 * action button to the given listener with that row's fault. Rows are matched by fault code, and
 * every matched row is treated as changed, so it is bound again on each submitted list.
 */
package com.weldazo.devices.ui.fault.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemDeviceFaultBinding
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.vo.Fault

/**
 * Adapter for the [RecyclerView] in [FaultListFragment].
 */
class FaultListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val listener: FaultClickListener?
) : BindingListAdapter<Fault, ItemDeviceFaultBinding>() {

    override fun createBinding(parent: ViewGroup?, viewType: Int): ItemDeviceFaultBinding {
        val view: ItemDeviceFaultBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            LayoutIds.item_device_fault,
            parent,
            false,
            dataBindingComponent
        )
        // Reads view.fault when the tap happens, not when the row is made, so a recycled row
        // reports the fault it is bound to now; a null listener ignores taps.
        view.actionButton.setOnClickListener {
            listener?.onFaultClick(view.fault)
        }
        return view
    }

    override fun bindItem(binding: ItemDeviceFaultBinding?, item: Fault?, position: Int) {
        binding?.setFaultDescription(item?.description)
        binding?.fault = item
        binding?.setPosition(0)
    }

    override fun areItemsTheSame(oldItem: Fault?, newItem: Fault?): Boolean {
        return oldItem?.code == newItem?.code
    }


    override fun areContentsTheSame(oldItem: Fault?, newItem: Fault?): Boolean {
        return false
    }
}
