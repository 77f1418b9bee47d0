/*
 * Shows a fixed list of EmrContact entries in a RecyclerView, one item_emergency_contact row per
 * contact, filled with its mobile number and name.
 */
package com.weldazo.maps.ui.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.api.EmrContact
import com.weldazo.maps.R

class EmergencyContactAdapter(private val listOfNumber: List<EmrContact>) :
    RecyclerView.Adapter<EmergencyContactAdapter.ContactViewHolder>() {

    inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions make a row layout that lacks either view id fail when the holder
         * is created, before any binding.
         */
        val phoneNumberView: TextView = view.findViewById(R.id.text_view_phone_number)!!
        val nameView: TextView = view.findViewById(R.id.text_view_name)!!
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {

        val item = listOfNumber[position]
        holder.phoneNumberView.text = item.mobile
        holder.nameView.text = item.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_emergency_contact, parent, false)
        return ContactViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The list is fixed in the constructor and there is no way to replace it, so showing other
        // contacts needs a new adapter.
        return listOfNumber.size
    }
}
