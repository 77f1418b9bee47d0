/*
 * Lists four movement status rows: moving, stopped, idle and caution. populate turns per-status
 * count mappings plus a separate caution count into rows and submits them. The diff callbacks
 * match rows by their text and redraw a row when its count, text colour or filter flag changes. A
 * row tap reaches the listener only when that row's count is above zero.
 */
package com.weldazo.devices.ui.devicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.weldazo.devices.ColorResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemDeviceMovementStatusBinding
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.vo.DeviceMovementStatus
import com.weldazo.devices.vo.DevicesMovementCountMapping
import com.weldazo.devices.vo.MappingConstants

class MovementStatusAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val callback: OnStatusClickListener
) :
    BindingListAdapter<DeviceMovementStatus, ItemDeviceMovementStatusBinding>() {
    private val items2 = ArrayList<DeviceMovementStatus>()
    override fun createBinding(parent: ViewGroup?, layoutId: Int): ItemDeviceMovementStatusBinding {
        // layoutId is not consulted: every row inflates the movement status layout, not attached
        // to the parent, using the given binding component.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            LayoutIds.item_device_movement_status,
            parent,
            false,
            dataBindingComponent
        )
    }

    fun countFor(items: List<DevicesMovementCountMapping>?, status: MappingConstants.MovementStatus): Long {
        // Returns the count of the first mapping whose movementStatus equals the status code, and
        // a null list or no match gives 0. For example, a list holding only moving with count 5
        // yields 5 for moving and 0 for stopped.
        items?.forEach {
            if (it.movementStatus == status.code) return it.count
        }
        return 0L
    }

    override fun areItemsTheSame(oldItem: DeviceMovementStatus?, newItem: DeviceMovementStatus?): Boolean {
        // Rows count as the same entry when their text matches, and two null items also compare
        // equal.
        return oldItem?.text == newItem?.text
    }

    override fun areContentsTheSame(oldItem: DeviceMovementStatus?, newItem: DeviceMovementStatus?): Boolean {
        return oldItem?.count == newItem?.count && oldItem?.textColorRes == newItem?.textColorRes && oldItem?.isFiltered == newItem?.isFiltered
    }

    override fun bindItem(binding: ItemDeviceMovementStatusBinding?, item: DeviceMovementStatus?, position: Int) {
        binding?.movementStatus = item
        binding?.movingFlag=item?.isFiltered
        binding?.rootLayout?.setOnClickListener {
            // Rows with a zero count ignore taps.
            if (item != null && item.count > 0L)
                callback.onStatusClick(item)
        }

    }

    fun populate(items: List<DevicesMovementCountMapping>?, cautionDevices: Int, oneTapFilter: ArrayList<kotlin.Boolean>) {
        // oneTapFilter needs at least four entries, read by position in row order (moving,
        // stopped, idle, caution); with fewer, indexing throws IndexOutOfBoundsException.
        val rows = ArrayList<DeviceMovementStatus>()
        rows.add(DeviceMovementStatus(  MappingConstants.MovementStatus.MOVING.displayName, countFor(items, MappingConstants.MovementStatus.MOVING), MappingConstants.MovementStatus.MOVING.colorResource, ColorResources.colorTextPrimary,oneTapFilter[0]))
        rows.add(DeviceMovementStatus(MappingConstants.MovementStatus.STOPPED.displayName,countFor(items, MappingConstants.MovementStatus.STOPPED), MappingConstants.MovementStatus.STOPPED.colorResource, ColorResources.colorTextPrimary,oneTapFilter[1]))
        rows.add(DeviceMovementStatus(MappingConstants.MovementStatus.IDLE.displayName, countFor(items, MappingConstants.MovementStatus.IDLE), MappingConstants.MovementStatus.IDLE.colorResource, ColorResources.colorTextPrimary,oneTapFilter[2]))

        // Caution has no mapping code, so its count comes from cautionDevices, and it takes the
        // caution colour and white instead of the primary text colour.
        rows.add(DeviceMovementStatus("Caution", cautionDevices.toLong(), ColorResources.color_device_movement_status_caution, ColorResources.colorWhite,oneTapFilter[3]))
        super.submitList(rows)
    }

    interface OnStatusClickListener {
        fun onStatusClick(status: DeviceMovementStatus)
    }

}
