/*
 * RecyclerView adapter that lists discovered Bluetooth peripherals, each row with a connect
 * button. Devices are appended or cleared through addDevice and clearDevices, and each call
 * refreshes the whole list. When binding, the row whose address equals the selected address saved
 * in AppPreferences is drawn as connected, with its seek bar and battery text; every other row
 * shows a plain connect button. Tapping a button passes the peripheral to the DeviceClickListener
 * and shows that row's connecting label until the next bind hides it.
 */
package com.weldazo.maps.ui.navigation.navisor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.welie.blessed.BluetoothPeripheral

class NavisorDeviceAdapter(private val callback: DeviceClickListener) :
    RecyclerView.Adapter<NavisorDeviceAdapter.DeviceViewHolder>() {
    /**
     * Kept in arrival order; addDevice does not look for an existing entry with the same address,
     * so duplicates stay in the list.
     */
    private val devices: ArrayList<BluetoothPeripheral> = ArrayList()
    /**
     * Values shown on the connected row; neither field is changed anywhere in this adapter.
     */
    private var progress: Int = 50
    private var batteryPercent: Int = 50

    interface DeviceClickListener {
        fun onDeviceSelected(peripheral: BluetoothPeripheral)
    }

    fun addDevice(device: BluetoothPeripheral) {
        devices.add(device)
        // Rebinds every row, which also refreshes which row counts as connected.
        notifyDataSetChanged()
    }

    fun clearDevices() {
        devices.clear()
        notifyDataSetChanged()
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameView: TextView = itemView.findViewById(R.id.device_name)!!
        val idView: TextView = itemView.findViewById(R.id.device_id)!!
        val batteryPercentageView: TextView = itemView.findViewById(R.id.text_view_battery_percentage)!!
        val connectionButton: TextView = itemView.findViewById(R.id.text_connection_button)!!
        val progressBar: SeekBar = itemView.findViewById(R.id.progressBar)!!
        val percentageImage: ImageView = itemView.findViewById(R.id.image_view_percentage)!!
        val progressLayout: LinearLayout = itemView.findViewById(R.id.linear_progress_bar_layout)!!
        val connectingView: TextView = itemView.findViewById(R.id.text_view_connecting)!!
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        with(devices[position]) {
            holder.idView.text = this.address

            // Compares against the address stored by NavisorConnectedFragment when it receives a
            // connect broadcast.
            if (AppPreferences.getInstance().getBlueToothSelected() == devices[position].address) {
                holder.connectionButton.background =
                    holder.connectionButton.context.resources.getDrawable(R.drawable.dr_button_small_state_selected)
                holder.connectionButton.setTextColor(holder.connectionButton.context.resources.getColor(R.color.white))
                holder.connectionButton.text = holder.connectionButton.context.getString(R.string.connected)
                holder.progressLayout.visibility = View.VISIBLE
                // The test lets 0 through; a negative value leaves the seek bar at whatever the
                // recycled view last showed.
                if(progress > -1){
                    holder.progressBar.progress = progress
                }
                holder.percentageImage.visibility = View.VISIBLE
                holder.batteryPercentageView.visibility = View.VISIBLE
                // The connecting label is hidden on every bind, so rebinding after a tap clears
                // it.
                holder.connectingView.visibility = View.GONE
                // For example, 50 is shown as " 50 %".
                holder.batteryPercentageView.text = " " + batteryPercent +" %"
            } else {
                holder.connectionButton.background =
                    holder.connectionButton.context.resources.getDrawable(R.drawable.dr_button_small_state_unselected)
                holder.connectionButton.setTextColor(holder.connectionButton.context.resources.getColor(R.color.colorTextSecondary2))
                holder.connectionButton.text = holder.connectionButton.context.getString(R.string.connect)
                holder.progressLayout.visibility = View.GONE
                holder.percentageImage.visibility = View.GONE
                holder.batteryPercentageView.visibility = View.GONE
                holder.connectingView.visibility = View.GONE
            }

        }

        // The listener keeps the position from bind time; the size check makes a tap after
        // clearDevices, before any rebind, do nothing.
        holder.connectionButton.setOnClickListener {
            if(devices.size > position) {
                callback.onDeviceSelected(devices[position])
                holder.connectingView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_navisor_devices_layout, parent, false)
        return DeviceViewHolder(view)
    }

    override fun getItemCount() = devices.size
}
