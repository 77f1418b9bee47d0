/*
 * Lists drivers read-only through BindingListAdapter, with each row showing a name and a contact
 * number and reporting taps along with the clicked view and driver. The diff treats the contact
 * number as identity, so a renamed driver counts as the same item with changed contents.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.IconTextPairBinding
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.vo.DriverDetail

internal class DriverContactDiffAdapter(
    private val itemClickListener: (View, DriverDetail) -> Unit
) : BindingListAdapter<DriverDetail, IconTextPairBinding>() {
    override fun areContentsTheSame(oldItem: DriverDetail?, newItem: DriverDetail?): Boolean {
        return oldItem?.driverContactNumber == newItem?.driverContactNumber && oldItem?.driverName == newItem?.driverName
    }

    /**
     * Two null items compare as the same item.
     */
    override fun areItemsTheSame(oldItem: DriverDetail?, newItem: DriverDetail?): Boolean =
        oldItem?.driverContactNumber == newItem?.driverContactNumber

    override fun bindItem(binding: IconTextPairBinding?, data: DriverDetail?, position: Int) {
        // Null data leaves the row's earlier text and click listener in place.
        data?.let {
            binding?.titleText?.text = it.driverName
            binding?.subtitleText?.text = it.driverContactNumber
            // The listener captures the driver bound now, so a rebind replaces it.
            binding?.root?.setOnClickListener { v -> itemClickListener(v, it) }
        }
    }


    override fun createBinding(parent: ViewGroup, viewType: Int): IconTextPairBinding {
        val binding: IconTextPairBinding =
            DataBindingUtil.inflate(parent.layoutInflater, LayoutIds.item_device_driver_contact, parent, false)
        return binding
    }

}
