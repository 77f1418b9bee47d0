/*
 * Binds a nullable list of alarm configurations to rows inflated from item_device_alarm_body,
 * using a single view type. A click on a row's container goes to OnAlarmClickListener together
 * with the adapter's fixed parentPosition, so each adapter serves one parent group and the
 * listener can tell the groups apart.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.AlarmConfigBinding2
import com.weldazo.devices.vo.AlarmConfig
import timber.log.Timber

class DeviceAlarmAdapter(
    val alarmConfigList: ArrayList<AlarmConfig>?,
    val parentPosition: Int,
    val mListener: OnAlarmClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows no rows instead of failing.
     */
    override fun getItemCount(): Int = alarmConfigList?.size ?: 0

    /**
     * Every holder here comes from onCreateViewHolder, so the cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AlarmViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AlarmConfigBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_device_alarm_body,
            parent,
            false
        )
        return AlarmViewHolder(binding)
    }

    inner class AlarmViewHolder(private val binding: AlarmConfigBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            Timber.d("Alarm Config " + Gson().toJson(alarmConfigList))
            binding.alarmConfig = alarmConfigList?.get(position)
            binding.alarmContainer.setOnClickListener {
                // The config is read at click time through adapterPosition, and a null list
                // reports nothing.
                val config = alarmConfigList?.get(adapterPosition)
                if (config != null) {
                    mListener.onAlarmClicked(
                        parentPosition,
                        position,
                        config,
                        binding.contentLayout
                    )
                }
            }
        }
    }

    interface OnAlarmClickListener {
        /**
         * root receives the row's contentLayout view, not the item's root view.
         */
        fun onAlarmClicked(parentPosition: Int, position: Int, config: AlarmConfig, root: View)
    }
}
