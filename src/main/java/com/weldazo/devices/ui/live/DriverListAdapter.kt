/*
 * Shows a driver list with one data-bound row per driver, and a null list shows no rows. Each row
 * gets the shared click handler when it is created and its driver when it is bound.
 */
package com.weldazo.devices.ui.live

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.devices.databinding.DriverContactDialogBinding
import com.weldazo.devices.vo.DriverDetail

class DriverListAdapter(
    private var driverList: ArrayList<DriverDetail>?,
    private val clickHandler: OnDriverClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = driverList?.count() ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val driver = driverList?.get(position)
        (holder as DriverViewHolder).binding.setDriver(driver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DriverContactDialogBinding.inflate(parent.layoutInflater, parent, false)
        // The handler is set once per inflated row, while the driver is rebound on every
        // onBindViewHolder, so recycled rows keep the same handler.
        binding.setActions(clickHandler)
        return DriverViewHolder(binding)

    }

    interface OnDriverClickListener {
        fun onDriverClick(driver: DriverDetail)
    }

    class DriverViewHolder(val binding: DriverContactDialogBinding) :
        RecyclerView.ViewHolder(binding.root)
}
