/*
 * Shows a list of alarm groups where each row is either a group with its own child list of
 * configured alarms or an add row for a group that has none. The row kind is chosen for each
 * position from whether the group's alarmConfigList is null or empty; onCreateViewHolder inflates
 * the matching binding and onBindViewHolder hands the position to that holder's bind. Row taps go
 * to the ParentListener with the row position and the group's alarmID, while taps inside a child
 * list go to the child listener given to each DeviceAlarmAdapter. removeAlarmConfig and
 * updateAlarmConfig change the held list in place and redraw only the affected row.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.AlarmConfigBinding
import com.weldazo.devices.databinding.AlarmConfigBinding3
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.AlarmConfigParent

class DeviceAlarmsAdapter(val context: Context?, private var mParentAlarmConfigList:
                          java.util.ArrayList<AlarmConfigParent>, private val mChildListener: DeviceAlarmAdapter.OnAlarmClickListener,
                          private val mParentListener: ParentListener,
                          private val deviceType: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val ALARM_CONFIG_ITEM = 1
        private const val ADD_ALARM_CONFIG_ITEM = 2
    }

    /**
     * A group whose alarmConfigList is null or [] gives ADD_ALARM_CONFIG_ITEM (2); a group with
     * one or more configs gives ALARM_CONFIG_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int {

        return if (mParentAlarmConfigList[position].alarmConfigList.isNullOrEmpty())
            ADD_ALARM_CONFIG_ITEM
        else
            ALARM_CONFIG_ITEM
    }

    /**
     * Any view type other than ALARM_CONFIG_ITEM gets the add-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

            when (viewType) {
                ALARM_CONFIG_ITEM -> {
                    val binding: AlarmConfigBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_device_alarms, parent, false)
                    AlarmViewHolder(binding)

                }

                else -> {
                    val binding: AlarmConfigBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_device_alarm_add_new, parent, false)
                    AddAlarmViewHolder(binding)

                }
            }


    override fun getItemCount(): Int {

        return mParentAlarmConfigList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            ALARM_CONFIG_ITEM -> {
                (holder as AlarmViewHolder).bind(position)
            }
            ADD_ALARM_CONFIG_ITEM -> {
                (holder as AddAlarmViewHolder).bind(position)
            }
        }

    }

    /**
     * A null or empty list is ignored, so the rows already shown stay; otherwise the list
     * reference is replaced, not copied, and every row is rebound.
     */
    fun setUpItems(alarms: java.util.ArrayList<AlarmConfigParent>?) {
        if (!alarms.isNullOrEmpty()) {
            mParentAlarmConfigList = alarms
            notifyDataSetChanged()
        }

    }

    /**
     * Row for a group that has configs; its nested RecyclerView is given a horizontal layout once,
     * when the holder is created.
     */
    inner class AlarmViewHolder(private val binding: AlarmConfigBinding3) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bind(position: Int) {
            binding.setAlarmConfigParent(mParentAlarmConfigList[position])
            // A fresh child adapter is built on every bind and gets the parent position, so child
            // clicks can be tied back to this group.
            binding.list.adapter = DeviceAlarmAdapter(mParentAlarmConfigList[position].alarmConfigList, position, mChildListener)

            // A title tap reports through onAlarmClick and a subtitle tap through onAddClick, both
            // with the position captured at bind time.
            binding.titleText.setOnClickListener { onRemoveClick(position)}
            binding.subtitleText.setOnClickListener { onAddClick(position) }


        }

        /**
         * Nothing is reported when the group's alarmID is null.
         */
        private fun onRemoveClick(position: Int) {

            mParentAlarmConfigList[position].alarmID?.let {
                mParentListener.onAlarmClick(position, it.toLong())
            }
        }

        private fun onAddClick(position: Int) {

            mParentAlarmConfigList[position].alarmID?.let {
                mParentListener.onAddClick(position, it.toLong())
            }
        }

    }


    /**
     * Row for a group with no configs; the data is read at adapterPosition while the listener gets
     * the position passed to bind.
     */
    inner class AddAlarmViewHolder(private val binding: AlarmConfigBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.setConfig(mParentAlarmConfigList[adapterPosition])
            binding.titleText.setOnClickListener { onAlarmClick(position) }
        }


        private fun onAlarmClick(position: Int) {

            mParentAlarmConfigList[adapterPosition].alarmID?.let {
                mParentListener.onAlarmClick(position, it.toLong())
            }

        }

    }

    /**
     * Both callbacks get the parent row index and the group's alarmID converted to Long; the
     * holders never pass a view, so it stays null.
     */
    interface ParentListener {

        fun onAlarmClick(parentPos: Int, alarmId: Long, view: View? = null)
        fun onAddClick(parentPos: Int, alarmId: Long, view: View? = null)

    }

    /**
     * Removes the child in place and rebinds the row, which builds a new child adapter; if the
     * last child is removed, getItemViewType now sees an empty list and the row turns into the add
     * layout.
     */
    fun removeAlarmConfig(parentPosition: Int, childPosition: Int) {

        mParentAlarmConfigList[parentPosition].alarmConfigList?.removeAt(childPosition)
        notifyItemChanged(parentPosition)

    }


    /**
     * Replaces the child at childPosition in place; the index must already exist in the group's
     * list.
     */
    fun updateAlarmConfig(parentPosition: Int, childPosition: Int, alarmConfig: AlarmConfig) {

        mParentAlarmConfigList[parentPosition].alarmConfigList?.set(childPosition, alarmConfig)
        notifyItemChanged(parentPosition)
    }


}
