/*
 * Turns one BmsData snapshot into a list of labelled status rows and shows them through a
 * data-binding list adapter. submitBmsData builds the rows and passes them to submitList; the base
 * adapter then diffs old and new rows with areItemsTheSame and areContentsTheSame, inflates rows
 * with createBinding and fills them in bindItem. Tapping a row's icon reports that row's status to
 * the EvDataCallback given at construction. Rows are matched by title, and each title is added at
 * most once per list.
 */
package com.weldazo.devices.ui.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.EvStatusBinding
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.vo.BmsData
import com.weldazo.devices.vo.EVDataStatus
import com.weldazo.devices.vo.EVDataUnit
import java.util.ArrayList

class EvDataAdapter(
        private val dataBindingComponent: DataBindingComponent,
        private val callback: EvDataCallback
) : BindingListAdapter<EVDataStatus, EvStatusBinding>() {
    /**
     * Receives the status of the row whose icon was tapped.
     */
    interface EvDataCallback {
        fun onStatusSelected(data: EVDataStatus)
    }

    /**
     * Binding and item may both be null; with a null item the listener is still set but the tap
     * does nothing.
     */
    override fun bindItem(binding: EvStatusBinding?, item: EVDataStatus?, position: Int) {
        binding?.setEvDataStatus(item)
        binding?.iconView?.setOnClickListener {
            item?.also { status ->
                callback.onStatusSelected(status)
            }
        }
    }

    override fun createBinding(parent: ViewGroup?, viewType: Int): EvStatusBinding {
        // Passing dataBindingComponent makes the row use that component's binding adapters; false
        // leaves attaching the row to the caller.
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                LayoutIds.item_device_ev_data, parent, false, dataBindingComponent
        )
    }

    /**
     * Rows are matched by title, so two null items also count as the same row.
     */
    override fun areItemsTheSame(oldItem: EVDataStatus?, newItem: EVDataStatus?): Boolean {
        return oldItem?.title == newItem?.title
    }

    /**
     * Only the value string is compared, so a row is redrawn only when its value text changes.
     */
    override fun areContentsTheSame(oldItem: EVDataStatus?, newItem: EVDataStatus?): Boolean {
        return oldItem?.value == newItem?.value
    }

    fun submitBmsData(bmsData: BmsData) {

        // A new list is built on every call, and rows keep this fixed order.
        val statusList = ArrayList<EVDataStatus>()

        bmsData.let { data ->
            if (data.batteryVoltage.toDouble() > 0.0)
            statusList.add(EVDataStatus(DrawableResources.ic_battery_voltage,"Battery Voltage",data.batteryVoltage.toString(),
                EVDataUnit.VOLTAGE
            ))
            // The total cell count is shown under this title with a plain unit, and only when the
            // count is above zero.
            if (data.totalCells.toInt() > 0)
            statusList.add(EVDataStatus(DrawableResources.ic_total_cells,"Cell Voltage",data.totalCells.toString(),
                EVDataUnit.UNIT
            ))
            // The remaining rows are added whenever their field is non-null, showing the field's
            // toString text.
            if (data.totalTemperature != null)
            statusList.add(EVDataStatus(DrawableResources.ic_total_tem,"Cell Temperature",data.totalTemperature.toString(),
                EVDataUnit.UNIT
            ))
            if (data.stateOfCharge != null)
            statusList.add(EVDataStatus(DrawableResources.ic_state_of_charge ,"State Of Charge",data.stateOfCharge.toString(),
                EVDataUnit.PERCENTAGE
            ))
            if (data.capacityFull != null)
            statusList.add(EVDataStatus(DrawableResources.ic_capacity_full,"Capacity Full",data.capacityFull.toString(),
                EVDataUnit.KILOWATTHR
            ))
            if (data.capacityNow != null)
            statusList.add(EVDataStatus(DrawableResources.ic_capacity_now,"Capacity Now",data.capacityNow.toString(),
                EVDataUnit.KILOWATTHR
            ))
        }

        // Replaces the shown rows; if no field qualifies, the empty list clears the view.
        submitList(statusList)
    }
}
