/*
 * Shows editable driver name and number rows backed by a caller-owned driverList, which this
 * adapter changes in place. Each bind attaches text watchers that write the row back into the list
 * at its bound position, but only when the number passes phone validation, and then hand the whole
 * list to the callback. addDriver appends rows, and removeDriver deletes one and rebinds the rows
 * below it. This is needed because each watcher keeps the position it was created with.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.DriverContactBinding
import com.weldazo.devices.vo.DriverDetail

class DriverContactAdapter(
    val driverList: ArrayList<DriverDetail>?,
    val callback: DriverListCallback?
) :
    RecyclerView.Adapter<DriverContactAdapter.DriverContactViewHolder>() {
    /**
     * Receives the full list after every removal and after every accepted edit.
     */
    interface DriverListCallback {
        fun onDriverListChanged(driverList: ArrayList<DriverDetail>)
    }

    inner class DriverContactViewHolder(private val binding: DriverContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The watchers of the row's last bind, taken off before the row is bound again.
        private var nameWatcher: TextWatcher? = null
        private var numberWatcher: TextWatcher? = null

        private fun onRemoveClicked(adapter: DriverContactAdapter, holder: DriverContactViewHolder, view: View) {
            // A tap on a row already being removed finds no adapter position (-1) and removes nothing.
            if (holder.adapterPosition < 0) return
            adapter.removeDriver(holder.adapterPosition)
            // The callback runs only when driverList is non-null.
            adapter.driverList?.let {
                adapter.callback?.onDriverListChanged(adapter.driverList)
            }
        }

        /**
         * The row index comes from adapterPosition rather than from the position argument of
         * onBindViewHolder.
         */
        fun bind() {
            if (adapterPosition >= 0
            ) {
                binding.deleteButton.setOnClickListener { onRemoveClicked(this@DriverContactAdapter, this, it) }
                // The old watchers come off before setText. Otherwise filling the fields would
                // make the previous bind's watchers overwrite their old position with this row's
                // text.
                binding.contactName.removeTextChangedListener(nameWatcher)
                binding.contactNumber.removeTextChangedListener(numberWatcher)
                binding.contactName.setText(driverList?.get(adapterPosition)?.driverName)
                binding.contactNumber.setText(driverList?.get(adapterPosition)?.driverContactNumber)
                binding.let {
                    // Both watchers are the same kind, so an edit to either field writes both
                    // fields' current text. The position is frozen at this bind.
                    nameWatcher = createTextWatcher(this@DriverContactAdapter,it, adapterPosition)
                    numberWatcher = createTextWatcher(this@DriverContactAdapter,it, adapterPosition)
                    it.contactName.addTextChangedListener(nameWatcher)
                    it.contactNumber.addTextChangedListener(numberWatcher)
                }
            }

        }
    }

    // A new row is not added while the last row still has an empty contact number.
    fun addDriver(item: DriverDetail) {
        // The empty-number check applies only when the list has at least two rows, since lastIndex
        // >= 1 means a size of 2 or more. For example, with three rows and an empty last number,
        // nothing is added. With a single row whose number is empty, takeIf yields null and the
        // fallback adds the item anyway.
        driverList?.takeIf {
            it.lastIndex >= 1 }
            ?.let {
                if (it[it.lastIndex].driverContactNumber == "")
                    return
                it.add(item)
                notifyItemInserted(it.lastIndex)
            }
                ?:
        (driverList?.add(item) ?: Unit).also { notifyItemInserted(driverList!!.lastIndex) }
    }

    /**
     * The position must be a valid index. For example, with 4 rows, removing 1 notifies removal at
     * 1, and then the range (1, 2) rebinds the old rows 2 and 3 at their new indices.
     */
    fun removeDriver(position: Int) {
        driverList?.removeAt(position)
        notifyItemRemoved(position)
        // The rows below move up one: bound again, their watchers write to their new positions.
        notifyItemRangeChanged(position, itemCount - position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverContactViewHolder {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds it
        // itself.
        val binding: DriverContactBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.devices_car_care_driver_contact, parent, false
            )
        return DriverContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DriverContactViewHolder, position: Int) {
        holder.bind()
    }

    companion object {
        /**
         * Rebuilds the row's DriverDetail from both fields and stores it at a fixed list position.
         */
        class DriverContactWatcher(
            val binding: DriverContactBinding,
            private val position: Int,
            val adapter: DriverContactAdapter
        ) :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing a field or typing an invalid number writes nothing, so the list keeps
                // the last valid pair for this row.
                if (!s.isNullOrEmpty() &&
                    validateText(binding)
                ) {
                    val detail = DriverDetail(
                        driverName = binding.contactName.text.toString(),
                        driverContactNumber = binding.contactNumber.text.toString()
                    )
                    if (position>=0) {
                        // The element is replaced by a new DriverDetail rather than edited.
                        adapter.driverList?.set(position, detail)
                        adapter.driverList?.let {
                            adapter.callback?.onDriverListChanged(adapter.driverList)
                        }
                    }

                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

            /**
             * Only the number field is validated, whichever field triggered the change.
             */
            private fun validateText(binding: DriverContactBinding) =
                com.weldazo.devices.util.Validators.isValidPhone(binding.contactNumber.text.toString())

        }

        private fun createTextWatcher(adapter: DriverContactAdapter,binding: DriverContactBinding, position: Int) =
            DriverContactWatcher(binding, position,adapter)


    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return driverList?.size ?: 0
    }


}
