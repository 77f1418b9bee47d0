/*
 * Shows geofences as selectable rows with at most one selected zone, tracked by id in
 * selectedZoneID. setUpItems keeps the caller's list (not a copy), first moving the selected zone
 * to index 0 and then redrawing. Each bind shows its geofence and a selected flag from comparing
 * ids. A click on the card or radio button stores that row's id, redraws every row and passes the
 * geofence to the listener with a null view.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.zonealarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.GeofenceItemBinding3
import com.weldazo.devices.vo.Geofence

/**
 * A selectedZoneID of -1 means no zone is selected, and setUpItems then leaves the order
 * unchanged.
 */
class ZoneAlarmAdapter(
    var selectedZoneID: Long,
    var mListener: ZoneAlarmAdapterListener?
) : RecyclerView.Adapter<ZoneAlarmAdapter.ZoneAlarmItemViewHolder>() {

    private var geofenceList = ArrayList<Geofence>()

    private fun onItemClicked(position: Int) {
        // The clicked geofence must have a non-null id, or the !! throws.
        this.selectedZoneID = this.geofenceList[position].id!!
        // Redraws all rows, so the row selected before is rebound with its flag cleared.
        notifyDataSetChanged()
        mListener?.onZoneSelected(geofenceList[position], null)
    }

    override fun getItemCount(): Int {
        return this.geofenceList.size
    }

    fun setUpItems(geofenceList: ArrayList<Geofence>) {
        // Example: ids [5, 7, 9] with selectedZoneID 9 become [9, 5, 7]; if no id matches, the
        // list is kept as given.
        if (this.selectedZoneID != -1L) {
            // Moves the selected zone to the top of the list
            val firstOrNull = geofenceList.firstOrNull { it.id == selectedZoneID }
            if (firstOrNull != null) {
                geofenceList.remove(firstOrNull)
            }
            if (firstOrNull != null) {
                geofenceList.add(0, firstOrNull)
            }
        }
        // The argument list is changed in place and then kept, so the caller and the adapter share
        // it.
        this.geofenceList = geofenceList
        notifyDataSetChanged()
    }

    inner class ZoneAlarmItemViewHolder(val binding: GeofenceItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.setGeofence(geofenceList[adapterPosition])
            binding.setSelected(
                selectedZoneID == (geofenceList[adapterPosition].id ?: false)
            )
            // Both click targets share one handler, so tapping either selects the row.
            binding.cardView.setOnClickListener { onItemClicked(position) }
            binding.radioButton.setOnClickListener { onItemClicked(position) }
        }
    }

    interface ZoneAlarmAdapterListener {
        fun onZoneSelected(geofence: Geofence, view: View?)
    }

    override fun onBindViewHolder(holder: ZoneAlarmItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ZoneAlarmItemViewHolder {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context), LayoutIds.item_zone_alarm,
            viewGroup, false
        ) as GeofenceItemBinding3
        return ZoneAlarmItemViewHolder(inflate)
    }


}
